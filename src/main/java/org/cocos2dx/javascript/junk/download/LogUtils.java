/*
 * Wraps Android's Log with one fixed tag, and every print method is gated by a static switch that
 * starts false. When enabled, each call first logs a long horizontal rule, then the message in
 * slices of LOG_MAX_LENGTH characters, each prefixed with a divider. The public one-argument
 * methods pass TAG to private two-argument versions, and all five levels share the same slicing
 * loop.
 */
package org.cocos2dx.javascript.junk.download;

import android.util.Log;

public class LogUtils {
    /**
     * A leading space followed by a long run of dashes, logged before each message as a separator
     * line.
     */
    private static final String S_H_LINE = " ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
    private static final String DIVIDER = "┆    ";
    /**
     * Every print method returns at once while this is false. No shown code assigns it, so output
     * stays off unless this initializer changes.
     */
    private static boolean isPrintLog = false;
    // log tag
    private static final String TAG = "cleanup" + "  ";
    // max length of one log line
    private static int LOG_MAX_LENGTH = 512;
    public static void v(String msg) {
        v(TAG, msg);
    }
    public static void d(String msg) {
        d(TAG, msg);
    }
    public static void i(String msg) {
        i(TAG, msg);
    }
    public static void w(String msg) {
        w(TAG, msg);
    }
    public static void e(String msg) {
        e(TAG, msg);
    }


    /**
     * Logs the rule, then 512-character slices; for example, 1200 characters give slices 0-512,
     * 512-1024 and 1024-1200. The loop stops after 100 passes, so at most 51,200 characters are
     * printed. msg.length() is reached only when logging is on, so a null msg throws only then. An
     * empty msg prints the divider alone.
     */
    private static void d(String tag, String msg) {
        if (!isPrintLog) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        Log.d(tag, S_H_LINE);
        for (int i = 0; i < 100; i++) {
            //剩下的文字还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.d(tag, DIVIDER + msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                Log.d(tag, DIVIDER + msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same slicing as d(tag, msg), at error level.
     */
    private static void e(String tag, String msg) {
        if (!isPrintLog) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        Log.e(tag, S_H_LINE);
        for (int i = 0; i < 100; i++) {
            //剩下的文字还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.e(tag, DIVIDER + msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                Log.e(tag, DIVIDER + msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same slicing as d(tag, msg), at info level.
     */
    private static void i(String tag, String msg) {
        if (!isPrintLog) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        Log.i(tag, S_H_LINE);
        for (int i = 0; i < 100; i++) {
            //剩下的文字还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.i(tag, DIVIDER + msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                Log.i(tag, DIVIDER + msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same slicing as d(tag, msg), at verbose level.
     */
    private static void v(String tag, String msg) {
        if (!isPrintLog) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        Log.v(tag, S_H_LINE);
        for (int i = 0; i < 100; i++) {
            //剩下的文字还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.v(tag, DIVIDER + msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                Log.v(tag, DIVIDER +msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Same slicing as d(tag, msg), at warning level.
     */
    private static void w(String tag, String msg) {
        if (!isPrintLog) {
            return;
        }
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        Log.w(tag, S_H_LINE);
        for (int i = 0; i < 100; i++) {
            //剩下的文字还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.w(tag, DIVIDER + msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                Log.w(tag, DIVIDER + msg.substring(start, strLength));
                break;
            }
        }
    }

    /**
     * Logs only the horizontal rule at debug level, when logging is on.
     */
    public static void dLine(){
        if (!isPrintLog){
            return;
        }
        Log.d(TAG, S_H_LINE);
    }
}

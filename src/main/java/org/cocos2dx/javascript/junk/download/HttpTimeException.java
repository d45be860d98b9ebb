/*
 * Unchecked exception whose message is either given directly or looked up from a result code.
 * NO_DATA maps to a fixed message, and every other code maps to "error".
 */
package org.cocos2dx.javascript.junk.download;

public class HttpTimeException extends RuntimeException{

    public static final int NO_DATA = 0x2;

    public HttpTimeException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }



    /**
     * 转换错误数据
     *
     */
    private static String getApiExceptionMessage(int code) {
        switch (code) {
            case NO_DATA:
                return "无数据";
            default:
                return "error";
        }
    }
}

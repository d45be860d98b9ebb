/*
 * Formats numbers and times as strings: two-decimal rounding, an hh:mm:ss clock for a millisecond
 * duration, and a calendar date-time in the default zone.
 */
package org.cocos2dx.javascript.junk.download;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

public class FormatUtils {


    @SuppressLint("DefaultLocale")
    public static String formatDouble(Double aDouble){
        try {
            // Uses the default locale, so the decimal separator may be a comma; for example, 2.5
            // may print as "2,50".
            return String.format("%.2f", aDouble);
        }catch (Exception e){
            return "";
        }
    }

    @SuppressLint("DefaultLocale")
    public static double format2Double(double aDouble){
        try {
            // Rounds half-up to two decimals by going through text: 3.14159 becomes "3.14", then
            // 3.14.
            String str =  String.format("%.2f", aDouble);
            // In a comma locale "3,14" must become "3.14" before parseDouble accepts it. Any
            // failure returns 0.
            if (str.contains(",")){
                //消除本地化差异
                str = str.replace(",",".");
                return Double.parseDouble(str);
            }
            return Double.parseDouble(str);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0D;
    }

    public static String formatTime(long ms){
        // Splits ms into whole hours, minutes and seconds and drops leftover milliseconds. For
        // example, 3723500 gives 1 h, 2 min, 3 s, shown as "01:02:03". Hours are not capped at 24.
        long hour = ms/(60*60*1000);
        long minute = (ms-hour*60*60*1000)/(60*1000);
        long second = (ms - hour*60*60*1000 - minute*60*1000)/1000;
        String hourStr;
        String minuteStr;
        String secondStr;
        if(hour < 10){
            hourStr = "0"+hour;
        }else{
            hourStr = hour+"";
        }
        if(minute < 10){
            minuteStr ="0"+minute;
        }else{
            minuteStr = minute+"";
        }
        if(second < 10){
            secondStr ="0"+second;
        }else{
            secondStr = second+"";
        }
        return hourStr+":"+minuteStr+":"+secondStr;
    }

    public static String msToTime(long ms){
        // Formats epoch milliseconds in the default time zone, with two spaces between date and
        // time; a new formatter is built per call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss");
        return simpleDateFormat.format(ms);
    }

}

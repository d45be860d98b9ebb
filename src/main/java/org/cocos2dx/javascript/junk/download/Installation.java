/*
 * Works out how long the app has been installed from the package manager's first-install time, as
 * whole calendar days or fractional hours. getInstallGapDay and getInstallGapHour take the context
 * from CommonUtils, so CommonUtils.init must run first.
 */
package org.cocos2dx.javascript.junk.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.sql.Timestamp;
import java.util.TimeZone;

public class Installation {

    /**
     * 获取当前时间 到目标时间的 天数
     *
     * @param timeStamp 目标时间
     * @return 天数
     */
    public static int getCurrentGapDay(long timeStamp) {

        long current = System.currentTimeMillis();

        // Floors to the local day at the timestamp's zone offset, giving its local midnight.
        long offset = TimeZone.getDefault().getOffset(timeStamp);
        long start = (((timeStamp + offset) / 86400000) * 86400000) - offset;

        // Counts whole days from that midnight to now, truncated. For example, installed at 23:00
        // yesterday with now at 01:00 is 25 h after yesterday's midnight, so 1; installed earlier
        // today gives 0.
        int gapDay = (int) ((current - start) / (86400000));

        LogUtils.e("gap day = " + gapDay);

        return gapDay;
    }


    private static float getCurrentGapHour(long timeStamp){

        long current = System.currentTimeMillis();

        // Gives plain elapsed hours as a float with no calendar alignment; 90 minutes gives 1.5.
        float gapHour = (current - timeStamp)/(60.0f*60*1000);

        LogUtils.e("gap hour = " + gapHour);

        return gapHour;
    }

    /**
     * 获取首次安装时间 到现在的 天数
     *
     * @return 天数
     */
    public static int getInstallGapDay() {
        long installTime = Installation.getInstallTime(CommonUtils.getAppContext());
        int gapDay = getCurrentGapDay(installTime);
        LogUtils.e("gap installGapDay = "+ gapDay);
        return gapDay;
    }
    /**
     * 获取首次安装时间 到现在的 小时
     *
     * @return 小时
     */
    public static float getInstallGapHour(){
        long installTime = Installation.getInstallTime(CommonUtils.getAppContext());
        float gapHour = getCurrentGapHour(installTime);
        // A negative gap, such as an install time later than the current clock, is reported as -1.
        return gapHour < 0 ? -1 : gapHour;
    }


    /**
     * 获取应用安装日期
     */
    public static long getInstallTime(Context context) {

        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            long installTime = packageInfo.firstInstallTime;
            LogUtils.e("             首次安装日期=" + new Timestamp(installTime));
            return installTime;
        } catch (PackageManager.NameNotFoundException e) {

        }
        // Returns 0 when the package is not found. The gap methods then measure from the epoch,
        // which yields a very large gap.
        return 0;
    }
}

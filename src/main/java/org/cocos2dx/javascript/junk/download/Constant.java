/*
 * Holds distinct integer request codes for usage-stats, all-files, write-settings and app-details
 * requests. It also holds the sleep, in milliseconds, that CpuUtils waits between CPU samples.
 */
package org.cocos2dx.javascript.junk.download;

public class Constant {
    public static final int REQUEST_USAGE_STATS_CODE_BATTERY = 100101;
    public static final int REQUEST_MANAGE_ALL_FILE_CODE_JUNK = 100102;
    public static final int REQUEST_MANAGE_ALL_FILE_CODE_VIRUS = 100103;
    public static final int REQUEST_MANAGE_ALL_FILE_APK = 100104;
    public static final int REQUEST_MANAGE_ALL_FILE_LOG = 100105;
    public static final int REQUEST_MANAGE_ALL_FILE_TMP = 100106;
    public static final int REQUEST_MANAGE_WRITE_SETTING = 100107;
    public static final int REQUEST_APPLICATION_DETAIL = 100108;
    public static final int REQUEST_APPLICATION_DETAIL_JUNK = 100109;
    public static final int REQUEST_APPLICATION_DETAIL_VIRUS = 100110;

    /**
     * Passed to Thread.sleep in getTotalCpuRate, so the two /proc/stat snapshots are 300 ms apart.
     */
    public static final int SLEEP_TIME = 300;

}

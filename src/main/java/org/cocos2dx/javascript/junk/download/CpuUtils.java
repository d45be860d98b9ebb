/*
 * Reads Linux kernel files to report a CPU temperature string and CPU usage percentages. Usage
 * comes from two snapshots taken around a sleep. getTotalCpuTime parses the aggregate line of
 * /proc/stat into the shared static sStatus and returns the sum of its counters, and getAppCpuTime
 * sums this process's times from /proc/<pid>/stat. getTotalCpuRate reads sStatus.idleTime right
 * after each getTotalCpuTime call, so that call-then-read order must be kept. The counters are
 * kernel clock ticks, so only their ratios are meaningful.
 */
package org.cocos2dx.javascript.junk.download;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class CpuUtils {

    /**
     * Holds the last values parsed from /proc/stat. Every getTotalCpuTime call overwrites it, and
     * all callers share it without locking.
     */
    static CpuStatus sStatus = new CpuStatus();

    /**
     * 获取CPU实时温度
     */
    public static String getCpuTemperature(){
        // Stays empty if no zone type matches; otherwise it ends up holding the value from the
        // last matching zone.
        String td = "";
        FileReader fr = null;
        BufferedReader br = null;
        try {
            File dir = new File("/sys/class/thermal/");

            // Only the count of matching entries is used. Zones are then opened by index, from 0
            // to length-1.
            File[] files = dir.listFiles((dir1, name) -> Pattern.matches("thermal_zone[0-9]+", name));

                    if(files != null) {
                        String type = "";
                        long temperature;
                        for (int i = 0; i < files.length; i++) {
                            // Each reader is closed once read; finally closes one left by a failure.
                            fr = new FileReader("/sys/class/thermal/thermal_zone" + i + "/type");
                            br = new BufferedReader(fr);
                            String text = br.readLine();
                            br.close();
                            if (text != null) {
                                // A null line leaves type as it was for the previous zone.
                                type = text;
                            }

                            fr = new FileReader("/sys/class/thermal/thermal_zone" + i + "/temp");
                            br = new BufferedReader(fr);
                            text = br.readLine();
                            br.close();
                            if (text != null) {
                                // Zones whose type contains "cpu" report millidegrees, so 45000
                                // becomes "45.0"; a negative reading gives "Unknow".
                                if (type.contains("cpu")) {
                                    temperature = Long.parseLong(text);
                                    if (temperature >= 0) {
                                        td = "" + (float) (temperature / 1000.0);
                                    } else {
                                        td = "Unknow";
                                    }
                                } else if (type.contains("tsens_tz_sensor")) {
                                    temperature = Long.parseLong(text);
                                    if (temperature >= 0) {
                                        // Readings above 100 are treated as tenths of a degree and
                                        // smaller ones as whole degrees: 452 becomes "45.2", while
                                        // 45 stays "45".
                                        if (temperature > 100) {
                                            td = "" + (float) (temperature / 10.0);
                                        } else {
                                            td = "" + temperature;
                                        }
                                    } else {
                                        td = "Unknow";
                                    }
                                }
                            }
                        }
                    }
        } catch (Exception e) {
            // Any failure, such as a missing zone file or an unparsable number, ends the scan and
            // returns whatever td held by then.
            e.printStackTrace();

        }  finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return td;
    }

    /**
     * Counters from the aggregate cpu line of /proc/stat, in the order user, nice, system, idle,
     * iowait, irq, softirq.
     */
    static class CpuStatus {
        public long niceTime;
        public long idleTime;
        public long userTime;
        public long irqTime;
        public long softirqTime;
        public long iowaitTime;
        public long systemTime;

        /**
         * The sum of the seven counters, used as the elapsed-time denominator in both rate
         * methods.
         */
        public long getTotal() {
            return userTime + niceTime + systemTime + idleTime + iowaitTime + irqTime + softirqTime;
        }
    }

    /**
     * 当前应用CPU使用率
     *
     * @return 使用率
     */
    public static float getCurProcessCpuRate() {

        float totalCpuTime1 = CpuUtils.getTotalCpuTime();
        float processCpuTime1 = CpuUtils.getAppCpuTime();
        try {
            // The 360 ms pause lets both counters advance between the two snapshots.
            Thread.sleep(360);
        } catch (Exception e) {
            e.printStackTrace();
        }
        float totalCpuTime2 = CpuUtils.getTotalCpuTime();
        float processCpuTime2 = getAppCpuTime();
        // Divides process ticks gained by total ticks gained and scales to percent; for example, 9
        // process ticks against 300 total gives 3.0. Because this is float division, an unchanged
        // total gives NaN or Infinity instead of throwing.
        return 100 * (processCpuTime2 - processCpuTime1) / (totalCpuTime2 - totalCpuTime1);
    }

    /**
     * 当前设备的cpu使用率
     *
     * @return 使用率
     */

    public static float getTotalCpuRate() {
        float totalCpuTime1 = getTotalCpuTime();
        // getTotalCpuTime has just refreshed sStatus, so this idleTime belongs to the same
        // snapshot as totalCpuTime1.
        float used1 = totalCpuTime1 - sStatus.idleTime;
        try {
            Thread.sleep(Constant.SLEEP_TIME);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        float totalCpuTime2 = getTotalCpuTime();
        float idleCpuTime2 = sStatus.idleTime;

        // Divides busy ticks gained by total ticks gained. For example, total 1000 with idle 800,
        // then total 1100 with idle 870, gives (230 - 200) / 100, which is 30%.
        return 100 * (totalCpuTime2 - idleCpuTime2 - used1) / (totalCpuTime2 - totalCpuTime1);
    }


    /***
     *  获取当前应用的cpu时间
     */
    public static long getAppCpuTime() {
        long cpuTime;
        String[] cpuInfos;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            cpuInfos = load.split(" ");
            // Fields 13 to 16 of the space-split line are utime, stime, cutime and cstime as laid
            // out in /proc/<pid>/stat. Only IOException is caught and turned into 0; a null line
            // or a bad number propagates.
            cpuTime = Long.parseLong(cpuInfos[13]) + Long.parseLong(cpuInfos[14])
                    + Long.parseLong(cpuInfos[15]) + Long.parseLong(cpuInfos[16]);
        } catch (IOException e) {
            e.printStackTrace();
            cpuTime = 0;
        }
        return cpuTime;
    }

    /***
     * 获取当前设备的cpu时间
     *
     */
    public static long getTotalCpuTime() {
        String[] cpuInfos = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            // The aggregate line begins with "cpu" followed by two spaces, so split(" ") leaves an
            // empty string at index 1 and user time at index 2.
            cpuInfos = load.split(" ");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // After an IOException the previous sStatus values remain, so the method returns the last
        // total, or 0 before any successful read.
        if (cpuInfos != null) {
            sStatus.userTime = Long.parseLong(cpuInfos[2]);
            sStatus.niceTime = Long.parseLong(cpuInfos[3]);
            sStatus.systemTime = Long.parseLong(cpuInfos[4]);
            sStatus.idleTime = Long.parseLong(cpuInfos[5]);
            sStatus.iowaitTime = Long.parseLong(cpuInfos[6]);
            sStatus.irqTime = Long.parseLong(cpuInfos[7]);
            sStatus.softirqTime = Long.parseLong(cpuInfos[8]);

        }
        return sStatus.getTotal();
    }


}

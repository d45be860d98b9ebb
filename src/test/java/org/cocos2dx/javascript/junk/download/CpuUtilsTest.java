/*
 * Exercises CpuUtils against the real system. Total CPU time must grow across a sleep, and every
 * rate must fall within 0 to 100. Per-process figures follow the pid that the Robolectric shadow
 * reports. The temperature read must cope with hosts that expose no thermal data.
 */
package org.cocos2dx.javascript.junk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CpuUtilsTest {

    private static void assertRate(float rate) {
        assertTrue(String.valueOf(rate), rate >= 0 && rate <= 100);
    }

    @Test
    public void totalCpuTimeGrowsAndTheRateIsAPercentage() throws InterruptedException {
        long first = CpuUtils.getTotalCpuTime();
        // The pause gives the system's CPU time counters time to advance, so the second reading
        // can exceed the first.
        Thread.sleep(100);
        assertTrue(first > 0 && CpuUtils.getTotalCpuTime() > first);
        assertRate(CpuUtils.getTotalCpuRate());
    }

    @Test
    public void processCpuIsReadFromThisProcessStat() {
        // Pointing Process.myPid at this JVM's own pid makes the per-process read look at a live
        // process.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        assertTrue(CpuUtils.getAppCpuTime() > 0);
        assertRate(CpuUtils.getCurProcessCpuRate());
    }

    @Test
    public void aMissingProcessStatGivesZero() {
        // No process stat exists for pid 0, so both the time and the rate must fall back to zero.
        ShadowProcess.setPid(0);
        assertEquals(0, CpuUtils.getAppCpuTime());
        assertEquals(0, CpuUtils.getCurProcessCpuRate(), 0);
    }

    @Test
    public void temperatureIsEmptyWithoutCpuZonesOrDegrees() {
        String temperature = CpuUtils.getCpuTemperature();
        // Accepts an empty string, the literal marker, or a non-negative number, since hosts
        // differ in what they expose.
        assertTrue(temperature, temperature.isEmpty() || temperature.equals("Unknow")
                || Float.parseFloat(temperature) >= 0);
    }
}

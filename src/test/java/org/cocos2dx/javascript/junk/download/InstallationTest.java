/*
 * Tests Installation's install-time and gap helpers. The package manager's first install time is
 * set through Robolectric's shadow, and the default zone is pinned to UTC around each test so
 * midnight arithmetic is predictable. Two tests then move the default zone themselves to check
 * that the day boundary follows the local zone.
 */
package org.cocos2dx.javascript.junk.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class InstallationTest {

    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;
    /**
     * Captured when the test instance is built, before utc() runs, so restoreZone() can put back
     * the zone the runner started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void utc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void installedAt(long time) {
        Context context = RuntimeEnvironment.getApplication();
        // Writes straight into the shadow's package info, so getInstallTime reads this value back.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).firstInstallTime = time;
    }

    @Test
    public void installTimeAndGapsComeFromThePackageManager() {
        // Three days and two hours back gives a whole-day gap of 3 and an hour gap of 3*24+2 = 74.
        long installTime = System.currentTimeMillis() - 3 * DAY - 2 * HOUR;
        installedAt(installTime);
        assertEquals(installTime, Installation.getInstallTime(RuntimeEnvironment.getApplication()));
        assertEquals(3, Installation.getInstallGapDay());
        assertEquals(74, Installation.getInstallGapHour(), 0.01);
    }

    @Test
    public void anInstallTimeInTheFutureGivesMinusOneHour() {
        installedAt(System.currentTimeMillis() + HOUR);
        assertEquals(-1, Installation.getInstallGapHour(), 0);
    }

    @Test
    public void gapDayCountsFromTheStartOfTheTimestampsDay() {
        long now = System.currentTimeMillis();
        // Rounding down to a multiple of a day yields midnight in UTC, the zone set by utc().
        long midnight = now / DAY * DAY;
        assertEquals(0, Installation.getCurrentGapDay(now));
        assertEquals(2, Installation.getCurrentGapDay(midnight - 2 * DAY));
        // One millisecond before yesterday's midnight is still the day before yesterday, so the
        // gap is 2, the same as at that day's own midnight.
        assertEquals(2, Installation.getCurrentGapDay(midnight - DAY - 1));
    }

    @Test
    public void gapDayCountsFromLocalMidnightEastAndWestOfUtc() {
        assertEquals(1, gapDayFromYesterdayAt("Asia/Shanghai", 1));
        // Shanghai lies east of UTC and Bogota west; hours near the day's edges are where counting
        // from UTC midnight instead of local midnight would land on a different day.
        assertEquals(1, gapDayFromYesterdayAt("America/Bogota", 23));
    }

    private static int gapDayFromYesterdayAt(String zone, int hour) {
        // Changes the default zone that Installation reads; restoreZone() resets it after the
        // test.
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        // Takes yesterday at the given local hour, cut to the whole hour, and turns it into epoch
        // milliseconds.
        return Installation.getCurrentGapDay(ZonedDateTime.now(ZoneId.of(zone)).minusDays(1)
                .withHour(hour).truncatedTo(ChronoUnit.HOURS).toInstant().toEpochMilli());
    }
}

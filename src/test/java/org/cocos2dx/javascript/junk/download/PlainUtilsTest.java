/*
 * Plain JUnit tests with no Robolectric runner that pin exact outputs of CommonUtils,
 * FastClickUtils, FormatUtils and HttpTimeException. Tests that change the default zone or locale
 * restore it in finally, so later tests are unaffected.
 */
package org.cocos2dx.javascript.junk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The jobs that need no Android host: random codes, click throttling, formatting, HTTP errors.
 */
public class PlainUtilsTest {

    @Test
    public void getRandomGivesTwoDigitsFrom10To99() {
        // 500 draws make it likely that a value outside 10 to 99, or a one-digit string, would
        // show up.
        for (int i = 0; i < 500; i++) {
            String random = CommonUtils.getRandom();
            int value = Integer.parseInt(random);
            assertEquals(2, random.length());
            assertTrue(random, value >= 10 && value <= 99);
        }
    }

    @Test
    public void isRepeatClickAllowsTheFirstClickAndRefusesOneWithinASecond() {
        // The first call must return true and an immediate repeat must return false.
        assertTrue(FastClickUtils.isRepeatClick());
        assertFalse(FastClickUtils.isRepeatClick());
    }

    @Test
    public void formatTimePadsEachPartAndLetsHoursPass24() {
        // 3723000 ms is 1 h 2 min 3 s. 999 ms falls short of one second. 100 hours shows that the
        // hour field does not wrap at 24.
        assertEquals("01:02:03", FormatUtils.formatTime(3723000));
        assertEquals("00:00:00", FormatUtils.formatTime(999));
        assertEquals("100:00:59", FormatUtils.formatTime(100 * 3600000L + 59000));
    }

    @Test
    public void msToTimeFormatsInTheDefaultZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            // Epoch zero prints as midnight in UTC and as 08:00 in Shanghai, eight hours ahead.
            assertEquals("1970/01/01  00:00:00", FormatUtils.msToTime(0));
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            assertEquals("1970/01/01  08:00:00", FormatUtils.msToTime(0));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void doublesKeepTwoDecimalsAndParseUnderADecimalComma() {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            // Under the US locale the string uses a point, and format2Double rounds 3.14159 to
            // 3.14.
            assertEquals("2.50", FormatUtils.formatDouble(2.5));
            assertEquals(3.14, FormatUtils.format2Double(3.14159), 0);
            Locale.setDefault(Locale.GERMANY);
            // Under the German locale the string uses a comma, yet format2Double still parses back
            // to a double, with 3.146 rounding up to 3.15.
            assertEquals("3,14", FormatUtils.formatDouble(3.14159));
            assertEquals(3.15, FormatUtils.format2Double(3.146), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void httpTimeExceptionMessages() {
        // NO_DATA maps to its fixed text, an unlisted code such as 404 gives "error", and the
        // string constructor keeps its text as the message.
        assertEquals("无数据", new HttpTimeException(HttpTimeException.NO_DATA).getMessage());
        assertEquals("error", new HttpTimeException(404).getMessage());
        assertEquals("timeout", new HttpTimeException("timeout").getMessage());
    }
}

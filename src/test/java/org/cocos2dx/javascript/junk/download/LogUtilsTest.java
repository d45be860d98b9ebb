/*
 * Calls every LogUtils level plus dLine, then expects nothing logged under the tag the test
 * queries, which holds while LogUtils' output is switched off.
 */
package org.cocos2dx.javascript.junk.download;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Test
    public void loggingIsOffSoNothingReachesLog() {
        LogUtils.v("v");
        LogUtils.d("d");
        LogUtils.i("i");
        LogUtils.w("w");
        LogUtils.e("e");
        LogUtils.dLine();
        assertTrue(ShadowLog.getLogsForTag("cleanup  ").isEmpty());
    }
}

/*
 * Checks under Robolectric that the application built from the manifest is App, and that starting
 * it leaves CommonUtils holding that same instance as its context.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.junk.download.CommonUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void hostStartsAppFromManifestAndItInitializesUtils() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // assertSame demands the very same instance, not merely an equal one.
        assertSame(app, CommonUtils.getAppContext());
    }
}

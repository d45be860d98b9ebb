/*
 * Checks ResUtils against the compiled resources, then walks every drawable constant by
 * reflection. Each id that resolves must name an entry equal to its field name.
 */
package org.cocos2dx.javascript.junk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.cyvato.ad.R$drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResUtilsTest {

    @Test
    public void getDraAndGetStrLookUpTheCompiledResources() {
        assertNotNull(ResUtils.getDra(R$drawable.abc_vector_test));
        BitmapDrawable launcher = (BitmapDrawable) ResUtils.getDra(R$drawable.ic_launcher);
        // The cast shows that the launcher resolves to a bitmap, and its decoded width must be 48
        // pixels.
        assertEquals(48, launcher.getBitmap().getWidth());
        assertEquals("OK", ResUtils.getStr(android.R.string.ok));
    }

    @Test
    public void eachDrawableIdResolvesToItsOwnNameOrToNone() throws IllegalAccessException {
        Resources resources = CommonUtils.getAppContext().getResources();
        int found = 0;
        for (Field field : R$drawable.class.getFields()) {
            try {
                // getInt(null) reads the static id. An id absent from the resource table throws
                // NotFoundException and is skipped.
                assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
                found++;
            } catch (Resources.NotFoundException e) {
                // an ad network's drawable, left out of the table
            }
        }
        // The resolved count must match exactly, so adding or removing drawables changes this
        // expectation.
        assertEquals(113, found);
    }
}

/*
 * Tests ToastUtils under Robolectric. Toasts are read from the application's list of shown toasts.
 * Snackbars are checked by finding their text view from the root of a view attached to a started
 * activity. The checks cover a new toast cancelling the previous one, empty text showing nothing,
 * and resource ids resolving to their strings.
 */
package org.cocos2dx.javascript.junk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void aNewMessageCancelsTheToastStillShowing() {
        ToastUtils.showMessage("first");
        ToastUtils.showMessage("second", Toast.LENGTH_LONG);
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Both toasts stay recorded. The first is cancelled rather than removed, and it keeps the
        // short duration of the one-argument overload.
        assertEquals(2, toasts.size());
        assertTrue(shadowOf(toasts.get(0)).isCancelled());
        assertEquals(Toast.LENGTH_SHORT, toasts.get(0).getDuration());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void aResourceIdShowsItsString() {
        ToastUtils.showMessage(android.R.string.ok);
        assertEquals("OK", ShadowToast.getTextOfLatestToast());
        // The two-argument overload passes its duration through, so the toast here is long.
        ToastUtils.showMessage(android.R.string.cancel, Toast.LENGTH_LONG);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyContentShowsNothing() {
        // Empty text through both toast overloads and both snackbar overloads must produce neither
        // a toast nor a snackbar.
        ToastUtils.showMessage("");
        ToastUtils.showMessage("", Toast.LENGTH_LONG);
        assertEquals(0, ShadowToast.shownToastCount());
        View view = shownView();
        ToastUtils.showMessageSnackar(view, "");
        ToastUtils.showMessageSnackar(view, "", 0);
        assertNull(snackbarText(view));
    }

    @Test
    public void aSnackbarShowsItsTextOnTheView() {
        View view = shownView();
        ToastUtils.showMessageSnackar(view, "Saved");
        assertEquals("Saved", snackbarText(view).getText().toString());
    }

    @Test
    public void aSnackbarFromAResourceIdShowsItsString() {
        View view = shownView();
        ToastUtils.showMessageSnackar(view, android.R.string.ok);
        assertEquals("OK", snackbarText(view).getText().toString());
    }

    private static View shownView() {
        // setupActivity drives the activity through creation and resume, so its content frame
        // exists and can hold the new view.
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    private static TextView snackbarText(View view) {
        // Running pending main-looper tasks first lets a snackbar queued by show() be attached
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The search starts at the root view because the snackbar is added to a parent above the
        // given view. Null means no snackbar was shown.
        return view.getRootView().findViewById(com.google.android.material.R.id.snackbar_text);
    }
}

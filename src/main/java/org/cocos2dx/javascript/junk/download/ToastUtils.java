/*
 * Shows short messages either as a Toast through the app context or as a Snackbar on a given view,
 * ignoring empty strings. One static Toast is kept, so each new toast message cancels the previous
 * one before showing. The resource-id overloads resolve their text through ResUtils first.
 */
package org.cocos2dx.javascript.junk.download;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class ToastUtils {

    /**
     * The toast last shown, or null after cancelToast; each showMessage call replaces it.
     */
    private static Toast toast = null;

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showMessage(String content) {

        if (content.isEmpty()) {
            return;
        }

        // A time of 0 selects Toast.LENGTH_SHORT in the two-argument overload.
        showMessage(content, 0);

    }

    public static void showMessage(int contentId) {
        // The string is resolved before the try in showMessage(String, int), so an uninitialized
        // CommonUtils throws here rather than being swallowed.
        showMessage(ResUtils.getStr(contentId));
    }

    public static void showMessageSnackar(View view, String content) {

        if (content.isEmpty()) {
            return;
        }

        showMessageSnackar(view, content, 0);
    }

    public static void showMessageSnackar(final View view, String content, int time) {
        if (content.isEmpty()) {
            return;
        }
        // As for the toast, a time of 0 maps to LENGTH_SHORT; other values are the duration.
        Snackbar.make(view, content, time == 0 ? Snackbar.LENGTH_SHORT : time).show();
    }

    public static void showMessage(String content, int time) {
        if (content.isEmpty()) {
            return;
        }
        // Any exception inside, such as an uninitialized CommonUtils, is swallowed, and then no
        // message appears.
        try {
            // cancelToast always leaves the field null, so the check below always passes and a
            // fresh toast replaces any one still visible.
            cancelToast();


                if (toast == null) {
                    toast = Toast.makeText(CommonUtils.getAppContext(), content, time == 0 ? Toast.LENGTH_SHORT : time);
                    toast.show();
                }
        }catch (Exception e){

        }

    }

    public static void showMessage(int contentId, int time) {

        showMessage(ResUtils.getStr(contentId), time);
    }

    public static void showMessageSnackar(View view, int contentId) {

        // Resolves the text through ResUtils, then shows it with the short default duration.
        showMessageSnackar(view, ResUtils.getStr(contentId));
    }

}

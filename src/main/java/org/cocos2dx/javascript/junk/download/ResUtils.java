/*
 * Fetches drawables and strings by resource id through the app context from CommonUtils, so
 * CommonUtils.init must run before either call.
 */
package org.cocos2dx.javascript.junk.download;

import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class ResUtils {

    public static Drawable getDra(int ResId) {
        return AppCompatResources.getDrawable(CommonUtils.getAppContext(), ResId);
    }

    public static String getStr(int resId) {
        return CommonUtils.getAppContext().getString(resId);
    }

}

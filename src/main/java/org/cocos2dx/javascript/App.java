package org.cocos2dx.javascript;

import android.app.Application;

import org.cocos2dx.javascript.junk.download.CommonUtils;

/**
 * The app's start: registered in AndroidManifest.xml, it initializes the utils that need a context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        // super.onCreate() runs first; CommonUtils.init then keeps this Application as app
        // context.
        super.onCreate();
        CommonUtils.init(this);
    }
}

/*
 * Keeps the application Context in a static field so code without a Context can reach it. init
 * must run before getAppContext, which otherwise throws NullPointerException with a message.
 */
package org.cocos2dx.javascript.junk.download;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Objects;
import java.util.Random;

public class CommonUtils{

    @SuppressLint("StaticFieldLeak")
    private static Context sContext = null;

    static public Context getAppContext(){
        return Objects.requireNonNull(sContext,"you should first initialize utils");
    }

    public static String getRandom(){

        Random rand = new Random();

        // nextInt(90) yields 0 to 89, so the result is a two-digit string from "10" to "99".
        return String.valueOf(rand.nextInt(90) + 10);
    }

    static public void init(Context context){
        sContext = context.getApplicationContext();
    }
}

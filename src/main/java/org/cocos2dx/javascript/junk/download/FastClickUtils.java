/*
 * Debounces clicks using one static timestamp shared by all callers.
 */
package org.cocos2dx.javascript.junk.download;

public class FastClickUtils {
    private static long mLastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private FastClickUtils() {

    }

    /**
     * Returns true and records the current time only if at least 1000 ms passed since the last
     * true result; otherwise it returns false.
     */
    public static boolean isRepeatClick() {
        long currentTime = System.currentTimeMillis();
        long diff = Math.abs(currentTime - mLastClickTime);
        if (diff < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        mLastClickTime = currentTime;
        return true;
    }
}

/*
 * Debounces clicks across the app: it returns true and records the time only when 2000 ms have
 * passed since the last accepted click, so taps in between return false.
 */
package com.selrovik.yb.utils.singleclick;

public class SingleClickUtil {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    public static boolean isSingleClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }
}

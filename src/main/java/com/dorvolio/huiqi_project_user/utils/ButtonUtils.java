/*
 * Debounces clicks with one app-wide record of the last accepted click. A repeat on the same id
 * within 1000 ms counts as a double click and leaves the record unchanged.
 */
package com.dorvolio.huiqi_project_user.utils;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    // 同一个控件在 DIFF 毫秒内的再次点击视为重复点击
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime > 0 lets the very first click through. A click on a different id is always
        // accepted and starts a new window for that id.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}

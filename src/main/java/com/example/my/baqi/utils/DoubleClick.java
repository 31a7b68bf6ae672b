/*
 * Reports whether a click comes within 500 ms of the last accepted one, using one static timestamp
 * shared by all callers.
 */
package com.example.my.baqi.utils;

//防止按钮短时间连续点击2次
public class DoubleClick {
    private static long lastClickTime;
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}

package com.lanvitor.sysmsglib.util;

/**
 * Tells a second tap within half a second from a real one.
 */
public class FastDoubleClick {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long since = now - lastClickTime;
        if (since >= 0 && since < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

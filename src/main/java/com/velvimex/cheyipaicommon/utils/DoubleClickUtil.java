package com.velvimex.cheyipaicommon.utils;

/**
 * Drops a second action that comes within a short window of the first.
 */
public final class DoubleClickUtil {
    private static final long DEFAULT_INTERVAL = 1000L;
    private static long lastClickTime;
    private static long lastLoginClickTime;

    private DoubleClickUtil() {
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    /**
     * True when the previous call was less than interval ms ago; otherwise this call starts a new
     * window.
     */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Same as isFastDoubleClick, with a window of its own for the login button.
     */
    public static synchronized boolean isFastDoubleClickLogin(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastLoginClickTime < interval) {
            return true;
        }
        lastLoginClickTime = now;
        return false;
    }
}

package com.lanvitor.android.sdk.media.util;

/**
 * Tells a repeated tap from a new one.
 */
public final class DoubleUtils {
    /** Taps closer together than this count as one. */
    private static final long TIME = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (lastClickTime > 0 && time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}

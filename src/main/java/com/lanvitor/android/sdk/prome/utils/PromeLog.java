/*
 * Thin wrappers over android.util.Log with one fixed tag. String.valueOf turns a null message into
 * "null" instead of failing.
 */
package com.lanvitor.android.sdk.prome.utils;

import android.util.Log;

/**
 * Logging of the upgrade SDK (tag "Prome").
 */
public final class PromeLog {

    private static final String TAG = "Prome";

    private PromeLog() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }
}

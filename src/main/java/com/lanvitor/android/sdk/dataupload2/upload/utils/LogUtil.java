/*
 * Writes debug and error lines under one tag, but only while the volatile flag is on, and it
 * starts off.
 */
package com.lanvitor.android.sdk.dataupload2.upload.utils;

import android.util.Log;

/**
 * The data-upload log, written only while it is switched on (UploadManager.setLog).
 */
public final class LogUtil {
    private static final String TAG = "DataUpload";
    private static volatile boolean sEnabled;

    private LogUtil() {
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void d(String msg) {
        if (sEnabled) {
            // String.valueOf turns a null message into the text "null" so Log always gets a
            // string.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (sEnabled) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}

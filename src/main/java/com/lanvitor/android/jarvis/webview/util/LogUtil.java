/*
 * One shared logger that wraps android.util.Log. A null tag falls back to the default, and
 * String.valueOf turns a null message into the text "null", so Log always gets a string.
 */
package com.lanvitor.android.jarvis.webview.util;

import android.util.Log;

/**
 * Logging of the web view, under the tag "Jarvis" unless one is given.
 */
public final class LogUtil {

    private static final String TAG = "Jarvis";
    private static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public static LogUtil instance() {
        return INSTANCE;
    }

    public void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public void d(String msg) {
        d(TAG, msg);
    }

    public void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void e(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }
}

package com.velvimex.core.base.log;

import android.util.Log;

/**
 * Short-hand logger; messages without a tag go under {@link #TAG}.
 */
public class L {

    public static final String TAG = "CYP";

    /**
     * Off turns all output off.
     */
    public static boolean isDebug = true;

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
        }
    }
}

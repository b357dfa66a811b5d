package com.velvimex.cheyipaicommon.utils.log;

import android.content.Context;
import android.util.Log;

/**
 * App log front end over android.util.Log. The tag may be a String or any object (a Context is
 * logged under its class name).
 */
public final class CYPLogger {
    private static final String DEFAULT_TAG = "CYP";

    private CYPLogger() {
    }

    public static void v(Object tag, String msg) {
        Log.v(tagOf(tag), String.valueOf(msg));
    }

    public static void d(Object tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void i(Object tag, String msg) {
        Log.i(tagOf(tag), String.valueOf(msg));
    }

    public static void e(Object tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    static String tagOf(Object tag) {
        if (tag == null) {
            return DEFAULT_TAG;
        }
        if (tag instanceof Context) {
            return tag.getClass().getSimpleName();
        }
        String s = tag.toString();
        return s.isEmpty() ? DEFAULT_TAG : s;
    }
}

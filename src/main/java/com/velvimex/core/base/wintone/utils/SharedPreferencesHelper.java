/*
 * Stores and reads int settings in one private preferences file, opened by name through the given
 * context on each call.
 */
package com.velvimex.core.base.wintone.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the ID-card recognition screens.
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "wintone_settings";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() writes to disk in the background, but a getInt right after it already sees the
        // new value.
        prefs(context).edit().putInt(key, value).apply();
    }
}

/*
 * Stores one guidepost string per host in its own preference file, under "guidepost_" followed by
 * the host.
 */
package com.lanvitor.android.sdk.alltrack.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;

/**
 * Keeps the H5 binding code (guidepost) of each host.
 */
public final class SharedPreferencesUtils {
    private static final String PREFS = "com.lanvitor.android.sdk.alltrack.circle";
    private static final String KEY_GUIDEPOST = "guidepost_";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences prefs() {
        // Looked up on every call rather than held, through the library's application context.
        return SccAllTrackDataAPI.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getGuidepost(String host) {
        // Null for a host never stored; a null host reads the key "guidepost_null".
        return prefs().getString(KEY_GUIDEPOST + host, null);
    }

    public static void setGuidepost(String host, String guidepost) {
        // apply commits to memory at once and writes to disk in the background.
        prefs().edit().putString(KEY_GUIDEPOST + host, guidepost).apply();
    }
}

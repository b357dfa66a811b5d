// Stands in for Jockey (com.jockeyjs, in the modified form this app was built with; not served by a registry):
// its log helper.
package com.jockey.util;

import android.util.Log;

public final class JockeyUtil {
    private static final String TAG = "Jockey";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    private JockeyUtil() {
    }
}

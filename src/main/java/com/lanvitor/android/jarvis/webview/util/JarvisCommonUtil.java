/*
 * Reads the app's own package info with flags 0. A null context, a missing package or a null
 * versionName all come back as an empty string, never null.
 */
package com.lanvitor.android.jarvis.webview.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App facts the web view needs.
 */
public final class JarvisCommonUtil {

    private JarvisCommonUtil() {
    }

    /** The app's version name, "" when unknown. */
    public static String getVersionName(Context context) {
        if (context == null) return "";
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

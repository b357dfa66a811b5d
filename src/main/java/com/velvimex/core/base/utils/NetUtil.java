/*
 * Reports whether the device's active network is connected, read through the application context's
 * ConnectivityManager; isNetworkConnected is a second name for the same check.
 */
package com.velvimex.core.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvimex.core.base.modules.app.BaseApplication;

/**
 * Connectivity checks against the application context.
 */
public class NetUtil {

    /**
     * True when the active network is connected.
     */
    public static boolean isConnnected() {
        // A missing application context or a missing connectivity service counts as offline
        // instead of failing.
        Context context = BaseApplication.getApplication();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() {
        return isConnnected();
    }
}

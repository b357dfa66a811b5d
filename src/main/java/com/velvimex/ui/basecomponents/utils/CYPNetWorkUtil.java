/*
 * Reads the active network from ConnectivityManager to tell whether the device is online and what
 * kind of link it has, and probes a url by its HTTP status. isNetworkAvailable, getAPNType and
 * isWifiConnected all go through activeInfo, so a missing service or no active network reads as
 * offline.
 */
package com.velvimex.ui.basecomponents.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network state of the device: whether it is connected and by which kind of network.
 */
public class CYPNetWorkUtil {

    public enum netType {
        wifi, CMNET, CMWAP, noneNet
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static netType getAPNType(Context context) {
        NetworkInfo info = activeInfo(context);
        // No active network, or one that is not connected, counts as noneNet before its type is
        // looked at.
        if (info == null || !info.isConnected()) {
            return netType.noneNet;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return netType.wifi;
        }
        // A connected network that is not Wi-Fi is sorted by its extra info. Only "cmnet", in any
        // letter case, gives CMNET; a null or any other value gives CMWAP.
        String extra = info.getExtraInfo();
        return extra != null && extra.toLowerCase().equals("cmnet") ? netType.CMNET : netType.CMWAP;
    }

    /** True when the url answers 200. */
    public static boolean checkURL(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Only the connect step is bounded, at 3 seconds. Any exception, such as a
                // malformed url or a timeout, gives false, and so does any status other than 200,
                // such as 204 or 404.
                conn.setConnectTimeout(3000);
                return conn.getResponseCode() == 200;
            } finally {
                // This runs both when the status is returned and when it throws, so the connection
                // is released either way.
                conn.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isWifiConnected(Context context) {
        return getAPNType(context) == netType.wifi;
    }
}

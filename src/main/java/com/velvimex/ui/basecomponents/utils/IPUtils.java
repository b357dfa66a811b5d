package com.velvimex.ui.basecomponents.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.velvimex.cheyipaicommon.utils.NetworkUtils;

/**
 * The device's IPv4 addresses: of any network interface, or of the Wi-Fi connection.
 */
public class IPUtils {

    /** The first IPv4 address that is not loopback, or "" when there is none. */
    public static String getAndroidIP(Context context) {
        return NetworkUtils.getIp(context);
    }

    /** The Wi-Fi address as a.b.c.d, or "" when Wi-Fi is off. */
    public static String getWifiIp(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null || !wm.isWifiEnabled()) {
            return "";
        }
        WifiInfo info = wm.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }
}

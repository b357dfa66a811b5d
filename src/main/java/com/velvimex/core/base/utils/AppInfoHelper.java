package com.velvimex.core.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.velvimex.core.base.modules.app.BaseApplication;

/**
 * Facts about the installed app and the device: version name, distribution channel and a device
 * id.
 */
public class AppInfoHelper {

    /**
     * Manifest meta-data key that holds the distribution channel.
     */
    public static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private static Context context() {
        return BaseApplication.getApplication();
    }

    /**
     * The versionName of the installed package, or "" when it can't be read.
     */
    public static String getAppVersionName() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The channel from the manifest's meta-data, or "" when none is set.
     */
    public static String getChannel() {
        Context context = context();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get(CHANNEL_KEY);
                return channel == null ? "" : String.valueOf(channel);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls through
        }
        return "";
    }

    /**
     * An id of this device. Apps may no longer read the IMEI, so this is the Android id, which is
     * stable per device and app signing key; "" when none is available.
     */
    public static String getDeviceIMEI() {
        Context context = context();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "" : id;
    }
}

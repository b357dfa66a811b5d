package com.velvimex.cheyipaicommon.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's own package information; one instance per process.
 */
public class AppManager {
    private static AppManager sInstance;
    private final Context mContext;

    private AppManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppManager(context);
        }
        return sInstance;
    }

    /**
     * versionName of the installed package, "" if it cannot be read.
     */
    public String getVersionName() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The client version sent with requests: the installed versionName.
     */
    public String getVersion() {
        return getVersionName();
    }
}

package com.lanvitor.android.sdk.sdkbase;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app that hosts the SDKs: its name, version, environment and router scheme.
 */
public class HostInfo {

    /** The scheme of the app's router protocols (scheme://method/module). */
    public static final String DEFAULT_SCHEME = "velvimex";

    private final Application mApplication;
    private final BuildType mBuildType;

    HostInfo(Application application, BuildType buildType) {
        mApplication = application;
        mBuildType = buildType == null ? BuildType.PROD : buildType;
    }

    public Application getApplication() {
        return mApplication;
    }

    public BuildType getBuildType() {
        return mBuildType;
    }

    public String getScheme() {
        return DEFAULT_SCHEME;
    }

    /**
     * The app's key towards the SDK servers (sent as the "AppName" header, so plain ASCII): its
     * package name.
     */
    public String getAppName() {
        return mApplication == null ? "" : mApplication.getPackageName();
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo packageInfo() {
        if (mApplication == null) return null;
        try {
            return mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

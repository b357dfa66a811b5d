package com.lanvitor.android.sdk.alltrack.lib.util;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.sdkbase.BuildType;

public class ManifestUtil {
    /**
     * The build type named by the manifest's meta-data "com.lanvitor.sdk.buildType" (dev, test,
     * pre or prod), or null when it names none.
     */
    public static BuildType getBuildType(Context context) {
        String value = StringUtil.getConfiguration(context, "com.lanvitor.sdk.buildType", false);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return BuildType.valueOf(value.trim().toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

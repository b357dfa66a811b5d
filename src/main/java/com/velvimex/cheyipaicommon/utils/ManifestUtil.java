/*
 * Reads one application meta-data entry from the manifest and returns it as a string, or null when
 * the bundle or the key is absent.
 */
package com.velvimex.cheyipaicommon.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取Manifest
 *
 */
public final class ManifestUtil {

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private ManifestUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * 获取Manifest中Meta信息
     */
    public static String getMeta(Context context, String pKey) {
        Bundle aBundle;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            aBundle = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package not being found is rethrown unchecked; any other failure is
            // printed and gives null.
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (aBundle == null) {
            return null;
        }
        // Bundle.get returns whatever type the manifest held, so integer meta-data 5 comes back as
        // "5".
        Object obj = aBundle.get(pKey);
        return obj == null ? null : obj.toString();
    }
}

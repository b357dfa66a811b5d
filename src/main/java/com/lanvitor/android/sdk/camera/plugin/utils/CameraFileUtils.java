package com.lanvitor.android.sdk.camera.plugin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The photos the camera plug-ins take: kept as JPEG files in the host app's camera_sdk folder.
 */
public final class CameraFileUtils {
    private static final String DIR = "camera_sdk";

    private CameraFileUtils() {
    }

    /** Saves bitmap and gives the file's path, or null when it could not be written. */
    public static String savePhoto(Bitmap bitmap) {
        HostInfo hostInfo = Sdk.getHostInfo();
        if (bitmap == null || hostInfo == null || hostInfo.getApplication() == null) {
            return null;
        }
        Context context = hostInfo.getApplication();
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                file.delete();
                return null;
            }
            return file.getPath();
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    /** Deletes the file at path; an empty path does nothing. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }
}

package com.lanvitor.android.sdk.media.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of saved pictures.
 */
public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /**
     * The path of fileName in dirPath, the folder made when it is missing; without a folder, the
     * app's own pictures folder.
     */
    public static String createDir(Context context, String fileName, String dirPath) {
        File dir = dirPath == null ? context.getExternalFilesDir("Pictures") : new File(dirPath);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getPath();
    }

    /** Copies the file at from to to; true when it was copied. */
    public static boolean copyFile(String from, String to) {
        if (from == null || to == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

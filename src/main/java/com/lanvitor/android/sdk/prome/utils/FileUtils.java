package com.lanvitor.android.sdk.prome.utils;

import com.lanvitor.android.sdk.prome.Prome;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Where the upgrade SDK keeps its files: the upgrade found by the last check, the download's
 * state, and the downloaded package (all under the app's files, folder "prome").
 */
public final class FileUtils {

    private static final String DIR = "prome";

    private FileUtils() {
    }

    public static File getPromeDir() {
        File dir = new File(Prome.getContext().getFilesDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The upgrade the last check found (JSON of UpgradeInfo). */
    public static String getUpgradeFilePath() {
        return new File(getPromeDir(), "upgrade.json").getPath();
    }

    /** The text of a file, or null when it cannot be read. */
    public static String readText(String path) {
        if (path == null) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeText(String path, String text) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            PromeLog.e("cannot write " + path, e);
            return false;
        }
    }
}

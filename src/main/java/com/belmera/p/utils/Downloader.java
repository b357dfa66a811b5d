/*
 * Fetches a URL into a local file in 8 KB chunks, moving an optional progress dialog in kilobytes.
 * It reports true only when the copy finished and, if the length was announced, the file size
 * matches it.
 */
package com.belmera.p.utils;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update package for UpdateHelper into a file, moving the progress dialog along
 * (in kilobytes). getFile tells whether the whole body was written.
 */
public class Downloader {
    private final UpdateHelper helper;
    private final Context context;

    public Downloader(UpdateHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    public static boolean getFile(String url, String target, ProgressDialog dialog) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // This is -1 when the server sends no length, and then the dialog maximum is left
            // alone. For example, 2,500,000 bytes sets the maximum to 2441 KB.
            long total = conn.getContentLength();
            if (dialog != null && total > 0) {
                dialog.setMax((int) (total / 1024));
            }
            InputStream in = conn.getInputStream();
            OutputStream out = null;
            try {
                out = new FileOutputStream(target);
                byte[] buf = new byte[8192];
                long read = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    read += n;
                    if (dialog != null) {
                        dialog.setProgress((int) (read / 1024));
                    }
                }
            } finally {
                in.close();
                if (out != null) {
                    out.close();
                }
                conn.disconnect();
            }
            // With a known length, a body cut short gives false; with no length, any finished copy
            // counts as success.
            return total < 0 || read(target) == total;
        } catch (Exception e) {
            // Timeouts, bad URLs and write failures all become false, and a partly written file
            // stays at target.
            return false;
        }
    }

    private static long read(String target) {
        return new java.io.File(target).length();
    }
}

/*
 * The url list is copied at construction, so later changes to the caller's list do not affect a
 * run. Each startDownload call starts its own thread, which creates the directory and then calls
 * download for each url in turn. download streams the HTTP body to a file and throws on any status
 * other than 200. The first exception ends the run.
 */
package com.velvimex.ui.basecomponents.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads a list of files into one folder on a worker thread, one after another. Each file is
 * named after the last path segment of its url. The listener hears onFinish when all are saved,
 * or onFailed at the first that fails; it is called on the worker thread.
 */
public class DownloadService {

    public interface DownloadStateListener {
        void onFinish();

        void onFailed();
    }

    private final String mDownloadPath;
    private final List<String> mUrls;
    private final DownloadStateListener mListener;

    public DownloadService(String downloadPath, List<String> urls, DownloadStateListener listener) {
        mDownloadPath = downloadPath;
        // A null list throws NullPointerException here.
        mUrls = new ArrayList<>(urls);
        mListener = listener;
    }

    public void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(mDownloadPath);
                // An existing directory is used as it is. If mkdirs fails, the whole run fails
                // before any url is tried.
                if (!dir.exists() && !dir.mkdirs()) {
                    mListener.onFailed();
                    return;
                }
                for (int i = 0; i < mUrls.size(); i++) {
                    String name = Uri.parse(mUrls.get(i)).getLastPathSegment();
                    if (TextUtils.isEmpty(name)) {
                        name = String.valueOf(i);
                    }
                    try {
                        download(mUrls.get(i), new File(dir, name));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Files saved before the failure stay on disk, and onFinish is not called
                        // after onFailed.
                        mListener.onFailed();
                        return;
                    }
                }
                // An empty list reaches this point at once and still reports onFinish.
                mListener.onFinish();
            }
        }).start();
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = null;
        OutputStream out = null;
        try {
            // getResponseCode makes the request. A status other than 200 throws before the output
            // file is opened, so no file is created for that url.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The streams are closed in finally whichever step threw, so a failure part-way
            // through the copy leaves a partly written file.
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
            connection.disconnect();
        }
    }
}

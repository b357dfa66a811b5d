/*
 * Downloads an image from a URL into device storage and reports {"success", "optionCode"} to the
 * caller through Router.invokeCallback. open posts its work to the main thread and checks the
 * write-storage permission. When that permission is missing and the context is an Activity, it
 * asks for it through RxPermissions. The actual work happens in downloadMedia, which runs
 * downloadMediaRun on a new thread. Results come back through OnDownloadListener and move to the
 * UI thread with runOnUiThread before the media scan, the toast and the callback. Below Android Q
 * the bytes are copied to a file; from Q onward the image is decoded and written as PNG into
 * MediaStore Downloads.
 */
package com.lanvitor.android.sdk.media.router;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanvitor.android.sdk.media.util.PictureFileUtils;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class SaveImageRouter {

    /**
     * Bound to the main looper, so the permission check, the request and the RxPermissions setup
     * run on the UI thread whichever thread calls open.
     */
    private final static Handler HANDLER = new Handler(Looper.getMainLooper());

    // optionCode 2000 --> toast, other --> no toast
    public static void open(final Context context, final int requestCode, String url, Integer optionCode) {

        final String finalUrl = url;
        // A null optionCode becomes 2000, so toasts are shown unless the caller passes another
        // code.
        final int code = optionCode == null ? 2000 : optionCode;

        HANDLER.post(new Runnable() {
            @Override
            public void run() {

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Only an Activity can host the permission request; with any other context and
                    // no permission, this branch does nothing and no callback is sent.
                    if (context instanceof Activity) {
                        RxPermissions rxPermissions = new RxPermissions((Activity) context);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        // A granted permission starts the download, and a denial
                                        // goes straight to the failure report.
                                        if (aBoolean) {
                                            // downloadMedia calls back from its worker thread, so
                                            // each result is posted to the Activity's UI thread
                                            // before the toast and the callback.
                                            downloadMedia(context, finalUrl, new OnDownloadListener() {
                                                @Override
                                                public void onSuccess(final String path) {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The path is handed to the media scanner first;
                                                            // from Q onward it is the string form of a content
                                                            // Uri rather than a file path.
                                                            galleryAddPic(context, path);
                                                            if (code == 2000)
                                                                Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
                                                            Map<String, Object> data = new HashMap<>();
                                                            data.put("success", true);
                                                            data.put("optionCode", code);
                                                            Router.invokeCallback(requestCode, data);
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFail() {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            reportSaveFailure(context, requestCode, code);
                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            reportSaveFailure(context, requestCode, code);
                                        }
                                    }

                                    // Errors from the permission stream are ignored, so they
                                    // produce no callback.
                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                } else {
                    // The permission is already granted here, so the download starts directly.
                    downloadMedia(context, finalUrl, new OnDownloadListener() {
                        @Override
                        public void onSuccess(final String path) {
                            // Results only reach the caller when the context is an Activity,
                            // because runOnUiThread is the only route back to the main thread
                            // here.
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        galleryAddPic(context, path);
                                        if (code == 2000)
                                            Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
                                        Map<String, Object> data = new HashMap<>();
                                        data.put("success", true);
                                        data.put("optionCode", code);
                                        Router.invokeCallback(requestCode, data);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFail() {
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // This repeats reportSaveFailure inline: a toast only for
                                        // 2000, then success false with the option code.
                                        if (code == 2000)
                                            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
                                        Map<String, Object> data = new HashMap<>();
                                        data.put("success", false);
                                        data.put("optionCode", code);
                                        Router.invokeCallback(requestCode, data);
                                    }
                                });
                            }
                        }
                    });
                }


            }
        });


    }


    /**
     * Network and disk I/O run on a new thread for each call, keeping them off the main thread
     * that open posts to.
     */
    private static void downloadMedia(final Context context, final String urlPath, final OnDownloadListener listener) {
        //异步下载、保存
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadMediaRun(context, urlPath, listener);
            }
        }).start();
    }

    private static void downloadMediaRun(final Context context, final String urlPath, final OnDownloadListener listener) {
        // The target directory is named after the host app under the external storage root.
        String dirPath = Environment
                .getExternalStorageDirectory().getAbsolutePath() + File.separator
                + Sdk.getHostInfo().getAppName();
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        OutputStream os = null;
        try {
            URL url = new URL(urlPath);
            URLConnection conn = NBSInstrumentation.openConnection(url.openConnection());
            // The file name comes from the current time and always ends in ".png", whatever the
            // downloaded format.
            String fileName = System.currentTimeMillis() + ".png";
            String path = PictureFileUtils.createDir(context, fileName, dirPath);
            int len;
            // An 8 KB buffer is used; read returns -1 at the end of the stream, which ends the
            // copy loop.
            int downSize = 1024 * 8;
            byte[] b = new byte[downSize];
            bis = new BufferedInputStream(conn.getInputStream());
            // Below Q the raw bytes are copied unchanged to the file path; from Q onward the image
            // must be decodable and is re-encoded as PNG.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                bos = new BufferedOutputStream(new FileOutputStream(path));
                while ((len = bis.read(b)) > -1) {
                    bos.write(b, 0, len);
                }
                // The stream is flushed and closed before onSuccess, so the file is complete when
                // it is scanned.
                bos.flush();
                bos.close();
                listener.onSuccess(path);
            } else {
                // A body that cannot be decoded becomes an IOException, which the catch below
                // turns into onFail.
                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeStream(bis);
                if (bitmap == null) {
                    throw new IOException("Image could not be decoded");
                }
                ContentValues contentValues = new ContentValues();
                // The display name takes its own timestamp, so it can differ from fileName, which
                // only names the pre-Q file.
                contentValues.put(MediaStore.Downloads.DISPLAY_NAME,System.currentTimeMillis() + ".png");
                contentValues.put(MediaStore.Downloads.MIME_TYPE,"image/png");
                contentValues.put(MediaStore.Downloads.DATE_TAKEN,System.currentTimeMillis());
                Uri insert = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        contentValues);
                // A null Uri from insert is also turned into an IOException, and therefore into
                // onFail.
                if (insert == null) {
                    throw new IOException("MediaStore insert failed");
                }
                os = context.getContentResolver().openOutputStream(insert);
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                //关闭输出流
                os.close();
                // Success reports the content Uri as a string instead of a file path.
                listener.onSuccess(String.valueOf(insert));
            }
        } catch (IOException e) {
            listener.onFail();
            e.printStackTrace();
        } finally {
            // Each stream that may have been opened is closed whatever the outcome; streams left
            // null in the branch that did not run are skipped.
            closeQuietly(bos);
            closeQuietly(os);
            closeQuietly(bis);
        }
    }

    // A failed save: the toast (optionCode 2000 only) and the failure result to the caller.
    private static void reportSaveFailure(Context context, int requestCode, int code) {
        if (code == 2000)
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
        // The result map is the same shape as on success, with success false, so callers can read
        // both from the same keys.
        Map<String, Object> data = new HashMap<>();
        data.put("success", false);
        data.put("optionCode", code);
        Router.invokeCallback(requestCode, data);
    }

    private static void closeQuietly(Closeable c) {
        // Null streams are skipped and close errors are swallowed, so cleanup never replaces the
        // listener result already sent.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }


    /**
     * 内容提供者刷新 MediaScannerConnection.scanFile
     *
     * @param filePath 最新的图片文件
     */
    public static void galleryAddPic(final Context context, String filePath) {
        // A null MIME type leaves the scanner to infer the type from the path; the completion
        // callback does nothing.
        MediaScannerConnection.scanFile(context,
                new String[]{filePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }


    /**
     * downloadMediaRun calls at most one of these methods per download, on the download thread
     * rather than the UI thread.
     */
    interface OnDownloadListener {
        void onSuccess(String path);

        void onFail();
    }
}

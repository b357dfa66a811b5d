/*
 * Copies media into the device gallery and asks the media scanner to index files.
 * getMediaDirCreate gives a scmedia/download folder under the app's external cache directory.
 * addToAlbum picks its path by API level. From API 29 it inserts a MediaStore row under DCIM/DSC/
 * for an image or video and streams the file's bytes into it. Below 29 it copies the file into
 * DCIM/DSC on external storage with copyFile, then scans the copy. scanFile and scanFiles wrap the
 * scanner for any paths; their completion listeners do nothing.
 */
package com.lanvitor.android.sdk.scmedia.cache.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lanvitor.android.sdk.scmedia.cache.proxy.ProxyCacheUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumUtils {
    /**
     * 获取视频下载路径，并创建文件目录
     *
     * @param context 上下文
     * @return 视频存储路径
     */
    public static String getMediaDirCreate(Context context) {
        // The path is built as <external cache>/scmedia/download and returned whether or not
        // mkdirs succeeded.
        File externalCacheDir = context.getExternalCacheDir();
        File mediaDir = new File(externalCacheDir, "scmedia" + File.separator + "download");

        if (!mediaDir.exists()) {
            mediaDir.mkdirs();
        }
        return mediaDir.getAbsolutePath();
    }

    public static void scanFile(Context context, String path) {
        // A null or empty path returns before any scan is requested.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        List<String> paths = new ArrayList<>();
        paths.add(path);
        scanFiles(context, paths);
    }

    public static void scanFiles(Context context, List<String> paths) {
        if (paths == null) {
            return;
        }
        // The scan runs asynchronously and the listener ignores its result, so callers get no
        // signal when indexing ends.
        MediaScannerConnection.scanFile(context,
                paths.toArray(new String[paths.size()]),
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    /**
     * 添加文件到相册
     *
     * @param context   上下文
     * @param localPath 本地文件路径
     * @return result
     */
    public static boolean addToAlbum(Context context, String localPath) {
        if (localPath == null) {
            return false;
        }
        // RELATIVE_PATH exists in MediaStore only from API 29, so older devices take the file-copy
        // path; that path reports false whatever the copy's outcome.
        if (Build.VERSION.SDK_INT < 29) {
            moveVideoToDCIM(context, localPath);
            return false;
        }

        File file = new File(localPath);
        String fileName = file.getName();
        // Only the last extension is stripped for DISPLAY_NAME: "clip.mp4" gives "clip", "a.b.mp4"
        // gives "a.b", and a name with no dot is kept whole. TITLE keeps the full name.
        if (fileName.lastIndexOf(".") != -1) {
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        }

        ContentValues values = new ContentValues();
        Uri insertUri;
        // The MIME type guessed from the path picks the image or video table. A null type, or one
        // that is neither image/ nor video/, returns false before any row is inserted.
        String mime = ProxyCacheUtils.getSupposablyMime(localPath);
        if (mime != null && mime.startsWith("image/")) {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            values.put(MediaStore.Images.Media.TITLE, file.getName());
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/DSC/");
            insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (mime != null && mime.startsWith("video/")) {
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Video.Media.MIME_TYPE, mime);
            values.put(MediaStore.Video.Media.TITLE, file.getName());
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/DSC/");
            insertUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            return false;
        }

        ContentResolver contentResolver = context.getContentResolver();
        // If insert yields no Uri, no output stream is opened and nothing is copied, and the
        // method still goes on to return true.
        Uri uri = contentResolver.insert(insertUri, values);
        BufferedInputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(localPath));
            if (uri != null) {
                outputStream = contentResolver.openOutputStream(uri);
            }
            if (outputStream != null) {
                // The file is copied in 4096-byte chunks until read returns -1 at end of file.
                byte[] buffer = new byte[4096];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
            }
        } catch (IOException e) {
            // A failed copy deletes the row just inserted, so the gallery does not keep an empty
            // entry, and the method returns false.
            if (uri != null) {
                contentResolver.delete(uri, null, null);
            }
            return false;
        } finally {
            // Errors while closing are only printed; they do not change the returned result.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 将 Video 文件复制到 DCIM/DSC 目录，并通知媒体库扫描，保证 Video 文件进入相册
     *
     * @param context   上下文
     * @param videoPath video 文件路径
     */
    private static void moveVideoToDCIM(Context context, String videoPath) {

        File videoFile = new File(videoPath);
        // This is the same DCIM/DSC folder that the API 29+ path writes through RELATIVE_PATH.
        File targetDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "DSC" + File.separator);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        // The copy keeps the source file name, and FileOutputStream overwrites any existing file
        // with that name.
        File targetFile = new File(targetDir, videoFile.getName());
        boolean isSuccess = copyFile(videoFile.getAbsolutePath(), targetFile.getAbsolutePath());
        if (isSuccess) {
            // The scan is requested only after a successful copy, so the gallery indexes a
            // complete file.
            MediaScannerConnection.scanFile(context, new String[]{targetFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        }
    }

    private static boolean copyFile(String oldPath, String newPath) {
        FileInputStream inStream = null;
        FileOutputStream fs = null;
        try {
            inStream = new FileInputStream(oldPath);
            fs = new FileOutputStream(newPath);
            // The method returns true only after every 1 KB chunk is written and both streams are
            // closed. Any exception, such as a missing source, is printed and gives false. Closing
            // a stream again in finally has no effect.
            byte[] buffer = new byte[1024];
            int byteRead;
            while ((byteRead = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteRead);
            }
            inStream.close();
            fs.flush();
            fs.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fs != null) {
                    fs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Writes JPEG captures into a Captures folder under the app cache directory and returns the saved
 * file's absolute path, or null on failure. Bitmaps are compressed at quality 100 and recycled,
 * and the folder is emptied first. The bytes then go to an AsyncTask that writes them in the
 * background while the caller waits on get(). After each write, the path is broadcast to the media
 * scanner.
 */
package com.lanvitor.android.jarvis.webview.bridge.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class BitmapUtils {

    private static final String FILE_DIR = "Captures";
    private static final String PICTURE_SUFFIX = ".jpg";

    /**
     * Supplies the cache directory and sends the scan broadcast, and is held for the life of this
     * object.
     */
    private Context mContext;

    public BitmapUtils(Context context) {
        mContext = context;
    }

    /**
     * 保存图片blob
     */
    public String savePicture(String fileName, byte[] bytes) {
        try {
            // get() blocks the calling thread until doInBackground finishes, so the path is
            // returned synchronously. Interruption or an exception in the task is caught here and
            // yields null.
            return new SaveImageTask(fileName).execute(bytes).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存图片Bitmap
     */
    public String savePicture(Bitmap bitmap) {
        return savePicture(generateFileName(), bitmap);
    }

    /**
     * 保存图片Bitmap
     */
    public String savePicture(String fileName, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is compressed first and then recycled, so the bitmap passed in is unusable
        // after this call and callers must not reuse it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        try {
            // Deletes every file already in Captures before writing, so the folder keeps only the
            // latest capture saved through this overload. Any error is printed and the save
            // continues.
            clearOldFile();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        String filePath = savePicture(fileName, baos.toByteArray());

        if (filePath != null) {
            // Marks the file for deletion when the VM exits normally.
            new File(filePath).deleteOnExit();
        }

        return filePath;
    }

    private void clearOldFile() {
        File outputDir = getOutputDir();
        if (outputDir == null) return;
        File[] files = outputDir.listFiles();
        Log.i("BitmapUtils", "Cache file count " + files.length);
        for (File file : files) {
            boolean result = file.delete();
            Log.v("BitmapUtils", "Delete " + file.getName() + " " + result);
        }
    }

    private String generateFileName() {
        // Math.random gives a string such as 0.4821, and removing the dot yields 04821, which is
        // used as the base name without a suffix.
        String randomString = String.valueOf(Math.random());
        return randomString.replace(".", "");
    }

    private File getOutputDir() {
        File cacheDir = mContext.getCacheDir();
        // Returns null when a directory is missing and cannot be created, and both callers treat
        // null as nothing to do.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return null;
        }

        File captureDir = new File(cacheDir, FILE_DIR);
        if (!captureDir.exists() && !captureDir.mkdirs()) {
            return null;
        }

        return captureDir;
    }

    private File getOutputCacheFile(String filename) {
        File outputDir = getOutputDir();
        if (outputDir == null) {
            return null;
        }

        // For the name 04821 this builds <cache>/Captures/04821.jpg.
        String path = outputDir.getPath() + File.separator + filename + PICTURE_SUFFIX;
        return new File(path);

    }

    private File getOutputMediaFile(String filename) {
        File mediaFile = null;
        if (isExternalStorageWritable()) {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "carPictures");

            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                return null;
            }

            if (TextUtils.isEmpty(filename)) {
                filename = UUID.randomUUID().toString();
            }

            String path = mediaStorageDir.getPath() + File.separator + "IMG_" + filename + ".jpg";
            mediaFile = new File(path);
        }
        return mediaFile;
    }

    /* Checks if external storage is available for read and write */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    private void scanFileAsync(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return;
        }

        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filename));
        scanIntent.setData(uri);
        // Asks the media scanner to index the written file; this is called from SaveImageTask's
        // background thread.
        mContext.sendBroadcast(scanIntent);
    }

    @NBSInstrumented
    private class SaveImageTask extends AsyncTask<byte[], Void, String> {

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        private String fileName;

        private SaveImageTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        protected String doInBackground(byte[]... data) {
            NBSRunnableInstrumentation.preRunMethod(this);

            File outputFile = getOutputCacheFile(fileName);

            if (outputFile == null){
                NBSRunnableInstrumentation.sufRunMethod(this);
                return null;
            }

            String path;
            try {
                // Only data[0] is written. Because close runs in finally, a failed write still
                // releases the file, and the IOException then produces a null path.
                FileOutputStream outStream = new FileOutputStream(outputFile);
                try {
                    outStream.write(data[0]);
                    outStream.flush();
                } finally {
                    outStream.close();
                }

                path = outputFile.getAbsolutePath();

                scanFileAsync(path);

            } catch (IOException e) {
                e.printStackTrace();
                NBSRunnableInstrumentation.sufRunMethod(this);
                return null;
            }

            NBSRunnableInstrumentation.sufRunMethod(this);
            return path;
        }
    }
}

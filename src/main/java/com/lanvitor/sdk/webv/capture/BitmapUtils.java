/*
 * Saves screenshots as JPEG files under a "Captures" folder in the app's cache directory and
 * returns their absolute paths. Saving a bitmap compresses it at full quality, recycles it,
 * empties the folder, writes the bytes through an AsyncTask and blocks until that task finishes.
 * After a write, a media-scanner broadcast announces the file, and deleteOnExit is registered on
 * it.
 */
package com.lanvitor.sdk.webv.capture;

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
    private Context mContext;

    /**
     * Subfolder of the context's cache directory, and the only folder that clearOldFile empties.
     */
    private static final String FILE_DIR = "Captures";

    public BitmapUtils(Context context) {
        mContext = context;
    }

    private static final String PICTURE_SUFFIX = ".jpg";
    /**
     * Writes bytes[0] to Captures/<fileName>.jpg and returns the absolute path. It returns null if
     * the folder can't be created or the write throws IOException.
     */
    @NBSInstrumented
    private class SaveImageTask extends AsyncTask<byte[], Void, String> {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private String fileName;

        private SaveImageTask(String fileName) {
            this.fileName = fileName;
        }

        @Override
        protected String doInBackground(byte[]... bytes) {
            NBSRunnableInstrumentation.preRunMethod(this);
            File outputFile = getOutputCacheFile(fileName);
            if (outputFile == null) {
                NBSRunnableInstrumentation.sufRunMethod(this);
                return null;
            }
            try {
                FileOutputStream fos = new FileOutputStream(outputFile);
                // The stream is closed even if the write fails, and the IOException is then caught
                // below.
                try {
                    fos.write(bytes[0]);
                    fos.flush();
                } finally {
                    fos.close();
                }
                String filePath = outputFile.getAbsolutePath();
                // The broadcast is sent only after the file has been fully written and closed.
                scanFileAsync(filePath);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return filePath;
            } catch (IOException e) {
                e.printStackTrace();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
            return null;
        }
    }

    public String savePicture(String fileName, byte[] data) {
        try {
            // get() blocks the caller until the background write ends. Interruption or a failed
            // task is caught and turned into null.
            return new SaveImageTask(fileName).execute(data).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String savePicture(Bitmap bitmap) {
        // Names come from the digits of Math.random, so 0.4821 becomes "04821" and the file is
        // Captures/04821.jpg.
        return savePicture(generateFileName(), bitmap);
    }

    public String savePicture(String fileName, Bitmap bitmap) {
        // The whole JPEG is held in memory at quality 100 before anything is written.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // The caller's bitmap is recycled here, so it can't be drawn or reused after this call.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        try {
            // Every earlier capture is deleted before the new one is written, so the folder
            // normally holds only the latest file. A failure here is logged and does not stop the
            // save.
            clearOldFile();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String saveFileName = savePicture(fileName, stream.toByteArray());
        if (saveFileName != null) {
            // The file is also registered for deletion when the JVM exits normally.
            new File(saveFileName).deleteOnExit();
        }
        return saveFileName;

    }

    /**
     * Deletes each entry in the Captures folder and logs whether each deletion succeeded. It does
     * nothing if the folder can't be created.
     */
    private void clearOldFile() {
        File dirFile = getOutputDir();
        if (dirFile == null) {
            return;
        }
        File[] files = dirFile.listFiles();
        Log.i("BitmapUtils", "Cache file count " + files.length);
        for (File file : files) {
            Log.v("BitmapUtils", "Delete " + file.getName() + " " + file.delete());
        }
    }

    private String generateFileName() {
        return String.valueOf(Math.random()).replace(".", "");
    }

    /**
     * Creates the cache directory and then its Captures subfolder as needed, and returns null if
     * either mkdirs call fails.
     */
    private File getOutputDir() {
        File mediaStorageDir = mContext.getCacheDir();
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        mediaStorageDir = new File(mediaStorageDir, FILE_DIR);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return mediaStorageDir;
    }

    private File getOutputCacheFile(String fileName) {
        File mediaStorageDir = getOutputDir();
        if (mediaStorageDir == null) {
            return null;
        }
        // fileName is used as given, so a name that contains separators would resolve outside the
        // folder's direct children.
        return new File(mediaStorageDir.getPath() + File.separator + fileName + PICTURE_SUFFIX);
    }

    private File getOutputMediaFile(String fileName) {
        // Targets the public Pictures/carPictures folder. It returns null unless external storage
        // is mounted read-write.
        if (!isExternalStorageWritable()) {
            return null;
        }

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "carPictures");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // An empty or null name is replaced with a random UUID, giving for example IMG_<uuid>.jpg.
        if (TextUtils.isEmpty(fileName)) {
            fileName = UUID.randomUUID().toString();
        }
        return new File(mediaStorageDir.getPath() + File.separator +
                "IMG_" + fileName + PICTURE_SUFFIX);
    }

    /* Checks if external storage is available for read and write */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable. MEDIA_MOUNTED_READ_ONLY and all other states
        // return false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    private void scanFileAsync(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Asks the media scanner to index the new file through a broadcast. An empty path is
        // ignored.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(new File(filePath));
        scanIntent.setData(fileUri);
        mContext.sendBroadcast(scanIntent);
    }
}

package com.velvimex.cheyipaicommon.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap encoding for share thumbnails, and photo thumbnails for upload.
 */
public final class BitmapUtil {
    private static final int THUMBNAIL_MAX_SIDE = 1024;
    private static final int COMPRESS_MAX_SIDE = 1280;

    private BitmapUtil() {
    }

    /**
     * The bitmap as PNG bytes; with needRecycle the bitmap is recycled afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The photo at filePath decoded down-sampled (by powers of two) until its longer side is at most
     * THUMBNAIL_MAX_SIDE pixels; null when the file can't be decoded.
     */
    public static Bitmap createImageThumbnail(String filePath) {
        return decodeSampled(filePath, THUMBNAIL_MAX_SIDE);
    }

    /**
     * The photo at filePath shrunk by ratio (powers of two) for upload, until its longer side is at
     * most COMPRESS_MAX_SIDE pixels; null when the file can't be decoded.
     */
    public static Bitmap ratioCompressionImage(String filePath) {
        return decodeSampled(filePath, COMPRESS_MAX_SIDE);
    }

    private static Bitmap decodeSampled(String filePath, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longer / sampleSize > maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}

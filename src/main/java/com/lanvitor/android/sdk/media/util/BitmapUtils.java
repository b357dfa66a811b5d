package com.lanvitor.android.sdk.media.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The bitmap as JPEG, base64 encoded without line breaks; null for no bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The picture at path, scaled down by a power of two until it fits maxWidth x maxHeight;
     * null when the file is no picture.
     */
    public static Bitmap loadImageByPath(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * One picture of the first with the second set under it, the second scaled to the first's
     * width; a copy, so that the first may be recycled.
     */
    public static Bitmap mergeBitmap(Bitmap picture, Bitmap bottom) {
        if (bottom == null || bottom.getWidth() == 0) {
            return picture.copy(Bitmap.Config.ARGB_8888, false);
        }
        int bottomHeight = bottom.getHeight() * picture.getWidth() / bottom.getWidth();
        Bitmap merged = Bitmap.createBitmap(picture.getWidth(), picture.getHeight() + bottomHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(picture, 0, 0, null);
        canvas.drawBitmap(Bitmap.createScaledBitmap(bottom, picture.getWidth(), bottomHeight, true),
                0, picture.getHeight(), null);
        return merged;
    }
}

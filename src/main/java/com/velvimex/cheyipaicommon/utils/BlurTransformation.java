/*
 * A Glide bitmap transformation that turns each image into a greyscale copy and then centre-crops
 * it to 380 by 460 pixels. Glide passes in the decoded bitmap, its pixels are read into an array,
 * each one is replaced by a weighted grey value, and the result is written into a new RGB_565
 * bitmap before the crop. equals, hashCode and updateDiskCacheKey are all built from ID, radius
 * and sampling. Glide therefore treats instances with the same two values as one transformation
 * when it caches. No constructor sets radius or sampling, so both stay 0.
 */
package com.velvimex.cheyipaicommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private static int DEFAULT_DOWN_SAMPLING = 1;

    private Context context;

    private int radius;
    private int sampling;

    public BlurTransformation(Context context) {
        super();
    }

    public BlurTransformation(BitmapPool pool) {
        super();
    }

    public BlurTransformation(Context context, float blurRadius) {
        super();
        this.context = context;
        this.blurRadius = blurRadius;
    }

    /**
     * 黑白处理
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool, outWidth and outHeight are not used here; the output size comes from the fixed
        // crop in convertToBlackWhite.
        return convertToBlackWhite(toTransform);
    }

    private Bitmap convertToBlackWhite(Bitmap bmp) {

        int width = bmp.getWidth(); // 获取位图的宽
        int height = bmp.getHeight(); // 获取位图的高

        int[] pixels = new int[width * height]; // 通过位图的大小创建像素点数组

        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // getPixels filled the array row by row with stride width, so the pixel at row i
                // and column j is at width * i + j.
                int grey = pixels[width * i + j];

                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                // The weights add up to 1.0, so the result stays within 0 to 255; for example, red
                // 200, green 100 and blue 50 give 60 + 59 + 5.5 = 124.5, which the cast truncates
                // to 124.
                grey = (int) (red * 0.3 + green * 0.59 + blue * 0.11);
                // Alpha is forced to fully opaque and the grey value is copied into red, green and
                // blue, so any transparency in the source is dropped.
                grey = 0xFF000000 | (grey << 16) | (grey << 8) | grey;
                pixels[width * i + j] = grey;
            }
        }

        // The grey pixels go into a new bitmap, so the input bitmap is only read and never
        // changed.
        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);

        //图片居中剧中处理
        bmp = ThumbnailUtils.extractThumbnail(bmp, 380, 460);

        // extractThumbnail scales the grey image to cover 380 by 460 and keeps its centre,
        // whatever size Glide asked for.
        return bmp;
    }
    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This matches equals: instances with equal radius and sampling always get equal hashes.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    public String getId() {
        return null;
    }

    // Glide 4 keys its disk cache by this digest instead of getId().
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest input is ID with the two ints appended as text; radius 0 and sampling 0 give
        // "BlurTransformation.100".
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }

    private static final String ID = "BlurTransformation.1";
    private static final int VERSION = 1;

    private float blurRadius;

    private static int MAX_RADIUS = 25;
}

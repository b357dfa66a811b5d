/*
 * Computes BitmapFactory sample sizes from image bounds read with inJustDecodeBounds, so no pixels
 * are decoded, and checks whether a path points to a usable image. Large WeChat images get a size
 * chosen by aspect ratio and longest side. Thumbnails go through computeSampleSize, which takes
 * computeInitialSampleSize's result under a 400-pixel side and 512*512 pixel limit and rounds it
 * up.
 */
package com.lanvitor.android.sdk.shareaction.util;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bonree.sdk.agent.engine.external.BitmapFactoryInstrumentation;

import java.io.File;

/**
 * 分享图片图片处理工具类
 */

public class ShareBitmapUtil {

    /**
     * 计算微信大图分享的采样率
     *
     * @param path 图片地址
     * @return 采样率
     */
    public static int computeSampleSizeForWeChatLargeImage(String path) {
        int scale = 1;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = scale;

        // 只读取图片尺寸, 结果写入 options 的 out 字段
        BitmapFactoryInstrumentation.decodeFile(path, options);

        int picWidth = options.outWidth;
        int picHeight = options.outHeight;

        // 处理奇数尺寸, 放大使得图片宽高都为偶数
        if (picWidth % 2 == 1) {
            picWidth += 1;
        }
        if (picHeight % 2 == 1) {
            picHeight += 1;
        }

        // Example: 3000x4000 gives maxSide 4000 and rate 0.75, landing in the near-square branch
        // and returning 2; 1080x1920 gives rate 0.5625 and falls to the next branch, returning
        // 1920/1280 = 1.
        int maxSide = Math.max(picWidth, picHeight);
        float rate = (float) Math.min(picWidth, picHeight) / (float) maxSide;
        // 按照宽高比区分处理, 接近1:1的图片按固定区间取采样率
        if (rate <= 1.0f && rate > 0.5625) {
            int maxp = 1280;
            if (maxSide < 1664) {
                return 1;
            } else if (maxSide >= 1664 && maxSide < 4990) {
                return 2;
            } else if (maxSide >= 4990 && maxSide < 10240) {
                return 4;
            } else {
                // Only sides of 10240 and above reach here, so the quotient is at least 8; e.g.
                // 12800 gives 10.
                maxSide /= maxp;
                // 整除结果为0时取1
                return maxSide == 0 ? 1 : maxSide;
            }
        } else if (rate <= 0.5625 && rate > 0.5) {
            int maxp = 1280;
            // 计算方式和比例是1:1一致
            int sampleSize = maxSide / maxp;
            return sampleSize == 0 ? 1 : sampleSize;
        } else {
            int maxp = 1280;
            // 其他比例(长图)按 1280 规格结合宽高比计算采样率, 向上取整
            double scale2 = (double) maxp / (1.0 * rate);
            double sampleSize = (double) maxSide / scale2;
            return (int) Math.ceil(sampleSize);
        }
    }


    /**
     * Limits for computeInitialSampleSize: one bound keeps both sides at least 400 pixels, the
     * other brings the pixel count to at most 512*512; when they conflict the pixel limit wins.
     */
    public static final int TARGET_SIZE_MINI_THUMBNAIL = 400;
    public static final int MAX_NUM_PIXELS_THUMBNAIL = 512 * 512;
    private static final int UNCONSTRAINED = -1;

    /**
     * 计算缩略图采样率
     *
     * @param path 图片文件路径
     * @return 缩略图采样大小
     */
    public static int computeSampleSizeForIcon(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 因为只需要读取尺寸, 是节省效率的考虑. 所以仅使用inJustDecodeBounds
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeFile(path, /* out */ options);

        return computeSampleSize(options, TARGET_SIZE_MINI_THUMBNAIL,
                MAX_NUM_PIXELS_THUMBNAIL);
    }

    /**
     * 计算缩略图采样率
     *
     * @param imageData 图片二进制数据
     * @return 缩略图采样大小
     */
    public static int computeSampleSizeForIcon(byte[] imageData) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 同上
        options.inJustDecodeBounds = true;
        // A null array throws NullPointerException here.
        BitmapFactoryInstrumentation.decodeByteArray(imageData, 0, imageData.length, options);

        return computeSampleSize(options, TARGET_SIZE_MINI_THUMBNAIL,
                MAX_NUM_PIXELS_THUMBNAIL);
    }

    private static int computeSampleSize(BitmapFactory.Options options,
                                         int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength,
                maxNumOfPixels);

        int roundedSize;
        // Sizes up to 8 round up to the next power of two (7 becomes 8, 3 becomes 4); larger ones
        // round up to a multiple of 8, so 13 becomes 16.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            // 向上取整到8的倍数
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * 计算缩略图的大小(解析图片尺寸)
     *
     * @param options          Options object that contains the size of original picture.
     * @param minSideLength    The minimum size that we expect, or UNCONSTRAINED
     *                         if we do not want to set a limit.
     * @param maxNumOfPixels   The max number of pixels that we can have.
     *                         Use UNCONSTRAINED if we do not want to set a limit.
     * @return 缩略图采样大小
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options,
                                                int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // Smallest sample size that fits the pixel budget: 4000x3000 against 262144 pixels gives
        // ceil(sqrt(45.78)) = 7.
        int lowerBound = (maxNumOfPixels == UNCONSTRAINED) ? 1 : (int) Math
                .ceil(Math.sqrt(w * h / maxNumOfPixels));

        int upperBound;
        // Largest sample size that keeps both sides at or above minSideLength: for 4000x3000 and
        // 400 it is min(10, 7) = 7, which is returned and then rounded to 8 by computeSampleSize.
        if (minSideLength == UNCONSTRAINED) {
            upperBound = 128;
        } else {
            // 这个强转truncate(int), 而floor仍是double. 比大小后再转类型
            upperBound = (int) Math.min(Math.floor(w / minSideLength),
                    Math.floor(h / minSideLength));
        }

        // A small image such as 300x300 has upperBound 0 and lowerBound 1, so the pixel-based 1 is
        // returned.
        if (upperBound < lowerBound) {
            return lowerBound;
        }

        if ((maxNumOfPixels == UNCONSTRAINED)
                && (minSideLength == UNCONSTRAINED)) {
            return 1;
        } else if (minSideLength == UNCONSTRAINED) {
            return lowerBound;
        }

        return upperBound;
    }

    /**
     * 判断图片地址是否有效
     *
     * @return true有效, false无效
     */
    public static boolean checkImagePathValidity(String path) {
        // Rejects an empty or null path, a missing or zero-length file, and any path
        // ImageType.isImage does not accept.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        if (!file.exists()) {
            return false;
        }

        if (file.length() == 0) {
            return false;
        }

        if (!ImageType.isImage(path)) {
            return false;
        }
        return true;
    }
}

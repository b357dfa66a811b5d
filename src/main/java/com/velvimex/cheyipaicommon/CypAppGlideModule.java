/*
 * Glide configuration for the whole app. Images decode as RGB_565 by default, the memory cache is
 * sized for two screens and the bitmap pool for three.
 */
package com.velvimex.cheyipaicommon;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class CypAppGlideModule extends AppGlideModule {

    int memorySize = (int) Runtime.getRuntime().maxMemory() / 8;
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes.
     */
    int diskCacheSize = 200 * 1024 * 1024;//硬盘缓存200m

    /**
     * Glide calls this while it builds its instance, so these settings apply to every request that
     * does not override them.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //默认解码格式 RGB_565，每像素2个字节（ARGB_8888 为4个字节）
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        //内存缓存为2屏
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)//设置缓存的内存空间
                .build();
        // Two separate calculators are built; the cache size comes from the first and the pool
        // size from the second, each shaped by its own screen count.
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        //Bitmap池3屏
        MemorySizeCalculator bitmapCalculator = new MemorySizeCalculator.Builder(context)
                .setBitmapPoolScreens(3)
                .build();
        builder.setBitmapPool(new LruBitmapPool(bitmapCalculator.getBitmapPoolSize()));
    }
}

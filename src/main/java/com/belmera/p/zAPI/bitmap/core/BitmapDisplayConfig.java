package com.belmera.p.zAPI.bitmap.core;

/**
 * The size an image is scaled down to when CYPBitmapHelper shows it (0: as loaded).
 */
public class BitmapDisplayConfig {
    private int bitmapWidth;
    private int bitmapHeight;

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }
}

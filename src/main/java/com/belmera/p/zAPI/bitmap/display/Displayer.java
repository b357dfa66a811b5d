/*
 * Contract for showing a bitmap in an ImageView: one call for a completed load, which also gets
 * the display config, and one for a failed load.
 */
package com.belmera.p.zAPI.bitmap.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belmera.p.zAPI.bitmap.core.BitmapDisplayConfig;

public interface Displayer {
    public void loadCompletedisplay(ImageView imageView, Bitmap bitmap, BitmapDisplayConfig config);

    public void loadFailDisplay(ImageView imageView, Bitmap bitmap);
}

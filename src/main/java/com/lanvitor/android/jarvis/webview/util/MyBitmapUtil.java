/*
 * Passes URL images to Glide through one shared instance; Glide replaces any earlier load into the
 * same view. A null view, or a null or empty URL, does nothing.
 */
package com.lanvitor.android.jarvis.webview.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a picture from a URL in an image view.
 */
public final class MyBitmapUtil {

    private static final MyBitmapUtil INSTANCE = new MyBitmapUtil();

    private MyBitmapUtil() {
    }

    public static MyBitmapUtil getInstance() {
        return INSTANCE;
    }

    public void disPlay(ImageView imageView, String url) {
        if (imageView == null || url == null || url.isEmpty()) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

package com.lanvitor.android.jarvis.webview.navigation.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Colours given as text by pages ("#RRGGBB", "#AARRGGBB").
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** Tints the image in the given colour; text that is no colour leaves it as it is. */
    public static void setImageViewTint(ImageView imageView, String color) {
        if (imageView == null || TextUtils.isEmpty(color)) return;
        try {
            imageView.setColorFilter(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // not a colour
        }
    }
}

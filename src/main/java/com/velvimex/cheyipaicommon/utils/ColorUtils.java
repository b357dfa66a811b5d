package com.velvimex.cheyipaicommon.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colour strings sent by the server, such as "#FF571A" or "FF571A".
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Parses a hex colour with or without the leading '#'. An empty or unparsable value gives
     * transparent.
     */
    public static int HextoColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        String c = color.trim();
        if (!c.startsWith("#")) {
            c = "#" + c;
        }
        try {
            return Color.parseColor(c);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}

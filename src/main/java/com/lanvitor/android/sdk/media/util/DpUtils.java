/*
 * Converts dp to whole pixels with the display density, rounding half up: 8dp at density 1.5 gives
 * 12.
 */
package com.lanvitor.android.sdk.media.util;

import android.content.Context;

public final class DpUtils {

    private DpUtils() {
    }

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

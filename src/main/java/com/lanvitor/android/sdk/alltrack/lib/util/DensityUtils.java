/*
 * Converts density-independent pixels to physical pixels using the screen density.
 */
package com.lanvitor.android.sdk.alltrack.lib.util;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values: 10dp at density 2.625 gives 26.25 +
        // 0.5 = 26.75, so 26.
        return (int) (dpValue * scale + 0.5f);
    }
}

package com.lanvitor.android.sdk.media.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class ToolbarUtil {

    private ToolbarUtil() {
    }

    /** Colours the status bar with color, drawn by the app (not translucent). */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}

package com.lanvitor.android.sdk.media.util;

import android.app.Activity;
import android.view.View;

public final class LightStatusBarUtils {

    private LightStatusBarUtils() {
    }

    /** Dark status bar icons on a light bar when dark is true, light icons otherwise. */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

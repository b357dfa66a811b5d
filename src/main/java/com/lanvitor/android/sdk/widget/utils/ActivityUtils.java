/*
 * Returns true only for an Activity that is not both finishing and destroyed and whose decor view
 * is attached to a window.
 */
package com.lanvitor.android.sdk.widget.utils;

import android.app.Activity;
import android.content.Context;

public class ActivityUtils {

    public static boolean checkActivityRunning(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        // activity 已经结束并且已销毁时视为不在运行
        if (activity.isFinishing() && activity.isDestroyed()) {
            return false;
        }

        if (!checkWindowTokenExist(activity)) {
            return false;
        }
        return true;
    }

    /**
     * A null window token means the decor view is not attached to a window.
     */
    private static boolean checkWindowTokenExist(Activity activity) {
        return activity.getWindow().getDecorView() != null && activity.getWindow().getDecorView().getWindowToken() != null;
    }
}

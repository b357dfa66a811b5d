package com.lanvitor.android.sdk.alltrack.rn.utils;

import android.app.Activity;
import android.view.View;

import com.lanvitor.android.sdk.alltrack.lib.AppStateManager;

/**
 * Finds React Native views: a React view's id is its React tag.
 */
public class RNViewUtils {

    /** The view of that React tag on the screen in front, or null. */
    public static View getTouchViewByTag(int viewTag) {
        Activity activity = AppStateManager.getInstance().getForegroundActivity();
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().findViewById(viewTag);
    }
}

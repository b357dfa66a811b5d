package com.lanvitor.android.sdk.naughty.util;

import android.app.Activity;
import android.content.Context;

/**
 * Performance tracking of React Native screens (created, first view shown). Which events it gives
 * the all-track engine no file says, so it records nothing.
 */
public final class PerformanceBuryManager {

    private static final PerformanceBuryManager INSTANCE = new PerformanceBuryManager();

    private PerformanceBuryManager() {
    }

    public static PerformanceBuryManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity, String module, String props) {
    }

    public void onActivityViewAdded(Context context) {
    }
}

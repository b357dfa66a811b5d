package com.lanvitor.android.sdk.naughty.util;

import android.app.Activity;

/**
 * Performance tracking of React Native screens. It feeds the all-track engine (part sdk-features),
 * which is not in the build yet, so it records nothing.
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
}

package com.velvimex.ui.mycyp.utils;

import android.app.Activity;

/**
 * Where the pay pages register themselves; nothing in the app asks for them yet, so none is kept.
 */
public class ActivityCollector {

    public static void addActivity(Activity activity) {
    }
}

/*
 * Keeps a weak reference to the activity most recently started or resumed, and clears it when that
 * same activity stops. getTopActivity therefore returns null while no tracked activity is in
 * front, or after the activity has been garbage collected.
 */
package com.lanvitor.android.hades;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class TopActivityWatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so holding the top activity here does not keep it from being collected.
     */
    private static WeakReference<Activity> sActivityWr;

    public static Activity getTopActivity() {
        return sActivityWr == null ? null : sActivityWr.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sActivityWr = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Activity activeActivity = getTopActivity();
        // 对于多个Activity之间切换的处理
        if (activeActivity != activity) {
            sActivityWr = new WeakReference<Activity>(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Activity activeActivity = getTopActivity();
        // App切入后台
        if (activeActivity == activity) {
            sActivityWr = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }
}

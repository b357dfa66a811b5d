/*
 * Keeps one process-wide instance. Once the caller registers it for activity lifecycle callbacks,
 * it weakly remembers the last resumed activity and counts started activities to tell whether the
 * app is in front. The class does not register itself; until registration, the foreground activity
 * is null and isForeground is false.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front and whether the app is in the foreground.
 */
public class AppStateManager implements Application.ActivityLifecycleCallbacks {
    private static final AppStateManager INSTANCE = new AppStateManager();
    /**
     * Weak so a finished activity can be collected; it is replaced on each resume and not cleared
     * on pause or stop, so a paused activity can still be returned.
     */
    private WeakReference<Activity> mForegroundActivity = new WeakReference<>(null);
    private int mStartedCount;

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public Activity getForegroundActivity() {
        return mForegroundActivity.get();
    }

    public boolean isForeground() {
        return mStartedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mForegroundActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below zero when a stop arrives whose start was never counted,
        // such as an activity already started before registration.
        if (mStartedCount > 0) {
            mStartedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

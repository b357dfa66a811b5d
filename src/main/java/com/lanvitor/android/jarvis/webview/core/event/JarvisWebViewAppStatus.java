package com.lanvitor.android.jarvis.webview.core.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Which activity of the app was resumed last. A page becomes active again (the app comes back
 * to the front) when its activity starts while it is still the last resumed one.
 */
final class JarvisWebViewAppStatus implements Application.ActivityLifecycleCallbacks {

    private static final JarvisWebViewAppStatus INSTANCE = new JarvisWebViewAppStatus();

    private WeakReference<Activity> mLastResumed = new WeakReference<>(null);
    private boolean mRegistered;

    private JarvisWebViewAppStatus() {
    }

    static JarvisWebViewAppStatus getInstance() {
        return INSTANCE;
    }

    /** Starts following the app's activities on first use. */
    synchronized boolean isTargetActivityTopResumed(Activity activity) {
        if (!mRegistered && activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            mRegistered = true;
        }
        return activity != null && mLastResumed.get() == activity;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        mLastResumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        if (mLastResumed.get() == activity) {
            mLastResumed = new WeakReference<>(null);
        }
    }
}

/*
 * Turns activity lifecycle callbacks into foreground and background changes: init registers once
 * on the application, a counter of started activities moves with each start and stop, and
 * listeners hear only when it goes from 0 to 1 (foreground) or from 1 to 0 (background). Listeners
 * can be added or removed at any time, even during a notification, since the list is
 * copy-on-write. Changes that happen before init are not reported.
 */
package com.lanvitor.android.sdk.dataupload2.upload.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app goes to the background (its last started activity stops) or
 * comes to the foreground.
 */
public final class GroundDetectUtil {

    public interface OnGroundChangedListener {
        void onGroundChanged(boolean toBackground, Activity activity);
    }

    private static final List<OnGroundChangedListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static boolean sRegistered;
    /**
     * Activities started and not yet stopped; the lifecycle callbacks that change it run on the
     * main thread.
     */
    private static int sStarted;

    private GroundDetectUtil() {
    }

    public static synchronized void init(Application application) {
        // A second init or a null application does nothing, so the callbacks are never registered
        // twice.
        if (sRegistered || application == null) {
            return;
        }
        sRegistered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment compares the old value, so only the start that moves the
                // count from 0 to 1 reports the foreground.
                if (sStarted++ == 0) {
                    notifyListeners(false, activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The guard keeps the count from going below 0 when a stop arrives without a
                // counted start, such as for an activity started before init.
                if (sStarted > 0 && --sStarted == 0) {
                    notifyListeners(true, activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void addListener(OnGroundChangedListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(OnGroundChangedListener listener) {
        LISTENERS.remove(listener);
    }

    private static void notifyListeners(boolean toBackground, Activity activity) {
        // Listeners run synchronously on the callback's thread, in the order they were added.
        for (OnGroundChangedListener listener : LISTENERS) {
            listener.onGroundChanged(toBackground, activity);
        }
    }
}

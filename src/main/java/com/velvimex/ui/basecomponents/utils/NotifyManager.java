/*
 * Lazy singleton bound to the application context that clears the app's notifications. It also has
 * a static check that matches foreground processes against the packages that answer the home
 * intent. The two parts share no state, and isDesktopRunning uses only the context passed to it.
 */
package com.velvimex.ui.basecomponents.utils;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The app's notifications, and whether the home screen is in front.
 */
public class NotifyManager {
    private static NotifyManager instance;
    private final Context context;

    private NotifyManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first call's context is kept; later calls return the same instance.
     */
    public static synchronized NotifyManager getInstance(Context context) {
        if (instance == null) {
            instance = new NotifyManager(context);
        }
        return instance;
    }

    /** Removes all of the app's notifications. */
    public void clear() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    /** True when the process in front is a home screen (launcher). */
    public static boolean isDesktopRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        // Every activity that answers ACTION_MAIN with CATEGORY_HOME counts as a launcher, and its
        // package name is compared with each foreground process name.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(home, 0);
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only processes at IMPORTANCE_FOREGROUND count, so a launcher that is running but not
            // in front does not match.
            if (p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                continue;
            }
            for (ResolveInfo r : launchers) {
                if (r.activityInfo.packageName.equals(p.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}

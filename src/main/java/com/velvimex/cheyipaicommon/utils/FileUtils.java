package com.velvimex.cheyipaicommon.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.velvimex.cheyipaibase.SharedPrefersUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App start and foreground checks.
 */
public final class FileUtils {
    static final String KEY_LAST_START_DAY = "common_last_start_day";

    private FileUtils() {
    }

    /**
     * True on the first call of each calendar day, false on the later ones that day. The day is
     * stored under KEY_LAST_START_DAY.
     */
    public static boolean isTodayFirstStartApp(Context context) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String last = (String) SharedPrefersUtils.getValue(context, KEY_LAST_START_DAY, "");
        if (today.equals(last)) {
            return false;
        }
        SharedPrefersUtils.putValue(context, KEY_LAST_START_DAY, today);
        return true;
    }

    /**
     * Whether the top task's top activity belongs to another app, i.e. this app is in the
     * background.
     */
    public static boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            return topActivity != null && !topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }
}

/*
 * Static platform helpers: naming the current process, reading manifest meta-data as text, and
 * re-formatting date strings. getCurProcessName tries the API 28 call first, then the
 * running-process list matched by pid, then the package name. The nested Build class reads the SDK
 * level into a constant when it is first used.
 */
package com.lanvitor.android.sdk.alltrack.lib.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import java.util.List;

public class StringUtil {
    /**
     * The name of the process this runs in; the package name when the system doesn't tell.
     */
    public static String getCurProcessName(Application application) {
        // Application.getProcessName exists only from API 28 on, so older systems go straight to
        // the process list.
        if (Build.VERSION_SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null) {
                return name;
            }
        }
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // A null list or a list without this pid falls through to the package name, which is
            // the default name of an app's main process.
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return application.getPackageName();
    }

    /**
     * The manifest meta-data of that name, as text; null when absent (and logged when required).
     */
    public static String getConfiguration(Context context, String key, boolean required) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares none. Any value type, such as an integer
            // or boolean, becomes text through String.valueOf, so true gives "true".
            Object value = metaData == null ? null : metaData.get(key);
            if (value == null && required) {
                android.util.Log.w("SA.StringUtil", "meta-data " + key + " is missing in the manifest");
            }
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The date text re-written from one pattern into another; the text as it is when it doesn't
     * fit the first.
     */
    public static String getStringByFormat(String date, String fromFormat, String toFormat) {
        if (date == null) {
            return null;
        }
        try {
            // Both patterns use the China locale, so month and day names follow it. parse reads
            // from the start of the text and ignores anything after a match, so trailing text does
            // not cause the fallback.
            java.util.Date parsed = new java.text.SimpleDateFormat(fromFormat, java.util.Locale.CHINA).parse(date);
            return new java.text.SimpleDateFormat(toFormat, java.util.Locale.CHINA).format(parsed);
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /**
     * Named like the platform class so the code above reads Build.VERSION_SDK_INT; inside
     * StringUtil this name hides android.os.Build.
     */
    private static final class Build {
        static final int VERSION_SDK_INT = android.os.Build.VERSION.SDK_INT;
    }
}

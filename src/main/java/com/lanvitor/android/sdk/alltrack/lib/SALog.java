/*
 * Log helper: d and i forward to info only when logging is enabled, which setEnableLog turns on
 * from the debug flag at construction. info itself is not gated and writes at info level, even for
 * d calls.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import android.util.Log;

/**
 * 日志输出样式工具类
 */
public class SALog {
    /**
     * 默认不输出日志
     */
    private static boolean enableLog = false;

    public static void d(String tag, String msg) {
        if (enableLog) {
            info(tag, msg, null);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (enableLog) {
            info(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (enableLog) {
            info(tag, msg, null);
        }
    }

    public static void i(String tag, Throwable tr) {
        if (enableLog) {
            info(tag, "", tr);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (enableLog) {
            info(tag, msg, tr);
        }
    }

    /**
     * Exceptions from Log.i are caught and printed only when logging is on.
     */
    public static void info(String tag, String msg, Throwable tr) {
        try {
            Log.i(tag, msg, tr);
        } catch (Exception e) {
            printStackTrace(e);
        }
    }

    public static void printStackTrace(Exception e) {
        if (enableLog && e != null) {
            e.printStackTrace();
        }
    }

    public static void printStackTrace(Throwable e) {
        if (enableLog && e != null) {
            e.printStackTrace();
        }
    }

    static void setEnableLog(boolean enableLog) {
        SALog.enableLog = enableLog;
    }

    static boolean isLogEnabled() {
        return enableLog;
    }
}

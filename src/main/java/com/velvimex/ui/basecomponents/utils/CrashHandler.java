/*
 * Process-wide singleton that, after init, becomes the default uncaught-exception handler. It logs
 * the thread name and stack trace, then passes the exception to whichever handler was the default
 * before it.
 */
package com.velvimex.ui.basecomponents.utils;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

/**
 * Logs an uncaught exception, then hands it on to the handler that was in place before init.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // The previous handler has to be read before this one is installed, or it would be lost.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        CYPLogger.e(TAG, "uncaught in " + thread.getName() + ": " + android.util.Log.getStackTraceString(ex));
        // Comparing with this stops endless recursion if init ran twice and saved itself as the
        // previous handler. With no previous handler, the exception is only logged.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}

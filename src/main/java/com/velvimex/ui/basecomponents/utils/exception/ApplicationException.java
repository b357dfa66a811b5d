package com.velvimex.ui.basecomponents.utils.exception;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

/**
 * The app's global handler of uncaught exceptions: logs the exception and hands it on to the
 * handler that was in place when it was made.
 */
public class ApplicationException implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "ApplicationException";
    private static ApplicationException instance;
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    private ApplicationException(Context context) {
        this.context = context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static synchronized ApplicationException getInstance(Context context) {
        if (instance == null) {
            instance = new ApplicationException(context);
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        CYPLogger.e(TAG, android.util.Log.getStackTraceString(ex));
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, ex);
        }
    }
}

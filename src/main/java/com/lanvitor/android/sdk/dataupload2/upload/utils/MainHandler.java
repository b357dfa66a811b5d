/*
 * Sends work to the app's main thread through one Handler shared by all callers: postDelayed
 * always queues the runnable, while runOnMainThread runs it inline when the caller is already on
 * that thread.
 */
package com.lanvitor.android.sdk.dataupload2.upload.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /** Runs now when on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}

/*
 * Shows a short toast through the application context from any thread: on the main thread it shows
 * at once, otherwise it is posted to the main thread through one shared handler. The resource-id
 * overload resolves the string first and then takes the same path.
 */
package com.velvimex.core.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.velvimex.core.base.modules.app.BaseApplication;

/**
 * Shows short toasts through the application context, from any thread.
 */
public class ToastHelper {

    private static volatile ToastHelper instance;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread calls
     * showToast.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    /**
     * An empty message shows nothing.
     */
    public void showToast(final String msg) {
        final Context context = BaseApplication.getApplication();
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Comparing loopers tells whether the caller is the UI thread; a worker thread's toast
        // waits in the main queue until the UI thread is free.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void showToast(int resId) {
        // With no application context the id is not resolved and nothing is shown.
        Context context = BaseApplication.getApplication();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }
}

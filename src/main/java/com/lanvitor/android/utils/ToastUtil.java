package com.lanvitor.android.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere, once {@link #init(Context)} has given the application.
 */
public final class ToastUtil {

    private static Context sContext;

    private ToastUtil() {
    }

    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** Does nothing before init or for empty text. */
    public static void show(String text) {
        if (sContext == null || text == null || text.isEmpty()) {
            return;
        }
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Covers an activity with a non-cancelable white Dialog while a React Native screen loads, and
 * removes it again. At most one cover is tracked, in a static weak reference.
 */
package com.lanvitor.android.sdk.naughty.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

/**
 * A plain full-screen cover shown while a React Native screen loads.
 */
public final class SplashScreen {

    private static WeakReference<Dialog> sDialog;

    private SplashScreen() {
    }

    public static void show(Activity activity, boolean fullScreen) {
        if (activity == null || activity.isFinishing()) return;
        // Dismisses any earlier cover first, so two shows in a row leave only the newest one on
        // screen.
        hide();
        Dialog dialog = new Dialog(activity, fullScreen
                ? android.R.style.Theme_NoTitleBar_Fullscreen : android.R.style.Theme_NoTitleBar);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        dialog.setCancelable(false);
        dialog.show();
        // Weak, so this static field does not keep the dialog or its activity alive.
        sDialog = new WeakReference<>(dialog);
    }

    public static void hide() {
        Dialog dialog = sDialog == null ? null : sDialog.get();
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window is gone already
            }
        }
        // Cleared even when nothing was showing, so a second hide does nothing.
        sDialog = null;
    }
}

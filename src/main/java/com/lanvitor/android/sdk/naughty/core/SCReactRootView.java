/*
 * A ReactRootView that, whenever a child view is added, first lets ReactRootView handle it, then
 * reports the addition to PerformanceBuryManager and hides the splash screen.
 */
package com.lanvitor.android.sdk.naughty.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.react.ReactRootView;
import com.lanvitor.android.sdk.naughty.util.PerformanceBuryManager;
import com.lanvitor.android.sdk.naughty.util.SplashScreen;

public class SCReactRootView extends ReactRootView {

    public SCReactRootView(Context context) {
        super(context);
    }

    public SCReactRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCReactRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs for every child, not just the first, so the performance hook and SplashScreen.hide can
     * be called many times.
     */
    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);

        // PerformanceBury
        PerformanceBuryManager.getInstance().onActivityViewAdded(getContext());

        // hide splash
        SplashScreen.hide();
    }

}

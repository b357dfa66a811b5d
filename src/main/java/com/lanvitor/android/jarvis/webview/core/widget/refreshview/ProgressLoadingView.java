/*
 * A ProgressBar that spins by rotating the whole view rather than by an indeterminate drawable;
 * startAnimator and stopAnimator are meant to be called in pairs by whatever drives the refresh.
 */
package com.lanvitor.android.jarvis.webview.core.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

/**
 * The spinner of the refresh header, turning only while refreshing.
 */
public class ProgressLoadingView extends ProgressBar {

    public ProgressLoadingView(Context context) {
        this(context, null);
    }

    public ProgressLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
    }

    public void startAnimator() {
        // Pivots on the view's own centre (0.5 of width and height) and makes one full turn every
        // 800 ms at constant speed, repeating without end until stopAnimator clears it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void stopAnimator() {
        clearAnimation();
    }
}

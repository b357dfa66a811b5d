/*
 * A text badge that is white 13sp text, centred on a rounded drawable background with 12dp side
 * padding. Calling show() makes it visible, slides it down from one own-height above its place
 * over 500 ms, and posts a runnable that starts the hide animation 2000 ms later. The hide
 * animation slides it back up by its own height. When that animation ends, the view goes GONE and
 * the optional Callback is told which view was hidden.
 */
package com.velvimex.cheyipaitrade.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaitrade.R;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * 大厅头部信息
 */

public class CarCountView extends AppCompatTextView {
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;
    private Callback mCallback;
    /**
     * Posted by show() to start the slide-out; the body is wrapped in the instrumentation pre-run
     * and post-run calls.
     */
    private Runnable runnable = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            startAnimation(mHiddenAction);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * May stay null; the hide listener checks for null before notifying.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public CarCountView(Context context) {
        super(context);
        init();
    }

    public CarCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextColor(getResources().getColor(R.color.white));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.cyp_tradinghall_count_red_radius17);
        setPadding(DensityUtil.dp2px(12f), 0, DensityUtil.dp2px(12f), 0);
        initAnimationCarSource();
    }

    private void initAnimationCarSource() {
        // Y moves from -1 (one own height above) to 0, so the badge drops into place.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        mShowAction.setDuration(500);
        mShowAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Mirror of the show animation: Y moves from 0 to -1, so the badge rises out of view.
        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE rather than INVISIBLE, so the hidden badge takes no layout space before the
                // callback runs.
                setVisibility(GONE);
                if (mCallback != null) {
                    mCallback.onViewHidden(CarCountView.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mHiddenAction.setDuration(500);
    }

    public void show() {
        // Cancels a pending hide so repeated calls restart the timer. For example, calls at t=0
        // and t=1500 hide at t=3500, not at t=2000.
        removeCallbacks(runnable);
        startAnimation(mShowAction);
        setVisibility(VISIBLE);

        // Counted from the start of the 500 ms show animation, so the badge rests in place for
        // about 1500 ms before sliding out.
        postDelayed(runnable, 2000);
    }

    /**
     * Notified after the hide animation ends and the view is already GONE.
     */
    public interface Callback {
        void onViewHidden(CarCountView view);
    }

}

/*
 * Builds a spinner and a text line in code, then changes them from refresh-state callbacks:
 * pulling shows the pull-down text, passing the release point changes the text, and refreshing
 * shows the spinner until onFinish hides it. Most other header callbacks are empty, so drag
 * progress, colours and horizontal drags leave the view unchanged.
 */
package com.velvimex.cheyipaicommon.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshHeader;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshKernel;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.constant.RefreshState;
import com.lanvitor.android.sdk.smartrefresh.layout.constant.SpinnerStyle;

import com.velvimex.cheyipaicommon.R;

/**
 * Pull-to-refresh header of the app's SmartRefreshLayout lists: a spinner and a line of text
 * that follows the refresh state (pull down, release, refreshing).
 */
public class RefreshLottieHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar mProgress;
    private final TextView mTitle;

    public RefreshLottieHeader(Context context) {
        this(context, null);
    }

    public RefreshLottieHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp turned into pixels with the screen density, for example 36 px at density 3; the
        // text gets half of it as its left gap.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        // The spinner is a fixed 20 dp square, for example 60 px at density 3.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        row.addView(mProgress, new android.widget.LinearLayout.LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setPadding(padding / 2, 0, 0, 0);
        mTitle.setText(R.string.common_refresh_pull_down);
        row.addView(mTitle);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden from the start, so the spinner shows only once the Refreshing state is reached.
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * The colours passed by the refresh layout are ignored, so the header keeps its default look.
     */
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * Returns 0 as the finish delay, so the header does not wait after hiding the spinner.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgress.setVisibility(View.GONE);
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are declined, which is why onHorizontalDrag does nothing.
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any other state leaves text and spinner as they were; after Refreshing the spinner stays
        // visible until onFinish or a new pull-down.
        switch (newState) {
            case PullDownToRefresh:
                mProgress.setVisibility(View.GONE);
                mTitle.setText(R.string.common_refresh_pull_down);
                break;
            // The spinner is left as the previous state set it.
            case ReleaseToRefresh:
                mTitle.setText(R.string.common_refresh_release);
                break;
            case Refreshing:
                mProgress.setVisibility(View.VISIBLE);
                mTitle.setText(R.string.common_refresh_refreshing);
                break;
            default:
                break;
        }
    }
}

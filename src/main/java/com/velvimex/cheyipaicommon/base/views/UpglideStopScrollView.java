package com.velvimex.cheyipaicommon.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to an OnScrollListener.
 */
public class UpglideStopScrollView extends ScrollView {

    /**
     * Receives the new scroll position (px from the top) on every scroll change.
     */
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener mOnScrollListener;

    public UpglideStopScrollView(Context context) {
        super(context);
    }

    public UpglideStopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpglideStopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(t);
        }
    }
}

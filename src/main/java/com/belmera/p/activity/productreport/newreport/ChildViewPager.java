/*
 * Measures each page with no height limit, then lays itself out at the height of the tallest page
 * and records that height for getMaxHeightSize.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pager inside the scrolling report: it keeps horizontal swipes to itself, and measures as
 * tall as its tallest page (getMaxHeightSize), so pages of different heights fit.
 */
public class ChildViewPager extends ViewPager {
    /**
     * Height of the tallest page at the last measure that found a page taller than 0; it stays 0
     * until such a measure.
     */
    private int maxHeightSize;

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxHeightSize() {
        return maxHeightSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its full natural height; for example, pages of 300
            // and 520 px give 520 and an EXACTLY spec of 520.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no pages, or only pages of zero height, the caller's spec is kept and maxHeightSize
        // does not change.
        if (height > 0) {
            maxHeightSize = height;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Asks each ancestor to stop intercepting for this gesture, so the enclosing scroll view
        // cannot take the swipe.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}

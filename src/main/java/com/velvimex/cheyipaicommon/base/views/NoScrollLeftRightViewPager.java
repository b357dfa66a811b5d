package com.velvimex.cheyipaicommon.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that cannot be swiped left or right; pages change through setCurrentItem only, and
 * touches reach the pages' own views.
 */
public class NoScrollLeftRightViewPager extends ViewPager {

    public NoScrollLeftRightViewPager(Context context) {
        super(context);
    }

    public NoScrollLeftRightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}

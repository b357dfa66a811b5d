/*
 * A tab title for a pager indicator that shows only two colours, switching at the middle of a
 * swipe, and optionally switches text size when its page is selected or deselected.
 */
package com.velvimex.cheyipaicommon.base.views;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title whose colour flips from normal to selected at the middle of a page swipe, and whose
 * text size (sp) is mSelectedSize when selected and mNormalSize otherwise (0 keeps the size).
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * At 0.5 the swap happens half way: a leavePercent of 0.4 keeps the selected colour, while 0.5
     * turns it normal.
     */
    private static final float FLIP_PERCENT = 0.5f;
    private float mSelectedSize;
    private float mNormalSize;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    public void setmSelectedSize(float selectedSize) {
        mSelectedSize = selectedSize;
    }

    public void setmNormalSize(float normalSize) {
        mNormalSize = normalSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Both sizes start at 0, so without a setter call the size from the superclass or layout
        // stays.
        if (mSelectedSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedSize);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mNormalSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The colour is always exactly one of the two, never a blend in between.
        setTextColor(leavePercent >= FLIP_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= FLIP_PERCENT ? mSelectedColor : mNormalColor);
    }
}

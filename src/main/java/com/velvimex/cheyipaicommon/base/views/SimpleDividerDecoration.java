/*
 * Reserves dividerHeight px below each list row and paints a bar of the common divider colour into
 * that gap, spanning the list's width inside its left and right padding. getItemOffsets and onDraw
 * use the same height, so the bar exactly fills the space that was reserved.
 */
package com.velvimex.cheyipaicommon.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.R;

/**
 * Horizontal divider of dividerHeight px (1 px by default) under each row of a vertical list,
 * in the common divider colour.
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;
    private final Paint dividerPaint = new Paint();

    public SimpleDividerDecoration(Context context) {
        this(context, 1);
    }

    public SimpleDividerDecoration(Context context, int dividerHeight) {
        this.dividerHeight = dividerHeight;
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.common_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the last row also gets a gap and a divider below it.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so only rows on screen get a bar. Each bar starts at
        // the child's bottom edge, which is the top of the reserved gap; for example, a child with
        // bottom 200 and height 1 gets a bar from 200 to 201.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, dividerPaint);
        }
    }
}

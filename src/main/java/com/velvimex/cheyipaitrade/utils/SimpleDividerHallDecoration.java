/*
 * Reserves and draws a one-pixel line beneath RecyclerView items in a linear layout, and leaves
 * grid layouts untouched. getItemOffsets reserves the space per adapter position, while onDraw
 * paints the line under each visible child, both using the color and height set in the
 * constructor.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaitrade.R;

public class SimpleDividerHallDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint = new Paint();
    private int dividerHeight;

    public SimpleDividerHallDecoration(Context context) {
        dividerPaint.setColor(context.getResources().getColor(R.color.stheme_color_line_c));
        // The height is in pixels, not dp, so the line is one physical pixel on every screen
        // density.
        dividerHeight = 1;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int childPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // GridLayoutManager extends LinearLayoutManager, so it must be tested before the linear
        // branch; a missing layout manager or any grid gets no offset.
        if (layoutManager == null || layoutManager instanceof GridLayoutManager) {
            return;

        } else if (layoutManager instanceof LinearLayoutManager) {
            setLinearOffset(rect, childPosition, itemCount);
        }
    }

    /**
     * 设置线性布局的RecyclerView的分隔线
     */
    private void setLinearOffset(Rect rect, int childPosition, int childCount) {
        // Positions 0 and 1 get no space; every later position, and NO_POSITION (-1) for a view
        // being removed, gets dividerHeight at the bottom. Example: with five items, positions 2,
        // 3 and 4 each add 1 px.
        if (childPosition == 0 || childPosition == 1)
            rect.set(0, 0, 0, 0);
        else
            rect.set(0, 0, 0, dividerHeight);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left;
        int right;
        int top;
        int bottom;
        final int childCount = parent.getChildCount();

        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();

        //绘制分隔线的背景, 最后一个item不需要绘制背景
        for (int index = 0; index < childCount - 1; index++) {
            View childView = parent.getChildAt(index);
            top = childView.getBottom();
            bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }

    }


}

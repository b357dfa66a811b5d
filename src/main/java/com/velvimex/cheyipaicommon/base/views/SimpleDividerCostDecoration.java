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
 * Gap of dividerHeight px between the rows of a cost list (none after the last row), painted in
 * colorRes (the common divider colour by default).
 */
public class SimpleDividerCostDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;
    private final Paint dividerPaint = new Paint();

    public SimpleDividerCostDecoration(Context context, int dividerHeight) {
        this(context, dividerHeight, R.color.common_divider);
    }

    public SimpleDividerCostDecoration(Context context, int dividerHeight, int colorRes) {
        this.dividerHeight = dividerHeight;
        dividerPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.bottom = last ? 0 : dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, dividerPaint);
        }
    }
}

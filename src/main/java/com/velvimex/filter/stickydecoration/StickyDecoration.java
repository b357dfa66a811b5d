/*
 * Puts a group title above the first row of each group and a divider above every other grouped
 * row, and pins the topmost group's title to the top of the list. getItemOffsets reserves the
 * space: the group height above a group's first row and the divide height above the others.
 * onDrawOver paints into that space, then the pinned title over it. Both go through groupName,
 * which leaves the first headerCount rows out of any group. Builder sets the sizes, colours and
 * header count, and every size starts at 0.
 */
package com.velvimex.filter.stickydecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.filter.stickydecoration.listener.GroupListener;

/**
 * Draws a group title above the first row of each group (the group a GroupListener names for an
 * adapter position), keeps the title of the topmost group pinned at the top of the list until the
 * next group's title pushes it away, and draws a divider line between rows of one group. The first
 * headerCount rows (list headers) get neither.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener mGroupListener;
    private int mGroupHeight;
    private int mDivideHeight;
    private int mDivideLeft;
    private int mTextSideMargin;
    private int mHeaderCount;
    private final Paint mGroupPaint = new Paint();
    private final Paint mDividePaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener groupListener) {
        mGroupListener = groupListener;
    }

    /**
     * Returns null for the header positions and for NO_POSITION, which getChildAdapterPosition
     * returns for a view no longer in the adapter, so such rows get no title, divider or offset.
     */
    private String groupName(int position) {
        if (position < mHeaderCount || position == RecyclerView.NO_POSITION) {
            return null;
        }
        return mGroupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // The first grouped position starts a group without looking at the header before it. Any
        // later row starts a group when its name differs from the row above; names A, A, B make
        // position 2 a start.
        return position == mHeaderCount || !name.equals(groupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        } else if (!TextUtils.isEmpty(groupName(position))) {
            outRect.top = mDivideHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String pinned = null;
        int pinnedBottom = mGroupHeight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = groupName(position);
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (pinned == null) {
                pinned = name;
                String next = groupName(position + 1);
                // When the topmost row is the last of its group and its bottom has moved above
                // mGroupHeight, the pinned title moves up with it, so the next title pushes it
                // out. With mGroupHeight 40 and a bottom at 25, the title is drawn from -15 to 25.
                if (next != null && !next.equals(name) && child.getBottom() < mGroupHeight) {
                    pinnedBottom = child.getBottom();
                }
                // When header rows are still visible above the first group, the pinned title stays
                // in that group's own title gap instead of covering the headers. A first row with
                // top 240 and mGroupHeight 40 puts it at 200 to 240.
                if (isFirstInGroup(position) && child.getTop() > mGroupHeight) {
                    pinnedBottom = child.getTop();
                }
            }
            if (isFirstInGroup(position)) {
                int top = child.getTop() - mGroupHeight;
                if (top >= 0) {
                    drawGroup(c, name, left, right, top, child.getTop());
                }
            } else if (mDivideHeight > 0) {
                // The divider fills the divide-height gap reserved above the row and is indented
                // by mDivideLeft on the left only.
                c.drawRect(left + mDivideLeft, child.getTop() - mDivideHeight, right, child.getTop(), mDividePaint);
            }
        }
        // The pinned title is drawn after the loop, so it lies on top of the row titles and
        // dividers drawn there.
        if (pinned != null) {
            drawGroup(c, pinned, left, right, pinnedBottom - mGroupHeight, pinnedBottom);
        }
    }

    private void drawGroup(Canvas c, String name, int left, int right, int top, int bottom) {
        c.drawRect(left, top, right, bottom, mGroupPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // fm.top is negative, so this centres the text's metrics in the band. With mGroupHeight
        // 40, fm.top -20 and fm.bottom 5, the baseline is 27.5 below top.
        float baseline = top + (mGroupHeight - fm.bottom - fm.top) / 2f;
        c.drawText(name, left + mTextSideMargin, baseline, mTextPaint);
    }

    /**
     * Each setter writes straight into the single decoration made in init, and build returns that
     * same object, so a setter called after build still changes it.
     */
    public static class Builder {

        private final StickyDecoration mDecoration;

        private Builder(GroupListener groupListener) {
            mDecoration = new StickyDecoration(groupListener);
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int color) {
            mDecoration.mGroupPaint.setColor(color);
            return this;
        }

        public Builder setGroupHeight(int height) {
            mDecoration.mGroupHeight = height;
            return this;
        }

        public Builder setDivideColor(int color) {
            mDecoration.mDividePaint.setColor(color);
            return this;
        }

        public Builder setDivideHeight(int height) {
            mDecoration.mDivideHeight = height;
            return this;
        }

        public Builder setDivideLeft(int left) {
            mDecoration.mDivideLeft = left;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            mDecoration.mTextPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int size) {
            mDecoration.mTextPaint.setTextSize(size);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            mDecoration.mTextSideMargin = margin;
            return this;
        }

        public Builder setHeaderCount(int headerCount) {
            mDecoration.mHeaderCount = headerCount;
            return this;
        }

        public StickyDecoration build() {
            return mDecoration;
        }
    }
}

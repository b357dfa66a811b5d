/*
 * On every frame this finds the nearest group header at or above the first visible row. It builds
 * or reuses one holder for that header, measures it to the list's inner width and draws it at the
 * top. When the next header row comes within the header's height, the pinned copy is shifted up by
 * the overlap. The drawn position and rect are recorded for PinnedHeaderRecyclerView to route
 * taps, and both are reset at the start of each pass so they describe only the latest draw.
 */
package com.velvimex.cheyipaicommon.base.views.pinnedheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the group the top row belongs to over the top of the list; the next group's
 * header pushes it up as it arrives. Works with a PinnedHeaderAdapter.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private RecyclerView.ViewHolder mPinnedHolder;
    private int mPinnedViewType = -1;
    private int mPinnedPosition = -1;
    private final Rect mPinnedRect = new Rect();

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        mPinnedPosition = -1;
        mPinnedRect.setEmpty();
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = -1;
        // The walk goes back from the first visible adapter position. If that row has no position
        // (-1), the loop does not run and nothing is drawn.
        for (int i = firstPosition; i >= 0; i--) {
            if (adapter.isPinnedPosition(i)) {
                headerPosition = i;
                break;
            }
        }
        if (headerPosition < 0) {
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        // A new holder is created only when there is none yet or the header's view type changes;
        // otherwise the same holder is rebound every frame.
        if (mPinnedHolder == null || mPinnedViewType != viewType) {
            mPinnedHolder = adapter.onCreatePinnedViewHolder(parent, viewType);
            mPinnedViewType = viewType;
        }
        adapter.onBindPinnedViewHolder(mPinnedHolder, headerPosition);
        View header = mPinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // A positive fixed layout height is used exactly. wrap_content, match_parent or missing
        // params measure the header at its natural height.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        int offset = 0;
        // Starting at child 1 skips the top row, and the first later header row found decides the
        // push. For example, header height 60 and next header top 40 give offset -20, so the
        // pinned copy is drawn 20 px higher.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && adapter.isPinnedPosition(pos)) {
                if (child.getTop() < header.getMeasuredHeight()) {
                    offset = child.getTop() - header.getMeasuredHeight();
                }
                break;
            }
        }
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop() + offset;
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
        mPinnedPosition = headerPosition;
        // The rect is where the header actually appears after the push, so its top may be above
        // the top padding.
        mPinnedRect.set(left, top, left + header.getMeasuredWidth(), top + header.getMeasuredHeight());
    }

    /**
     * Adapter position of the header drawn last, -1 if none.
     */
    int getPinnedPosition() {
        return mPinnedPosition;
    }

    /**
     * Where the pinned header was drawn last, in the list's coordinates.
     */
    Rect getPinnedRect() {
        return mPinnedRect;
    }
}

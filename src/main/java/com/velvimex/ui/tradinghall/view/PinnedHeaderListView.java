/*
 * Draws an extra header view over a ListView without adding it as a child. setPinnedHeaderView
 * stores the header and asks for a new layout, and onMeasure measures it with the list's own
 * specs. onLayout places it at the top and asks configureHeaderView for the first visible row's
 * state. dispatchDraw then paints it over the rows whenever that state left it visible. An adapter
 * that does not implement PinnedHeaderAdapter leaves the header unconfigured.
 */
package com.velvimex.ui.tradinghall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the current section's header pinned at its top. The adapter says for
 * each first visible row whether the header is hidden (0), shown (1) or being pushed up by the
 * next section (2), and fills the header in.
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedHeaderAdapter {
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        int getPinnedHeaderState(int position);

        void configurePinnedHeader(View header, int position, int alpha);
    }

    private static final int MAX_ALPHA = 255;

    /**
     * Null when the adapter set does not implement PinnedHeaderAdapter, and then
     * configureHeaderView returns at once.
     */
    private PinnedHeaderAdapter mAdapter;
    private View mHeaderView;
    /**
     * Written only by configureHeaderView, where state 0 clears it and states 1 and 2 set it, and
     * read by dispatchDraw to decide whether to paint the header.
     */
    private boolean mHeaderViewVisible;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeaderView(View view) {
        mHeaderView = view;
        if (mHeaderView != null) {
            setFadingEdgeLength(0);
        }
        // Runs onMeasure and onLayout again so the new header gets a size and a position.
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header is measured with the list's specs even though it is not a child, because
            // nothing else would give it a measured size.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            // Each layout pass re-checks the state for the row now at the top.
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    public void configureHeaderView(int position) {
        if (mHeaderView == null || mAdapter == null) {
            return;
        }
        int state = mAdapter.getPinnedHeaderState(position);
        switch (state) {
            case PinnedHeaderAdapter.PINNED_HEADER_GONE:
                mHeaderViewVisible = false;
                break;
            case PinnedHeaderAdapter.PINNED_HEADER_VISIBLE:
                mAdapter.configurePinnedHeader(mHeaderView, position, MAX_ALPHA);
                // Calls layout only when a pushed-up pass has moved the header off the top.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;
            case PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                // Without a first child the bottom falls back to the header height, which leads to
                // no shift and full opacity.
                int bottom = firstView != null ? firstView.getBottom() : mHeaderViewHeight;
                int headerHeight = mHeaderView.getHeight();
                int y;
                int alpha;
                // The header slides up by the amount the first row's bottom has crossed into it,
                // and it fades in proportion. For a 60 px header over a row ending at 20 px, y =
                // -40 and alpha = 255 * 20 / 60 = 85.
                if (bottom < headerHeight) {
                    y = bottom - headerHeight;
                    // Math.max keeps a header of zero height from dividing by zero.
                    alpha = MAX_ALPHA * (headerHeight + y) / Math.max(headerHeight, 1);
                } else {
                    y = 0;
                    alpha = MAX_ALPHA;
                }
                mAdapter.configurePinnedHeader(mHeaderView, position, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                }
                mHeaderViewVisible = true;
                break;
            // An unknown state leaves the visibility and position from the last call in place.
            default:
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header is drawn after the rows so that it sits on top of them.
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}

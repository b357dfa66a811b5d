/*
 * Draws one extra header view over an expandable list and keeps it in step with scrolling. The
 * list registers itself as its own scroll and group-click listener. On each scroll and each layout
 * it maps the first visible flat position to a group and child, asks the adapter for a state, and
 * then moves the header and sets its alpha. The header is measured and laid out here rather than
 * added as a child, and dispatchDraw paints it after the rows so it sits on top. Nothing happens
 * until both setHeaderView and an adapter implementing HeaderAdapter are set.
 */
package com.velvimex.ui.publicbusiness.report;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that keeps the header of the group at its top pinned above the rows. The
 * adapter ({@link HeaderAdapter}) says for the first visible row whether the header is hidden (0),
 * shown (1) or being pushed up by the next group (2), and fills it in. Tapping a group row toggles
 * it and records its state through {@link HeaderAdapter#setGroupClickStatus(int, int)}.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener,
        ExpandableListView.OnGroupClickListener {

    /**
     * This is the extra contract the list's adapter must implement. setAdapter drops header
     * support for adapters that don't implement it.
     */
    public interface HeaderAdapter {
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        int getHeaderState(int groupPosition, int childPosition);

        void configureHeader(View header, int groupPosition, int childPosition, int alpha);

        void setGroupClickStatus(int groupPosition, int status);

        int getGroupClickStatus(int groupPosition);
    }

    private static final int MAX_ALPHA = 255;

    private HeaderAdapter mAdapter;
    private View mHeaderView;
    private boolean mHeaderViewVisible;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Registering itself replaces any listener set earlier. A caller that later sets its own
        // scroll or group-click listener stops the header updates or the tap toggling.
        setOnScrollListener(this);
        setOnGroupClickListener(this);
    }

    public void setHeaderView(View view) {
        mHeaderView = view;
        if (mHeaderView != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter clears mAdapter, which turns header updates and the toggling in
        // onGroupClick into no-ops.
        mAdapter = adapter instanceof HeaderAdapter ? (HeaderAdapter) adapter : null;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (mAdapter != null) {
            // Status 0 means collapsed and any other value means expanded, so the next tap
            // collapses the group.
            if (mAdapter.getGroupClickStatus(groupPosition) == 0) {
                mAdapter.setGroupClickStatus(groupPosition, 1);
                parent.expandGroup(groupPosition);
            } else {
                mAdapter.setGroupClickStatus(groupPosition, 0);
                parent.collapseGroup(groupPosition);
            }
        }
        // Returning true marks the click as handled, so the list's own expand or collapse doesn't
        // also run. With no HeaderAdapter, taps on groups then do nothing.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header is not a child of the list, so it is measured here with the list's own
            // specs. Its size must be known before onLayout and configureHeaderView place it.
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
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /**
     * Shows, hides or pushes up the pinned header for the row at the given flat position.
     */
    public void configureHeaderView(int firstVisiblePosition) {
        if (mHeaderView == null || mAdapter == null || getExpandableListAdapter() == null
                || getExpandableListAdapter().getGroupCount() == 0) {
            return;
        }
        // Converts a flat position, which counts groups and children together, to a packed group
        // and child pair. For a group row the child part is -1.
        long packed = getExpandableListPosition(firstVisiblePosition);
        int group = getPackedPositionGroup(packed);
        int child = getPackedPositionChild(packed);
        switch (mAdapter.getHeaderState(group, child)) {
            case HeaderAdapter.PINNED_HEADER_GONE:
                mHeaderViewVisible = false;
                break;
            case HeaderAdapter.PINNED_HEADER_VISIBLE:
                mAdapter.configureHeader(mHeaderView, group, child, MAX_ALPHA);
                // The header is laid out again only when an earlier push-up has moved it, which
                // avoids a layout pass on every scroll.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;
            case HeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                int bottom = firstView != null ? firstView.getBottom() : mHeaderViewHeight;
                // y is how far the header is pushed above the top. For example, with a 60px header
                // and the first row's bottom at 20, y = -40 and alpha = 255 * 20 / 60 = 85. Once
                // that bottom reaches 60, y = 0 and alpha is full. The height check avoids
                // dividing by zero before the header has been measured.
                int y = bottom < mHeaderViewHeight ? bottom - mHeaderViewHeight : 0;
                int alpha = mHeaderViewHeight > 0 ? MAX_ALPHA * (mHeaderViewHeight + y) / mHeaderViewHeight : MAX_ALPHA;
                mAdapter.configureHeader(mHeaderView, group, child, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                }
                mHeaderViewVisible = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView(firstVisibleItem);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The header is drawn after super so it covers the rows. drawChild uses the position
        // configureHeaderView last gave it.
        if (mHeaderViewVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}

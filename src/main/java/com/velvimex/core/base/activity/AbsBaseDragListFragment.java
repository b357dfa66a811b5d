/*
 * Wraps the list in a SwipeRefreshLayout inside a FrameLayout. AbsBaseListFragment calls wrapList
 * while building its content view, and wrapList links a pull down to onFresh and reaching the last
 * row to onNextPage, as getMode() allows. One flag blocks repeated next-page calls until
 * pullDone() clears it, so subclasses must call pullDone() after every load, whether it succeeded
 * or failed.
 */
package com.velvimex.core.base.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvimex.core.base.components.newpullview.PullToRefreshBase;

/**
 * A list fragment with pull-to-refresh: a pull down calls {@link #onFresh()}, scrolling to the
 * last row calls {@link #onNextPage()}, as {@link #getMode()} allows; {@link #pullDone()} ends a
 * pull. {@link #getEmptyLayout()}, when not 0, is shown while the list has no rows.
 */
public abstract class AbsBaseDragListFragment extends AbsBaseListFragment {

    /**
     * Aliases of the Mode values, for getMode() overrides.
     */
    public static final PullToRefreshBase.Mode MODE_DISABLED = PullToRefreshBase.Mode.DISABLED;
    public static final PullToRefreshBase.Mode MODE_PULL_DOWN_TO_REFRESH = PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH;
    public static final PullToRefreshBase.Mode MODE_PULL_UP_TO_REFRESH = PullToRefreshBase.Mode.PULL_UP_TO_REFRESH;
    public static final PullToRefreshBase.Mode MODE_BOTH = PullToRefreshBase.Mode.BOTH;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Set when the end of the list is reached and cleared only by pullDone. Without it, every
     * further scroll event at the end would call onNextPage again.
     */
    private boolean loadingNextPage;

    @Override
    View wrapList(final ListView listView, View content) {
        refreshLayout = new SwipeRefreshLayout(listView.getContext());
        final PullToRefreshBase.Mode mode = getMode();
        // With PULL_UP_TO_REFRESH the swipe is off, but loading on scroll is still wired below.
        refreshLayout.setEnabled(mode.canPullDown());
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onFresh();
            }
        });
        if (mode.canPullUp()) {
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Example: with 10 rows, first visible 4 and 6 visible, 4+6=10 >= 10 fires.
                    // The totalItemCount > 0 check keeps an empty list from firing.
                    if (!loadingNextPage && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        loadingNextPage = true;
                        onNextPage();
                    }
                }
            });
        }
        FrameLayout frame = new FrameLayout(listView.getContext());
        // Android's addView throws IllegalStateException for a view that already has a parent, so
        // the content is moved in only when it is free.
        if (content.getParent() == null) {
            refreshLayout.addView(content);
        }
        frame.addView(refreshLayout);
        if (getEmptyLayout() != 0) {
            // The frame is passed only for layout params; the view is added explicitly below.
            // ListView.setEmptyView then toggles between the list and this view as the adapter
            // empties or fills.
            View empty = LayoutInflater.from(listView.getContext()).inflate(getEmptyLayout(), frame, false);
            frame.addView(empty);
            listView.setEmptyView(empty);
        }
        return frame;
    }

    protected PullToRefreshBase.Mode getMode() {
        return MODE_BOTH;
    }

    protected int getEmptyLayout() {
        return 0;
    }

    protected abstract void onFresh();

    protected abstract void onNextPage();

    /**
     * Ends the pull in progress.
     */
    public void pullDone() {
        // Clears the next-page guard and stops the refresh spinner, so one call ends either kind
        // of pull.
        loadingNextPage = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}

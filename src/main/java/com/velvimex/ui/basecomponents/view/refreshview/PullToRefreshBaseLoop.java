package com.velvimex.ui.basecomponents.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A refreshable view T under a header: the listener is told when the user pulls down (refresh) or
 * up (load more), and the header shows when the list was last updated.
 *
 * @param <T> the refreshable view
 */
public abstract class PullToRefreshBaseLoop<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBaseLoop<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBaseLoop<V> refreshView);
    }

    private final T refreshableView;
    private OnRefreshListener<T> onRefreshListener;
    private CharSequence lastUpdatedLabel;
    private boolean refreshing;

    public PullToRefreshBaseLoop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public void setLastUpdatedLabel(CharSequence label) {
        this.lastUpdatedLabel = label;
    }

    public CharSequence getLastUpdatedLabel() {
        return lastUpdatedLabel;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** A pull down: the listener refreshes. */
    public void pullDown() {
        refreshing = true;
        if (onRefreshListener != null) {
            onRefreshListener.onPullDownToRefresh(this);
        }
    }

    /** A pull up: the listener loads more. */
    public void pullUp() {
        refreshing = true;
        if (onRefreshListener != null) {
            onRefreshListener.onPullUpToRefresh(this);
        }
    }

    /** The listener's work is done. */
    public void onRefreshComplete() {
        refreshing = false;
    }
}

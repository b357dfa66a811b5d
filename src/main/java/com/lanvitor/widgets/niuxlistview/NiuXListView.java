/*
 * Adds pull-to-refresh, load-more and an empty state to ListView. One header that cannot be
 * selected holds an icon, a hint and the empty view, so the empty state scrolls with the list.
 * onTouchEvent adds up finger movement while the first row is visible and calls startRefresh when
 * a gesture ends with more than 60 dp pulled. onScroll calls startLoadMore once the last item is
 * on screen in a list that overflows. The refreshing and loadingMore flags block repeat calls
 * until the host calls stopRefresh or stopLoadMore, and a running refresh also blocks load-more.
 */
package com.lanvitor.widgets.niuxlistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down past its header and loads more when scrolled to its end
 * (while loading more is enabled); the listener is told of both. An empty view (icon and text)
 * can be shown in the header's place.
 */
public class NiuXListView extends ListView implements AbsListView.OnScrollListener {

    public interface INiuXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The pull threshold in dp, converted with the screen density when the finger lifts: 60 dp is
     * 180 px at a density of 3.0.
     */
    private static final float PULL_TO_REFRESH_DISTANCE_DP = 60f;

    private INiuXListViewListener listener;
    private final LinearLayout header;
    private final TextView headerHint;
    private final ImageView headerIcon;
    private final LinearLayout emptyView;
    private final ImageView emptyIcon;
    private final TextView emptyTitle;
    private final TextView emptyText;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * -1 marks that no gesture is in progress, so a move that arrives without a preceding down
     * adds nothing to pulled.
     */
    private float lastY = -1;
    /**
     * Net downward travel in px since the gesture began, counted only while the top row is
     * visible. Upward moves subtract from it.
     */
    private float pulled;

    public NiuXListView(Context context) {
        this(context, null);
    }

    public NiuXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);
        headerIcon = new ImageView(context);
        headerHint = new TextView(context);
        headerHint.setGravity(Gravity.CENTER);
        headerHint.setVisibility(View.GONE);
        header.addView(headerIcon);
        header.addView(headerHint);
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyIcon = new ImageView(context);
        emptyTitle = new TextView(context);
        emptyText = new TextView(context);
        emptyView.addView(emptyIcon);
        emptyView.addView(emptyTitle);
        emptyView.addView(emptyText);
        emptyView.setVisibility(View.GONE);
        header.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Passing false for isSelectable keeps the header from acting like an item. It still takes
        // position 0, so the first adapter row is at position 1 in item listeners.
        addHeaderView(header, null, false);
        // Calls super so that the list itself is the scroll listener. This method is not
        // overridden, so a caller's setOnScrollListener replaces this one and load-more stops
        // firing.
        super.setOnScrollListener(this);
    }

    public void setNiuXListViewListener(INiuXListViewListener listener) {
        this.listener = listener;
    }

    public void setHeaderIcon(Drawable icon) {
        headerIcon.setImageDrawable(icon);
        headerIcon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }

    /**
     * The pull header shows no hint text.
     */
    public void setEmptyHeaderHintText() {
        headerHint.setText("");
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    /**
     * Sets up the empty view: an icon, a title and a text (each left out when absent), the text
     * cut to maxLines lines, and an action text that runs onAction when tapped.
     */
    public void setEmptyView(int iconRes, String title, String text, int maxLines, String actionText,
                             final OnClickListener onAction) {
        // 0 is never a valid resource id, so passing it keeps the previous icon.
        if (iconRes != 0) {
            emptyIcon.setImageResource(iconRes);
        }
        emptyTitle.setText(title);
        emptyTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The action text goes on its own line after the text, so "No data" and "Retry" become "No
        // data\nRetry". With no text only the action shows, and with no action only the text
        // shows.
        emptyText.setText(TextUtils.isEmpty(actionText) ? text
                : TextUtils.isEmpty(text) ? actionText : text + "\n" + actionText);
        // One extra line is allowed for the action, so maxLines limits only the text. A maxLines
        // below 1 counts as 1, and 3 lines with an action gives 4.
        emptyText.setMaxLines(Math.max(1, maxLines) + (TextUtils.isEmpty(actionText) ? 0 : 1));
        emptyText.setOnClickListener(onAction);
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    public boolean isEmptyViewShown() {
        return emptyView.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the refreshing state and asks the listener to refresh.
     */
    public void startRefresh() {
        // Calls made while a refresh is running are ignored, so the listener hears once until
        // stopRefresh is called.
        if (refreshing) {
            return;
        }
        // The flag is set before the callback, so a listener that finishes synchronously can call
        // stopRefresh inside onRefresh.
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    private void startLoadMore() {
        if (!pullLoadEnable || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY >= 0 && getFirstVisiblePosition() == 0) {
                    pulled += ev.getRawY() - lastY;
                }
                lastY = ev.getRawY();
                break;
            // Any action other than down and move, such as up or cancel, ends the gesture. Only
            // then is the total pull compared with the threshold.
            default:
                if (pulled > PULL_TO_REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                    startRefresh();
                }
                lastY = -1;
                pulled = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires when the last item is on screen. visibleItemCount < totalItemCount skips lists
        // that fit entirely, including one holding only the header. onScroll keeps firing at the
        // bottom, and loadingMore stops duplicate loads.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && visibleItemCount < totalItemCount) {
            startLoadMore();
        }
    }
}

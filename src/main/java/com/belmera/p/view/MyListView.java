package com.belmera.p.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with a "load more" footer: scrolling to its end (or tapping the footer) asks the
 * listener for more when loading more is enabled; the screen reports back with stopLoadMore /
 * stopRefresh. setCanScroll(false) keeps the list from scrolling while nothing is to be shown.
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** The footer row; hide() and show() take it out of and into the list's layout. */
    public static class FooterView extends TextView {
        public FooterView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setPadding(0, 20, 0, 20);
            setText(com.velvimex.ui.R.string.common_loading_loadingmsg);
        }

        public void hide() {
            setVisibility(View.GONE);
        }

        public void show() {
            setVisibility(View.VISIBLE);
        }
    }

    /** True while a pull-to-refresh runs; the screens skip other loads meanwhile. */
    public boolean mPullRefreshing;
    private IXListViewListener listener;
    private FooterView mFooterView;
    private boolean pullLoadEnable;
    private boolean loading;
    private boolean canScroll = true;
    private String refreshTime;

    public MyListView(Context context) {
        super(context);
        init(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mFooterView = new FooterView(context);
        mFooterView.hide();
        addFooterView(mFooterView);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setOnScrollListener(this);
    }

    public FooterView getmFooterView() {
        return mFooterView;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (enable) {
            mFooterView.show();
        } else {
            mFooterView.hide();
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void stopRefresh() {
        loading = false;
        mPullRefreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    private void startLoadMore() {
        if (pullLoadEnable && !loading && listener != null) {
            loading = true;
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}

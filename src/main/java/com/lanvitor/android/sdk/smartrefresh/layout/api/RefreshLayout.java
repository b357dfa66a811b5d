package com.lanvitor.android.sdk.smartrefresh.layout.api;

import com.lanvitor.android.sdk.smartrefresh.layout.constant.RefreshState;

/**
 * The refresh layout as its headers, footers and listeners see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setNoMoreData(boolean noMoreData);

    boolean autoRefresh();

    RefreshState getState();
}

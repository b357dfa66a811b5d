package com.lanvitor.android.sdk.smartrefresh.layout.api;

import android.view.View;

/**
 * A footer shown below the content while loading more.
 */
public interface RefreshFooter {

    View getView();

    /** @return true if the footer shows the no-more-data state */
    boolean setNoMoreData(boolean noMoreData);

    void onLoading(boolean loading);
}

/*
 * Four callbacks spanning a refresh: start, refresh, load-more and completion.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.recyclerviewinterface;

public interface OnRecyclerStatusChangeListener {

    public void startRefresh();
    public void onRefresh();
    public void onLoadMore();
    public void refreshComplete();
}

/*
 * Refresh listener where only onRefresh and onLoadMore must be implemented; startRefresh and
 * refreshComplete default to doing nothing.
 */
package com.velvimex.ui.tradinghall.recyclerviewdemo.refreshrecyclerview;

public abstract class OnRecyclerChangeListener {

    public void startRefresh(){}

    public void refreshComplete(){}

    public abstract void onRefresh();
    public abstract void onLoadMore();
}

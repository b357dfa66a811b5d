/*
 * Presenter base that also serves as the pull-to-refresh listener for a ListView; both refresh
 * callbacks do nothing here, so subclasses override only the directions they support.
 */
package com.velvimex.ui.basecomponents.basemvp;

import android.widget.ListView;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;

import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshBaseLoop;

public class CYPBasePullRefreshPresenter<T> extends CYPBasePresenter<T> implements PullToRefreshBaseLoop.OnRefreshListener<ListView> {

    @Override
    public void onPullDownToRefresh(PullToRefreshBaseLoop<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBaseLoop<ListView> refreshView) {

    }
}

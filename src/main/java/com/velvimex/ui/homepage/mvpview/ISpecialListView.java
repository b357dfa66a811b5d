/*
 * Paging contract driven by SpecialListPresenter. When isData() returns true, pull-up stops
 * without a request. setHasMoreData and setLastUpDateTime both receive the presenter's isLoadMore
 * flag.
 */
package com.velvimex.ui.homepage.mvpview;

import android.app.Activity;
import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.homepage.models.bean.SpecialRevisionBean;

import java.util.List;

public interface ISpecialListView extends ICYPBaseView {
    /**
     * 是否有数据
     */
    boolean isData();


    /**
     * Gets only non-empty pages from a pull-up.
     */
    void addLoadData(List<SpecialRevisionBean> mList);

    /**
     * Gets each refresh result as is, which may be null or empty.
     */
    void setLoadData(List<SpecialRevisionBean> mList);

    /**
     * 展示是否加载更多
     *
     * @param isLoadMore
     */
    void setHasMoreData(boolean isLoadMore);


    /**
     * 下拉刷新数据更改提示
     *
     * @param isLoadMore
     */
    void setLastUpDateTime(boolean isLoadMore);

    void startActivity(Class<? extends Activity> cls, Bundle bundle);
}

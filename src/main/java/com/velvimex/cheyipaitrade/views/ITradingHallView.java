/*
 * Trading hall screen contract: list data or a failure, banner data, and a request to refresh the
 * list view.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;

public interface ITradingHallView {
    void loadTradingHallData(TradingHallCarEntity tradingHallCarEntity);

    void loadTradingHallFailure();
    void setBannerData(HomeBannerBean bannerBean);
    void updateListView();
}

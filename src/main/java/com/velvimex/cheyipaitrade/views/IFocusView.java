/*
 * Callbacks for the followed-cars screen: its trading-hall list, a load failure, and
 * recommendations.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;

public interface IFocusView {
    void loadTradingHallData(TradingHallCarEntity tradingHallCarEntity);

    void loadTradingHallFailure();
    void loadRecommendData(TradingHallCarEntity tradingHallCarEntity);
}

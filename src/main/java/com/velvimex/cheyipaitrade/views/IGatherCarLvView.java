/*
 * Contract for a gathered-car list screen: a request trigger, data delivery and a failure
 * callback.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;

public interface IGatherCarLvView {
    void requstGatherCarLvService();
    void showGatherLvData(TradingHallCarEntity tradingHallCarEntity);
    void loadGatherLvDataFailure();
}

/*
 * Round detail screen contract; round info, the round's car list and its reminder state arrive
 * through separate callbacks.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.RoundDetailBean;
import com.velvimex.cheyipaitrade.bean.RoundRemindBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;

public interface RoundDetailView  {
    void initRoundDetail(RoundDetailBean roundDetailBean);
    void initRoundCarList(TradingHallCarEntity tradingHallCarEntity);
    void initRoundRemind(RoundRemindBean roundRemindBean);
}

/*
 * Trade tab contract that receives the focus count, carried inside a trading-hall entity, and the
 * invitation entrance data.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.InvitationEntranceBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;

public interface ITradView {
    void loadFocusCount(TradingHallCarEntity tradingHallCarEntity);

    void loadInvitationEntrance(InvitationEntranceBean invitationEntranceBean);

}

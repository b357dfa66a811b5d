/*
 * Receives round data for the history round list screen.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.RoundBean;

public interface IHistoryRoundList_View {
     void initData(RoundBean roundBean);

}

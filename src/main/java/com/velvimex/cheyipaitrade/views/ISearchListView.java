/*
 * Search results screen contract built on the shared base view; each page arrives with its paging
 * counters.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;

public interface ISearchListView extends ICYPBaseView {
     void appendData(TradingHallCarEntity tradingHallCarEntity, int totalPage, int currentPage);
}

/*
 * Contract for a list screen receiving one loaded batch of cars.
 */
package com.velvimex.cheyipaitrade.views;

import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;

public interface BaseCarListView {
    void appendData(TradingHallCarEntity carEntity);
}

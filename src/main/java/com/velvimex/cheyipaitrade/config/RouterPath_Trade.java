/*
 * Route keys for the trading module: two plain names, and two scheme URIs that open the car detail
 * and bid pages.
 */
package com.velvimex.cheyipaitrade.config;

/**
 * 交易模块 Path
 */
public class RouterPath_Trade {
    public static final String TRADING_HALL_FRAGMENT = "tradeHall";

    public static final String TRADING_CAR_DETAIL = "velvimex://open/cypcarDetail";

    public static final String TRADING_CAR_DETAIL_BID = "velvimex://car_detail_bid/detailbid";

    public static final String TRADING_CAR_BIDAUTODEFINED = "bidAutoDefined";
}

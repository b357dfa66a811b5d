/*
 * Holds route path strings as shared constants, so every caller that navigates by path uses the
 * same spelling. Each path begins with a slash and a group segment, followed by one or more page
 * segments.
 */
package com.velvimex.ui.basecomponents.utils;

public class ARouterPath {
    public final static String CARDETAILINFO_ACTIVITY = "/deal/car_detail"; // 订单详情
    public final static String ACTIVITY_ORDINARY_CAR_LIST = "/activity/activity_ordinary_car_list"; // 普通拍列表
    /**
     * These two list paths carry the same label and share the /activity group, but differ in their
     * last segment.
     */
    public final static String ACTIVITY_ORDINARY_LIST = "/activity/activity_ordinary_list"; // 普通拍列表

    public final static String ZZ_MARKET_ACTIVITY = "/ZZmarket/carDetail";//臻智
    public final static String CAR_DETTIL_BIGCIRCLE = "/big_circle/car_detail";//朋友圈详情
    /**
     * This is the only path with three segments.
     */
    public final static String COMMON_WEBVIEW_ACTIVITY = "/cyp/common/wv";//CommonWebViewActivity  万能头部的跳转
    public final static String TRADING_HALL_ACTIVITY = "/tradinghall/main_list";//交易大厅跳转
    public final static String CASHIER_DESK = "/cashier_desk/cashier"; //收银台

    public final static String CYPTABACTIVITY_GROUP = "/cyptable/table";//普通拍，帮选 ，交易大厅，申请提报跳转

    public final static String MYCYP_HELP = "/mycyp/help"; //使用帮助跳转

    public final static String REAL_NAME_AUTHENTICATION = "/mycyp/real_name_authentication"; //实名认证

    public final static String CARBUSINESS_ACTIVITY = "/carbusiness/base_bridgewebview_activity";//手机卖车
    /**
     * This constant sits under the /order group, though its name starts with CARBUSINESS like the
     * one above it.
     */
    public final static String CARBUSINESSDETAIL_ACTIVITY = "/order/CarService_OrderDetail";//"现场评估服务"
    public final static String USER_ORDER_SCAN = "/order/scan"; //订金补款更换二维码通知页面
    public final static String USER_ORDER_SCAN_CONFIRM = "/order/scan_confirm"; //订金补款更换二维码时扫码成功界面
    /**
     * This payment step shares the /cashier_desk group with CASHIER_DESK, not the /order group of
     * the two scan pages before it.
     */
    public final static String ORDER_SETTLEMENT = "/cashier_desk/settlement"; //扫码成功，准备付款界面
}

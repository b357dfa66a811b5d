/*
 * Holds only compile-time constants for usage tracking: three integer event-type codes, two
 * user-count limits, three environment codes and a long list of string event identifiers grouped
 * by screen. The class has no methods and no instance state; callers read the static fields
 * directly. Because every field is a static final primitive or string literal, Java inlines its
 * value into each calling class at compile time, so changing a value here only takes effect in
 * classes that are recompiled.
 */
package com.velvimex.ui.basecomponents.utils;

/**
 * 埋点相关辅助
 * UserAction
 */

public class StatisticsHelper {
    //途径
    public static final int EVENTTYPE_LOAD = 1;
    /**
     * The three event-type codes run from 1 to 3 with no zero, so an int field left at its default
     * of 0 never matches any of them.
     */
    public static final int EVENTTYPE_CLICK = 2;
    public static final int EVENTTYPE_LEAVE = 3;
    //用户数
    public static final int USER_COUNT = 20;
    public static final int USER_COUNT_MAX = 100;

    /**
     * The environment codes also run from 1 to 3 and reuse the same numbers as the event-type
     * codes, so an int on its own does not show which set it came from, and passing one where the
     * other is expected still compiles.
     */
    public static final int ENVIRONMENT_TEST = 1;
    public static final int ENVIRONMENT_CITADEL = 2;
    public static final int ENVIRONMENT_OFFICIAL = 3;

    /**
     * Each string value is an exact, case-sensitive identifier. The constant names are upper-case,
     * but the values mix cases, as in "activity_CarList_pageView", so any copy of a value must
     * match it character for character or a String.equals comparison fails.
     */
    public static final String ACTIVITY_CARLIST_PAGEVIEW = "activity_CarList_pageView";
    public static final String ACTIVITY_CARDETAIL_PAGEVIEW = "activity_CarDetail_pageView";
    public static final String ACTIVITY_CARDETAILPAGE_BID_CLICK = "activity_CarDetailPage_bid_click";

    /**
     * The detail-page group shares the prefix "carDetailPage_". Values end in "_pageView" for a
     * screen being shown or "_click" for a tap, except CARDETAILPAGE_SHARESUCCESS, which has
     * neither suffix.
     */
    public static final String CARDETAILPAGE_PAGEVIEW = "carDetailPage_pageView";
    public static final String CARDETAILPAGE_BIDHISTORY_CLICK = "carDetailPage_bidHistory_click";
    public static final String CARDETAILPAGE_PRICEDETAIL_CLICK = "carDetailPage_priceDetail_click";
    public static final String CARDETAILPAGE_BID_CLICK = "carDetailPage_bid_click";
    public static final String CARDETAILPAGE_RAISEPRICE_CLICK = "carDetailPage_raisePrice_click";
    public static final String CARDETAILPAGE_FOLLOW_CLICK = "carDetailPage_follow_click";
    public static final String CARDETAILPAGE_UNFOLLOW_CLICK = "carDetailPage_unFollow_click";
    public static final String CARDETAILPAGE_SUBSCRIBE_CLICK = "carDetailPage_subscribe_click";
    public static final String CARDETAILPAGE_AFTERSALE_CLICK = "carDetailPage_afterSale_click";
    public static final String CARDETAILPAGE_SHARESUCCESS = "carDetailPage_shareSuccess";

    /**
     * The constant names here and below do not always follow the prefix of their values, so search
     * by the string value, not the constant name, when tracing an event back to its constant.
     */
    public static final String CARDETAILNAVIGATION_CLICK = "carDetailNavigation_click";
    public static final String CARDETAILPICTURE_PAGEVIEW = "carDetailPicture_pageView";
    public static final String CARDETAIL_ESTIMATE_CLICK = "carDetail_estimate_click";
    public static final String HISTORY_CARDETAIL_PAGEVIEW = "history_CarDetail_pageView";
    public static final String HISTORY_CARDETAIL_CLICK = "history_CarDetail_click";
    public static final String BIDLAYER_BID_CLICK = "bidLayer_bid_click";
    public static final String BIDLAYER_QUOTE_CLICK = "bidLayer_quote_click";
    public static final String FASTRAISEPRICELAYER_BID_CLICK = "fastRaisePriceLayer_bid_click";
    public static final String SEARCHPAGE_FASTRAISEPRICE_CLICK = "searchPage_fastRaisePrice_click";
    /**
     * This value starts with a capital "Watchlist_", while THALLPAGE_WATCHLIST_CLICK has
     * "Watchlist" in the middle of its value; the two strings are different identifiers.
     */
    public static final String WATCHLIST_FASTRAISEPRICE_CLICK = "Watchlist_fastRaisePrice_click";

    /**
     * In the home group the constant names differ from their values, for example
     * HOME_SEARCH_CAR_PRICE holds "indexSearchPriceIcon_click" and HOME_AUCTION_CLICK holds
     * "indexBidIcon_click".
     */
    public static final String HOME_SEARCH_CAR_PRICE = "indexSearchPriceIcon_click";
    public static final String HOME_BANNER_FINANCIAL = "indexBanner1_click";
    public static final String HOME_AUCTION_CLICK = "indexBidIcon_click";//竞拍
    public static final String HOME_MAINTENANCE_RECORD = "index4sIcon_click";//保养记录
    public static final String HOME_CAR_MARKET_CLICK = "indexzzcarmarket_click";
    public static final String TAB_GROUP_CAR_MARKET_PAGE_CLICK = "zzcarmarket_pageView";
    public static final String HOME_BANNER_CAR_EXHIBIT = "home_banner_car_exhibit";
    public static final String HELPDIALOG_PAGEVIEW = "helpDialog_pageView";
    public static final String HELPDIALOGCLOSE_CLICK = "helpDialogClose_click";
    /**
     * The constant name ends in CLIK while its value ends in "_click"; references use the name
     * exactly as spelled.
     */
    public static final String HELPDIALOGSEARCHHELP_CLIK = "helpDialogSearchHelp_click";
    public static final String HELPDIALOGCONTACT_CLICK = "helpDialogContact_click";

    public static final String HISTORYORDER_ZZCAR_PAGEVIEW = "historyOrder_zzcar_PageView";
    public static final String MYCARSTORE_ZZCAR_PAGEVIEW = "myCarStore_zzCar_PageView";//我的车辆--车辆上架
    public static final String MYPAYDEPOSIT_CLICK = "myPayDeposit_Click";//去支付 按钮
    public static final String ORDER_FORM_ACCEPT = "myAcceptOrder_Click";//接受订单  按钮
    /**
     * These values begin with "4s"; the constant names spell this as FOUR_S because a Java
     * identifier cannot start with a digit.
     */
    public static final String FOUR_SPAY_PAGEVIEW = "4sPay_pageView";//4S_确认支持 页面
    public static final String FOUR_SPAY_CLICK = "4sPay_click";//4S_确认支持  按钮
    public static final String FOUR_S_SCAN_CLICK = "4sScan_click";//4S_再次扫一扫 按钮
    public static final String FOUR_SSEARCH_CLICK = "4sSearch_click";//4S_查保养记录 按钮
    public static final String ORDER_FORM_GO = "ZZcarDetails_ordercar_PageView";//买家 --我要下单
    public static final String ORDER_FORM_SELL_PAGE = "myAcceptOrder_PageView";//卖家 -- 订单页面
    public static final String DETAILS_PAY_DEPOSIT_CLICK = "myPayDeposit_Click";//卖家 -- 订单详情页面_我已支付定金 按钮
    public static final String DETAILS_BUYER_ACCEPT_PAY_CLICK = "buyer_acceptToPay_Click";//卖家 -- 订单详情页面_同意收款 按钮
    public static final String DETAILS_BUYER_REFUSAL_PAY_CLICK = "buyer_RefusalToPay_Click";//卖家 -- 订单详情页面_拒绝收款 按钮
    public static final String DETAILS_SELLER_ACCEPT_REFUND_CLICK = "seller_acceptToRefund_Click";//买家-- 订单详情页面_同意卖家补款 按钮
    public static final String DETAILS_SELLER_REFUSAL_REFUND_CLICK = "seller_refusalToRefund_Click";//买家-- 订单详情页面_拒绝卖家补款 按钮


    /**
     * Live-room values are lower-case words joined by underscores, but the first letter's case
     * varies: ONCLICK_LIVEROOM_BID holds "onclick_liveroom_bid", while the other ONCLICK_
     * constants hold values that start with "Onclick_".
     */
    public static final String LIVEROOM_PAGE_SLIDE_SHOW = "liveroom_Page_slide_show";
    public static final String LIVEROOM_PAGE_SLIDE_HIDDEN = "liveroom_Page_slide_hidden";
    public static final String LIVEROOM_BID = "liveroom_bid";
    public static final String LIVEROOM_START_WATCH_JOIN = "liveroom_start_watch_join";
    public static final String LIVEROOM_START_WATCH_LEAVE = "liveroom_start_watch_leave";
    public static final String LIVEROOM_SEND_MESSAGE = "liveroom_send_message";
    public static final String LIVEROOM_GO_DETAIL = "liveroom_go_detail";
    public static final String ONCLICK_LIVEROOM_BID = "onclick_liveroom_bid";
    public static final String ONCLICK_LIVEROOM_GIFT = "Onclick_liveroom_gift";
    public static final String ONCLICK_LIVEROOM_GOLD_COINS = "Onclick_liveroom_gold_coins";
    public static final String ONCLICK_LIVEROOM_ROSE = "Onclick_liveroom_Rose";
    public static final String ONCLICK_LIVEROOM_SPORTS_CAR = "Onclick_liveroom_Sports_car";
    public static final String ONCLICK_LIVEROOM_PERFUME = "Onclick_liveroom_Perfume";
    public static final String ONCLICK_LIVEROOM_LOVE = "Onclick_liveroom_love";
    public static final String ONCLICK_LIVEROOM_REWARD = "Onclick_liveroom_reward";
    /**
     * The car-exhibit list has one go-to-detail event for each list state (living, waiting,
     * ended). The constant name and its value are spelled the same, so either can be used to
     * search.
     */
    public static final String CAR_EXHIBIT_LIST_LIVING_GO_DETAIL = "car_exhibit_list_living_go_detail";
    public static final String CAR_EXHIBIT_LIST_WAITING_GO_DETAIL = "car_exhibit_list_waiting_go_detail";
    public static final String CAR_EXHIBIT_LIST_PALY_END_GO_DETAIL = "car_exhibit_list_paly_end_go_detail";
    public static final String CAR_EXHIBIT_BANNER = "car_exhibit_banner";

    public static final String BUYER_APPLYFORREFUND_CLICK = "buyer_ApplyForRefund_click";//申请退款点击
    public static final String SELLER_APPLYFORCOMPENSATION_CLICK = "seller_applyForCompensation_Click";//申请赔偿点击



    public static final String INDEX_FIRSTLOOKCAR_CLICK = "indexFirstLookCar_click";
    public static final String MYCARSHARE_WECHATFRIEND_CLICK = "mycarShare_wechatfriend_click";
    public static final String MYCARSHARE_CIRCLEOFFRIENDS_CLICK = "mycarShare_circleoffriends_click";
    public static final String HISTORY_SEARCH_CLICK = "History_search_click";

    public static final String REGISTER_CLICK = "register_click";
    public static final String FORGET_CLICK = "forget_click";
    public static final String MYGARAGELIST_SHARE_CLICK = "mygarageList_share_click";


    public static final String INDEX_HELP_ICON_CLICK = "indexHelpIcon_click";


    /**
     * The search_YJG_ group has one screen event and one click event for each filter (City, Box,
     * displacement, Year); SEARCH_WJG_PAGEVIEW below is a separate screen event with its own
     * prefix.
     */
    public static final String SEARCH_YJG_CITY_CLICK = "search_YJG_City_click";
    public static final String SEARCH_YJG_PAGEVIEW = "search_YJG_pageView";
    public static final String PROFILEPAGE_PAGEVIEW_UNLOGIN = "profilePage_pageView_unlogin";
    public static final String SERVICEINDEX_PAGEVIEW = "serviceIndex_pageView";
    public static final String ATTESTATIONPAGE_PAGEVIEW = "attestationPage_pageView";
    public static final String SEARCHBAR_CLICK = "searchBar_click";
    public static final String THALLPAGE_PAGEVIEW_ALL = "tHallPage_pageView_all";
    public static final String LXWORD_SEARCH_CLICK = "Lxword_search_click";

    public static final String PHONELOGIN_PAGEVIEW = "phoneLogin_pageView";
    public static final String SEARCH_YJG_BOX_CLICK = "search_YJG_Box_click";
    public static final String SEARCH_YJG_DISPLACEMENT_CLICK = "search_YJG_displacement_click";
    public static final String SEARCH_YJG_YEAR_CLICK = "search_YJG_Year_click";

    public static final String SEARCH_WJG_PAGEVIEW = "search_WJG_pageView";
    public static final String SERVICEINDEX_HISTORYPRICE_CLICK = "serviceIndex_historyprice_click";
    public static final String SERVICE4S_CLICK = "service4S_click";

    public static final String SERVICEINDEX4S_CLICK = "serviceIndex4S_click";
    public static final String SUBSCRIBE_LIST_CLICK = "subscribe_List_click";
    public static final String SUBSCRIBETAB_CLICK = "subscribeTab_click";
    public static final String SERVICEFINANCE_CLICK = "serviceFinance_click";

    public static final String SUBSCRIBE_CARDETAIL_BID_CLICK = "subscribe_CarDetailPage_bid_click";
    public static final String INDEX_FIRSTLOOKCARCARMORE_CLICK = "indexFirstLookCarMore_click";
    public static final String MYSELLERLIST_PAGEVIEW = "mySellerList_PageView";
    public static final String MYCARLIST_PAGEVIEW = "mycarList_PageView";
    public static final String HISTORYPRICE_SEARCH_PAGEVIEW = "historyprice_search_pageView";
    public static final String SERVICEWARRANTY_CLICK = "serviceWarranty_click";
    public static final String SERVICE_COUNT_CAR = "serviceCountcars_click";
    public static final String MYORDERLIST_PAGEVIEW = "myOrderList_PageView";
    public static final String ORDERLIST_EVALUATE_CLICK = "orderList_evaluate_click";

    public static final String USER_ENTER_NOTES = "User_enter_notes";

    public static final String SUBSCRIBE_CARLIST_PAGEVIEW = "subscribe_CarList_pageView";
    public static final String SUBSCRIBE_CARDETAIL_PAGEVIEW = "subscribe_CarDetail_pageView";
    public static final String PERSONAL_PAGEVIEW = "personal_pageView";
    public static final String INDEX_PAGEVIEW = "index_pageView";
    public static final String INDEX_BANNER2_CLICK = "indexBanner2_click";
    public static final String SUBSCRIBE_PAGEVIEW = "subscribe_pageView";
    public static final String SUBSCRIBEADD_PAGEVIEW = "subscribeAdd_pageView";

    /**
     * Each trading-hall filter confirmation has its own value of the form
     * "tHallPage_<filter>Confirm_click": location, grade, emission, domicile and age limit.
     */
    public static final String THALLPAGE_LOCATIONCONFIRM_CLICK = "tHallPage_locationConfirm_click";
    public static final String THALLPAGE_GRADECONFIRM_CLICK = "tHallPage_gradeConfirm_click";
    public static final String THALLPAGE_EMISSIONCONFIRM_CLICK = "tHallPage_emissionConfirm_click";
    public static final String THALLPAGE_DOMICILECONFIRM_CLICK = "tHallPage_domicileConfirm_click";
    public static final String THALLPAGE_AGELIMITCONFIRM_CLICK = "tHallPage_ageLimitConfirm_click";
    public static final String THALLPAGE_BRAND_CLICK = "tHallPage_brand_click";
    public static final String THALLPAGE_CARLIST_CLICK = "tHallPage_carList_click";
    public static final String THALLPAGE_SORT_CLICK = "tHallPage_sort_click";
    public static final String THALLPAGE_PRICE_CLICK = "tHallPage_price_click";
    public static final String THALLPAGE_WATCHLIST_CLICK = "tHallPage_Watchlist_click";

    /**
     * Follow and unfollow are separate values here and in the detail-page group
     * ("carDetailPage_follow_click" and "carDetailPage_unFollow_click"), so the same action on two
     * screens produces two different identifiers.
     */
    public static final String THALLPAGE_FOLLOW_CLICK = "tHallPage_follow_click";
    public static final String THALLPAGE_UNFOLLOW_CLICK = "tHallPage_unFollow_click";

    public static final String ORDERSETTLE_SUBMIT_CLICK = "orderSettle_submit_click";
    public static final String ORDEREVALUATE_SUBMIT_CLICK = "orderEvaluate_submit_click";

    public static final String ORDERDETAIL_EVALUATE_CLICK = "orderDetail_evaluate_click";

    public static final String INDEX_BUTTOMICONTRADE_CLICK = "indexBottomIconTrade_click";
    public static final String INDEX_SPECILLIST_CLICK = "indexSpecilList_click";
    public static final String FIRSTLOOKCARDETAIL_SUBSCRIBE_CLICK= "firstLookCarDetail_subscribe_click";

    public static final String FIRSTLOOKCARLIST_DETAIL_CLICK = "firstLookCarList_detail_click";
    public static final String FIRSTLOOKCARLIST_FOLLOW_CLICK = "firstLookCarList_follow_click";
    public static final String TRUEFIRSTLOOKCARDETAIL_SUBSCRIBE_CLICK= "trueFirstLookCarDetail_subscribe_click";
    public static final String DISPUTEZZCAR_PAGEVIEW = "DisputezzCar_PageView";

    /**
     * The constant names begin with HOME_PLJ or PLJ, but every value begins with "PLJ_" and uses
     * "PageView" or "Click" with a capital letter, unlike most values in this class.
     */
    public static final String HOME_PLJ_ENTER_CLICK = "PLJ_HomeEnter_Click";
    public static final String HOME_PLJ_LIST_PAGE_CLICK = "PLJ_List_PageView";
    public static final String PLJ_DETAIL_PAGEVIEW = "PLJ_Detail_PageView";
    public static final String PLJ_DETAIL_OFFER_CLICK = "PLJ_Detail_Offer_Click";
    public static final String PLJ_DETAIL_BID_CLICK = "PLJ_Detail_Bid_Click";


    /**
     * Casing differs within this group: HOMEPAGE_ACTIVITY_CLICK holds "Homepage_activity_click",
     * while HOMEPAGE_ACTIVITY_MORE_CLICK holds "homePage_activity_more_click".
     */
    public static final String EVENT_CARLIST_CLICK = "event_carList_click";//赛事车辆列表
    public static final String HOMEPAGE_ACTIVITY_CLICK = "Homepage_activity_click";
    public static final String HOMEPAGE_ACTIVITY_CAR_CLICK = "Homepage_activity_car_click";
    public static final String HOMEPAGE_ACTIVITY_MORE_CLICK = "homePage_activity_more_click";
    public static final String HOME_TOPLINE_CLICK = "Home_topLine_click";
    public static final String HOME_TOPLINELIST_CLICK = "Home_topLineList_Click";

    /**
     * The FREE_MARKET_ constants hold values that begin with "ZZcar", so the constant name does
     * not appear in any of its values.
     */
    public static final String FREE_MARKET_STORE_SHARE_CLICK = "ZZcarmerchantstore_share_click";
    public static final String FREE_MARKET_CAR_DETAILS_CLICK = "ZZcarDetails_click";
    public static final String FREE_MARKET_DETAILS_CALLSELLER_CLICK = "ZZcarDetails_callseller_click";
    public static final String FREE_MARKET_DETAILS_ORDERCAR_CLICK = "ZZcarDetails_ordercar_click";
    public static final String BUY_CAR_DETAIL_PAGE_CLICK = "myBuyCarDetail_PageView";
    public static final String SELL_CAR_DETAIL_PAGE_CLICK = "mySellCarDetail_PageView";
    public static final String FREE_MARKET_CAR_DETAILS_SHARE_CLICK = "ZZcarDetails_share_click";



}

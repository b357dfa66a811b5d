/*
 * Holds shared analytics constants: event-type and environment codes, user-count figures, a
 * mini-program page path, a long list of event-name strings grouped by screen (login, orders,
 * home, profile, bidding hall, live room, dialogs) and four relative URL paths. There are no
 * methods; other code reads the fields directly. The final String and int fields are compile-time
 * constants, so Java copies their values into each class that uses them, and a changed value takes
 * effect there only after recompiling.
 */
package com.velvimex.cheyipaicommon.utils;

public class StatisticsHelper {

    public static final String REPORT_VERSION = "shdv002"; //版本号

    /**
     * Event types use 1 to 3 and the environment codes below reuse the same 1 to 3, so an int such
     * as 2 means click or pre-release only once you know which group it came from.
     */
    public static final int EVENTTYPE_LOAD = 1;//加载
    public static final int EVENTTYPE_CLICK = 2;//点击
    public static final int EVENTTYPE_LEAVE = 3;//离开

    public static final int ENVIRONMENT_TEST = 1;//测试环境
    public static final int ENVIRONMENT_CITADEL = 2;//预发布环境
    public static final int ENVIRONMENT_OFFICIAL = 3;//正式环境


    /**
     * Both are plain ints with no check here between them; as given, the required count 20 is
     * below the 100 of USER_COUNT_MAX.
     */
    public static final int USER_COUNT = 20;//必传 注册用户数
    public static final int USER_COUNT_MAX = 100;//注册用户数

//----------------登陆----------------------------------

    //微信分享跳转的小程序链接关联的页面( pages开始到问号 ? 之前的串)例如： /pages/hall/main?id=20929
    public static final String WEIXIN_PAGE_COMMON = "pages/hall/main";

    /**
     * From here on each value is the event name itself and the field is only a handle: renaming a
     * field changes no value, while editing a value changes it for every use. The activity_ and
     * subscribe_ prefixes split one screen by entry, as in 'activity_CarDetail_pageView' versus
     * 'subscribe_CarDetail_pageView'.
     */
    public static  final String ACTIVITY_CARDETAIL_PAGEVIEW="activity_CarDetail_pageView";
    public static  final String SUBSCRIBE_CARDETAIL_PAGEVIEW="subscribe_CarDetail_pageView";
    public static  final String SUBSCRIBE_CARDETAIL_BID_CLICK="subscribe_CarDetailPage_bid_click";
    public static  final String ACTIVITY_CARLIST_PAGEVIEW ="activity_CarList_pageView";
    public static  final String SUBSCRIBE_CARLIST_PAGEVIEW="subscribe_CarList_pageView";

    public static final String CARDETAIL_ESTIMATE_CLICK="carDetail_estimate_click";//预估

    public static final String FORGET_CLICK = "forget_click";//忘记密码
    public static final String REGISTER_CLICK = "register_click";//免费注册

    /* 用户第一次启动APP，展示调用此协议*/
    public static final String USER_ENTER_NOTES = "User_enter_notes";
    /* 调用第三方工具，包含 有盟，融云，人脸识别*/
    public static final String USER_THIRD_AGREEMENT = "user_third_Agreement";

    //-----------------我的订单---------------------------------
    public static  final String MYORDERLIST_PAGEVIEW ="myOrderList_PageView";
    /**
     * Order and seller lists have separate page-view names, so the two lists are told apart by
     * value alone.
     */
    public static  final String MYSELLERLIST_PAGEVIEW="mySellerList_PageView";

    /**
     * The field name ends in CLICK but the value, 'zzcarmarket_pageView', is a page-view name; go
     * by the value when reading what it records.
     */
    public static final String TAB_GROUP_CAR_MARKET_PAGE_CLICK = "zzcarmarket_pageView";// 广场 商城PV

    //--------------------------首页-------------------------------------------

    public static final String HOME_SUBSCRIBESUCCESS="Home_SubscribeSuccess";//订阅成功

    /**
     * The car click adds '_car' before '_click', so the zone click and a car click inside it stay
     * separate values.
     */
    public static final String HOMEPAGE_ACTIVITY_CLICK = "Homepage_activity_click";//特价专区点击
    public static final String HOMEPAGE_ACTIVITY_CAR_CLICK = "Homepage_activity_car_click";//点击特殊车辆

    /**
     * This value starts with 'homePage' while the two above use 'Homepage'; as strings they
     * differ, so a case-sensitive match on 'Homepage_activity' does not catch it.
     */
    public static final String HOMEPAGE_ACTIVITY_MORE_CLICK = "homePage_activity_more_click";//查看更多活动

    public static final String INDEX_PAGEVIEW="index_pageView"; //首页

    public static final String HOME_TOPLINE_CLICK="Home_topLine_click";//头条栏
    public static final String HOME_MYSUBSCRIBE_CLICK="Home_MySubscribe_click";//心仪好车
    public static final String HOME_RECOMMENDSUBSCRIBEITEM_CLICK="Home_RecommendSubscribeItem_click";//好车推荐栏
    /**
     * The bar itself uses 'Home_topLine_click' while each item uses 'Home_topLineList_Click' with
     * a capitalised suffix; both strings must be kept exactly as written.
     */
    public static final String HOME_TOPLINELIST_CLICK="Home_topLineList_Click";//头条栏中的每一个项
    /**
     * Pairs with HOME_BANNER_FINANCIAL further down, which holds 'indexBanner1_click'; the banner
     * number is the only difference.
     */
    public static  final String INDEX_BANNER2_CLICK="indexBanner2_click";//激情任性玩

    public static  final String INDEX_BUTTOMICONTRADE_CLICK="indexBottomIconTrade_click";//挂牌交易
    public static  final String INDEX_HELP_ICON_CLICK="indexHelpIcon_click";//疑问点击
    public static  final String INDEX_FIRSTLOOKCAR_CLICK="indexFirstLookCar_click";//先睹为快
    public static  final String INDEX_FIRSTLOOKCARCARMORE_CLICK="indexFirstLookCarMore_click";//先睹为快更多
    public static  final String INDEX_SPECILLIST_CLICK="indexSpecilList_click";//专属活动
    public static  final String FIRSTLOOKCARDETAIL_SUBSCRIBE_CLICK="firstLookCarDetail_subscribe_click";//先睹为快车辆详情

    /**
     * The value is the detail subscribe name with a 'true' prefix, kept apart from
     * FIRSTLOOKCARDETAIL_SUBSCRIBE_CLICK just above.
     */
    public static final String TRUEFIRSTLOOKCARDETAIL_SUBSCRIBE_CLICK="trueFirstLookCarDetail_subscribe_click";//先睹为快车辆真实 未删除  详情

    public static  final String FIRSTLOOKCARLIST_FOLLOW_CLICK="firstLookCarList_follow_click";//先睹为快车辆关注
    /**
     * Shares its comment with FIRSTLOOKCARDETAIL_SUBSCRIBE_CLICK, yet its value names the list
     * page and a detail click, so the two are separate events.
     */
    public static  final String FIRSTLOOKCARLIST_DETAIL_CLICK="firstLookCarList_detail_click";//先睹为快车辆详情

    /**
     * Both fields end in PAGE_CLICK but hold PageView names; sell and buy differ only in 'Sell'
     * versus 'Buy' inside 'my...CarDetail_PageView'.
     */
    public static final String SELL_CAR_DETAIL_PAGE_CLICK = "mySellCarDetail_PageView";//我卖的车辆详情
    public static final String BUY_CAR_DETAIL_PAGE_CLICK = "myBuyCarDetail_PageView";//我买的车辆详情

    public static final String DISPUTEZZCAR_PAGEVIEW = "DisputezzCar_PageView";//纠纷


    public static  final String BUYER_APPLYFORREFUND_CLICK="buyer_ApplyForRefund_click";//买家申请退款
    public static  final String PAYMENTDETAILS_LIST_CLICK="PaymentDetails_list_click";//交易账户
    public static  final String MARGIN_PAGEVIEW="Margin_PageView";//保证金板块
    public static  final String MARGIN_EXTRACT_CLICK="Margin_extract_click";//提取保证金按钮
    public static  final String MARGIN_PAYMENTDETAILS_CLICK="Margin_paymentDetails_click";//支付详情

    /**
     * The extract-margin flow has a page view and two clicks, and its detail page a page view and
     * a cancel click; all five values share the 'ExtractMargin' stem.
     */
    public static  final String EXTRACTMARGIN_PAGEVIEW="ExtractMargin_PageView";//提取保证金
    public static  final String EXTRACTMARGIN_ALLEXTRACT_CLICK="ExtractMargin_allExtract_click";//全部提取
    public static  final String EXTRACTMARGIN_CONFIRM_CLICK="ExtractMargin_confirm_click";//下一步按钮

    public static  final String EXTRACTMARGINDETAIL_PAGEVIEW="ExtractMarginDetail_PageView";//提取保证金详情
    public static  final String EXTRACTMARGINDETAIL_CANCEL_CLICK="ExtractMarginDetail_cancel_click";//撤销按钮



    public static  final String HISTORYORDER_ZZCAR_PAGEVIEW="historyOrder_zzcar_PageView";//历史订单
    public static  final String MYCARSTORE_ZZCAR_PAGEVIEW="myCarStore_zzCar_PageView";//我的车列表
    /**
     * Shares its comment with MYCARSTORE_ZZCAR_PAGEVIEW but holds 'mycarList_PageView', a
     * different event.
     */
    public static  final String MYCARLIST_PAGEVIEW="mycarList_PageView";//我的车列表
    public static  final String MYCARSHARE_CIRCLEOFFRIENDS_CLICK="mycarShare_circleoffriends_click";//朋友圈分享点击
    public static  final String MYCARSHARE_WECHATFRIEND_CLICK="mycarShare_wechatfriend_click";//分享微信好友

    public static  final String HISTORY_CARDETAIL_PAGEVIEW="history_CarDetail_pageView";//历史成交
    public static  final String HISTORY_CARDETAIL_CLICK="history_CarDetail_click";//历史成交详情
    public static  final String HISTORY_SEARCH_CLICK="History_search_click";//历史搜索点击
    public static  final String HISTORYPRICE_SEARCH_PAGEVIEW="historyprice_search_pageView";//历史价格查询
    /**
     * The three exhibit-list jumps to a car detail differ only in the state word: living, paly_end
     * or waiting.
     */
    public static  final String CAR_EXHIBIT_LIST_LIVING_GO_DETAIL="car_exhibit_list_living_go_detail";//直播或者更多展览车 跳ca
    public static  final String CAR_EXHIBIT_LIST_PALY_END_GO_DETAIL="car_exhibit_list_paly_end_go_detail";//回放跳car
    public static  final String CAR_EXHIBIT_LIST_WAITING_GO_DETAIL="car_exhibit_list_waiting_go_detail";//预约车辆进入贷
    public static  final String CAR_EXHIBIT_BANNER="car_exhibit_banner";//轮播图点击
    /**
     * These HOME_ fields hold 'index'-prefixed values, for example HOME_AUCTION_CLICK is
     * 'indexBidIcon_click'; search by the value when tracing an event back to its field.
     */
    public static  final String HOME_CAR_MARKET_CLICK="indexzzcarmarket_click";//首页车市场入口点击
    public static  final String HOME_SEARCH_CAR_PRICE="indexSearchPriceIcon_click";//首页找车询价入口点击
    public static  final String HOME_AUCTION_CLICK="indexBidIcon_click";//首页竞拍车入口点击
    public static  final String HOME_MAINTENANCE_RECORD="index4sIcon_click";//首页查看保养记录入口点击

    public static  final String HOME_BANNER_FINANCIAL="indexBanner1_click";//首页金融入口点击
    public static  final String HOME_BANNER_CAR_EXHIBIT="home_banner_car_exhibit";//首页车展平台入口点击
    public static  final String HOME_VOUCHER_OUT="home_voucher_out";//预约并完成领券
    public static final String SERVICE_COUNT_CAR ="serviceCountcars_click";//精品
    //弹窗
    public static  final String HELPDIALOG_PAGEVIEW="helpDialog_pageView";//弹窗
    /**
     * The help dialog has one page view and three clicks, each value starting with 'helpDialog'.
     */
    public static  final String HELPDIALOGCONTACT_CLICK="helpDialogContact_click";//弹窗联系客服
    public static  final String HELPDIALOGSEARCHHELP_CLIK="helpDialogSearchHelp_click";//弹窗搜索帮助
    public static  final String HELPDIALOGCLOSE_CLICK="helpDialogClose_click";//弹窗关闭


    //-----------------------------我的-----------------------------------

    //事件埋点命名规则：【页面】 【按钮、icon等名称】_【事件类型】_click，例如“首页签到按钮点击”，事件埋点名称：index_sign_click

    public static final String EVENT_CARLIST_CLICK="event_carList_click";
    /////////////////////我的

    public static final String PROFILEPAGE_PAGEVIEW_UNLOGIN="profilePage_pageView_unlogin";//个人中心未登录页面PV
    /**
     * Together with PROFILEPAGE_PAGEVIEW_UNLOGIN above, profile views are split into two names by
     * login state.
     */
    public static final String PERSONAL_PAGEVIEW="personal_pageView";//个人中心页面PV


    /**
     * The value is just 'new_member', with neither the page part nor the '_click' suffix of the
     * naming rule above.
     */
    public static final String MYCYP_NEW_MEMBER="new_member";//新人抽奖

    ////////////////////////////////认证页面-------我的
    public static  final String ATTESTATIONPAGE_PAGEVIEW="attestationPage_pageView";////个人信息认证活体认证页面PV

    //////////////重要功能入口-----------------我的
    public static final String SERVICEINDEX_PAGEVIEW = "serviceIndex_pageView"; //重要功能入口
    /**
     * All four service-entry values start with 'service', but only two continue with 'Index', so
     * 'serviceIndex' alone does not match 'serviceFinance_click' or 'serviceWarranty_click'.
     */
    public static final String SERVICEINDEX4S_CLICK = "serviceIndex4S_click";// 重要功能-4S服务点击
    public static final String SERVICEFINANCE_CLICK = "serviceFinance_click";//分期购车点击
    public static final String SERVICEINDEX_HISTORYPRICE_CLICK = "serviceIndex_historyprice_click";//  历史价格查询点击
    public static final String SERVICEWARRANTY_CLICK = "serviceWarranty_click";


    public static  final String SUBSCRIBE_PAGEVIEW="subscribe_pageView";//我的订阅列表
    /**
     * One value covers both the car-market and square tabs, so the name alone does not say which
     * tab was picked; the next value likewise covers both bidding states.
     */
    public static  final String SUBSCRIBETAB_CLICK="subscribeTab_click";//车市场和广场分别点击
    public static  final String SUBSCRIBE_LIST_CLICK="subscribe_List_click";//竞拍中和竞拍结束点击


    /////////////////////////////////////////////////////////联系客服-------我的
    public static final String LXWORD_SEARCH_CLICK = "Lxword_search_click";// 关键字搜索
    ///////////////////////////////////////////////////////////////////////选择关注品牌页
    public static final String THALLPAGE_BRAND_CLICK = "tHallPage_brand_click";// 选择品牌
    public static final String THALLPAGE_CARLIST_CLICK = "tHallPage_carList_click";//  选择车系

    /**
     * All filter values share 'tHallPage_'; the age, domicile, emission, grade and location
     * filters end in 'Confirm_click', while price and sort end in plain '_click'.
     */
    public static final String THALLPAGE_PAGEVIEW_ALL = "tHallPage_pageView_all";// 全部pv
    public static final String THALLPAGE_PRICE_CLICK = "tHallPage_price_click";// 价格
    public static final String THALLPAGE_AGELIMITCONFIRM_CLICK = "tHallPage_ageLimitConfirm_click";// 车龄
    public static final String THALLPAGE_DOMICILECONFIRM_CLICK = "tHallPage_domicileConfirm_click";//归属地
    public static final String THALLPAGE_EMISSIONCONFIRM_CLICK = "tHallPage_emissionConfirm_click";// 排放/能源类型/
    public static final String THALLPAGE_GRADECONFIRM_CLICK = "tHallPage_gradeConfirm_click";// 车系/车级
    public static final String THALLPAGE_LOCATIONCONFIRM_CLICK = "tHallPage_locationConfirm_click";//位置
    public static final String THALLPAGE_FOLLOW_CLICK = "tHallPage_follow_click";// 关注
    public static final String THALLPAGE_UNFOLLOW_CLICK = "tHallPage_unFollow_click";// 取消关注
    public static final String THALLPAGE_WATCHLIST_CLICK = "tHallPage_Watchlist_click";// 关注列表
    public static final String THALLPAGE_SORT_CLICK = "tHallPage_sort_click"; // 精选排序
    ////////////////////竞价大厅

    public static final String BIDLAYER_QUOTE_CLICK="bidLayer_quote_click";///报价输入
    /**
     * Entering a quote and pressing bid are two names under the 'bidLayer_' prefix.
     */
    public static final String BIDLAYER_BID_CLICK="bidLayer_bid_click";////竞价

    /////////////我卖的车-con点击
    public static final String SELLER_APPLYFORCOMPENSATION_CLICK="seller_applyForCompensation_Click";//卖家申请赔偿
    ///////////////////////////////////////////历史价格查询页（车污价格咨询）
    public static  final String SEARCH_YJG_PAGEVIEW="search_YJG_pageView";//爱车实际价格查询车型选择页
    /**
     * The city, year, displacement and box selector clicks reuse the 'search_YJG_' stem of the
     * page view above.
     */
    public static final String SEARCH_YJG_CITY_CLICK = "search_YJG_City_click";//  城市
    public static final String SEARCH_YJG_YEAR_CLICK = "search_YJG_Year_click";
    public static final String SEARCH_YJG_DISPLACEMENT_CLICK = "search_YJG_displacement_click";
    public static final String SEARCH_YJG_BOX_CLICK = "search_YJG_Box_click";

    ///////////////////////////////find车页面（车污找车）
    public static final String SEARCH_WJG_PAGEVIEW = "search_WJG_pageView";// find车查询页
    ////////////////////////////////////////////////////竞价大厅
    public static final String SEARCHBAR_CLICK="searchBar_click";//搜索栏点击
    /**
     * The fast raise-price action has three names: from the search page, the bid inside its layer,
     * and from the watchlist, whose value starts with uppercase 'Watchlist'.
     */
    public static final String SEARCHPAGE_FASTRAISEPRICE_CLICK="searchPage_fastRaisePrice_click";
    public static final String FASTRAISEPRICELAYER_BID_CLICK="fastRaisePriceLayer_bid_click";
    public static final String WATCHLIST_FASTRAISEPRICE_CLICK="Watchlist_fastRaisePrice_click";
    public static final String NEWBIEGUIDE_PAGEVIEW="NewbieGuide_PageView";//竟拍引导页PV
    public static final String CARDETAILPAGE_BIDHISTORY_CLICK="carDetailPage_bidHistory_click";//车辆详情bid History点击
    public static final String CARDETAILPAGE_RAISEPRICE_CLICK="carDetailPage_raisePrice_click";//车辆详情快速溢价点击
    public static final String CARDETAILPAGE_PRICEDETAIL_CLICK="carDetailPage_priceDetail_click";//车辆详情查看价格详情点击
    public static  final String ADDITIONSUBSCRIPTION_CONFIRMADD_CLICK="AdditionSubscription_ConfirmAdd_click";//新增车系关注确认
    /**
     * All five 'MySubscription_' values end in '_click' and are told apart by the middle word.
     */
    public static final String MYSUBSCRIPTION_STARTSUBSCRIPT_CLICK="MySubscription_StartSubscript_click";//我的订阅的点我关注
    public static final String MYSUBSCRIPTION_SUBSCIPTIONITEM_CLICK="MySubscription_SubsciptionItem_click";//我的订阅的订阅列表
    public static final String MYSUBSCRIPTION_EDTION_CLICK="MySubscription_Edtion_click";//我的订阅的订阅编辑
    public static final String MYSUBSCRIPTION_DELETE_CLICK="MySubscription_Delete_click";//我的订阅的订阅删除
    public static final String MYSUBSCRIPTION_NOTIFICATION_SETTING_CLICK="MySubscription_Notification_Setting_click";//消息通知设置

    ////////////////////////////////////////////////////竞价订单界面
    public static  final String ORDERDETAIL_EVALUATE_CLICK="orderDetail_evaluate_click";//订单评价
    /**
     * Evaluation can start from order detail or order list, giving two values that differ only in
     * their page part; ORDEREVALUATE_SUBMIT_CLICK then covers the submit.
     */
    public static  final String ORDERLIST_EVALUATE_CLICK="orderList_evaluate_click";//订单评价
    public static  final String ORDEREVALUATE_SUBMIT_CLICK="orderEvaluate_submit_click";//订单提交

    public static final String DETAILS_PAY_DEPOSIT_CLICK = "myPayDeposit_Click";//支付保证金
    /**
     * Holds the same string as DETAILS_PAY_DEPOSIT_CLICK, 'myPayDeposit_Click', so readers of
     * either field get one identical name and cannot tell the two apart by value.
     */
    public static final String MYPAYDEPOSIT_CLICK = "myPayDeposit_Click";//支付保证金

    /**
     * Java field names cannot start with a digit, so values beginning with '4s' live in fields
     * named FOUR_...; this page view pairs with FOUR_SPAY_CLICK below.
     */
    public static final String FOUR_SPAY_PAGEVIEW="4sPay_pageView";//4s模块点击
    public static final String ORDER_FORM_SELL_PAGE = "myAcceptOrder_PageView";//买家订单页（4s点评）页面
    public static final String ORDER_FORM_ACCEPT = "myAcceptOrder_Click";//接受
    /**
     * The value is the order-car page view, differing from FREE_MARKET_DETAILS_ORDERCAR_CLICK only
     * in '_PageView' versus '_click'.
     */
    public static final String ORDER_FORM_GO = "ZZcarDetails_ordercar_PageView";//付款

    public static final String FREE_MARKET_CAR_DETAILS_CLICK = "ZZcarDetails_click";//UV点击
    public static final String FREE_MARKET_CAR_DETAILS_SHARE_CLICK = "ZZcarDetails_share_click";//分享点击
    public static final String FREE_MARKET_DETAILS_CALLSELLER_CLICK = "ZZcarDetails_callseller_click";//联系卖家点击
    public static final String FREE_MARKET_DETAILS_ORDERCAR_CLICK = "ZZcarDetails_ordercar_click";//我要预订点击
    public static final String FREE_MARKET_STORE_SHARE_CLICK = "ZZcarmerchantstore_share_click";//店铺分享点击

    public static final String CARDETAILPAGE_AFTERSALE_CLICK="carDetailPage_afterSale_click";//车辆详情售后点击

    /**
     * Shares its comment with SERVICEINDEX4S_CLICK but holds 'service4S_click' without 'Index', so
     * the two remain different events.
     */
    public static final String SERVICE4S_CLICK = "service4S_click";// 重要功能-4S服务点击
    public static final String FOUR_SSEARCH_CLICK = "4sSearch_click";// 4s搜索查询点击
    public static final String FOUR_S_SCAN_CLICK = "4sScan_click";// 4s扫描点击

    public static final String ORDERSETTLE_SUBMIT_CLICK = "orderSettle_submit_click";// 订单结算提交点击

    public static final String DETAILS_BUYER_ACCEPT_PAY_CLICK = "buyer_acceptToPay_Click";//同意买家付款点击

    /**
     * The buyer refusal value writes 'RefusalToPay' with a capital R, while the seller refusal
     * below writes 'refusalToRefund'; keep each as written.
     */
    public static final String DETAILS_BUYER_REFUSAL_PAY_CLICK = "buyer_RefusalToPay_Click";//拒绝买家付款点击
    public static final String DETAILS_SELLER_ACCEPT_REFUND_CLICK = "seller_acceptToRefund_Click";//同意卖家退款点击
    public static final String DETAILS_SELLER_REFUSAL_REFUND_CLICK = "seller_refusalToRefund_Click";//拒绝卖家退款点击


    public static final String CARDETAILINFO_X_AUTHENTICATION_CLICK="CarDetailInfo_X_Authentication_click";//以细看车认证--查看报告点击
    public static final String PHONELOGIN_PAGEVIEW="phoneLogin_pageView";//手机登陆页
    public static final String FOUR_SPAY_CLICK="4sPay_click";

    /**
     * Adds the 'activity_' prefix to the plain 'carDetailPage_bid_click' held by
     * CARDETAILPAGE_BID_CLICK, keeping the two entry points apart.
     */
    public static final String ACTIVITY_CARDETAILPAGE_BID_CLICK="activity_CarDetailPage_bid_click";//特卖详情

    public static final String MYGARAGELIST_SHARE_CLICK="mygarageList_share_click";//车辆分享

    public static final String SUBSCRIBEADD_PAGEVIEW="subscribeAdd_pageView";//订阅车市场
    /**
     * Rule page view and rule click share the 'NewbieGuide_Rule' stem; NEWBIEGUIDE_PAGEVIEW holds
     * the guide page itself.
     */
    public static final String NEWBIEGUIDE_RULE_PAGEVIEW="NewbieGuide_Rule_PageView";//新手引导规则页
    public static final String NEWBIEGUIDE_RULE_CLICK="NewbieGuide_Rule_click";//新手引导规则点击


    public static final String CARDETAILNAVIGATION_CLICK = "carDetailNavigation_click"; //车辆详情页

    public static final String PLJ_DETAIL_PAGEVIEW = "PLJ_Detail_PageView";//评论详情页

    public static final String 	CARDETAILPAGE_SHARESUCCESS = "carDetailPage_shareSuccess"; //立即(分享的PV)

    public static final String CARDETAILPAGE_FOLLOW_CLICK = "carDetailPage_follow_click"; //关注

    public static final String CARDETAILPICTURE_PAGEVIEW = "carDetailPicture_pageView"; //车辆详情图片页

    /**
     * This group has no activity_ or subscribe_ prefix; page view, subscribe, unfollow and bid all
     * start with 'carDetailPage_', while the deposit rules click uses 'CarDetail_'.
     */
    public static final String CARDETAILPAGE_PAGEVIEW = "carDetailPage_pageView";
    public static final String CARDETAILPAGE_SUBSCRIBE_CLICK = "carDetailPage_subscribe_click";
    public static final String CARDETAILPAGE_UNFOLLOW_CLICK = "carDetailPage_unFollow_click";
    public static final String CARDETAILPAGE_BID_CLICK = "carDetailPage_bid_click";
    public static final String CARDETAIL_SSPRULE_CLICK = "CarDetail_SSPRule_click"; //保证金细则

    // 直播间埋点
    public static final String LIVEROOM_GO_DETAIL = "liveroom_go_detail"; // 新直播间 进入车辆详情 点击
    /**
     * Most live-room values start with 'liveroom_'; the bid prompt and gift clicks put 'onclick_'
     * or 'Onclick_' in front instead.
     */
    public static final String LIVEROOM_BID = "liveroom_bid"; // 新直播间 竞价点击
    public static final String ONCLICK_LIVEROOM_BID = "onclick_liveroom_bid"; // 新直播间 观众支付保证金后 提示出价点击
    /**
     * Join and leave form a pair, as do slide hidden and show below; each pair differs only in its
     * last word, and the comments tie them to join, leave, hidden and show times.
     */
    public static final String LIVEROOM_START_WATCH_JOIN = "liveroom_start_watch_join"; // 新直播间 开始观看新建心跳时上传joinTime
    public static final String LIVEROOM_START_WATCH_LEAVE = "liveroom_start_watch_leave"; // 新直播间 离开直播间时上传 leaveTime
    public static final String LIVEROOM_PAGE_SLIDE_HIDDEN = "liveroom_Page_slide_hidden"; // 新直播间 离开泊车详情时上传 hiddenTime
    public static final String LIVEROOM_PAGE_SLIDE_SHOW = "liveroom_Page_slide_show"; // 新直播间 显示泊车详情时上传 showTime

    public static final String LIVEROOM_SEND_MESSAGE = "liveroom_send_message"; // 新直播间 发送消息点击
    /**
     * The gift values start with uppercase 'Onclick' while ONCLICK_LIVEROOM_BID above uses
     * lowercase 'onclick'; a case-sensitive prefix match sees two groups.
     */
    public static final String ONCLICK_LIVEROOM_GIFT = "Onclick_liveroom_gift"; // 新直播间 送出礼物点击
    public static final String ONCLICK_LIVEROOM_LOVE = "Onclick_liveroom_love";  // 新直播间 送出棒棒糖点击
    public static final String ONCLICK_LIVEROOM_ROSE = "Onclick_liveroom_Rose"; // 新直播间 送出玫瑰点击
    public static final String ONCLICK_LIVEROOM_PERFUME = "Onclick_liveroom_Perfume"; // 新直播间 送出香水点击
    public static final String ONCLICK_LIVEROOM_SPORTS_CAR = "Onclick_liveroom_Sports_car"; // 新直播间 送出跑车点击
    public static final String ONCLICK_LIVEROOM_GOLD_COINS = "Onclick_liveroom_gold_coins"; // 新直播间 送出金币点击
    public static final String ONCLICK_LIVEROOM_REWARD = "Onclick_liveroom_reward"; // 新直播间 打赏点击

    public static final String TRADE_HALL_LOCATION = "trade_hall_location"; // 首页 竞拍车定位权限档位埋点

    // 奖励规则弹框
    public static final String TRAD_ROUND_GUIDE = "trad_round_guide"; // 竞拍引导页奖励规则弹框
    // 新人专享奖励弹框
    public static final String NEWPERSON_GIFT_GUIDE = "newperson_gift_guide"; // 新人专享奖励弹框
    // 新人礼券提示弹框
    public static final String NEWPERSON_GIFT_TIPS_GUIDE = "newperson_gift_tips_guide"; // 新人礼券使用提示规则弹框

    //公用相关链接
    public static String MULITAUCTION_CARLIST_URL = "mulitAuction/secretAuction/carList"; // 车辆列表

    /**
     * Unlike the event names, this and the other path fields are public static but not final, so
     * any class can reassign them at run time and later readers see the change; they are also not
     * copied into other classes at compile time.
     */
    public static String MULITAUCTION_CARDETAIL_URL = "mulitAuction/secretAuction/carDetail"; // 车辆详情

    public static String MULITAUCTION_AUCTIONTIMES_URL = "mulitAuction/secretAuction/auctionTimes";

    /**
     * The sync path swaps 'secretAuction' for 'syncAuction'; all four paths are relative, with no
     * leading slash.
     */
    public static String MULITAUCTION_SYNCAUCTION_SYNCCARLIST = "mulitAuction/syncAuction/syncCarList";


}

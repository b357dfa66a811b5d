package com.velvimex.cheyipaicommon;

/**
 * Shared constants: request codes, font sizes, push message type codes, coupon types, string keys
 * and WeChat pay result codes.
 */
public class FlagBase {
    /**
     * Kept as a String, so it is compared against a text code, not an int.
     */
    public static final String NETWORK_SUCCESS_STRING = "200";
    //请求码
    //追加条件(汽车品牌\性能配置\初次上牌\牌照所在地\辆数\状态)
    public static final int BRAND_REQUESTCODE = 0x02;
    /**
     * Request codes must stay distinct from each other so onActivityResult can tell which screen
     * returned.
     */
    public static final int REGION_REQUESTCOD = 0x03;
    public static final int REGISTER_REQUESTCOD = 0x04;
    public static final int STORE_REQUESTCOD = 0x05;
    public static final int SUBSCRIBE_REQUESTCODE = 0x07;

    /**
     * Each value equals the number in its name; the trailing note lists where that size is used.
     */
    public static final int FONT_SIZE_12 = 12;//10号字体  正文 限时抢购倒计时字体
    public static final int FONT_SIZE_14 = 14;//12号字体  小标题文字 车辆帅选列表上的时间文字
    public static final int FONT_SIZE_16 = 16;//14号字体  列表里车的名字 信用等级文字
    public static final int FONT_SIZE_18 = 18;//16号字体
    public static final int FONT_SIZE_19 = 19;//17号字体  标题\自定义toolbar字体
    public static final int FONT_SIZE_20 = 20;//17号字体  购买流程标题
    public static final int FONT_SIZE_22 = 22;//18号字体  弹窗标题
    public static final int FONT_SIZE_24 = 24;//18号字体  一口价车商详价格 结果页
    public static final int FONT_SIZE_26 = 26;//19号字体  专场列表
    public static final int FONT_SIZE_32 = 32;//32号字体  主页和专场大标题 一口价详情价格

    // 消息类型
    public static final int CAR_TYPE_COMMON = 10;                  //  普通车
    //车辆
    public static final int CAR_FOCUS = 70001;                  //  关注   首页刷新 车详情触发
    /**
     * Message type codes are matched by value, so each must stay unique among them. Five-digit and
     * six-digit codes are mixed, e.g. 70001 and 700011 are different types, and CAR_PREVIEW_OFFER
     * is 70049 while its neighbours are 700050 and 700051.
     */
    public static final int CAR_OUT = 70005;                    //  淘汰    车详情触发触发
    public static final int CAR_CLOSE_DETAIL = 700020;          //  最高价关闭车详   触发
    public static final int CAR_PRIVIEW_CARDOWN = 700011;      //  首页刷新 车详情触发
    public static final int CAR_YKJ_UPCAR = 700040;            //  一口价买到车

    // 车辆类型
    //center 个人中心
    //auction 拍卖
    //detail 详情
    //TradingHall 交易大厅
    //bill 保证金账单
    public static final int CAR_ADD = 700032;                   //  加车   center
    public static final int CAR_PROMISETAG = 700029;            //  承诺标tag  center
    public static final int CAR_VIEWSTORE = 700030;             //  店铺内看店  center
    public static final int CAR_STATUS_CHANGE = 700031;         //  车辆状态变化  center
    public static final int CAR_DETAIL_OFFER_REFRESH = 700033; //点击出价刷新
    public static final int CAR_DETAIL_RESULT_ERROR = 700034;     //  saas最高价 车详未知错误
    public static final int CAR_DETAIL_RESULT_TOLIST = 700035;    // saas最高价 车详去待拍提醒
    public static final int CAR_BID_COUPONINFO = 700036;//优惠券下发刷新简单车详


    public static final int CAR_COUNT_DOWN_START = 700013;        //  开始倒计时   拍卖触发
    public static final int CAR_COUNT_DOWN_SUSPENDED = 700014;    //  暂停倒计时   拍卖触发
    public static final int CAR_COUNT_DOWN_RESTORE = 700015;      //  恢复倒计时    拍卖触发
    public static final int BIDDING_PRICE = 700016;               //  下发的出价   拍卖触发
    public static final int CAR_OFTHE_AUCTION = 700012;           //  下一场将要开始    拍卖触发
    public static final int CAR_RESULT = 700019;                  //  出局人   拍卖触发
    public static final int CAR_GET_NEXT = 700021;                //  最高价下把获取新车    拍卖触发
    public static final int CAR_RESULT_PASS = 700028;             //  轮次通过   拍卖触发
    public static final int ROUND_STATUS = 700018;                //  下发轮次状态   拍卖触发
    public static final int CAR_OFFER = 70002;                    //  出价 other     拍卖触发
    public static final int CAR_OFFER_SELF = 70008;               //  出价 self      拍卖触发

    public static final int CAR_UPCAR = 70009;                    //  上车通知事件
    public static final int CAR_UPDATE_BASE_PRICE = 700038;       //  替换车辆基础信息
    public static final int CAR_UPDATE_TIME_PRICE = 700039;       //  更新车辆过期时间及起拍价
    public static final int CAR_BASEPRICE_UPDATE = 70006;         //  车辆基础信息变更
    public static final int CAR_LEFT_TIME_STOP = 700041;           //  简单详情 倒计时停止
    public static final int CAR_LEFT_TIME_RECOVERY = 700042;      //  简单详情 倒计时恢复
    public static final int CAR_DETAIL_BID_STEP_UPDATE = 700044; //替换简单车详出价信息
    public static final int CAR_DETAIL_BID_STEP_UPDATE_REFRESH = 700045; //替换简单车详出价信息,结束倒计时
    public static final int CAR_DETAIL_STEP_UPDATE_BID_REFRESH = 700046; //简单车详出价，刷新weex

    public static final int CAR_PREVIEW_OFFER = 70049;            //  出价 预展拍
    public static final int CAR_PREVIEW_BID_SUCCESS_REFRESH = 700050;//预展拍出价失败刷新
    public static final int CAR_TO_REFRESH = 700051;                //车辆进入待拍刷新


    public static final int AUCTIONNER_BID = 700017;              //  拍卖师出价   拍卖触发
    public static final int CAR_EDIT_PRICE = 700025;              //  修改车详保证金   拍卖触发
    public static final int CAR_SEALED_PRICE = 700026;            //  暗拍期间出价   拍卖触发
    public static final int ROUND_UPDATENUM = 700027;             //  下发当前暗拍轮次    拍卖触发
    public static final int DARK_AUCTION_PRICE = 700023;          //  暗拍期间最高价 有倒计时    拍卖触发
    public static final int DARK_PRICE_USER = 700022;             //  暗拍期间最高价 无倒计时    拍卖触发
    public static final int CAR_OPTIMIZATION_OFFER = 70003;         //  我的优选车推送出价下次弹价
    public static final int CAR_CLOSE_ALL_MODLE = 700024;           //  退出所有车详

    //detail
    public static final int CAR_DETAIL_OPEN_BID = 700043;                   //  出价成功 更新出价
    //center
    public static final int STORE_FOCUS_EVENT = 700047;             //  店铺关注事件
    public static final int STORE_FOCUS_CANCEL_EVENT = 700048;      //  取消店铺关注事件

    public static final int CAR_HOME_EXPOSURE = 70012;               //  首页曝光

    //交易大厅
    public static final int PULL_TO_REFRESH = 50001;                //  下拉刷新
    public static final int SCROLL_LOAD_MORE = 50002;               //  加载更多
    public static final int STORE_FOCUS_ACTION = 700037;            //  店铺关注信息变更

    //优惠券
    public static final int COUPONTYPE_FULL = 10;//满减券
    /**
     * Coupon types step by 10. COUPONTYPE_FULL reuses 10, the value of CAR_TYPE_COMMON, so coupon
     * codes and message codes must not be checked against the same set.
     */
    public static final int COUPONTYPE_REDUCING = 20;//服务抵用券
    public static final int COUPONTYPE_DISCOUNT = 30;//更优惠

    public static final int HALL_PUSH_NEW_CAR = 40003;               //  更新交易大厅新车
    public static final int HOME_VOUCHER_OUT_TIPS = 40013;           // 首页出局通知
    public static final int ORGANIC_FILTER_PUSH_NEW_CAR = 40012;       //  车辆筛选添加新车
    public static final int HOME_NEW_PERSON_CHECK = 70013;              // 首页新人判断
    public static final String showedHomeIndicatorNewTag = "showedHomeIndicatorNewTag";
    public static final int TRADING_HALL_FILTER_FLAG = 10091;
    public static final String IS_CONFIRM_PRICE = "is_confirm_price";//是否已经确认过价格
    public static final String NOTICE_DIALOG_ID = "NOTICE_DIALOG_ID";
    public static final String IS_VERSION_NEW = "is_version_new";    //版本是否更新

    //是否需要刷新token
    public static final int USER_ISAUTHEN = 70007;

    /**
     * 微信支付
     */

    public static final int WECHAT_PAY_RESULT_SUCCESS_CODE = 0;

    /**
     * The three pay result codes match the WeChat SDK errCode values: 0 success, -1 general error,
     * -2 cancelled by the user.
     */
    public static final int WECHAT_PAY_RESULT_ABNORMAL_CODE = -1;

    public static final int WECHAT_PAY_RESULT_CANCEL_CODE = -2;

    public static final String SPM = "spm";//全局抽离埋点统计

}

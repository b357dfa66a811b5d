/*
 * Numeric codes for the trading module: auction modes, auction statuses, base-price display
 * states, quote states, bidder states and two countdown lengths, plus a service phone number
 * loaded from app resources. Values are unique only within their own group, so a code is
 * meaningful only next to the field it was read from; for example, 80 is both
 * AUCTION_MODE_FIXED_PRICE and AUCTION_STATUS_INQUIRY_TIMEOUT, and 1 appears in several groups.
 * There is no enum, so nothing stops a mode value from being compared with a status constant.
 */
package com.velvimex.cheyipaitrade.config;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaitrade.R;

/**
 * The int and long fields are compile-time constants and are inlined at each use, so reading them
 * never initializes this class; only reading CUSTOMER_SERVICE_TELEPHONE does.
 */
public class Constant {

    //拍卖会 livedao
    public static final int AUCTION_MODE_LIVE = 1;
    // 车辆大院
    public static final int AUCTION_MODE_CHEDAOPAI = 1001;
    // 新拍卖大院
    public static final int AUCTION_MODE_DAO = 1011;
    // 新拍卖暗拍
    public static final int AUCTION_MODE_DAO_DARK = 1021;
    //多对多定价
    public static final int AUCTION_MODE_FIXED_PRICE = 80;
    /**
     * Fourth member of the 1001, 1011, 1021, 1031 series of modes, which step by 10, unlike the
     * small single-digit and two-digit mode codes above.
     */
    public static final int AUCTION_MODE_EASY_SUPER = 1031;
    //拍卖
    public static final int AUCTION_MODE_FAST = 2;
    //暗拍
    public static final int AUCTION_MODE_SEALED = 77;
    //易参拍
    public static final int AUCTION_MODE_EASY = 4;


    /* 拍卖状态 */
    /**
     * 拍卖中
     */
    public static final int AUCTION_STATUS_AUCTIONING = 3;
    /**
     * 等待拍卖
     */
    public static final int AUCTION_STATUS_WAIT_FOR_AUCTION = 2;
    /**
     * 流拍
     */
    public static final int AUCTION_STATUS_END = 4;
    /**
     * 成交
     */
    public static final int AUCTION_STATUS_DEAL = 5;
    /**
     * 不成交
     */
    public static final int AUCTION_STATUS_PASS = 6;
    /**
     * 下架（也是流拍）
     */
    public static final int AUCTION_STATUS_REMOVE = 7;


    /**
     * 询价
     */
    public static final int AUCTION_STATUS_INQUIRY = 8;

    /**
     * 定价
     */
    public static final int AUCTION_STATUS_BID = 9;

    /**
     * 等待卖家确认
     */
    public static final int AUCTION_STATUS_WAIT_FOR_CONFIRM = 50;

    /**
     * 询价等待成交
     */
    public static final int AUCTION_STATUS_INQUIRY_WAIT_FOR_DEAL = 51;

    /**
     * 询价超时，还未成交
     */
    public static final int AUCTION_STATUS_INQUIRY_TIMEOUT = 80;

    /**
     * 一拍结束
     */
    public static final int AUCTION_STATUS_FIRST_END = 55;

    //直播交易中
    public static final int AUCTION_STATUS_LIVE_BID = 81;

    /**
     * 时间超时流拍
     */
    public static final int AUCTION_STATUS_TIMEOUT = 30;


    /**
     * Base-price display states, numbered 0 to 3; 0 means the base price is not shown at all, so
     * any new state should take a number other than 0.
     */
    public static final int  BASEPRICE_STATUS_HIDE = 0;//隐藏起拍价
    public static final int  BASEPRICE_STATUS_PASS = 1;//起拍价达成
    public static final int  BASEPRICE_STATUS_NO_PASS = 2;//起拍价未达成
    public static final int  BASEPRICE_STATUS_NEAR = 3;//临近起拍价

    /* 询价状态*/
    public static final int PRICE_STATUS_HIGHEST = 1; // 最高报具状态
    /**
     * Quote states run from 1 to 8 with no gaps; a new state added after the last one would be 9.
     */
    public static final int PRICE_STATUS_BID_HIGHEST = 2; //定价最高报价状态
    public static final int PRICE_STATUS_AUCTION_HIGHEST = 3; //拍卖最高报价状态
    public static final int PRICE_STATUS_PASS = 4; // 达成或成交
    public static final int PRICE_STATUS_BID_PASS = 5; // 定价成交状态
    public static final int PRICE_STATUS_NO_HIGHEST = 6; // 非最高报价
    public static final int PRICE_STATUS_NO_PASS_BID_HIGHEST = 7; // 未达成，询价最高
    public static final int PRICE_STATUS_PASS_BID_HIGHEST = 8; // 报价达成，询价最高
    /**
     * Kept as a String, not an int, so it has to be compared with equals against the server's
     * error code text.
     */
    public static final String ERROR_CODE_3064 = "3064"; // 虚拟账户银行排除

    /* -------- 竞拍用户状态 ---------*/
    /**
     * 未登录
     */
    public static final int USER_STATUS_NOLOGIN = 1;
    /**
     * 未认证
     */
    public static final int USER_STATUS_NOCERTIFICATION = 2;
    /**
     * 拍卖保证金金额不足
     */
    public static final int USER_STATUS_BOLDNOTENOUGH = 3;
    /**
     * 车辆预览
     */
    public static final int USER_STATUS_PREVIEW = 4;
    /**
     * 等待竞拍
     */
    public static final int USER_STATUS_WAIT_FOR_AUCTION = 5;
    /**
     * 竞拍结束
     */
    public static final int USER_STATUS_END = 6;
    /**
     * 竞拍中
     */
    public static final int USER_STATUS_AUCTIONING = 7;
    /**
     * 申请参拍
     */
    public static final int USER_STATUS_APPLY = 8;
    /**
     * 正在申请参拍
     */
    public static final int USER_STATUS_APPLYING = 9;

    /**
     * Evaluated once, when the class is first initialized, so the app context from CypAppUtils
     * must already be set before any code first reads this field; the value does not follow a
     * later change of locale or resources.
     */
    public static final String CUSTOMER_SERVICE_TELEPHONE = CypAppUtils.getContext().getString(R.string.app_service_telephone);

    /**
     * 车辆状态改变倒计时时长 10s
     */
    public static final long LEFTTIME_TEN = 10000;
    /**
     * 车辆状态改变倒计时时长 30s
     */
    public static final long LEFTTIME_THIRTY = 30000;

}

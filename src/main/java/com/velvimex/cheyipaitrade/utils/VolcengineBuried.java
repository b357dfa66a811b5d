package com.velvimex.cheyipaitrade.utils;

/**
 * 车易拍埋点
 */
public class VolcengineBuried {
    /**
     * 车辆详情
     */
    public final static String CJCYP_APP_CARDETAIL = "CJCYP_APP_CARDETAIL";
    /**
     * 车辆详情-价格成交区-自定义报价确定
     */
    public static final String CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR="CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR";

    /**
     * 车辆详情-我要处理-一成类型的车辆-成交区；
     */
    public static final String CJCYP_APP_CARDETAIL_CJQ_WYCJ = "CJCYP_APP_CARDETAIL_CJQ_WYCJ";
}

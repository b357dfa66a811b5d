/*
 * Holds the string codes that tag tracking events on the trade screens, grouped by page area under
 * the banner comments. Every field is a compile-time String constant, so its value is inlined into
 * each class that reads it; changing a value needs those callers recompiled. Most values equal
 * their field names, but the two CJCYP_XCX_HDCJQ constants are the only ones whose values have a
 * hyphen where the field name has an underscore, so text searches for those codes must use the
 * hyphen form. CJCYP_APP_CARDETAIL, CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR and
 * CJCYP_APP_CARDETAIL_CJQ_WYCJ also exist in VolcengineBuried with identical values.
 */
package com.velvimex.cheyipaitrade.utils;

/**
 * 交易数据埋点码汇总
 */
public class TradingHades {
    /**
     * 车辆详情
     */
    public final static String CJCYP_APP_CARDETAIL = "CJCYP_APP_CARDETAIL";
    /**
     * 底卖检查标签
     */
    public final static String CJCYP_APP_CARDETAIL_DM = "CJCYP_APP_CARDETAIL_DM";
    /**
     * 车辆详情-寄卖成交区-立即出价按钮
     */
    public static final String CJCYP_APP_CARDETAIL_TBCJQ_MX = "CJCYP_APP_CARDETAIL_TBCJQ_MX";
    /**
     * 车辆详情-寄卖成交区-成本匡-悬浮框
     */
    public static final String CJCYP_APP_CARDETAIL_TBCJQ_TBCG = "CJCYP_APP_CARDETAIL_TBCJQ_TBCG";
    /**
     * 车辆详情-寄卖成交区-提报确认
     */
    public final static String CJCYP_APP_CARDETAIL_TBCJQ_QRTB = "CJCYP_APP_CARDETAIL_TBCJQ_QRTB";
    /**
     * 填报出价-继续填报按钮
     */
    public final static String CJCYP_APP_CARDETAIL_TBCJQ_TBCG_JXTB = "CJCYP_APP_CARDETAIL_TBCJQ_TBCG_JXTB";
    /**
     * 填报出价-我知道了按钮
     */
    public final static String CJCYP_APP_CARDETAIL_TBCJQ_TBCG_WZDL = "CJCYP_APP_CARDETAIL_TBCJQ_TBCG_WZDL";
    /**
     * 车辆详情-价价成交区
     */
    public final static String CJCYP_APP_CARDETAIL_JJCJQ_MX = "CJCYP_APP_CARDETAIL_JJCJQ_MX";
    /**
     * 车辆详情-价价成交区-自定义报价框-输入框
     */
    public final static String CJCYP_APP_CARDETAIL_JJCJQ_ZDYSRK = "CJCYP_APP_CARDETAIL_JJCJQ_ZDYSRK";
    /**
     * 车辆详情-价价成交区-自定义报价框-减按钮(点击)
     */
    public final static String CJCYP_APP_CARDETAIL_JJCJQ_ZDYJIAN = "CJCYP_APP_CARDETAIL_JJCJQ_ZDYJIAN";
    /**
     * 车辆详情-价价成交区-自定义报价框-加按钮(点击)
     */
    public final static String CJCYP_APP_CARDETAIL_JJCJQ_ZDYJIA = "CJCYP_APP_CARDETAIL_JJCJQ_ZDYJIA";
    /**
     * 车辆详情-价价成交区-自定义报价框-下次报价悬浮卡片按钮(点击)
     */
    public final static String CJCYP_APP_CARDETAIL_JJCJQ_KJJJ = "CJCYP_APP_CARDETAIL_JJCJQ_KJJJ";
    /**
     * 车辆详情-价价成交区-自定义报价框-出价
     */
    public final static String CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR = "CJCYP_APP_CARDETAIL_JJCJQ_ZDY_QR";
    /**
     * 车辆详情-价价成交区-自定义报价框-确定(点击)
     */
    public final static String CJCYP_APP_CARDETAIL_JJCJQ_ZDY_ECQR = "CJCYP_APP_CARDETAIL_JJCJQ_ZDY_ECQR";
    /**
     * 页面PV(来源于详情页)
     */
    public final static String CJCYP_XCX_HDCJQ_YQX = "CJCYP_XCX_HDCJQ-YQX";
    /**
     * *1 页面PV(来源于我的出价)
     */
    public final static String CJCYP_XCX_HDCJQ_WQX = "CJCYP_XCX_HDCJQ-WQX";
    /**
     * *2 价价出价驳回SDK埋点
     */
    public final static String CJCYP_APP_CARDETAIL_JJJGFC = "CJCYP_APP_CARDETAIL_JJJGFC";

    /**
     * *3 价格异常模态框点击事件埋点
     */
    public final static String CJCYP_APP_CARDETAIL_JJJGFC_CZAN = "CJCYP_APP_CARDETAIL_JJJGFC_CZAN";

    /**
     * Its value equals its name, like most others here; it ends like CJCYP_APP_CARDETAIL_CJQ_WYYJ
     * in the bidding group below, but the two strings differ in the YJCJQ and CJQ segments, so
     * they are separate codes and one cannot stand in for the other.
     */
    public static final String CJCYP_APP_CARDETAIL_YJCJQ_WYYJ = "CJCYP_APP_CARDETAIL_YJCJQ_WYYJ";

    /*****************************************************竞价成交区埋点************************************************/
    /**
     * x--车辆详情
     */
    public static final String CJCYP_APP_CARDETAIL_CJQ_GHCN = "CJCYP_APP_CARDETAIL_CJQ_GHCN";
    /**
     * x--车辆详情-成交区-过户承诺(typle：行业公开过户承诺)
     */
    public static final String CJCYP_APP_CARDETAIL_CJQ_GHCN_TY = "CJCYP_APP_CARDETAIL_CJQ_GHCN_TY";
    /**
     * x--车辆详情-成交区-过户承诺(typle：包退邮过户承诺)
     */
    public static final String CJCYP_APP_CARDETAIL_CJQ_GHCN_BTY = "CJCYP_APP_CARDETAIL_CJQ_GHCN_BTY";
    /**
     * x--车辆详情-成交区-成本
     */
    public static final String CJCYP_APP_CARDETAIL_CJQ_CB = "CJCYP_APP_CARDETAIL_CJQ_CB";
    //竞价的埋点有：
    //CJCYP_APP_CARDETAIL_CJQ_CBDJ，这个是点击车辆详情-竞价成交区-参考成本浮框的我知道了；
    public static final String CJCYP_APP_CARDETAIL_CJQ_CBDJ = "CJCYP_APP_CARDETAIL_CJQ_CBDJ";
    //    CJCYP_APP_CARDETAIL_CJQ_DPGZ，这个是点击车辆详情-竞价成交区-点灭检测的跳转链接按钮，跳转至压价盲盒活动页面；
    public static final String CJCYP_APP_CARDETAIL_CJQ_DPGZ = "CJCYP_APP_CARDETAIL_CJQ_DPGZ";
    //CJCYP_APP_CARDETAIL_CJQ_SQJPDJ，这个是点击车辆详情-竞价成交区-申请降价的描述可以点击，点击后弹出能否降价的弹框；
    public static final String CJCYP_APP_CARDETAIL_CJQ_SQJPDJ = "CJCYP_APP_CARDETAIL_CJQ_SQJPDJ";
    //CJCYP_APP_CARDETAIL_CJQ_SQJP，这个是点击车辆详情-竞价成交区-申请降价，进入申请降价悬浮卡片页面；
    public static final String CJCYP_APP_CARDETAIL_CJQ_SQJP = "CJCYP_APP_CARDETAIL_CJQ_SQJP";
    //CJCYP_APP_CARDETAIL_CJQ_XXCZ_FZ，这个是点击车辆详情-竞价成交区-选项框集合弹框；
    public static final String CJCYP_APP_CARDETAIL_CJQ_XXCZ_FZ = "CJCYP_APP_CARDETAIL_CJQ_XXCZ_FZ";
    //CJCYP_APP_CARDETAIL_CJQ_XXCZ，这个是点击车辆详情-竞价成交区-选项操作成功的弹框；
    public static final String CJCYP_APP_CARDETAIL_CJQ_XXCZ = "CJCYP_APP_CARDETAIL_CJQ_XXCZ";
    //CJCYP_APP_CARDETAIL_CJQ_CJJL，这个是点击车辆详情-竞价成交区-成交几率文案按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_CJJL = "CJCYP_APP_CARDETAIL_CJQ_CJJL";
    //CJCYP_APP_CARDETAIL_CJQ_WTJJ，这个是点击车辆详情-竞价成交区-委托降价文案按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_WTJJ = "CJCYP_APP_CARDETAIL_CJQ_WTJJ";
    //CJCYP_APP_CARDETAIL_CJQ_WTJJ_MX，这个是点击车辆详情-竞价成交区-委托降价文案-立即降价按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_WTJJ_MX = "CJCYP_APP_CARDETAIL_CJQ_WTJJ_MX";
    //CJCYP_APP_CARDETAIL_CJQ_WTJJ_QRCJ，这个是点击车辆详情-竞价成交区-委托降价模态框-立即降价按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_WTJJ_QRCJ = "CJCYP_APP_CARDETAIL_CJQ_WTJJ_QRCJ";
    //CJCYP_APP_CARDETAIL_CJQ_FXZ，这个是点击车辆详情-竞价成交区--分享-头部按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_FXZ = "CJCYP_APP_CARDETAIL_CJQ_FXZ";
    //CJCYP_APP_CARDETAIL_CJQ_FXZ_QRCJ，这个是点击车辆详情-我的出价--分享-框选框；
    public static final String CJCYP_APP_CARDETAIL_CJQ_FXZ_QRCJ = "CJCYP_APP_CARDETAIL_CJQ_FXZ_QRCJ";
    //CJCYP_APP_CARDETAIL_CJQ_SMRZ，这个是点击车辆详情-竞价成交区-实名认证按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_SMRZ = "CJCYP_APP_CARDETAIL_CJQ_SMRZ";
    //CJCYP_APP_CARDETAIL_CJQ_SMRZDJ，这个是点击车辆详情-竞价成交区-实名认证文字说明可点击，进入一级引导页面；
    public static final String CJCYP_APP_CARDETAIL_CJQ_SMRZDJ = "CJCYP_APP_CARDETAIL_CJQ_SMRZDJ";
    //CJCYP_APP_SMRZ_SUC_CZ，这个是点击手机号认证成功页，点击成功按钮跳转登录按钮的事件；
    public static final String CJCYP_APP_SMRZ_SUC_CZ = "CJCYP_APP_SMRZ_SUC_CZ";
    //CJCYP_APP_CARDETAIL_CJQ_CYJP，这个是点击车辆详情-竞价成交区-参与竞拍按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_CYJP = "CJCYP_APP_CARDETAIL_CJQ_CYJP";
    //CJCYP_APP_CARDETAIL_CJQ_SM，这个是点击车辆详情-竞价成交区-说明按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_SM = "CJCYP_APP_CARDETAIL_CJQ_SM";
    //XX-点击车辆详情-我要处理-一成类型的车辆-成交区；
    public static final String CJCYP_APP_CARDETAIL_CJQ_WYCJ = "CJCYP_APP_CARDETAIL_CJQ_WYCJ";
    //CJCYP_APP_CARDETAIL_CJQ_WYYJ，这个是点击车辆详情-我要处理-一成类型的车辆-变现按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_WYYJ = "CJCYP_APP_CARDETAIL_CJQ_WYYJ";
    //CJCYP_APP_CARDETAIL_CJQ_WYTB，这个是点击车辆详情-我要处理-一成类型的车辆-调价按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_WYTB = "CJCYP_APP_CARDETAIL_CJQ_WYTB";
    //CJCYP_APP_CARDETAIL_CJQ_XSCZ，这个是点击车辆详情-竞价成交区-线上处置按钮；
    public static final String CJCYP_APP_CARDETAIL_CJQ_XSCZ = "CJCYP_APP_CARDETAIL_CJQ_XSCZ";

    /*****************************************************一照成交引导支付埋点************************************************/
    /**
     * XX--一照成交引导支付详情页
     */
    public static final String CJCYP_APP_CXQ_YZCJ_WYCJ = "CJCYP_APP_CXQ_YZCJ_WYCJ";
    /**
     * XX--提款弹框(未上架)
     */
    public static final String CJCYP_APP_CXQ_YZCJ_TK_QSM = "CJCYP_APP_CXQ_YZCJ_TK_QSM";
    /**
     * XX--提款弹框(已上架)
     */
    public static final String CJCYP_APP_CXQ_YZCJ_TK_QCZ = "CJCYP_APP_CXQ_YZCJ_TK_QCZ";
    /****************************************************人工报价成交区埋点***********************************************/
    /**
     * 消息中心--人工报价成交消息》详情页面（车辆详情页）》确认成交
     */
    public static final String CJCYP_APP_BJ_QRCJ = "CJCYP_APP_BJ_QRCJ";

}

/*
 * Holds the string keys that identify page views and clicks for event counting, grouped by page
 * under banner comments that the compiler ignores. It has no methods and no mutable state, only
 * public static final String fields set from literals. Java therefore treats each field as a
 * compile-time constant and copies its value into calling classes when they compile, so an edited
 * literal reaches a caller only after that caller is compiled again. Most values repeat their
 * field name letter for letter. A handful do not, and those are marked where they appear.
 */
package com.velvimex.cheyipaicommon.utils;

/**
 * Hades 统计所有event
 */
public class StatisticsHades {

    /********场次详情页面统计******/
    public static final String CJCYP_APP_CCDETAIL_PV = "CJCYP_APP_CCDETAIL_PV";//PV

    /**
     * Every constant in this session-detail group stores its own field name as its value. Renaming
     * only the field changes no recorded key. Changing only the literal changes the key while the
     * Java name stays the same, so any search of stored data must use the literal.
     */
    public static final String CJCYP_APP_CCDETAIL_GENGDUO = "CJCYP_APP_CCDETAIL_GENGDUO";//更多按钮点击

    /**
     * This click key is separate from NOTICE and NOTICECANCEL below, even though all three share
     * the CCDETAIL stem.
     */
    public static final String CJCYP_APP_CCDETAIL_CARCLICK = "CJCYP_APP_CCDETAIL_CARCLICK";//点击车辆

    /**
     * NOTICE is a leading substring of NOTICECANCEL on the next line. Only an exact equals
     * comparison tells the confirm and cancel keys apart; a startsWith check on this value would
     * match both.
     */
    public static final String CJCYP_APP_CCDETAIL_NOTICE = "CJCYP_APP_CCDETAIL_NOTICE";//弹框点击确定

    /**
     * This is the cancel counterpart of NOTICE above. The two differ only by the trailing CANCEL,
     * which Java string comparison treats as a different value.
     */
    public static final String CJCYP_APP_CCDETAIL_NOTICECANCEL = "CJCYP_APP_CCDETAIL_NOTICECANCEL";//弹框点击取消

    /**
     * PINPAI, SUOZAIDI and PAIXU recur under LIST at 478 to 482 and under RMBQ at 163 to 169. The
     * page segment in the middle is the only thing that keeps those keys distinct from these.
     */
    public static final String CJCYP_APP_CCDETAIL_PINPAI = "CJCYP_APP_CCDETAIL_PINPAI";//品牌筛选

    public static final String CJCYP_APP_CCDETAIL_SUOZAIDI = "CJCYP_APP_CCDETAIL_SUOZAIDI";//所在地点击

    public static final String CJCYP_APP_CCDETAIL_PAIXU = "CJCYP_APP_CCDETAIL_PAIXU";//排序点击

    /**
     * JIAJIA, SHUAXIN and CONFIRM also appear with the LIST segment at 484 to 488. Each pair
     * compares unequal, so counts from the two pages stay under separate keys.
     */
    public static final String CJCYP_APP_CCDETAIL_JIAJIA = "CJCYP_APP_CCDETAIL_JIAJIA";//点击加价

    public static final String CJCYP_APP_CCDETAIL_SHUAXIN = "CJCYP_APP_CCDETAIL_SHUAXIN";//点击刷新

    public static final String CJCYP_APP_CCDETAIL_CONFIRM = "CJCYP_APP_CCDETAIL_CONFIRM";//点击确定按钮

    /**
     * QG and GZ form a pair that recurs under SUBDETAIL, HDZC, RMBQ, GUANZHU and LIST. The page
     * segment is the only thing separating those keys from these.
     */
    public static final String CJCYP_APP_CCDETAIL_QG = "CJCYP_APP_CCDETAIL_QG";//抢购点击

    /**
     * GZ is a leading substring of GZBTNCLICK on the next line. Code that matches on prefixes
     * would merge the two keys; equals keeps them apart.
     */
    public static final String CJCYP_APP_CCDETAIL_GZ = "CJCYP_APP_CCDETAIL_GZ";//关注点击

    /**
     * The same GZ and GZBTNCLICK pairing appears under LIST at 492 and 494, with the same prefix
     * relationship between the two values.
     */
    public static final String CJCYP_APP_CCDETAIL_GZBTNCLICK = "CJCYP_APP_CCDETAIL_GZBTNCLICK";//关注按钮点击

    /**
     * SHARE is the stem of SHARE_FRIEND and SHARE_QUAN below. All three are separate strings, and
     * each must be passed on its own for its action to be recorded under its own key.
     */
    public static final String CJCYP_APP_CCDETAIL_SHARE = "CJCYP_APP_CCDETAIL_SHARE";//点击分享

    public static final String CJCYP_APP_CCDETAIL_SHARE_FRIEND = "CJCYP_APP_CCDETAIL_SHARE_FRIEND";//点击微信好友

    public static final String CJCYP_APP_CCDETAIL_SHARE_QUAN = "CJCYP_APP_CCDETAIL_SHARE_QUAN";//点击微信朋友圈

    /**
     * RULE is the last constant before the next banner. Banners are plain comments, so nothing in
     * the code ties a constant to the section it sits in.
     */
    public static final String CJCYP_APP_CCDETAIL_RULE = "CJCYP_APP_CCDETAIL_RULE";//点击规则
    /***************分享**************/
    public static final String CJCYP_APP_FX_FXDJ = "CJCYP_APP_FX_FXDJ";//点击分享

    /**
     * This HISTORY key sits under the share banner although its segment differs. Where a field is
     * placed in this class has no effect on its value or on how callers use it.
     */
    public static final String CJCYP_APP_HISTORY_PV = "CJCYP_APP_HISTORY_PV";//PV

    /**
     * CARDCLICK here and CARCLICK at 14 are different spellings and therefore different keys. A
     * caller has to use the exact constant for its page.
     */
    public static final String CJCYP_APP_HISTORY_CARDCLICK = "CJCYP_APP_HISTORY_CARDCLICK";//点击单个车源

    /***************车辆详情***********************************************************/

    public static final String CJCYP_APP_CARDETAIL_FX = "CJCYP_APP_CARDETAIL_FX";//点击分享

    /**
     * The FX_FXDJ suffix is shared with the session-level key just above the HISTORY entries and
     * with HDZC_FX_FXDJ at 156. Only the CARDETAIL or HDZC segment keeps these values from
     * colliding.
     */
    public static final String CJCYP_APP_CARDETAIL_FX_FXDJ = "CJCYP_APP_CARDETAIL_FX_FXDJ";//之后点击分享到

    /**
     * GZ and QXGZ form a follow and unfollow pair of separate keys. The same pairing recurs at 282
     * and 284, 338 and 340, 528 and 530, and 538 and 540.
     */
    public static final String CJCYP_APP_CARDETAIL_GZ = "CJCYP_APP_CARDETAIL_GZ";//关注

    public static final String CJCYP_APP_CARDETAIL_QXGZ = "CJCYP_APP_CARDETAIL_QXGZ";//取消关注
    /***************我的订阅***********************************************************/

    public static final String CJCYP_APP_MINESUB_PV = "CJCYP_APP_MINESUB_PV";//PV

    public static final String CJCYP_APP_MINESUB_DEL = "CJCYP_APP_MINESUB_DEL";//左滑删除

    /**
     * ADIT is kept exactly as written, both here and in SUBDETAIL_ADIT at 89. A lookup against
     * stored keys must use this spelling.
     */
    public static final String CJCYP_APP_MINESUB_ADIT = "CJCYP_APP_MINESUB_ADIT";//修改订阅名称

    public static final String CJCYP_APP_MINESUB_CARCLICK = "CJCYP_APP_MINESUB_CARCLICK";//点击车辆

    public static final String CJCYP_APP_MINESUB_NOTICE = "CJCYP_APP_MINESUB_NOTICE";//弹框点击确定

    public static final String CJCYP_APP_MINESUB_ADD = "CJCYP_APP_MINESUB_ADD";//新建订阅点击

    /**
     * ALL ends the MINESUB group. It shares no suffix with the SUBDETAIL keys that follow, so the
     * two groups cannot be told apart by suffix alone.
     */
    public static final String CJCYP_APP_MINESUB_ALL = "CJCYP_APP_MINESUB_ALL";//显示订阅内所有车辆

    /***********订阅详情*****************************************/

    public static final String CJCYP_APP_SUBDETAIL_CARCLICK = "CJCYP_APP_SUBDETAIL_CARCLICK";//点击车辆

    public static final String CJCYP_APP_SUBDETAIL_GZ = "CJCYP_APP_SUBDETAIL_GZ";//关注点击

    public static final String CJCYP_APP_SUBDETAIL_TCKAIQI = "CJCYP_APP_SUBDETAIL_TCKAIQI";//弹窗开启

    public static final String CJCYP_APP_SUBDETAIL_QG = "CJCYP_APP_SUBDETAIL_QG";//抢购点击

    /**
     * TCBG and TCKAIQI at 83 share the TC segment but differ after it. They are two keys, not a
     * key and a subtype.
     */
    public static final String CJCYP_APP_SUBDETAIL_TCBG = "CJCYP_APP_SUBDETAIL_TCBG";//弹窗

    public static final String CJCYP_APP_SUBDETAIL_ADIT = "CJCYP_APP_SUBDETAIL_ADIT";//修改订阅名称

    public static final String CJCYP_APP_SUBDETAIL_DEL = "CJCYP_APP_SUBDETAIL_DEL";//左滑批量删除车辆

    /*************添加订阅页面码点*******************/

    public static final String CJCYP_APP_SUBCHEYUAN_PV = "CJCYP_APP_SUBCHEYUAN_PV";//PV

    /**
     * CHOOSE and BTN share the SUBCHEYUAN stem with the PV key above and are compared as whole
     * strings.
     */
    public static final String CJCYP_APP_SUBCHEYUAN_CHOOSE = "CJCYP_APP_SUBCHEYUAN_CHOOSE";//车源列表点击

    public static final String CJCYP_APP_SUBCHEYUAN_BTN = "CJCYP_APP_SUBCHEYUAN_BTN";//加入订阅按钮点击

    /************筛选条件点击*******************/

    public static final String CJCYP_APP_SHAIXUAN_CHEKUANG = "CJCYP_APP_SHAIXUAN_CHEKUANG";//车况要求点击

    /**
     * CS carries no trailing comment. Its value still follows the rule of equalling the field
     * name.
     */
    public static final String CJCYP_APP_SHAIXUAN_CS = "CJCYP_APP_SHAIXUAN_CS";

    public static final String CJCYP_APP_SHAIXUAN_DIANPU = "CJCYP_APP_SHAIXUAN_DIANPU";//店铺筛选点击

    public static final String CJCYP_APP_SHAIXUAN_PRICE = "CJCYP_APP_SHAIXUAN_PRICE";//价格筛选点击

    public static final String CJCYP_APP_SHAIXUAN_MILEAGE = "CJCYP_APP_SHAIXUAN_MILEAGE";//行驶里程点击

    public static final String CJCYP_APP_SHAIXUAN_PINPAI = "CJCYP_APP_SHAIXUAN_PINPAI";//品牌筛选点击

    /**
     * BLJ also has no trailing comment and is a complete key, not a prefix of any other constant
     * here.
     */
    public static final String CJCYP_APP_SHAIXUAN_BLJ = "CJCYP_APP_SHAIXUAN_BLJ";

    public static final String CJCYP_APP_SHAIXUAN_ZHUCEDI = "CJCYP_APP_SHAIXUAN_ZHUCEDI";//注册地筛选点击

    public static final String CJCYP_APP_SHAIXUAN_SUOZAIDI = "CJCYP_APP_SHAIXUAN_SUOZAIDI";//所在地筛选点击

    public static final String CJCYP_APP_SHAIXUAN_AGELIMIT = "CJCYP_APP_SHAIXUAN_AGELIMIT";//车龄限制点击

    public static final String CJCYP_APP_SHAIXUAN_PAIFANG = "CJCYP_APP_SHAIXUAN_PAIFANG";//排放标准点击

    /**
     * SGDENGJI closes the SHAIXUAN group of twelve filter keys, from CHEKUANG to here. The single
     * APPSHAIXUAN key below omits the underscore after APP, so it does not share this stem.
     */
    public static final String CJCYP_APP_SHAIXUAN_SGDENGJI = "CJCYP_APP_SHAIXUAN_SGDENGJI";//事故等级点击

    /********手机端筛选条件*****************************************************/

    public static final String CJCYP_APPSHAIXUAN_METHOD = "CJCYP_APPSHAIXUAN_METHOD";//筛选方式
    /*****************HDZC页面*************************************************/

    public static final String CJCYP_APP_HDZC = "CJCYP_APP_HDZC";//进入首页

    /**
     * The HDZC keys from the bare CJCYP_APP_HDZC value through 156 all start with that value plus
     * an underscore. A startsWith test on the bare key would match every one of them.
     */
    public static final String CJCYP_APP_HDZC_TAB = "CJCYP_APP_HDZC_TAB";//切换tab

    public static final String CJCYP_APP_HDZC_BANNER = "CJCYP_APP_HDZC_BANNER";//banner点击

    public static final String CJCYP_APP_HDZC_YHQ = "CJCYP_APP_HDZC_YHQ";//领取优惠券

    public static final String CJCYP_APP_HDZC_GZLB = "CJCYP_APP_HDZC_GZLB";//关注列表按钮

    public static final String CJCYP_APP_HDZC_SX = "CJCYP_APP_HDZC_SX";//筛选按钮

    public static final String CJCYP_APP_HDZC_CAR = "CJCYP_APP_HDZC_CAR";//车源点击

    public static final String CJCYP_APP_HDZC_CAR_QG = "CJCYP_APP_HDZC_CAR_QG";//抢购点击

    public static final String CJCYP_APP_HDZC_CAR_GZ = "CJCYP_APP_HDZC_CAR_GZ";//关注点击

    /**
     * CAR_CJ is a leading substring of CAR_CJ_QRCJ on 152. The same nesting appears under RMBQ at
     * 184 and 187.
     */
    public static final String CJCYP_APP_HDZC_CAR_CJ = "CJCYP_APP_HDZC_CAR_CJ";//点击出价

    public static final String CJCYP_APP_HDZC_CAR_CJ_QRCJ = "CJCYP_APP_HDZC_CAR_CJ_QRCJ";//确认出价

    public static final String CJCYP_APP_HDZC_FX = "CJCYP_APP_HDZC_FX";//点击分享

    /**
     * This mirrors CARDETAIL_FX_FXDJ at 56 with a different page segment.
     */
    public static final String CJCYP_APP_HDZC_FX_FXDJ = "CJCYP_APP_HDZC_FX_FXDJ";//之后点击分享到

    /*********RMBQ****************************************/

    public static final String CJCYP_APP_RMBQ = "CJCYP_APP_RMBQ";//pv


    /**
     * Blank lines separate the RMBQ keys, but, like the banners, they have no effect. Each value
     * is the bare RMBQ key with one more segment.
     */
    public static final String CJCYP_APP_RMBQ_PINPAI = "CJCYP_APP_RMBQ_PINPAI";//品牌点击


    public static final String CJCYP_APP_RMBQ_PAIXU = "CJCYP_APP_RMBQ_PAIXU";//排序点击


    public static final String CJCYP_APP_RMBQ_SUOZAIDI = "CJCYP_APP_RMBQ_SUOZAIDI";//所在地


    public static final String CJCYP_APP_RMBQ_GENGDUO = "CJCYP_APP_RMBQ_GENGDUO";//更多


    public static final String CJCYP_APP_RMBQ_CAR = "CJCYP_APP_RMBQ_CAR";//车源点击


    public static final String CJCYP_APP_RMBQ_CAR_QG = "CJCYP_APP_RMBQ_CAR_QG";//抢购点击


    public static final String CJCYP_APP_RMBQ_CAR_GZ = "CJCYP_APP_RMBQ_CAR_GZ";//关注点击


    public static final String CJCYP_APP_RMBQ_CAR_CJ = "CJCYP_APP_RMBQ_CAR_CJ";//点击出价


    /**
     * CAR_CJ_QRCJ ends the RMBQ group. It equals no HDZC key because the page segment differs.
     */
    public static final String CJCYP_APP_RMBQ_CAR_CJ_QRCJ = "CJCYP_APP_RMBQ_CAR_CJ_QRCJ";//确认出价

    /*******************车辆详情推荐车源*******************************************/

    public static final String CJCYP_WEB_CARDETAIL_RECOMMENDCARPV = "CJCYP_WEB_CARDETAIL_RECOMMENDCARPV";//PV

    /**
     * These two keys use the WEB segment instead of APP. A filter on CJCYP_APP_ would not include
     * them.
     */
    public static final String CJCYP_WEB_CARDETAIL_RECOMMENDCARQG = "CJCYP_WEB_CARDETAIL_RECOMMENDCARQG";//抢购点击

    public static final String CJCYP_WEB_CARDETAIL_RECOMMENDCARGZ = "CJCYP_WEB_CARDETAIL_RECOMMENDCARGZ";//关注点击

    /****************公共工具**************************************/
    public static final String CYP_APP_ACCOUNTMANAGEMENT = "CYP_APP_ACCOUNTMANAGEMENT"; //账号管理页

    /**
     * From here many keys start with CYP_APP_ rather than CJCYP_APP_, so the two families do not
     * share a common prefix beyond their trailing letters.
     */
    public static final String CYP_APP_ACCOUNTMANAGEMENT_CERTIFICATION = "CYP_APP_ACCOUNTMANAGEMENT_CERTIFICATION"; //账号管理页立即认证按钮点击事件

    public static final String CYP_APP_ACCOUNTMANAGEMENT_REGION = "CYP_APP_ACCOUNTMANAGEMENT_REGION"; //账号管理页区域切换器切换事件

    public static final String CYP_APP_ACCOUNTMANAGEMENT_SIGNING = "CYP_APP_ACCOUNTMANAGEMENT_SIGNING"; //账号管理页签约状态切换器切换事件

    /**
     * AutoLogin keeps its mixed case in the value. Java string equality is case sensitive, so an
     * upper-case spelling would not match.
     */
    public static final String CYP_APP_AutoLogin = "CYP_APP_AutoLogin"; //自动登录页

    /**
     * ClickBJHMDL and ClickQTBJHMDL on 210 also keep mixed case. Both extend the AutoLogin key on
     * 206 with an underscore, so they also begin with that value.
     */
    public static final String CYP_APP_AutoLogin_ClickBJHMDL = "CYP_APP_AutoLogin_ClickBJHMDL"; //自动登录页快捷登录按钮点击事件

    public static final String CYP_APP_AutoLogin_ClickQTBJHMDL = "CYP_APP_AutoLogin_ClickQTBJHMDL"; //使用其他帐号登录按钮点击事件

    public static final String CYP_APP_GETCODE = "CYP_APP_GETCODE"; //找回密码页获取手机验证码

    public static final String CYP_APP_FORGET = "CYP_APP_FORGET"; //找回密码页确定修改按钮点击事件

    public static final String CYP_APP_LOGIN = "CYP_APP_LOGIN"; //登录页登录按钮点击事件

    public static final String CYP_APP_QUICKLOGIN = "CYP_APP_QUICKLOGIN"; //快捷登录

    public static final String CYP_APP_REGISTER = "CYP_APP_REGISTER"; //注册页完成按钮点击事件

    /**
     * CYP_APP_HOME_RMBQ and CJCYP_APP_HOME_RMBQ at 370 differ only by the leading letters. They
     * are two separate keys.
     */
    public static final String CYP_APP_HOME_RMBQ = "CYP_APP_HOME_RMBQ";

    /**
     * This key differs from CJCYP_APP_HOME_YYW at 372 only by prefix. The numbered YYW keys at 268
     * to 272 use the CJCYP prefix.
     */
    public static final String CYP_APP_HOME_YYW = "CYP_APP_HOME_YYW"; //首页运营位点击事件

    /**
     * CYP_HOME_SEARCH at 661 holds this exact same string. Events recorded through either field
     * carry an identical key and cannot be separated afterwards by their value.
     */
    public static final String CYP_APP_HOME_SEARCH = "CYP_APP_HOME_SEARCH"; //首页搜索框点击事件

    public static final String CYP_APP_HOME_SSAANDJ = "CYP_APP_HOME_SSAANDJ"; //首页搜索按钮点击事件

    public static final String CYP_APP_HOME_XQRK = "CYP_APP_HOME_XQRK"; //首页需求入口点击事件

    /**
     * The three SCGL_SYTC keys share one stem and differ only in the final segment.
     */
    public static final String CYP_APP_SCGL_SYTC_HL = "CYP_APP_SCGL_SYTC_HL";

    public static final String CYP_APP_SCGL_SYTC_QWS = "CYP_APP_SCGL_SYTC_QWS";

    public static final String CYP_APP_SCGL_SYTC_BG = "CYP_APP_SCGL_SYTC_BG";

    public static final String CYP_APP_CARDETAILS_EXPENSEDETAIL = "CYP_APP_CARDETAILS_EXPENSEDETAIL"; //车辆详情页费用明细按钮点击事件

    public static final String CYP_APP_CARDETAILS_HINTCLOSE = "CYP_APP_CARDETAILS_HINTCLOSE"; //车辆详情页提示信息弹窗关闭按钮

    /**
     * The TRANSFERCAR suffix is shared with 244, but the CARDETAILS and VEHICLETESTREPORT segments
     * make the two values different.
     */
    public static final String CYP_APP_CARDETAILS_TRANSFERCAR = "CYP_APP_CARDETAILS_TRANSFERCAR"; //车辆详情页

    public static final String CYP_APP_VEHICLETESTREPORT_TRANSFERCAR = "CYP_APP_VEHICLETESTREPORT_TRANSFERCAR"; //检测报告页

    /**
     * The four INDEXBOTTOM keys, through 252, are independent strings. Nothing here enumerates
     * them or checks that a caller sends exactly one.
     */
    public static final String CYP_APP_INDEXBOTTOM_HOME = "CYP_APP_INDEXBOTTOM_HOME"; //首页底部导航首页按钮点击

    public static final String CYP_APP_INDEXBOTTOM_SUBSCRIPTION = "CYP_APP_INDEXBOTTOM_SUBSCRIPTION"; //首页底部导航订阅按钮点击

    public static final String CYP_APP_INDEXBOTTOM_PERSONAL = "CYP_APP_INDEXBOTTOM_PERSONAL"; //首页底部导航个人中心按钮点击

    public static final String CYP_APP_INDEXBOTTOM_BIDPRICE = "CYP_APP_INDEXBOTTOM_BIDPRICE"; //首页底部导航竞价按钮点击

    /**
     * ZNCDTC is a leading substring of ZNCDTC_DKAN and ZNCDTC_QXAN at 258 and 260. ZNCD_SYRK at
     * 256 shares only the shorter ZNCD stem.
     */
    public static final String CJCYP_APP_ZNCDTC = "CJCYP_APP_ZNCDTC";

    public static final String CJCYP_APP_ZNCD_SYRK = "CJCYP_APP_ZNCD_SYRK"; //首页入口

    public static final String CJCYP_APP_ZNCDTC_DKAN = "CJCYP_APP_ZNCDTC_DKAN"; //弹窗点击查看

    public static final String CJCYP_APP_ZNCDTC_QXAN = "CJCYP_APP_ZNCDTC_QXAN"; //弹窗点击取消

    /**
     * ZNXX_BG and ZNXX_CLICK share a stem and are compared whole.
     */
    public static final String CJCYP_APP_ZNXX_BG = "CJCYP_APP_ZNXX_BG";

    public static final String CJCYP_APP_ZNXX_CLICK = "CJCYP_APP_ZNXX_CLICK";

    /**
     * HOME_TJCY is the stem of the TJCY keys at 338 to 350. Each of those is a separate constant
     * with its own value.
     */
    public static final String CJCYP_APP_HOME_TJCY = "CJCYP_APP_HOME_TJCY"; //首页推荐车源

    /**
     * The YYW_1, YYW_2 and YYW_3 suffixes are literal text, not indexes into any array. A fourth
     * position would need a new constant. A caller picking one by number must map the number to a
     * field itself.
     */
    public static final String CJCYP_APP_HOME_YYW_1 = "CJCYP_APP_HOME_YYW_1"; //首页运营位1号

    public static final String CJCYP_APP_HOME_YYW_2 = "CJCYP_APP_HOME_YYW_2"; //首页运营位2号

    public static final String CJCYP_APP_HOME_YYW_3 = "CJCYP_APP_HOME_YYW_3"; //首页运营位3号

    /**
     * JPZC_DJ and JPZCZC_DJ on 276 differ by a repeated segment. Both values copy their names
     * exactly.
     */
    public static final String CJCYP_APP_HOME_JPZC_DJ = "CJCYP_APP_HOME_JPZC_DJ";

    public static final String CJCYP_APP_HOME_JPZCZC_DJ = "CJCYP_APP_HOME_JPZCZC_DJ";

    public static final String CJCYP_APP_HOME_HZJXS_DJ = "CJCYP_APP_HOME_HZJXS_DJ"; //首页合作经销商

    public static final String CJCYP_APP_HOME_HZJXSJXS_DJ = "CJCYP_APP_HOME_HZJXSJXS_DJ"; //首页合作经销商下部车源

    public static final String CJCYP_APP_HOME_HZJXSJXS_GZDJ = "CJCYP_APP_HOME_HZJXSJXS_GZDJ"; //首页合作经销商下部车源点击关注图标

    public static final String CJCYP_APP_HOME_HZJXSJXS_QXGZDJ = "CJCYP_APP_HOME_HZJXSJXS_QXGZDJ"; //首页合作经销商下部车源点击取消关注图标

    /**
     * QBJXSDJ finishes the HZJXSJXS group that begins at 280. The bare HZJXS_DJ at 278 has a
     * different segment and is not a prefix of these values.
     */
    public static final String CJCYP_APP_HOME_HZJXSJXS_QBJXSDJ = "CJCYP_APP_HOME_HZJXSJXS_QBJXSDJ"; //首页合作经销商查看全部经销商点击事件

    /**
     * The four WDPD keys through 294 differ in the middle segment rather than by suffix, so no
     * single prefix beyond WDPD covers them.
     */
    public static final String CJCYP_APP_HOME_WDPD_DJ = "CJCYP_APP_HOME_WDPD_DJ";

    public static final String CJCYP_APP_HOME_WDPDJXS_DJ = "CJCYP_APP_HOME_WDPDJXS_DJ";

    public static final String CJCYP_APP_HOME_WDPDQBJXS_DJ = "CJCYP_APP_HOME_WDPDQBJXS_DJ";

    public static final String CJCYP_APP_HOME_WDPDZC_DJ = "CJCYP_APP_HOME_WDPDZC_DJ";

    public static final String CJCYP_APP_HOME_WDDY = "CJCYP_APP_HOME_WDDY";

    public static final String CJCYP_APP_HOME_WDGZ = "CJCYP_APP_HOME_WDGZ";

    /**
     * XRRW here and the XSRW keys from 304 differ in prefix and in a letter. They belong to
     * separate families of strings.
     */
    public static final String CJCYP_APP_HOME_XRRW = "CJCYP_APP_HOME_XRRW"; //新人任务

    public static final String CJCYP_APP_HOME_XRZX_BG = "CJCYP_APP_HOME_XRZX_BG";

    public static final String CYP_APP_XSRW = "CYP_APP_XSRW"; //新手任务

    /**
     * ZZRWTAB, ZJRWTAB at 308 and CJRWTAB at 324 carry the same trailing comment but hold three
     * different values.
     */
    public static final String CYP_APP_XSRW_ZZRWTAB = "CYP_APP_XSRW_ZZRWTAB"; //进入后切换Tab

    public static final String CYP_APP_XSRW_ZJRWTAB = "CYP_APP_XSRW_ZJRWTAB"; //进入后切换Tab

    public static final String CYP_APP_XSRW_RWANDJ = "CYP_APP_XSRW_RWANDJ"; //任务按钮点击

    public static final String CYP_APP_XSRW_YHQQCK = "CYP_APP_XSRW_YHQQCK"; //优惠券去查看按钮

    /**
     * RWWCTC is the stem of the three popup keys at 316 to 320, each adding one segment.
     */
    public static final String CYP_APP_XSRW_RWWCTC = "CYP_APP_XSRW_RWWCTC"; //任务完成弹窗

    public static final String CYP_APP_XSRW_RWWCTC_GB = "CYP_APP_XSRW_RWWCTC_GB"; //任务完成弹窗关闭按钮

    public static final String CYP_APP_XSRW_RWWCTC_KQRW = "CYP_APP_XSRW_RWWCTC_KQRW"; //任务完成弹窗开启任务

    public static final String CYP_APP_XSRW_RWWCTC_CKYHQ = "CYP_APP_XSRW_RWWCTC_CKYHQ"; //任务完成弹窗查看优惠券

    /**
     * BFHTJTC and XXGZ at 326 have no trailing comment but follow the same name-equals-value rule.
     */
    public static final String CYP_APP_XSRW_BFHTJTC = "CYP_APP_XSRW_BFHTJTC";

    public static final String CYP_APP_XSRW_CJRWTAB = "CYP_APP_XSRW_CJRWTAB"; //进入后切换Tab

    public static final String CYP_APP_XSRW_XXGZ = "CYP_APP_XSRW_XXGZ";

    /**
     * HOME_QIWEI and SHARE_QIWEI at 330 share their last segment only.
     */
    public static final String CJCYP_APP_HOME_QIWEI = "CJCYP_APP_HOME_QIWEI";

    public static final String CJCYP_APP_SHARE_QIWEI = "CJCYP_APP_SHARE_QIWEI";

    public static final String CJCYP_APP_HOME_JGW = "CJCYP_APP_HOME_JGW";

    /**
     * JGW_SHOUQI extends HOME_JGW on 332 with an underscore and a suffix.
     */
    public static final String CJCYP_APP_HOME_JGW_SHOUQI = "CJCYP_APP_HOME_JGW_SHOUQI"; //收起按钮点击

    public static final String CJCYP_APP_HOME_WLFC = "CJCYP_APP_HOME_WLFC";

    public static final String CJCYP_APP_HOME_TJCY_QXGZ = "CJCYP_APP_HOME_TJCY_QXGZ"; //推荐车源取消关注

    public static final String CJCYP_APP_HOME_TJCY_GZ = "CJCYP_APP_HOME_TJCY_GZ"; //推荐车源关注

    public static final String CJCYP_APP_HOME_TJCY_GDCY = "CJCYP_APP_HOME_TJCY_GDCY"; //推荐车源更多车源

    /**
     * LL and LLSD share a stem, as do BG and BGXQ at 348 and 350. In each pair the shorter value
     * is a leading substring of the longer one.
     */
    public static final String CJCYP_APP_HOME_TJCY_LL = "CJCYP_APP_HOME_TJCY_LL";

    public static final String CJCYP_APP_HOME_TJCY_LLSD = "CJCYP_APP_HOME_TJCY_LLSD";

    public static final String CJCYP_APP_HOME_TJCY_BG = "CJCYP_APP_HOME_TJCY_BG";

    public static final String CJCYP_APP_HOME_TJCY_BGXQ = "CJCYP_APP_HOME_TJCY_BGXQ";

    /**
     * SERVICE4S appears as the last segment under three different prefixes, at 352, 354 and 358.
     * Each is its own key.
     */
    public static final String CYP_APP_SERVICE4S = "CYP_APP_SERVICE4S"; //4S

    public static final String CYP_APP_COMMONTOOLS_SERVICE4S = "CYP_APP_COMMONTOOLS_SERVICE4S"; //常用工具-4S

    public static final String CYP_APP_COMMONTOOLS_CARAGENCY = "CYP_APP_COMMONTOOLS_CARAGENCY"; //常用工具-车务代办

    public static final String CJCYP_APP_HOME_SERVICE4S = "CJCYP_APP_HOME_SERVICE4S"; //首页-4S

    /**
     * CYP_APP_TAB is the shortest key in the CYP_APP_ family. Any other CYP_APP_TAB... value would
     * begin with it.
     */
    public static final String CYP_APP_TAB = "CYP_APP_TAB"; //点击后进入&点击后离开

    public static final String CJCYP_APP_HOME_EVALUATE = "CJCYP_APP_HOME_EVALUATE"; //车评

    public static final String CYP_APP_COMMONTOOLS_PECCANCY = "CYP_APP_COMMONTOOLS_PECCANCY"; //违章查询

    /**
     * GGHF, ZSHQ and CJ_QKK at 376 carry no trailing comment. Their values still equal their
     * names.
     */
    public static final String CJCYP_APP_HOME_GGHF = "CJCYP_APP_HOME_GGHF";

    public static final String CJCYP_APP_HOME_ZSHQ = "CJCYP_APP_HOME_ZSHQ";

    public static final String CJCYP_APP_HOME_RMBQ = "CJCYP_APP_HOME_RMBQ";

    public static final String CJCYP_APP_HOME_YYW = "CJCYP_APP_HOME_YYW"; //运营位

    public static final String CJCYP_APP_HOME_PV = "CJCYP_APP_HOME_PV"; //首页PV

    public static final String CJCYP_APP_HOME_CJ_QKK = "CJCYP_APP_HOME_CJ_QKK";

    public static final String CJCYP_APP_HOME_BANNER = "CJCYP_APP_HOME_BANNER"; //首页banner点击

    public static final String CJCYP_APP_WD_GZGZH = "CJCYP_APP_WD_GZGZH"; //关注公众号

    /**
     * CYP_MESSAGE_BAR has no APP segment, unlike most CYP keys in this class.
     */
    public static final String CYP_MESSAGE_BAR = "CYP_MESSAGE_BAR"; //消息条

    public static final String CJCYP_APP_HOME_XIAOXICLICK = "CJCYP_APP_HOME_XIAOXICLICK"; //消息入口

    /**
     * The three INFORMATION keys through 390 share the CYP_APP_INFORMATION_ stem and differ only
     * in their final segment.
     */
    public static final String CYP_APP_INFORMATION_INFORMATIONTAB = "CYP_APP_INFORMATION_INFORMATIONTAB"; //消息tab

    public static final String CYP_APP_INFORMATION_NOTICETAB = "CYP_APP_INFORMATION_NOTICETAB"; //公告tab

    public static final String CYP_APP_INFORMATION_NOTICEDETAIL = "CYP_APP_INFORMATION_NOTICEDETAIL"; //公告详情

    /**
     * The CHANGCI group through 404 reuses the BANNER, SHUAXIN and PV endings seen elsewhere. The
     * CHANGCI segment keeps each key unique.
     */
    public static final String CJCYP_APP_CHANGCI_HISTORY = "CJCYP_APP_CHANGCI_HISTORY";//查看历史成交

    public static final String CJCYP_APP_CHANGCI_ZHEDIE = "CJCYP_APP_CHANGCI_ZHEDIE";//折叠点击

    public static final String CJCYP_APP_CHANGCI_BANNER = "CJCYP_APP_CHANGCI_BANNER";//banner点击

    public static final String CJCYP_APP_CHANGCI_PV = "CJCYP_APP_CHANGCI_PV";//pv

    public static final String CJCYP_APP_CHANGCI_SHUAXIN = "CJCYP_APP_CHANGCI_SHUAXIN";//刷新点击

    public static final String CJCYP_APP_CHANGCI_CARDCLICK = "CJCYP_APP_CHANGCI_CARDCLICK";//车辆点击

    public static final String CJCYP_APP_CHANGCI_ZHANKAI = "CJCYP_APP_CHANGCI_ZHANKAI";//展开点击

    /**
     * The MINE_TAB group starts here, and the SHEZHI keys at 416 to 426 extend
     * CJCYP_APP_MINE_TAB_SHEZHI with one more segment each.
     */
    public static final String CJCYP_APP_MINE_TAB_GONGJU = "CJCYP_APP_MINE_TAB_GONGJU";//我的页面 个人中心 工具

    public static final String CJCYP_APP_MINE_HYBQ = "CJCYP_APP_MINE_HYBQ";//我的页面 个人中心 会员标签

    public static final String CJCYP_APP_MINE_TAB_WENTI = "CJCYP_APP_MINE_TAB_WENTI";//我的页面 个人中心 常见问题

    public static final String CJCYP_APP_MINE_TAB_GUIZE = "CJCYP_APP_MINE_TAB_GUIZE";//我的页面 个人中心 规则

    public static final String CJCYP_APP_MINE_TAB_SHEZHI = "CJCYP_APP_MINE_TAB_SHEZHI";//我的页面 个人中心 设置

    /**
     * The six SHEZHI subkeys all begin with the SHEZHI value at 414, so a prefix match on 414
     * would also take in these.
     */
    public static final String CJCYP_APP_MINE_TAB_SHEZHI_DLMIMA = "CJCYP_APP_MINE_TAB_SHEZHI_DLMIMA";

    public static final String CJCYP_APP_MINE_TAB_SHEZHI_GUANYU = "CJCYP_APP_MINE_TAB_SHEZHI_GUANYU";

    public static final String CJCYP_APP_MINE_TAB_SHEZHI_HUANCUN = "CJCYP_APP_MINE_TAB_SHEZHI_HUANCUN";

    public static final String CJCYP_APP_MINE_TAB_SHEZHI_XIAOXI = "CJCYP_APP_MINE_TAB_SHEZHI_XIAOXI";

    public static final String CJCYP_APP_MINE_TAB_SHEZHI_YINSI = "CJCYP_APP_MINE_TAB_SHEZHI_YINSI";

    public static final String CJCYP_APP_MINE_TAB_SHEZHI_YONGHU = "CJCYP_APP_MINE_TAB_SHEZHI_YONGHU";

    /**
     * GUWEN and YINHANG on 430 follow the MINE_TAB_ pattern without a trailing comment.
     */
    public static final String CJCYP_APP_MINE_TAB_GUWEN = "CJCYP_APP_MINE_TAB_GUWEN";

    public static final String CJCYP_APP_MINE_TAB_YINHANG = "CJCYP_APP_MINE_TAB_YINHANG";

    public static final String CJCYP_APP_MINE_DJ = "CJCYP_APP_MINE_DJ";//我的页面

    public static final String CJCYP_APP_MINE_TAB_JINGJIAJILV = "CJCYP_APP_MINE_TAB_JINGJIAJILV";//我的页面 个人中心 竞价记录

    /**
     * The GUANZHU group uses CJCYP_APP_ up to 446. The two keys at 448 and 450 drop the APP_
     * segment.
     */
    public static final String CJCYP_APP_GUANZHU_PV = "CJCYP_APP_GUANZHU_PV";//关注 PV

    public static final String CJCYP_APP_GUANZHU_GZ = "CJCYP_APP_GUANZHU_GZ";//关注 关注按钮

    public static final String CJCYP_APP_GUANZHU_QG = "CJCYP_APP_GUANZHU_QG";//关注 抢购

    public static final String CJCYP_APP_GUANZHU_CARCLICK = "CJCYP_APP_GUANZHU_CARCLICK";//关注 车辆点击

    public static final String CJCYP_APP_GUANZHU_JIAJIA = "CJCYP_APP_GUANZHU_JIAJIA";//关注 加价

    public static final String CJCYP_APP_GUANZHU_CONFIRM = "CJCYP_APP_GUANZHU_CONFIRM";//关注 确认出价

    /**
     * CJCYP_GUANZHU_DIANPUCLICK lacks APP_, so a filter on CJCYP_APP_GUANZHU_ would miss this key
     * and DIANPUTAB.
     */
    public static final String CJCYP_GUANZHU_DIANPUCLICK = "CJCYP_GUANZHU_DIANPUCLICK";//关注 店铺点击

    public static final String CJCYP_GUANZHU_DIANPUTAB = "CJCYP_GUANZHU_DIANPUTAB";//关注 店铺tab

    public static final String CJCYP_APP_GZDY_DJ = "CJCYP_APP_GZDY_DJ";

    /**
     * The WD_SZ keys through 462 share one stem. WD_SZQJMAXZAN at 456 has no underscore after SZ.
     */
    public static final String CJCYP_APP_WD_SZ_GERENXINXIDAOCHU = "CJCYP_APP_WD_SZ_GERENXINXIDAOCHU";//设置 个人信息导出

    public static final String CJCYP_APP_WD_SZQJMAXZAN = "CJCYP_APP_WD_SZQJMAXZAN";

    public static final String CJCYP_APP_WD_SZ_XTQXGL_KG = "CJCYP_APP_WD_SZ_XTQXGL_KG";

    /**
     * XXMDR is a leading substring of XXMDR_KG on 462.
     */
    public static final String CJCYP_APP_WD_SZ_XXMDR = "CJCYP_APP_WD_SZ_XXMDR";

    public static final String CJCYP_APP_WD_SZ_XXMDR_KG = "CJCYP_APP_WD_SZ_XXMDR_KG";

    /**
     * SZ_DHTX and SZ_DHTX_GZAN at 466 lack the WD segment used by the keys just above.
     */
    public static final String CJCYP_APP_SZ_DHTX = "CJCYP_APP_SZ_DHTX";

    public static final String CJCYP_APP_SZ_DHTX_GZAN = "CJCYP_APP_SZ_DHTX_GZAN";

    /**
     * The four LIST keys here through 474 share one trailing comment but store four different
     * values.
     */
    public static final String CJCYP_APP_LIST_PV = "CJCYP_APP_LIST_PV";//列表

    public static final String CJCYP_APP_LIST_CHONGZHI = "CJCYP_APP_LIST_CHONGZHI";//列表

    public static final String CJCYP_APP_LIST_CHANGCITAB = "CJCYP_APP_LIST_CHANGCITAB";//列表

    public static final String CJCYP_APP_LIST_DELTAB = "CJCYP_APP_LIST_DELTAB";//列表

    public static final String CJCYP_APP_LIST_CARCLICK = "CJCYP_APP_LIST_CARCLICK";//车辆点击

    public static final String CJCYP_APP_LIST_PINPAI = "CJCYP_APP_LIST_PINPAI";//品牌点击

    public static final String CJCYP_APP_LIST_SUOZAIDI = "CJCYP_APP_LIST_SUOZAIDI";//所在地点击

    public static final String CJCYP_APP_LIST_PAIXU = "CJCYP_APP_LIST_PAIXU";//排序点击

    public static final String CJCYP_APP_LIST_JIAJIA = "CJCYP_APP_LIST_JIAJIA";//加价

    public static final String CJCYP_APP_LIST_SHUAXIN = "CJCYP_APP_LIST_SHUAXIN";//刷新

    public static final String CJCYP_APP_LIST_CONFIRM = "CJCYP_APP_LIST_CONFIRM";//确认出价

    public static final String CJCYP_APP_LIST_QG = "CJCYP_APP_LIST_QG";//抢购

    public static final String CJCYP_APP_LIST_GZ = "CJCYP_APP_LIST_GZ";//关注

    public static final String CJCYP_APP_LIST_GZBTNCLICK = "CJCYP_APP_LIST_GZBTNCLICK";//关注按钮点击

    /**
     * XUNJIA is a leading substring of XUNJIAQUXIAO on 498. Only exact comparison separates the
     * two.
     */
    public static final String CJCYP_APP_LIST_XUNJIA = "CJCYP_APP_LIST_XUNJIA";//询价

    public static final String CJCYP_APP_LIST_XUNJIAQUXIAO = "CJCYP_APP_LIST_XUNJIAQUXIAO";//询价取消

    public static final String CJCYP_APP_LIST_GENGDUO = "CJCYP_APP_LIST_GENGDUO";//更多点击

    public static final String CJCYP_APP_LIST_DINGYUE = "CJCYP_APP_LIST_DINGYUE";//订阅车辆

    public static final String CJCYP_APP_LIST_BANNER = "CJCYP_APP_LIST_BANNER";//banner点击

    /**
     * The YJSLIST group through 512 is four separate keys with no trailing comments.
     */
    public static final String CJCYP_APP_YJSLIST_PV = "CJCYP_APP_YJSLIST_PV";

    public static final String CJCYP_APP_YJSLIST_PINPAI = "CJCYP_APP_YJSLIST_PINPAI";

    public static final String CJCYP_APP_YJSLIST_SUOZAIDI = "CJCYP_APP_YJSLIST_SUOZAIDI";

    public static final String CJCYP_APP_YJSLIST_SHIJIAN = "CJCYP_APP_YJSLIST_SHIJIAN";

    /**
     * DATING here and DTING at 516 to 520 are different spellings. The values keep each spelling
     * exactly, so they never compare equal.
     */
    public static final String CYP_APP_DATING_SEARCH = "CYP_APP_DATING_SEARCH";//大厅-搜索点击

    public static final String CYP_APP_DTING_YKJCLDJ = "CYP_APP_DTING_YKJCLDJ";

    public static final String CYP_APP_DTING_YKJCLGM = "CYP_APP_DTING_YKJCLGM";

    public static final String CYP_APP_DTING_YKJCLGZ = "CYP_APP_DTING_YKJCLGZ";

    /**
     * CY_DJ and CY_YKJCY share only the CJCYP_APP_CY_ stem.
     */
    public static final String CJCYP_APP_CY_DJ = "CJCYP_APP_CY_DJ";

    public static final String CJCYP_APP_CY_YKJCY = "CJCYP_APP_CY_YKJCY";

    public static final String CYP_APP_FIND_ENTER = "CYP_APP_FIND_ENTER";

    /**
     * The SEARCHRESULTS group through 540 contains two follow and unfollow pairs, one for the car
     * list and one for the recommended list.
     */
    public static final String CYP_APP_SEARCHRESULTS_CLLB_GZ = "CYP_APP_SEARCHRESULTS_CLLB_GZ";

    public static final String CYP_APP_SEARCHRESULTS_CLLB_QXGZ = "CYP_APP_SEARCHRESULTS_CLLB_QXGZ";

    public static final String CYP_APP_SEARCHRESULTS_CYLBDJ = "CYP_APP_SEARCHRESULTS_CYLBDJ";

    public static final String CYP_APP_SEARCHRESULTS_LJDY = "CYP_APP_SEARCHRESULTS_LJDY";

    public static final String CYP_APP_SEARCHRESULTS_TJCYDJ = "CYP_APP_SEARCHRESULTS_TJCYDJ";

    public static final String CYP_APP_SEARCHRESULTS_TJCY_GZ = "CYP_APP_SEARCHRESULTS_TJCY_GZ";

    public static final String CYP_APP_SEARCHRESULTS_TJCY_QXGZ = "CYP_APP_SEARCHRESULTS_TJCY_QXGZ";

    /**
     * SY_DJ, TC_XQ and TC_GB have short middle segments. They are still full keys, distinct from
     * the longer TC and SY names elsewhere.
     */
    public static final String CJCYP_APP_SY_DJ = "CJCYP_APP_SY_DJ";//点击

    public static final String CJCYP_APP_TC_XQ = "CJCYP_APP_TC_XQ";//点击详情

    public static final String CJCYP_APP_TC_GB = "CJCYP_APP_TC_GB";//点击关闭

    /**
     * The JJDT group through 562 mixes CLICK suffixes with shorter codes. Every value equals its
     * field name.
     */
    public static final String CJCYP_APP_JJDT_LIST_SHAIXUAN_CLICK = "CJCYP_APP_JJDT_LIST_SHAIXUAN_CLICK";//列表页-筛选弹窗确定

    public static final String CJCYP_APP_JJDT_WDGZ_CLICK = "CJCYP_APP_JJDT_WDGZ_CLICK";//我的关注-列表点击

    public static final String CJCYP_APP_JJDT_MRPX = "CJCYP_APP_JJDT_MRPX";//默认排序

    /**
     * SPKC_XZ and SPKC_QX form a select and deselect pair of separate strings.
     */
    public static final String CJCYP_APP_JJDT_QBCY_SPKC_XZ = "CJCYP_APP_JJDT_QBCY_SPKC_XZ";//全部车源选中

    public static final String CJCYP_APP_JJDT_QBCY_SPKC_QX = "CJCYP_APP_JJDT_QBCY_SPKC_QX";//全部车源取消

    public static final String CJCYP_APP_JJDT_KJSX_CLICK = "CJCYP_APP_JJDT_KJSX_CLICK";//列表页-快捷筛选区点击

    public static final String CJCYP_APP_JJDT_TJPXDJ = "CJCYP_APP_JJDT_TJPXDJ";//推荐排序点击

    public static final String CJCYP_APP_JJDT_TJCY_BG = "CJCYP_APP_JJDT_TJCY_BG";

    /**
     * The three splash keys use different prefixes, CJCYP_APP_ here and CYP_APP_ at 566 and 568,
     * so no one prefix covers them.
     */
    public static final String CJCYP_APP_KP_DJ = "CJCYP_APP_KP_DJ";//开屏点击

    public static final String CYP_APP_KP_TG = "CYP_APP_KP_TG";//开屏跳过

    public static final String CYP_APP_KPBG = "CYP_APP_KPBG";

    /**
     * The MINE group runs to 616 and includes DINGDAN order keys at 584 to 594.
     */
    public static final String CJCYP_APP_MINE_PV = "CJCYP_APP_MINE_PV";//我的 pv

    public static final String CJCYP_APP_MINE_BZJDONGJIE = "CJCYP_APP_MINE_BZJDONGJIE";//我的 保证金冻结

    public static final String CJCYP_APP_MINE_BZJYUEE = "CJCYP_APP_MINE_BZJYUEE";//我的 保证金余额

    public static final String CJCYP_APP_MINE_QIANDAO_CLICK = "CJCYP_APP_MINE_QIANDAO_CLICK";//我的 签到点击

    public static final String CJCYP_APP_MINE_SMBQ = "CJCYP_APP_MINE_SMBQ";//我的 实名标签

    public static final String CJCYP_APP_MINE_SAOMA = "CJCYP_APP_MINE_SAOMA";//我的 扫码

    public static final String CJCYP_APP_MINE_DQR_DJ = "CJCYP_APP_MINE_DQR_DJ";//我的 待确认点击

    public static final String CJCYP_APP_MINE_DINGDAN_QBDD = "CJCYP_APP_MINE_DINGDAN_QBDD";//我的 全部订单

    public static final String CJCYP_APP_MINE_DINGDAN_DFK = "CJCYP_APP_MINE_DINGDAN_DFK";//我的 待付款订单

    /**
     * TKZY, JFZ, DYC and LSJJ complete the DINGDAN set. They carry no trailing comments, but their
     * values still copy their names.
     */
    public static final String CJCYP_APP_MINE_DINGDAN_TKZY = "CJCYP_APP_MINE_DINGDAN_TKZY";

    public static final String CJCYP_APP_MINE_DINGDAN_JFZ = "CJCYP_APP_MINE_DINGDAN_JFZ";

    public static final String CJCYP_APP_MINE_DINGDAN_DYC = "CJCYP_APP_MINE_DINGDAN_DYC";

    public static final String CJCYP_APP_MINE_DINGDAN_LSJJ = "CJCYP_APP_MINE_DINGDAN_LSJJ";

    /**
     * CHD_CLICK and WDCC at 606 have no trailing comments and follow the name-equals-value rule.
     */
    public static final String CJCYP_APP_MINE_CHD_CLICK = "CJCYP_APP_MINE_CHD_CLICK";

    public static final String CJCYP_APP_MINE_QIANKUAN = "CJCYP_APP_MINE_QIANKUAN";//我的 欠款

    public static final String CJCYP_APP_MINE_XINSHOULINQU = "CJCYP_APP_MINE_XINSHOULINQU";//我的 新手领取点击

    public static final String CJCYP_APP_MINE_XIAOXI = "CJCYP_APP_MINE_XIAOXI";//我的 消息

    public static final String CJCYP_APP_MINE_YHQ = "CJCYP_APP_MINE_YHQ";//我的 优惠券

    public static final String CJCYP_APP_MINE_WDCC = "CJCYP_APP_MINE_WDCC";

    public static final String CJCYP_APP_MINE_WAIT_EVALUATION_CLICK = "CJCYP_APP_MINE_WAIT_EVALUATION_CLICK";//我的 待评价点击

    public static final String CJCYP_APP_HOME_CJ = "CJCYP_APP_HOME_CJ";//成交中点击

    public static final String CJCYP_APP_MINE_TAB_BZJ = "CJCYP_APP_MINE_TAB_BZJ";//保证金

    /**
     * GUIDE_CLICK shares the CLICK suffix with the ONLINE_SERVICE key on 616 but is otherwise
     * unrelated text.
     */
    public static final String CJCYP_APP_MINE_GUIDE_CLICK = "CJCYP_APP_MINE_GUIDE_CLICK";

    public static final String CJCYP_APP_MINE_ONLINE_SERVICE_CLICK = "CJCYP_APP_MINE_ONLINE_SERVICE_CLICK";//我的 在线客服点击

    /**
     * TJCY in this key and TJCL in the keys that follow are different segments. JPJS and WDGZ keep
     * the two pages' values apart.
     */
    public static final String CJCYP_APP_JPJS_TJCY_KPDJ = "CJCYP_APP_JPJS_TJCY_KPDJ"; //竞拍介绍推荐车源卡片点击
    public static final String CJCYP_APP_JPJS_TJCL_PV = "CJCYP_APP_JPJS_TJCL_PV"; //竞拍介绍推荐车辆pv
    /**
     * JPJS_TJCL_BG and WDGZ_TJCL_BG at 622 share the TJCL_BG ending under different page segments.
     */
    public static final String CJCYP_APP_JPJS_TJCL_BG = "CJCYP_APP_JPJS_TJCL_BG";
    public static final String CJCYP_APP_WDGZ_TJCL_PV = "CJCYP_APP_WDGZ_TJCL_PV"; //我的关注推荐车辆pv
    public static final String CJCYP_APP_WDGZ_TJCL_BG = "CJCYP_APP_WDGZ_TJCL_BG";
    public static final String CJCYP_APP_WDGZ_TJCL_CLDJ = "CJCYP_APP_WDGZ_TJCL_CLDJ"; //我的关注推荐车辆点击
    /**
     * YLL_BG and YLL_DJ are a pair under the CYP_APP_ prefix.
     */
    public static final String CYP_APP_YLL_BG = "CYP_APP_YLL_BG";
    public static final String CYP_APP_YLL_DJ = "CYP_APP_YLL_DJ";
    /**
     * This value is not the field name. It lacks the XQY segment and ends in different letters, so
     * a search of stored keys must use the literal, not the Java name.
     */
    public static final String CYP_APP_XQY_GZTC_QKQ = "CYP_APP_GZTC_QGB";
    /**
     * This value also drops the XQY segment of its field name. Only its last segment matches the
     * name.
     */
    public static final String CYP_APP_XQY_GZTC_ZDL = "CYP_APP_GZTC_ZDL";
    /**
     * The three CYP_SET_ keys through 630 form their own prefix family.
     */
    public static final String CYP_SET_INFORMATIONSETTING_PUSHSOUND = "CYP_SET_INFORMATIONSETTING_PUSHSOUND"; //消息设置 - 推送声音设置
    public static final String CYP_SET_INFORMATIONSETTING_BIDSOUND = "CYP_SET_INFORMATIONSETTING_BIDSOUND"; //消息设置 - 竞价提醒声音设置
    public static final String CYP_SET_INFORMATIONSETTING_BIDVIBRATE = "CYP_SET_INFORMATIONSETTING_BIDVIBRATE"; //消息设置 - 竞价提醒振动设置

    /*****************店铺*************************************************/
    public static final String CJCYP_DIANPU_DETAIL_CARCLICK = "CJCYP_DIANPU_DETAIL_CARCLICK";
    /**
     * The DIANPU keys through 643 use CJCYP_DIANPU_ without APP_. They split into DETAIL, LIST and
     * SHOUYE stems.
     */
    public static final String CJCYP_DIANPU_DETAIL_CARDGZ = "CJCYP_DIANPU_DETAIL_CARDGZ";
    public static final String CJCYP_DIANPU_DETAIL_CARDQG = "CJCYP_DIANPU_DETAIL_CARDQG";
    public static final String CJCYP_DIANPU_DETAIL_CHANGCLICK = "CJCYP_DIANPU_DETAIL_CHANGCLICK";
    public static final String CJCYP_DIANPU_DETAIL_CHANGTAB = "CJCYP_DIANPU_DETAIL_CHANGTAB";
    public static final String CJCYP_DIANPU_LIST_CARDCLICK = "CJCYP_DIANPU_LIST_CARDCLICK";
    public static final String CJCYP_DIANPU_LIST_CARDGZ = "CJCYP_DIANPU_LIST_CARDGZ";
    public static final String CJCYP_DIANPU_LIST_CARDQG = "CJCYP_DIANPU_LIST_CARDQG";
    public static final String CJCYP_DIANPU_LIST_PV = "CJCYP_DIANPU_LIST_PV";
    public static final String CJCYP_DIANPU_SHOUYE_CARDCLICK = "CJCYP_DIANPU_SHOUYE_CARDCLICK";
    public static final String CJCYP_DIANPU_SHOUYE_SEEALL = "CJCYP_DIANPU_SHOUYE_SEEALL";


    //首页-开启通知-不再提醒按钮
    public static final String CYP_HOME_KAIQITZ_CLOSE = "CYP_HOME_KAIQITZ_CLOSE";
    //首页-开启通知-开启通知允许按钮
    public static final String CYP_HOME_KAIQITZ_TURNON = "CYP_HOME_KAIQITZ_TURNON";
    //详情-开启通知-不再提醒按钮
    public static final String CYP_DETAIL_KAIQITZ_CLOSE = "CYP_DETAIL_KAIQITZ_CLOSE";
    //详情-开启通知-开启通知允许按钮
    public static final String CYP_DETAIL_KAIQITZ_TURNON = "CYP_DETAIL_KAIQITZ_TURNON";
    //订阅页-开启通知-不再提醒按钮
    public static final String CYP_DINGYUE_KAIQITZ_CLOSE = "CYP_DINGYUE_KAIQITZ_CLOSE";
    //订阅页-开启通知-开启通知允许按钮
    public static final String CYP_DINGYUE_KAIQITZ_TURNON = "CYP_DINGYUE_KAIQITZ_TURNON";

    /**
     * CYP_HOME_VIEW has no APP segment and, unlike 661 and 665, its value matches its name.
     */
    public static final String CYP_HOME_VIEW = "CYP_HOME_VIEW";

    /**
     * This value is the same string as CYP_APP_HOME_SEARCH at 226. Both fields yield one and the
     * same key.
     */
    public static final String CYP_HOME_SEARCH = "CYP_APP_HOME_SEARCH"; //首页搜索框点击事件

    public static final String CYP_MY_MESSAGE = "CYP_MY_MESSAGE"; //我的页面的消息点击事件

    /**
     * The value inserts APP_ where the field name has none. No other constant here holds this
     * string.
     */
    public static final String CYP_HOME_MESSAGE = "CYP_APP_HOME_MESSAGE"; //首页的消息点击事件

    /**
     * NOTICE_CLOSE shares the CYP_HOME_ stem with the KAIQITZ keys above.
     */
    public static final String CYP_HOME_NOTICE_CLOSE = "CYP_HOME_NOTICE_CLOSE";//首页关闭公告弹窗按钮
    // 开启通知功能开关
    public static final String OPEN_FOR_ALL_PUSH = "OPEN_FOR_ALL_PUSH";
    //吐槽-点击确认提交
    public static final String CYP_APP_PERSONAL_FEEDBACK_CONFIRM = "CYP_APP_PERSONAL_FEEDBACK_CONFIRM";//确认提交
    /**
     * The field name ends in TUCAO, but the value is the feedback key.
     * CYP_APP_PERSONAL_FEEDBACK_CONFIRM on the line above is this value plus _CONFIRM, so it
     * begins with this string.
     */
    public static final String CJCYP_APP_MINE_TAB_TUCAO = "CYP_APP_PERSONAL_FEEDBACK";
    /**
     * The CNJP_XCX prefix is shared only by this key and the next one.
     */
    public static final String CNJP_XCX_HOME_PMMS_MMZL ="CNJP_XCX_HOME_PMMS_MMZL";//小程序
    /**
     * The doubled underscore after HOME is part of the value, so a match must include both
     * underscores.
     */
    public static final String CNJP_XCX_HOME__PMMS_PTYX ="CNJP_XCX_HOME__PMMS_PTYX";//小程序
    /**
     * CYGJ_ANDJ and FWZX_ANDJ on 676 use the WEB segment even though their comments describe the
     * app side. Only the literal decides the key.
     */
    public static final String CJCYP_WEB_MINE_CYGJ_ANDJ ="CJCYP_WEB_MINE_CYGJ_ANDJ";//app端-我-常用工具
    public static final String CJCYP_WEB_MINE_FWZX_ANDJ ="CJCYP_WEB_MINE_FWZX_ANDJ";//app端-我-服务中心
    // 设置页-退出登录点击
    public static final String CYP_APP_PERSONAL_SET_LOGOUT = "CYP_APP_PERSONAL_SET_LOGOUT";

}

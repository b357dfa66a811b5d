/*
 * Drives the app's login entry. It first tries carrier one-tap login through the JVerification SDK
 * and falls back to an H5 phone-login page, opened through the router, whenever one-tap is
 * unavailable or fails. All state is static, so a getInstance overload must run first to set the
 * context, and optionally a follow-up URL, that every later step uses. preLogin picks the path:
 * with a valid cached phone it fetches an SDK token and asks the server whether the token matches
 * that phone; otherwise it goes straight to SDK pre-login. Success there opens a customized
 * authorization page, whose token is exchanged with the gateway for user data. Both routes end in
 * loginSuccessAfter, which may open identity-selection and car-management H5 pages before it saves
 * the session, answers the router request code and posts a login event.
 */
package com.velvimex.ui.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.DensityUtil;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.cheyipaicommon.utils.DoubleClickUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.config.Constant;
import com.velvimex.cypnetwork.retrofit.api.Eutils;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.beans.CollectionLLCountBean;
import com.velvimex.ui.jpush.PushSdk;
import com.velvimex.ui.message.MessageUtil;
import com.velvimex.ui.utils.CYPLoadingGif;
import com.velvimex.webview.GetH5InfoUtlis;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.NBSAppAgent;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.mobstat2.lib.MobStat;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is static and no constructor is called here, so the fields act as one shared login
 * session for the whole process and each new flow overwrites the previous one's values.
 */
public class JVerificationLogin {
    private static final String TAG = "JVerificationLogin";
    public static final String PRE_PHONE = "prePhone";
    /**
     * Context used by every SDK, router, toast and network call. It must be set by a getInstance
     * overload before preLogin, and all later asynchronous callbacks reuse whatever object was
     * stored here.
     */
    private static Context mContext;
    /**
     * Request code from preLogin, answered with result=true through Router.invokeCallback once a
     * login completes.
     */
    private static int mRequestCode;
    /**
     * Deep link that processToActivity opens after login; an empty string means nothing is opened.
     */
    private static String mUrl;
    private static Bundle extras;
    /**
     * Loading indicator created by preLogin and dismissed by whichever step ends the pre-check:
     * goRNLogin, goLoginAuth or verifyNumber.
     */
    private static CYPLoadingGif mLoadingDialog;
    /**
     * Failure counter advanced by isErrorThree and reset to 0 when the authorization page reports
     * close event 1.
     */
    private static int errorNumber;
    private static boolean isOtherClick;//是否点击了其他账号登录 其他可以一键登录
    /**
     * Carrier string last reported by getToken or loginAuth; it is sent as the "operator"
     * parameter of the analytics points.
     */
    private static String operator;//登录；运营商类型

    /**
     * Clears the follow-up URL so that no page opens after login, then stores the context with an
     * empty Bundle.
     */
    public static void getInstance(Context context) {
        mUrl = "";
        getInstance(context, new Bundle());
    }

    /**
     * Sets the post-login deep link and the context only; extras keep whatever value they had
     * before.
     */
    public static void getInstance(Context context, String url) {
        mUrl = url;
        mContext = context;
    }

    public static void getInstance(Context context, Bundle bundle) {
        mContext = context;
        extras = bundle;
    }

    /**
     * Entry point of the flow; mContext must already be set. Example: with a cached valid phone,
     * the path is getToken, then verifyNumber, then jVerpreLogin, then goLoginAuth, then
     * goToAuthLogin.
     */
    public static void preLogin(int requestCode) {
        //快速点击屏蔽
        if (DoubleClickUtil.isFastDoubleClickLogin(2000L)) {
            return;
        }
        mLoadingDialog = null;
        // A fresh dialog is built on each accepted call, replacing the reference held by the other
        // methods.
        mLoadingDialog = new CYPLoadingGif(mContext, "");
        CYPLogger.i("ttxx","12345");
        mLoadingDialog.show();
        mRequestCode = requestCode;
        // When the SDK reports one-tap as unusable, the flow goes straight to the H5 page, which
        // also dismisses the dialog.
        if (!JVerificationInterface.checkVerifyEnable(mContext)) {//沒有開啟一健登錄
            goRNLogin();
        } else {//開啟以健登錄--校驗網絡是否支持
            // Phone written by saveLoginData after an earlier login; it is "" when none was saved
            // or when the saved number failed the mobile check.
            final String prePhone = SharedPrefersUtils.getValue(CypAppUtils.getContext(), PRE_PHONE, "");
            CYPLogger.i(TAG, "preLogin: prePhone:" + prePhone);
            if (!TextUtils.isEmpty(prePhone)
                    && Eutils.isValideMobile(prePhone)) {//本地缓存的手机号有效
                // Token request with a 5000 ms timeout. Per the inline comment, 2000 is success; s
                // holds the token and s1 the carrier.
                JVerificationInterface.getToken(mContext, 5000, new VerifyListener() {
                    @Override
                    public void onResult(int i, String s, String s1, JSONObject jsonObject) {
                        if (i == 2000) {//获取成功
                            operator = s1;
                            // verifyNumber asks the server whether this token belongs to the
                            // cached phone before the one-tap page is shown.
                            verifyNumber(s, prePhone);
                        } else goRNLogin();
                    }
                });
            } else jVerpreLogin();//没有缓存的手机号
        }
    }

    /**
     * 清理预取号缓存
     */
    private static void delPreLoginCache() {
        // Called after every loginAuth result and again before the token exchange, so a later
        // preLogin must fetch the number again.
        JVerificationInterface.clearPreLoginCache();
    }

    /**
     * Fallback used by every failure path. It first closes the loader and the one-tap page, so the
     * H5 page does not open beneath them.
     */
    public static void goRNLogin() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            CYPLogger.i("ttxx","123456");
            mLoadingDialog.dismiss();
        }
        JVerificationInterface.dismissLoginAuthActivity();
        // The login page address is percent-encoded as the url query value of the router link; the
        // nav flags request a visible navigation bar with a translucent status bar.
        final String url = "velvimex://open/cypWebTrade?nav[enable]=true&nav[translucentStatusAndTitle]=true&url=" + URLEncoder.encode("https://login.app.example/#/login/phone");
        // IntellijCall.create returns an array and only its first entry is called. The callback
        // receives the result map the H5 page sends back.
        IntellijCall.create(url)[0].call(mContext, new Callback() {
            @Override
            public void onResult(final Map<String, Object> map) {
                String payload = "";
                String tongjiId = "";
                Gson gson = new Gson();
                Boolean isLogin = false;
                // Only a triggerData of type "loginSuccess" fills payload and tongjiId; any other
                // result leaves both empty.
                if (map != null && map.get("triggerData") != null) {
                    CYPLogger.i(TAG, "H5回调 triggerData: " + map.get("triggerData"));
                    Map<String, String> triggerData = (Map) map.get("triggerData");
                    String type = triggerData.get("type");
                    CYPLogger.i(TAG, "triggerData.get(type)" + type + (type == "loginSuccess")+type.equals("loginSuccess"));
                    if (type.equals("loginSuccess")) {
                        CYPLogger.i(TAG, "triggerData.get(payload): " + triggerData.get("payload"));
                        isLogin = true;
                        payload = triggerData.get("payload");
                        tongjiId = triggerData.get("lubanTypeid");
                    }
                }
                // If payload stays "", Gson yields null, the analytics step is skipped because
                // tongjiId is empty, and loginSuccessAfter returns at its null check. Malformed
                // JSON is only printed.
                try {
                    UserInfo bean = gson.fromJson(payload, UserInfo.class);
                    // tongjiId, read from lubanTypeid, names the analytics event, which is sent
                    // with the user code as UserId.
                    if (!TextUtils.isEmpty(tongjiId)) {
                        Map<String, String> parmas = new HashMap<>();
                        parmas.put("UserId", bean.getUserCode());
                        CheNiuBuryPointUtils.buryPoint(tongjiId, parmas);
                    }
                    loginSuccessAfter(bean);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the one-tap authorization page; reached from jVerpreLogin after pre-login code 7000.
     */
    public static void goLoginAuth() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            CYPLogger.i("ttxx","1234567");
            mLoadingDialog.dismiss();
        }
        // Repeats preLogin's availability check, so a direct call still falls back to the H5 page.
        if (!JVerificationInterface.checkVerifyEnable(mContext)) {
            goRNLogin();
            return;
        }
        // The custom config is stored before loginAuth so the page opens with these views and
        // privacy settings.
        setUIConfig(mContext);//设置授权界面ui
        // The false flag keeps the page open after a result. goToAuthLogin closes it only on a 200
        // response, and goRNLogin closes it on fallback.
        JVerificationInterface.loginAuth(mContext, false, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                // Overwrites the static carrier field used by the analytics points.
                JVerificationLogin.operator = operator;
                delPreLoginCache();//清理预取号缓存
                // Code 6000 exchanges the token; 6002 returns with no fallback and no page change;
                // every other code goes to the H5 page.
                if (6000 == code) {//获取token成功
                    goToAuthLogin(content);
                } else if (6002 == code) {
                    //6002 时不做处理
                    return;
                } else goRNLogin();
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int code, String message) {

                // Close event 1 resets the counter, so the next page session again gets two
                // failures before the third falls back.
                if (code == 1) {//关闭授权页
                    errorNumber = 0;//清空错误次数
                }
                CYPLogger.i(TAG, "onEvent: 取消了");
                // Events 2 (page shown) and 8 (login button tapped) each record an analytics point
                // tagged with the carrier.
                if (2 == code) {//展示授权页
                    Map<String, String> buryParams = new HashMap<>();
                    buryParams.put("operator", operator);
                    CheNiuBuryPointUtils.buryPoint("CYP_APP_AutoLogin", buryParams);
                } else if (8 == code) {//点击一键登录按钮
                    Map<String, String> buryParams = new HashMap<>();
                    buryParams.put("operator", operator);
                    CheNiuBuryPointUtils.buryPoint("CYP_APP_AutoLogin_ClickBJHMDL", buryParams);
                }
            }
        });
    }


    /**
     * Builds the authorization page layout: a two-part "other account" link, a return button,
     * privacy links and login button styling.
     */
    private static void setUIConfig(final Context context) {
        TextView tv_login = new TextView(context);
        // The id is required because tv_register's RIGHT_OF rule refers to it; without it " 登录"
        // would not follow "使用其他账号 " on the same line.
        tv_login.setId(R.id.login_bottom_customer_1);
        tv_login.setText("使用其他账号 ");
        tv_login.setTextSize(13);
        tv_login.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.color_333333));
        RelativeLayout.LayoutParams layoutParamsLog = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
//      这里的left和top表示用于设置customer的显示位置
        int topMargin = DensityUtil.dp2px(340);
        layoutParamsLog.addRule(RelativeLayout.ALIGN_LEFT);
        // Both labels use a 340 dp top margin, so they sit on one row. The first starts 120 dp
        // from the left and the second follows it with a zero left margin.
        layoutParamsLog.setMargins(DensityUtil.dp2px(120), topMargin, 0, 0);
        tv_login.setLayoutParams(layoutParamsLog);

        TextView tv_register = new TextView(context);
        tv_register.setText(" 登录");
        tv_register.setTextSize(13);
        tv_register.setTextColor(ContextCompat.getColor(CypAppUtils.getContext(), R.color.stheme_color_primary));
        RelativeLayout.LayoutParams layoutParamsReg = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
//      这里的left和top表示用于设置customer的显示位置
        int leftMargin = 0;
        int topMargin1 = DensityUtil.dp2px(340);
        layoutParamsReg.addRule(RelativeLayout.ALIGN_LEFT);
        layoutParamsReg.setMargins(leftMargin, topMargin1, 0, 0);
        layoutParamsReg.addRule(RelativeLayout.RIGHT_OF, R.id.login_bottom_customer_1);
        tv_register.setLayoutParams(layoutParamsReg);

        ImageView imgReturn = new ImageView(context);
        RelativeLayout.LayoutParams layoutParamsReturn = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, unlike the labels, whose margins pass through dp2px.
        layoutParamsReturn.setMargins(45, 48, 0, 0);
        imgReturn.setImageResource(R.drawable.jverification_back);
        imgReturn.setLayoutParams(layoutParamsReturn);
        // Each PrivacyBean takes a name, a URL and the separator placed after it ("、", then "和");
        // the tempID values come from string resources.
        List<PrivacyBean> privacyList = new ArrayList<>();
        privacyList.add(new PrivacyBean("用户协议", "https://h5.app.example/h5Web/cyp-static/#/cypRule/ruleDetail?tempID=" + CypAppUtils.getContext().getString(R.string.app_protocol),"、"));
        privacyList.add(new PrivacyBean("隐私政策 ", "https://h5.app.example/h5Web/cyp-static/#/cypRule/ruleDetail?tempID=" + CypAppUtils.getContext().getString(R.string.app_yinsi), "和"));
        // The checkbox starts unchecked (setPrivacyState(false)). With enableHintToast, tapping
        // the login button before checking it shows the agreement toast instead of logging in.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("main_bg")
                .setNavText("")
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgPath("jverification_back")
                .setPrivacyNavReturnBtn(imgReturn)
                .setPrivacyNavColor(0xffffffff)
                .setPrivacyNavTitleTextColor(0xff1B1C33)
                .setNavReturnBtnOffsetX(16)
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setNumberColor(0xff1B1C33)
                .setPrivacyText("我已阅读并同意 ", "并使用本机号码登录，未注册的手机号将自动注册")
                .setPrivacyOffsetX(20)
                .setAppPrivacyOne(CypAppUtils.getContext().getString(R.string.app_tag_name) + "用户协议", "https://h5.app.example/h5Web/cyp-static/#/cypRule/ruleDetail?tempID=" + CypAppUtils.getContext().getString(R.string.app_protocol))
                .setAppPrivacyTwo("隐私政策", "https://h5.app.example/h5Web/cyp-static/#/cypRule/ruleDetail?tempID=" + CypAppUtils.getContext().getString(R.string.app_yinsi))
                .setPrivacyTopOffsetY(180)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("jverification_login_btn")
                .setLogBtnWidth(300)
                .setLogBtnHeight(46)
                .setLogBtnOffsetY(280)
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(0xffB0B1B8, 0xff000015)
                .setUncheckedImgPath("jverification_disable")
                .setCheckedImgPath("jverification_selected")
                .setPrivacyCheckboxSize(14)
                .setPrivacyTextWidth(276)
                .setSloganTextColor(0xffB0B1B8)
                .setSloganTextSize(12)
                .setLogoImgPath("jverification_logo")
                .setLogoOffsetY(35)
                .setNumFieldOffsetY(120)
                .setSloganBottomOffsetY(85)
                .setNumberSize(18)
                .setNumberTextBold(true)
                .setPrivacyState(false)
                .setNavTransparent(true)
                .setStatusBarTransparent(true)
                .setStatusBarDarkMode(true)
                .setPrivacyNameAndUrlBeanList(privacyList)
                .addCustomView(tv_login, false, new JVerifyUIClickCallback() {
                    // The "使用其他账号" label has an empty handler; only the " 登录" label reacts to
                    // taps.
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                })
                .addCustomView(tv_register, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Records the click with the carrier, then falls back to the H5 page,
                        // which also closes the authorization page.
                        isOtherClick = true;
                        Map<String, String> buryParams = new HashMap<>();
                        buryParams.put("operator", operator);
                        CheNiuBuryPointUtils.buryPoint("CYP_APP_AutoLogin_ClickQTBJHMDL", buryParams);
                        goRNLogin();
                    }
                }).enableHintToast(true, Toast.makeText(mContext, "请先阅读并同意用户协议及隐私政策", Toast.LENGTH_SHORT))
                .build();
        // The stored config applies to the next loginAuth call.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }

    /**
     * Exchanges the one-tap token for user data at the gateway and then hands that data to
     * loginSuccessAfter.
     */
    public static void goToAuthLogin(final String loginToken) {
        delPreLoginCache();
        Map<String, String> parmas = new HashMap<>();
        parmas.put("loginToken", loginToken);
        parmas.put("accountType", "0");//普通账号
        parmas.put("application", "0");
        parmas.put("checkPrivacyAgreement", "1");//校验隐私协议


        // Uses its own gateway base URL and no loading overlay, since the authorization page is
        // still on screen.
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitLoading(false)
                .setRetrofitBaseURL("https://gateway.app.example/")
                .newRetrofitClient()
                .executePostJson(mContext.getString(R.string.auto_Login),
                        parmas, new CoreRetrofitClient.ResponseCallBack<LoginResponse>() {
                            @Override
                            public void onSucceess(LoginResponse ob) {
                                // A null body ends here: no fallback and no change to the failure
                                // count.
                                if (ob == null) return;
                                // Only code "200" logs in. The authorization page is closed after
                                // loginSuccessAfter has started its H5 chain.
                                if ("200".equals(ob.code)) {
                                    loginSuccessAfter(ob.data);
                                    JVerificationInterface.dismissLoginAuthActivity();
                                } else {
                                    // A non-200 response counts as a failure. The first and second
                                    // show the server message with its traceId; the third opens
                                    // the H5 page.
                                    if (isErrorThree()) {
                                        goRNLogin();
                                    } else {
                                        CYP_ToastUtil.showQrcodeToast(mContext,
                                                ob.msg, ob.traceId);
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Throwable throwable) {//一健登錄失败
                                if (isErrorThree()) { //出错次数到达一定次数，直接去登录页
                                    goRNLogin();
                                } else {
                                    //判断是否用户限制
                                    Throwable cause = throwable.getCause();
                                    // The dialog is hosted by the first entry in the app's list of
                                    // existing activities.
                                    Activity activity = CypAppUtils.getmExistedActivitys().get(0);
                                    // Per the inline comment, a cause message of "600103" marks a
                                    // restricted user. That case shows a dialog with the
                                    // customer-service phone instead of a toast.
                                    if (cause != null && "600103".equals(cause.getMessage()) && activity != null) {
                                        UserStateDisableDialog.newInstance(activity, throwable.getMessage(), Constant.CUSTOMER_SERVICE_TELEPHONE).show(activity.getFragmentManager(), "bond");
                                    } else {
                                        Toast.makeText(mContext, "一键登录失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
    }

    /**
     * Routes a logged-in user by identity and extra pages. Every branch ends in the same five
     * steps, beginning with saveLoginData and ending with processToActivity.
     */
    public static void loginSuccessAfter(final UserInfo bean) {
        if (bean == null) return;
        CYPLogger.i(TAG, "11111: " + bean.toString());
        int identity = bean.getUserIdentity();
        // Identity 0 opens identity selection and then car management. The session is saved only
        // after the last page reports login=true, so closing either page early saves nothing and
        // leaves the request code unanswered.
        if (identity == 0) {
            CYPLogger.i(TAG, "2222: " + bean.toString());
            HashMap<String, Object> parames = new HashMap<>();
            Map<String, Object> data = new HashMap<>();
            data.put("token", bean.getToken());
            data.put("userCode", bean.getUserCode());
            data.put("userIdentity", bean.getUserIdentity());
            data.put("userPhone", bean.getUserPhone());
            data.put("userRealName", bean.getUserRealName());
            data.put("isAuth", bean.getIsAuth());
            parames.put("res", data);
            JSONObject capabilityCallBack = new JSONObject(parames);
            try {
                Gson gson = new Gson();
                // The user code and token are placed in the page's query before the whole address
                // is encoded as the url value.
                String url = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=false&url=" + URLEncoder.encode("https://h5.app.example/h5Web/cyp-static/#/identitySelection??userCode=" + bean.getUserCode() + "&token=" + bean.getToken());
                IntellijCall.create(url)[0].call(mContext, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        if (map != null && map.get("triggerData") != null) {
                            CYPLogger.i(TAG, "H5回调 triggerData: " + map.get("triggerData"));
                            Map<String, String> triggerData = (Map) map.get("triggerData");
                            String type = triggerData.get("type");
                            // After a successful selection, the same car-management page is opened
                            // as in the non-zero branch, with the same token.
                            if (type.equals("idSelectedSuccess")) {
                                CYPLogger.i(TAG, "选择身份: " + map.toString());
                                String baseUrl = GetH5InfoUtlis.getBaseUrl() + "/findCarManage?refer=loginIdentity&token=" + bean.getToken();
                                String bundelName = URLEncoder.encode("h5_lanvitor_24330#/findCarManage?refer=loginIdentity&token=" + bean.getToken());
                                String url = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=false&url=" + URLEncoder.encode(baseUrl) + "&bundleName=" + bundelName;
                                IntellijCall.create(url)[0].call(mContext, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> map) {
                                        CYPLogger.i(TAG, "222-----收车H5回调: " + map);
                                        if (map != null && map.get("triggerData") != null) {
                                            CYPLogger.i(TAG, "H5回调 triggerData: " + map.toString().contains("triggerData={login=true}"));
                                            // The match is on the map's text form, so it succeeds
                                            // only when that output contains exactly
                                            // triggerData={login=true}.
                                            if (map.toString().contains("triggerData={login=true}")) {
                                                saveLoginData(bean);
                                                // Answers the request code stored by preLogin with
                                                // result=true.
                                                Router.invokeCallback(mRequestCode, Collections.singletonMap("result", true));
                                                RxBusLoginEvent busLoginEvent = new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGIN);
                                                RxBus2.get().post(busLoginEvent);
                                                processToActivity();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CYPLogger.i(TAG, "3333: " + bean.isGotoFindCarManage());
            // When the server asks for car management, completion waits for that page to report
            // login=true.
            if (bean.isGotoFindCarManage()) {
                String baseUrl = GetH5InfoUtlis.getBaseUrl() + "/findCarManage?refer=loginIdentity&token=" + bean.getToken();
                String bundelName = URLEncoder.encode("h5_lanvitor_24330#/findCarManage?refer=loginIdentity&token=" + bean.getToken());
                String url = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=false&url=" + URLEncoder.encode(baseUrl) + "&bundleName=" + bundelName;
                IntellijCall.create(url)[0].call(mContext, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        CYPLogger.i(TAG, "333--H5收车回调callback-----: " + map);
                        if (map != null && map.get("triggerData") != null) {
                            CYPLogger.i(TAG, "H5回调 triggerData: " + map.toString().contains("triggerData={login=true}"));
                            if (map.toString().contains("triggerData={login=true}")) {
                                saveLoginData(bean);
                                Router.invokeCallback(mRequestCode, Collections.singletonMap("result", true));
                                RxBusLoginEvent busLoginEvent = new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGIN);
                                RxBus2.get().post(busLoginEvent);
                                processToActivity();
                            }
                        }
                    }
                });
            } else {
                // Saving runs before the router callback and the RxBus event, so handlers of
                // either run after user info and the pre-login phone are stored.
                saveLoginData(bean);
                Router.invokeCallback(mRequestCode, Collections.singletonMap("result", true));
                RxBusLoginEvent busLoginEvent2 = new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGIN);
                RxBus2.get().post(busLoginEvent2);
                processToActivity();
            }
        }
    }

    /**
     * Final post-login step: opens the deep link from getInstance if one was given.
     */
    public static void processToActivity() {
        if (!TextUtils.isEmpty(mUrl)) {
            Router.start(mContext, mUrl);
        } else {
            CYPLogger.i("123", "initView:null ");
        }
        // The pop-up count is fetched whether or not a link was opened.
        getAIPopCount();
    }


    public static void getAIPopCount() {
        HashMap<String, String> parmas = new HashMap<String, String>();
        // Queries the count for popupType "2".
        parmas.put("popupType", "2");
        RetrofitClinetImpl.getInstance(mContext).
                setRetrofitLoading(false).newRetrofitClient()
                .executeGet(mContext.getString(R.string.messageSettingApi_getAIPopCount),
                        parmas, new CoreRetrofitClient.ResponseCallBack<CollectionLLCountBean>() {
                            @Override
                            public void onSucceess(CollectionLLCountBean ob) {
                                // The count is stored under "ai_count"; a failed request leaves
                                // any earlier stored value in place.
                                if (ob.getData() != null) {
                                    CYPLogger.i("AIPopCount", "ai count: " + ob.getData().getPopupCount());
                                    SharedPrefersUtils.putValue(CypAppUtils.getContext(), "ai_count", ob.getData().getPopupCount());
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                            }
                        });
    }


    /**
     * Persists the session. Only token, cheniuId, userCode, phone and real name are copied, so
     * identity and auth flags are not saved.
     */
    private static void saveLoginData(UserInfo bean) {
        UserInfo loginUserInfo = new UserInfo();
        loginUserInfo.setToken(bean.getToken());
        loginUserInfo.setCheniuId(bean.getCheniuId());
        loginUserInfo.setUserCode(bean.getUserCode());
        loginUserInfo.setUserPhone(bean.getUserPhone());
        loginUserInfo.setUserRealName(bean.getUserRealName());
        CypGlobalBaseInfo.saveUserInfo(CypAppUtils.getContext(), loginUserInfo);
        //保存手机号用作预登录参数
        if (Eutils.isValideMobile(bean.getUserPhone())) {//是手机号
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), PRE_PHONE, bean.getUserPhone());
        } else {
            SharedPrefersUtils.putValue(CypAppUtils.getContext(), PRE_PHONE, "");
        }
        // cheniuId is the user id for both analytics SDKs and the account notifier, while
        // NBSAppAgent gets the user code.
        MobStat.setUserId(bean.getCheniuId());
        SccAllTrackDataAPI.login(bean.getCheniuId());
        AccountInfo account = new AccountInfo(bean.getCheniuId(), "",
                "", bean.getUserPhone(), null);
        Sdk.accountNotifier().notifyAccountLoggedIn(account, true);
        // Push and message registration start only after the user info is saved.
        PushSdk.startPush(CypAppUtils.getContext());//启动推送
        MessageUtil.register();//消息注册
        CYPLogger.i("NBSAppAgent.setUserIdentifier", CypGlobalBaseInfo.getUserInfo().getUserCode());
        NBSAppAgent.setUserIdentifier(bean.getUserCode());

    }

    /**
     * 是否有错三次，则应该直接进入原来的登录页
     */
    private static boolean isErrorThree() {
        // Trace: errorNumber 0 becomes 1 and returns false, 1 becomes 2 and returns false, then 2
        // returns true. It stays at 2 until close event 1, so every later failure also falls back.
        if (errorNumber == 2) {
            return true;
        } else {
            errorNumber++;
            return false;
        }
    }

    //    核验手机号和预登录的手机号是否是同一个手机号。如果是直接一键登录
    private static void verifyNumber(String token, String prePhone) {
        // The server compares the cached phone with the token from getToken.
        Map<String, String> parmas = new HashMap<>();
        parmas.put("userPhone", prePhone);
        parmas.put("accountType", "0");//普通账号
        parmas.put("token", token);
        CYPLogger.i(TAG, "verifyNumber");

        // retrofit
        RetrofitClinetImpl.getInstance(mContext).
                setRetrofitLoading(false).newRetrofitClient()
                .executePostJson(mContext.getString(R.string.check_loginApi),
                        parmas, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                            @Override
                            public void onSucceess(CYPBaseEntity ob) {
                                // Only a value exactly equal to Boolean.TRUE proceeds; null, false
                                // or a non-Boolean value such as the string "true" falls back.
                                if (ob != null && Boolean.TRUE.equals(ob.data)) {//获取一键登录权限成功，校验一致，进入一键登录
                                    CYPLogger.i(TAG, "onSucceess: 1111 ");
                                    jVerpreLogin();
                                } else {
                                    CYPLogger.i(TAG, "onSucceess: 222222 ");
                                    goRNLogin();
                                }
                                // Runs after either branch. goRNLogin has already dismissed the
                                // dialog, while jVerpreLogin's result arrives later, so here it is
                                // what closes the dialog.
                                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                                    CYPLogger.i("ttxx","1234567");
                                    mLoadingDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // The dialog closes first. The first two failures only show a
                                // toast and leave the user without a login page; the third opens
                                // the H5 page.
                                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                                    CYPLogger.i("ttxx","12345678");
                                    mLoadingDialog.dismiss();
                                }
                                if (isErrorThree()) { //出错次数到达一定次数，直接去登录页
                                    goRNLogin();
                                } else {
                                    Toast.makeText(mContext, "一键登录失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
    }


    //预登录-获取权限
    private static void jVerpreLogin() {
        // Pre-login with a 3000 ms timeout; only code 7000 opens the authorization page, and any
        // other code falls back.
        JVerificationInterface.preLogin(mContext, 3000, new PreLoginListener() {
            @Override
            public void onResult(int code, String s1, JSONObject jsonObject) {
                CYPLogger.i(TAG, "onResult: code:" + code);//7000返回成功
                if (code == 7000) {
                    goLoginAuth();
                } else {
                    goRNLogin();
                }
            }
        });
    }

    private static void checkPermisstion() {
    }


}

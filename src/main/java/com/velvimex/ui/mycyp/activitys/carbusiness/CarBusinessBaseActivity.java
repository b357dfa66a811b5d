/*
 * Base for the web-view screens of the car-business flow: it loads a page and exposes a set of
 * named JS bridge calls the page can make into the app. init registers with EventBus, binds the
 * shared CashierModel to this activity, reads the page URL, title and type from the intent extras,
 * runs the subclass hook and then builds the title bar. The bridge handlers cover user info,
 * opening another page, dialing, titles, paying, order submission and order deletion. Payment
 * results arrive as EventBus events: CarBusinessIllegalEvent reloads the start page at once, while
 * CarBusinessPayRefreshEvent only sets a flag that onResume uses to reload the current page.
 */
package com.velvimex.ui.mycyp.activitys.carbusiness;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.velvimex.core.base.api.HttpData;
import com.velvimex.ui.basecomponents.baseactivitys.bridgewebview.BasicWebViewActivity;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.utils.GsonUtil;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.base.api.HttpParams;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.activitys.cashierpay.NewCashierActivity;
import com.velvimex.ui.mycyp.models.CashierModel;
import com.velvimex.ui.mycyp.mvpactivity.UserOrderCenterActivity;
import com.velvimex.ui.mycyp.utils.CarBusinessIllegalEvent;
import com.velvimex.ui.mycyp.utils.CarBusinessPayRefreshEvent;
import com.velvimex.ui.mycyp.utils.RefreshOrderListEvent;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆交易公共类
 */

public abstract class CarBusinessBaseActivity extends BasicWebViewActivity {
    /**
     * Log tag for every CYPLogger call in this class.
     */
    private static final String TAG = "CarBusinessBaseActivity";

    /**
     * Start page, read from the "webviewUrl" extra. getWebViewUrl and the violation-payment reload
     * both go through htmlUrl(), which returns this field unless a subclass overrides it.
     */
    protected String mUrl = "";
    protected String mTitle = "";
    /**
     * Read from the "webType" extra, so it is 0 when that extra is absent; only the value 40010 is
     * acted on here.
     */
    protected int mWebType;
    /**
     * Shared singleton whose context is set to this activity in init, so it holds whichever
     * activity ran init last.
     */
    CashierModel mCashierModel;
    protected String url;
    /**
     * Set by the pay-refresh event and cleared in onResume, which defers the reload until the page
     * is visible again.
     */
    private boolean isRefresh = false;
    protected String mDesc;
    protected String mPhotoImgUrl;
    /**
     * Passed to setTitleBar after childInit, so a subclass can set it to false in childInit to
     * hide the title bar.
     */
    protected boolean isHasTitle = true;


    @Override
    protected void init() {
        // Registration must happen before any event can arrive for the onEvent methods, and it is
        // paired with unregister in onDestroy. When there are no extras, only this step and the
        // cashier binding run: childInit and the title bar setup are skipped.
        EventBus.getDefault().register(this);
        //初始化收银台
        mCashierModel = CashierModel.getInstance();
        mCashierModel.setContext(this);
        //获取传递进来的信息
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mUrl = bundle.getString("webviewUrl");
            mTitle = bundle.getString("webviewtitle");
            mWebType = bundle.getInt("webType");
            // Runs before setTitleBar so that values the subclass sets, such as isHasTitle, take
            // effect.
            childInit();
            setTitleBar(isHasTitle, mTitle);
            if (!TextUtils.isEmpty(mTitle)) {
                setWebViewTitle(mTitle);
            }
            if(mWebType == 40010){
                // Null check because shareIV may not exist in every layout.
                if(shareIV!=null){
                    shareIV.setVisibility(View.VISIBLE);
                }
            }
            // When no user is logged in and the title contains "查违章", the login screen opens with
            // loginflag 60006 on top of this page.
            if(!GlobalConfigHelper.getInstance().isLogin() && !TextUtils.isEmpty(mTitle) && mTitle.indexOf("查违章")>-1){
                Bundle mbundle=new Bundle();
                mbundle.putInt("loginflag", 60006);
                IntentUtil.doActivity(this, CYPLoginActivity.class,mbundle);
            }
        }
    }

    /**
     * Package-private abstract hook, so subclasses must live in this package.
     */
    abstract void childInit();

    @Override
    protected String getWebViewUrl() {
        return htmlUrl();
    }

    @Override
    protected void registHandler() {
        //获取用户信息
        baseWebView.registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // If "isvailelogin" is 1 and no user is logged in, this opens login and returns
                // without calling function, so the page gets no reply. A missing key throws
                // JSONException, which is caught, and the handler then falls through to send the
                // reply.
                try {
                    //跳转登录
                    if (new JSONObject(data).getInt("isvailelogin") == 1
                            && !GlobalConfigHelper.getInstance().isLogin()) {
                        Bundle bundleLogin = new Bundle();
                        bundleLogin.putInt("loginflag", 10300);
                        IntentUtil.doActivity(CarBusinessBaseActivity.this, CYPLoginActivity.class, bundleLogin);
                        return;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CYPLogger.i(TAG, "handler: getUserInfo 接受数据:" + data);
                // Builds the reply {"type":"userinfo","islogin":1 or
                // 0,"data":{userName,busId,userMemberCode,phone,header}}. Here header is the
                // merged header map serialized to a JSON string, not a nested object.
                LoginUserInfo loginUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
                JSONObject jsonObj = new JSONObject();
                JSONObject jsondata = new JSONObject();
                try {
                    jsonObj.put("type", "userinfo");
                    jsonObj.put("islogin", (GlobalConfigHelper.getInstance().isLogin()) ? 1 : 0);
                    jsondata.put("userName", loginUserInfo.getUserName());
                    jsondata.put("busId", loginUserInfo.getBusId());
                    jsondata.put("userMemberCode", loginUserInfo.getUserMemberCode());
                    jsondata.put("phone", loginUserInfo.getPhone());
                    String headerS = GsonUtil.mapToJson(getHeader());
                    jsondata.put("header", headerS);
                    jsonObj.put("data", jsondata);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String jsonStr;
                if (!(jsonObj instanceof JSONObject)) {
                    jsonStr = jsonObj.toString();
                } else {
                    jsonStr = NBSJSONObjectInstrumentation.toString(jsonObj);
                }
                // 返回内容含请求头和用户信息，不写入日志
                CYPLogger.i(TAG, "handler: jsonData length:" + jsonStr.length());
                function.onCallBack(jsonStr);
            }

        });
        // Needs both "title" and "url"; if either is missing, getString throws and nothing opens.
        // Rapid repeat taps are dropped, and the page gets no callback.
        baseWebView.registerHandler("NavigationTo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CYPLogger.i(TAG, "handler: NavigationTo:" + System.currentTimeMillis());
                if (!DisplayUtil.isFastDoubleClick()) {// 防止重复点击
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String title = jsonObject.getString("title");
                        String url = jsonObject.getString("url");
                        CarBusinessDisposeActivity.startActivity(CarBusinessBaseActivity.this, url, title);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // ACTION_DIAL only fills the dialer and places no call. A missing "telphone" gives "tel:"
        // with an empty number. The fixed callback reply is sent even when parsing fails.
        baseWebView.registerHandler("callPhone", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CYPLogger.i(TAG, "handler: callPhone 接受数据:" + data);
                try {
                    JSONObject jsonData = new JSONObject(data);
                    String strTel = jsonData.optString("telphone");
                    Uri uri = Uri.parse("tel:" + strTel);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack("所传数据");
            }
        });
        // A missing "title" sets the title to an empty string, since optString returns "" by
        // default.
        baseWebView.registerHandler("setTitle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CYPLogger.i(TAG, "handler: setTitle 接受数据:" + data);
                try {
                    JSONObject jsonData = new JSONObject(data);
                    String strtitle = jsonData.optString("title");
                    setWebViewTitle(strtitle);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack("所传数据");
            }
        });
        // A missing "IsConfirmPrice" reads as 0 and goes to the settlement step. For example,
        // {"orderId":"A1","rechargeItems":2,"IsConfirmPrice":1} calls toCashierPay("A1", 2).
        baseWebView.registerHandler("toPayOrder", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CYPLogger.i(TAG, "handler: toPayOrder 接受数据:" + data);
                try {
                    JSONObject jsonObj = new JSONObject(data);
                    String orderId = jsonObj.optString("orderId");
                    int rechargeItems = jsonObj.optInt("rechargeItems");
                    int isOrderConfirm = jsonObj.optInt("IsConfirmPrice");
                    CYPLogger.i(TAG, "handler: orderId:" + orderId);
                    if(isOrderConfirm == 0){
                        toOrderConfirm(orderId,rechargeItems);
                    }else {
                        toCashierPay(orderId, rechargeItems);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack("所传数据");
            }
        });
        // All three keys are required. On isSuccess 1, the order detail page loads in this same
        // web view, and "message" is only logged. The reply is always an empty string.
        baseWebView.registerHandler("submitOrderFuc", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CYPLogger.i(TAG, "submitOrderFuc: 接受数据:" + data);
                try {
                    JSONObject jsonObj = new JSONObject(data);
                    String message = jsonObj.getString("message");
                    int isSuccess = jsonObj.getInt("isSuccess");
                    String orderDetailUrl = jsonObj.getString("orderDetailUrl");
                    CYPLogger.i(TAG, "handler: orderDetailUrl:" + orderDetailUrl);
                    CYPLogger.i(TAG, "handler: message:" + message);
                    if (isSuccess == 1) {
                        baseWebView.loadUrl(orderDetailUrl);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack("");
            }
        });
        // On isDeleteSucc true, this page finishes, the order center opens with 3, and
        // RefreshOrderListEvent(true) is posted so that subscribers reload their lists. The page
        // gets no callback.
        baseWebView.registerHandler("deleteOrderForComplete", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CYPLogger.i(TAG, "handler: NavigationTo:" + System.currentTimeMillis());
                if (!DisplayUtil.isFastDoubleClick()) {// 防止重复点击
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean isDelete = jsonObject.getBoolean("isDeleteSucc");
                        if (isDelete) {
                            finish();
                            UserOrderCenterActivity.startUserOrderCenterActivity(CarBusinessBaseActivity.this, 3);
                            EventBus.getDefault().post(new RefreshOrderListEvent( true ));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Left empty: this screen makes no native-to-page bridge calls.
     */
    @Override
    protected void callHandler() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to an activity being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CYPLogger.i(TAG, "onResume: isRefresh:" + isRefresh);
        // The flag is cleared first, so each pay-refresh event causes one reload. The reload uses
        // the web view's current URL rather than htmlUrl(), so a page the user has navigated to is
        // refreshed in place.
        if (isRefresh) {
            isRefresh = false;
            String url = baseWebView.getUrl();
            baseWebView.loadUrl(url);
        }
    }

    /**
     * Override point for the page to load, used both at start and by the violation-payment reload.
     */
    protected String htmlUrl() {
        return mUrl;
    }

    /**
     * 订单确认页
     */
    public void toOrderConfirm(String paySourceOrderId, int rechargeItems) {
        // Puts the same order id under both "carModel" and "cashierpayorderId" and puts
        // rechargeItems under "cashierpayfor", then asks the cashier model for settlement info.
        Bundle bundle = new Bundle();
        bundle.putString("carModel", paySourceOrderId);
        bundle.putString("cashierpayorderId", paySourceOrderId);
        bundle.putInt("cashierpayfor", rechargeItems);
        mCashierModel.getOrderSettlement(this, bundle);//获取结算信息
    }

    /**
     * 收银台获取支付方式
     */
    public void toCashierPay(String paySourceOrderId, int rechargeItems) {
        //入参
        Bundle bundle = new Bundle();
        // Same bundle shape as toOrderConfirm, but it goes straight to the cashier screen with no
        // settlement step.
        bundle.putString("carModel", paySourceOrderId);
        bundle.putString("cashierpayorderId", paySourceOrderId);
        bundle.putInt("cashierpayfor", rechargeItems);
        NewCashierActivity.startCashierActivity(this, bundle);
    }

    protected void setWebViewTitle(String strTitle) {
        // Shared by init and the "setTitle" bridge handler.
        titleTV.setText(strTitle);
    }

    /**
     * 违章缴费成功
     */
    public void onEvent(CarBusinessIllegalEvent event) {
        // EventBus picks this method by its parameter type. It reloads htmlUrl() at once, which
        // returns the web view to the start page.
        CYPLogger.i(TAG, "onEvent: 收到事件");
        if (event != null) {
            String url = htmlUrl();
            baseWebView.loadUrl(url);
            CYPLogger.i(TAG, "onEvent: htmlUrl() length:" + (url == null ? 0 : url.length()));
        }
    }

    /**
     * 支付成功回来需要刷新
     */
    public void onEvent(CarBusinessPayRefreshEvent event) {
        // Only sets the flag; the reload happens in the next onResume.
        CYPLogger.i(TAG, "onEvent: 收到事件");
        if (event != null) {
            isRefresh = true;
        }
    }


    /**
     * Always launches CarBusinessActivity, whatever the caller is. No "webType" is passed, so
     * mWebType there is 0.
     */
    public static void startActivity(Activity activity, String url, String title) {
        Intent intent = new Intent();
        intent.setClass(activity, CarBusinessActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("webviewUrl", url);
        mBundle.putString("webviewtitle", title);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    /**
     * 合并公共请求头
     */
    private Map<String, String> getHeader() {
        // A new map on each call. HttpParams headers are added after HttpData headers, so on a
        // duplicate key the HttpParams value wins.
        Map<String, String> header = new HashMap<String, String>();
        header.putAll(HttpData.getHeader());
        header.putAll(new HttpParams().initHttpHeader());
        return header;
    }
}

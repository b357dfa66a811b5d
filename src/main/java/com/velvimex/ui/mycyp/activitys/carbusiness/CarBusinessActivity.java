/*
 * Hosts a car service web page and reacts to messages the page sends through the "appCommFun"
 * bridge handler. childInit registers that handler, which can open a scanner, close the screen,
 * track whether the page has opened an inner view, or route to the detail screen. The handler
 * stores the page's latest callback in callfuction, so onActivityResult can send scan results
 * back. isH5Open is set by the page and decides whether a back press closes an inner page or the
 * whole activity. htmlUrl appends the logged-in user's identifiers to mUrl, and the lifecycle
 * overrides report each stage to the monitoring agent.
 */
package com.velvimex.ui.mycyp.activitys.carbusiness;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvimex.core.base.wintone.activitys.CameraActivity;
import com.velvimex.core.base.wintone.utils.Devcode;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/carbusiness/base_bridgewebview_activity")
@NBSInstrumented
public class CarBusinessActivity extends CarBusinessBaseActivity implements TraceFieldInterface {
    private static final String TAG = "CarBusinessActivity";

    @Override
    void childInit() {
        ARouter.getInstance().inject(this);
        cameraInit();
    }

    /**
     * If mTitle contains the traffic-violation query phrase, the header layout and the web view's
     * top view are hidden, each only if it exists. The bridge handler is then registered. mTitle
     * must be non-null here because indexOf is called on it.
     */
    private void cameraInit() {
        if (mTitle.indexOf("查违章") > -1) {
            if (headerLayoutTop != null)
                headerLayoutTop.setVisibility(View.GONE);
            View webview_top_view = findViewById(com.velvimex.ui.R.id.webview_top_view);
            if (webview_top_view != null)
                webview_top_view.setVisibility(View.GONE);
        }
        //h5 导流新开
        baseWebView.registerHandler("appCommFun", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                CYPLogger.i(TAG, "submitOrderFuc: 接受数据:" + data);
                try {
                    // A JSONException from parsing data or from a missing "type" key is caught
                    // below. The message is then ignored, but its callback is still stored at the
                    // end.
                    JSONObject jsondata = NBSJSONObjectInstrumentation.init(data);
                    if (jsondata != null) {
                        String type = jsondata.getString("type");
                        if (type.equals("sm")) {
                            // The scanner gets nMainId 6 and the device code. Its result comes
                            // back to onActivityResult under request code 10075, which must match
                            // the case there.
                            Intent intent = new Intent(CarBusinessActivity.this, CameraActivity.class);
                            intent.putExtra("nMainId", 6);
                            intent.putExtra("devcode", Devcode.devcode);
                            startActivityForResult(intent, 10075);//需要跳转回来的是 走result
                        } else if (type.equals("closeCwz")) {
                            //关闭webview 页面
                            finish();
                        } else if (type.equals("open")) {
                            //新开页面标记
                            isH5Open = true;
                            // From now on a back press asks the page to close its inner view
                            // instead of finishing the activity.
                            CYPLogger.i(TAG, "handler: isH5Open:" + isH5Open);
                        } else if (type.equals("close")) {
                            CYPLogger.i(TAG, "handler: isH5Open:" + isH5Open);
                            // After "close", the next back press finishes the activity again.
                            isH5Open = false;
                        } else if (type.equals("toDetail")) {
                            CYPLogger.i(TAG, "handler: toDetail:" + type);
                            try {
                                // The "data" value is itself a JSON string holding link, desc,
                                // imgUrl and title. getString throws if any of these is missing,
                                // and the catch below then skips navigation. For example, a
                                // payload without "imgUrl" only prints the trace.
                                JSONObject detailJson = NBSJSONObjectInstrumentation.init(jsondata.getString("data"));
                                String toUrl = detailJson.getString("link");
                                CYPLogger.i(TAG, "handler: toUrl" + toUrl);
                                if (!TextUtils.isEmpty(toUrl)) {
                                    //跳转到详情页
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("url", toUrl);
                                    mBundle.putString("SubItemSubTitle", detailJson.getString("desc"));
                                    mBundle.putString("SubItemPicUrl", detailJson.getString("imgUrl"));
                                    mBundle.putString("webviewUrl", toUrl);
                                    mBundle.putString("webviewtitle", detailJson.getString("title"));
                                    // The link is stored under both "url" and "webviewUrl".
                                    // webType 40010 is the value CarBusinessDetailActivity checks
                                    // before setting its detail title.
                                    mBundle.putInt("webType", 40010);
                                    IntentUtil.aRouterUriIntent(CarBusinessActivity.this, "/order/CarService_OrderDetail", mBundle);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            CYPLogger.i(TAG, "handler: mResult:" + mResult);
                        }
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The callback is stored for every message, whatever its type and even after a
                // parse failure, so onActivityResult answers whichever callback arrived last.
                callfuction = function;
            }
        });
    }

    @Override
    protected String htmlUrl() {
        // Each query value comes from the current user info and is appended without encoding. For
        // example, mUrl "base" with bus id B, online id O and member code M gives
        // "base?userId=B&sessionId=O&memberCode=M".
        LoginUserInfo loginUserInfo = GlobalConfigHelper.getInstance().getUserInfo();
        String url = mUrl + "?userId=" + loginUserInfo.getBusId() + "&sessionId=" + loginUserInfo.getOnlineId() + "&memberCode=" + loginUserInfo.getUserMemberCode();
        // the query carries the session id, so only the base address is logged
        CYPLogger.i(TAG, "htmlUrl: url:" + mUrl);
        return url;
    }

    /**
     * Holds the JSON text of the last scan result. It is empty until a scan returns and is only
     * logged in this class.
     */
    String mResult = "";
    /**
     * Callback from the most recent bridge message; null until the page sends one.
     */
    CallBackFunction callfuction;
    /**
     * Set by the page's "open" and "close" messages and read by onBackPressed.
     */
    boolean isH5Open = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 10075, the scanner request started by the "sm" message, is handled. resultCode is
        // not checked, and a null intent sends nothing back.
        switch (requestCode) {
            case 10075:
                if (data != null) {
                    String recogResult = data.getStringExtra("recogResult");//扫描结果（行驶证号）
                    String plateResult = data.getStringExtra("plateResult");//扫描结果（车牌号）
                    String engineResult = data.getStringExtra("engineResult");//扫描结果（引擎号）
                    CYPLogger.i(TAG, "onActivityResult: recogResult:" + recogResult);
                    // Android's JSONObject.put drops a key whose value is null, so a missing extra
                    // leaves that field out of the JSON sent to the page.
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("recogNo", recogResult);
                        jsonObj.put("plateNo", plateResult);
                        jsonObj.put("engineNo", engineResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mResult = NBSJSONObjectInstrumentation.toString(jsonObj);
                    CYPLogger.i(TAG, "onActivityResult: mResult：" + mResult);
                    // With no stored callback, the result is kept only in mResult.
                    if (callfuction != null) {
                        CYPLogger.i(TAG, "onActivityResult: 回调H5方法");
                        callfuction.onCallBack(mResult);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        CYPLogger.i(TAG, "onBackPressed: onBackPressed:needClose:" + isH5Open + "/mWebType:" + mWebType);
        // Web type 40010 finishes the activity, but the checks below still run.
        if (mWebType == 40010) {
            finish();
        }
        // While the page reports an inner view open, back sends a close message to the page's
        // "jsCommFunForApp" handler and clears the flag. A second back press then finishes the
        // activity.
        if (isH5Open) {
            baseWebView.callHandler("jsCommFunForApp", "{\"type\":\"close\",\"data\":null}",
                    new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Toast.makeText(CarBusinessActivity.this, "{type:'close',data:null}", Toast.LENGTH_SHORT).show();
                        }
                    });
            isH5Open = false;
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts after the base onCreate. The overrides below report post-create,
        // post-resume, start and stop to the same agent.
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

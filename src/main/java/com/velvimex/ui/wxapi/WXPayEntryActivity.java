/*
 * Receives the result of a WeChat Pay request. The activity shows the pay result layout and hands
 * its launching intent, and any later intent, to the WeChat SDK, which calls back `onResp` on this
 * instance. For pay responses, `onResp` turns the error code into a status map, passes it to the
 * router callback stored under `PayRouterUtils.callBackCode`, and then closes the activity. The
 * lifecycle and input overrides wrap each superclass call with NBS instrumentation hooks.
 */
package com.velvimex.ui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.weixin.WXKeys;
import com.velvimex.cheyipaipay.PayRouterUtils;
import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in `onCreate`. `onNewIntent` uses it without a null check, which relies on
     * `onCreate` having run first on this instance.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The begin/end pair brackets all creation work, so `activityCreateEndIns` must stay after
        // `handleIntent`.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, WXKeys.getAppID());
        // `handleIntent` reads the WeChat extras from the intent and dispatches to `onReq` or
        // `onResp` on this handler.
        api.handleIntent(getIntent(), this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later `getIntent` calls see the newest WeChat result,
        // not the one that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        CYPLogger.d("BSM weixinzhifu", "onPayFinish, errCode = " + resp.errCode);

        // Responses of any other command type fall through: no callback fires and the activity
        // stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Map<String, Object> callBackMap;
            // The codes map as follows: 0 gives status "success", -2 gives "error" with a cancel
            // message, and -1 gives "error" with a failure message. Any other code sends no
            // callback at all.
            if (resp.errCode == 0) {
                callBackMap = new HashMap<>();
                callBackMap.put("payStatus", "success");
                callBackMap.put("message", "支付成功");
                Router.invokeCallback(PayRouterUtils.callBackCode, callBackMap);
            } else if (resp.errCode == -2) {
                callBackMap = new HashMap<>();
                callBackMap.put("payStatus", "error");
                callBackMap.put("message", "取消支付");
                Router.invokeCallback(PayRouterUtils.callBackCode, callBackMap);
            } else if (resp.errCode == -1) {
                callBackMap = new HashMap<>();
                callBackMap.put("payStatus", "error");
                callBackMap.put("message", "支付失败");
                Router.invokeCallback(PayRouterUtils.callBackCode, callBackMap);
            }
            // Finishes on every pay response, including codes outside 0, -2 and -1, so the waiting
            // caller then gets no callback.
            WXPayEntryActivity.this.finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook records the event before normal dispatch; the return value still comes
        // from the superclass.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}

/*
 * Routes a payment request by platform. The payInfo map's "platForm" value selects WeChat or
 * Alipay, and the entries of its "params" map are copied into a PayNeedData that is handed to
 * PayUtils. The caller's callback code is kept in a static field, and for Alipay it is passed on
 * so the result can be reported under it.
 */
package com.velvimex.cheyipaipay;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.Map;

/**
 * <p>类描述：各种支付方式调用入口类
 */
public class PayRouterUtils {
    private static final String TAG = "PayRouterUtils";
    public static int callBackCode;

    public static void pay(Context context, int callbackCode, Map<String, Object> payInfo) {
        // Assigned before the null check, so even a rejected call replaces the previous code.
        callBackCode = callbackCode;
        if (payInfo == null) {
            Toast.makeText(context, "参数为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i(TAG, "aliPay: payInfo:" + String.valueOf(payInfo.get("params")));
        PayUtils mPayUtils = new PayUtils();
        if ("weixin".equals(payInfo.get("platForm"))) {
            // Each of the eight keys read below must be present with a non-null value, since
            // toString() is called on it directly; a null params map falls through with no
            // message.
            Map<String, Object> params = (Map<String, Object>) payInfo.get("params");
            if (params != null) {
                PayNeedData mPayNeedData = new PayNeedData();
                mPayNeedData.setAppid(params.get("appid").toString());
                mPayNeedData.setSign(params.get("sign").toString());
                mPayNeedData.setPartnerid(params.get("partnerid").toString());
                mPayNeedData.setPrepayid(params.get("prepayid").toString());
                mPayNeedData.setNoncestr(params.get("noncestr").toString());
                mPayNeedData.setTimeout(params.get("timeout").toString());
                mPayNeedData.setPackagess(params.get("packagess").toString());
                mPayNeedData.setTimestamp(params.get("timestamp").toString());
                mPayUtils.toWechatPay(context, mPayNeedData);
            }
        } else if ("alipay".equals(payInfo.get("platForm"))) {
            // For example, platForm "alipay" with params {orderString: "..."} needs only that one
            // key and ends in toAlipay with this call's callback code.
            Map<String, Object> params = (Map<String, Object>) payInfo.get("params");
            if (params != null) {
                PayNeedData mPayNeedData = new PayNeedData();
                mPayNeedData.setOrderString(params.get("orderString").toString());
                mPayUtils.toAlipay(context, mPayNeedData, callBackCode);
            }
        } else {
            // Any platForm other than exactly "weixin" or "alipay", including an absent one, ends
            // here.
            Toast.makeText(context, "传参有误", Toast.LENGTH_SHORT).show();
        }
    }

    public static void main(String[] args) {

    }
}

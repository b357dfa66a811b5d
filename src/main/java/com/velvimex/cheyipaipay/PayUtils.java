/*
 * Launches WeChat and Alipay payments through their SDKs. WeChat payment builds a PayReq from
 * PayNeedData and sends it after registering the app id; no result is reported back from this
 * class. Alipay payment runs PayTask.payV2 on a new thread and posts the result map to a Handler.
 * The Handler maps the result status onto the registered PayResultCallBack, which toAlipay turns
 * into a status map sent through Router under the request code. Both entry points delegate to the
 * shared singleton, whose static context and callback fields are set just before use.
 */
package com.velvimex.cheyipaipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.lanvitor.android.router.core.Router;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>类描述：微信、支付宝调用统一类
 */
public class PayUtils {
    /**
     * 支付宝标识
     */
    public static final int ALIPAY_FLAG = 1;
    /**
     * 微信支付标识
     */
    public static final int WEIXIN_FLAG = 2;
    private int payWayFlag;
    PayResultCallBack payResultCallBack;
    private static volatile PayUtils payUtils;
    /**
     * Static, so setContext on any instance changes it for all of them; useAlipay casts it to
     * Activity, so it must hold an Activity when the payment thread runs.
     */
    private static Context context;

    /**
     * Double-checked lazy creation; the volatile field makes other threads see a fully constructed
     * instance.
     */
    public static PayUtils getInstance() {
        if (payUtils == null) {
            synchronized (PayUtils.class) {
                if (payUtils == null) {
                    payUtils = new PayUtils();
                }
            }
        }
        return payUtils;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 微信支付入口
     */
    public void toWechatPay(Context context, PayNeedData payNeedData) {
        if (payNeedData == null) {
            Toast.makeText(context, "请正确传递支付参数", Toast.LENGTH_LONG).show();
            return;
        }
        String app_id = payNeedData.getAppid();
        String PARTENER_ID = payNeedData.getPartnerid();
        String PREPAY_ID = payNeedData.getPrepayid();//预支付码
        String PackageValue = payNeedData.getPackagess();//扩展字段,暂填写固定值Sign=WXPay
        String NoceStr = payNeedData.getNoncestr();//随机字符串
        String TimeStamp = payNeedData.getTimestamp();//时间戳
        String Sign = payNeedData.getSign();
        // Delegates to the singleton rather than to this instance, so calling on a throwaway
        // PayUtils, as the router does, still works.
        getInstance().useWeXinPay(context, app_id, PARTENER_ID, PREPAY_ID,
                PackageValue, NoceStr, TimeStamp, Sign);
    }

    /**
     * 支付宝支付入口
     */
    public void toAlipay(Context context, PayNeedData payNeedData, final int requestCode) {
        if (payNeedData == null || TextUtils.isEmpty(payNeedData.getOrderString())) {
            Toast.makeText(context, "请正确传递支付参数", Toast.LENGTH_LONG).show();
            return;
        }
        final String orderString = payNeedData.getOrderString();
        // Context and callback go onto the singleton before useAlipay, because the payment thread
        // reads the static context and the handler reads the singleton's callback.
        PayUtils.getInstance().setContext(context);
        // Success reports payStatus "success"; failure and cancel both report "error" and differ
        // only in their message.
        PayUtils.getInstance().setPayResultCallBack(new PayResultCallBack() {
            @Override
            public void paySuccessful(Object object) {
                Map<String, String> payResult = new HashMap<>();
                payResult.put("payStatus", "success");
                payResult.put("message", "支付成功");
                Router.invokeCallback(requestCode, payResult);
            }

            @Override
            public void payFailed(Object object) {
                Map<String, String> payResult = new HashMap<>();
                payResult.put("payStatus", "error");
                payResult.put("message", "支付失败");
                Router.invokeCallback(requestCode, payResult);
            }

            @Override
            public void payCancel(Object object) {
                Map<String, String> payResult = new HashMap<>();
                payResult.put("payStatus", "error");
                payResult.put("message", "取消支付");
                Router.invokeCallback(requestCode, payResult);
            }
        });
        PayUtils.getInstance().useAlipay(orderString);
    }

    /**
     * 检查是否安装了微信客户端
     */
    public static boolean isWechatAppInstalledAndSupported(IWXAPI wxapi) {
        return wxapi.isWXAppInstalled();
    }

    /**
     * 微信支付：注册 appId 后发起支付请求
     */
    public void useWeXinPay(Context context, String app_id, String partener_id, String prepay_id,
                            String packageValue, String noce_str, String time_stamp, String sign) {
        payWayFlag = WEIXIN_FLAG;
        // Created with a null app id and registered below with the id from the payment parameters,
        // after clearing any earlier registration.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.unregisterApp();
        try {
            // 将该app注册到微信
            boolean b = wxapi == null ? true : wxapi.registerApp(app_id) ? false : true;
            if (b) {
                Toast.makeText(context, "请正确注册", Toast.LENGTH_LONG).show();
                return;
            }
            if (wxapi != null) {
                // The helper only checks that WeChat is installed.
                boolean isPaySupported = isWechatAppInstalledAndSupported(wxapi);
                if (isPaySupported) {
                    final PayReq req = new PayReq();
                    req.appId = app_id;
                    req.partnerId = partener_id;
                    req.prepayId = prepay_id;
                    req.packageValue = packageValue;
                    req.nonceStr = noce_str;
                    req.timeStamp = time_stamp;
                    req.sign = sign;
                    wxapi.sendReq(req);
                } else {
                    Toast.makeText(context, "未能成功安装微信", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝支付，PayTask 需在子线程中调用
     */
    public void useAlipay(final String orderInfo) {
        payWayFlag = ALIPAY_FLAG;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // The payV2 result map travels in msg.obj, so the callbacks run in handleMessage
                // and not on this worker thread.
                Message msg = new Message();
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this instance, so
     * result callbacks run on that thread; it also holds a reference to the enclosing PayUtils.
     */
    private Handler alipayHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.obj must be the Map<String,String> produced by payV2; the wrapper supplies the
            // status compared below.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            String resultMemo = payResult.getMemo();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                if (payResultCallBack != null) {
                    // With no callback registered, each branch drops the result without notice.
                    payResultCallBack.paySuccessful(payResult);
                }
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // "6001" 用户中途取消
                if (payResultCallBack != null) {
                    payResultCallBack.payCancel(payResult);
                }
            } else {
                // 其他值就可以判断为支付失败
                if (payResultCallBack != null) {
                    payResultCallBack.payFailed(payResult);
                }
            }
        }
    };

    /**
     * A later call replaces the callback, so if two Alipay payments overlap, both results go to
     * the newer request code.
     */
    public void setPayResultCallBack(PayResultCallBack payResultCallBack) {
        this.payResultCallBack = payResultCallBack;
    }

    public interface PayResultCallBack {
        /**
         * 支付成功
         */
        void paySuccessful(Object result);

        /**
         * 支付失败
         */
        void payFailed(Object result);

        /**
         * 支付取消
         */
        void payCancel(Object result);
    }
}

/*
 * Wraps the app's order-settlement and cashier HTTP calls behind one lazily created singleton.
 * Each request method builds a parameter map, either from a URLBuilder request object through
 * ParameterUtils.setRequestWholeParams, or from cashierMapParames plus a fixed authId and an MD5
 * sign over the finished map. It then sends the map through RetrofitClinetImpl and checks the
 * response's result code. In most methods the unwrapped data goes to the caller's
 * InterfaceManage.CallBackCommon on success, any other outcome shows a toast, and transport
 * failures are only logged. cancelPay and continuePay take no Context argument and use the one
 * stored through setContext, so that must be set first. getOrderSettlement chains a pay-status
 * query into opening the settlement screen.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.utils.GsonUtil;
import com.velvimex.cheyipaicommon.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.mycyp.activitys.cashierpay.NewOrderSettlementActivity;
import com.velvimex.ui.mycyp.bean.CancelOrContinuePayResponse;
import com.velvimex.ui.mycyp.bean.PayDetail2;
import com.velvimex.ui.mycyp.models.bean.cashier.CashierQuickPayBean;
import com.velvimex.ui.mycyp.models.bean.cashier.CashiesDataBean;
import com.velvimex.ui.mycyp.models.bean.cashier.FinanceDetailBean;
import com.velvimex.ui.mycyp.models.bean.cashier.NewCashierBean;
import com.velvimex.ui.mycyp.models.bean.cashier.OrderConfirmBean;
import com.velvimex.ui.mycyp.utils.cashierutil.CashierMd5;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Holds no per-request state except the Context stored through setContext and the two fields
 * written by the pay-status methods, all shared by every caller of the singleton.
 */
public class CashierModel {
    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built instance.
     */
    private static volatile CashierModel instance;
    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Stores the Context that cancelPay and continuePay read; they never receive one as an
     * argument, so this must run before either of them.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    private CashierModel() {
    }

    /**
     * Double-checked locking: the first null test avoids taking the lock on every call, and the
     * second, inside the lock, stops two threads that both saw null from each creating an
     * instance.
     */
    public static CashierModel getInstance() {
        if (instance == null) {
            synchronized (CashierModel.class) {
                if (instance == null) {
                    instance = new CashierModel();
                }
            }
        }
        return instance;
    }

    /**
     * Sent as the source value in the pay-status and pay-detail requests, as a string in the first
     * and as an int in the second.
     */
    private static final int SOURCE_ANDROID = 2;


    /**
     * Submits a settlement for an order and reports back only when the server both returns
     * resultCode 10000 and marks the data status as 1. The operator id, name and device IP are
     * read here from global user info and the network, not taken from the caller.
     */
    public void submitOrderSettlement(final Context mContext, String batchId, String orderId, int itemType,
                                      int discount, int isUseCoupon, int aucId,
                                      final InterfaceManage.CallBackCommon mCallBackCommon) {
        ParameterUtils parameterUtils = ParameterUtils.getInstance();
        String note = mContext.getString(R.string.order_settlement);
        String sourceFrom = "400";
        String optUserId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        String optUserName = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
        String optUserIp = NetworkUtils.getIp(mContext);
        URLBuilder.SubmitOrderSettlement params = new URLBuilder.SubmitOrderSettlement(batchId,
                orderId, itemType, discount, note, sourceFrom, optUserId, optUserName,
                optUserIp, isUseCoupon, aucId);
        // setRequestWholeParams turns the request object into the full form map sent to the
        // server.
        HashMap<String, String> map = parameterUtils.setRequestWholeParams(params);
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient().executePost(mContext.getString(R.string.submit_order_settlement), map,
                new CoreRetrofitClient.ResponseCallBack<OrderConfirmBean>() {
                    @Override
                    public void onSucceess(OrderConfirmBean orderConfirmBean) {
                        // Picks the toast text by precedence: the generic network-error string,
                        // replaced by the top-level StateDescription if that is non-empty, then by
                        // the data's msg if that is non-empty. For example, with an empty
                        // StateDescription and msg "x", the toast shows "x".
                        String stateDescription = mContext.getString(R.string.net_error_prompt);
                        if (!TextUtils.isEmpty(orderConfirmBean.getStateDescription())) {
                            stateDescription = orderConfirmBean.getStateDescription();
                        }
                        // Only resultCode 10000 counts as success. If data is null on success,
                        // neither a toast nor the callback runs.
                        if (orderConfirmBean.getResultCode() == 10000) {
                            OrderConfirmBean.DataBean mDataBean = orderConfirmBean.getData();
                            if (mDataBean != null) {
                                int status = mDataBean.getStatus();
                                if (!TextUtils.isEmpty(mDataBean.getMsg())) {
                                    stateDescription = mDataBean.getMsg();
                                }
                                // Any data status other than 1 is shown to the user as a toast.
                                // The callback receives the int status, which here is always 1.
                                if (status != 1) {
                                    DialogUtils.showToast(mContext, stateDescription);
                                } else {
                                    if (mCallBackCommon != null) {
                                        mCallBackCommon.getCallBackCommon(status);
                                    }
                                }
                            }
                        } else {
                            DialogUtils.showToast(mContext, stateDescription);
                        }
                    }

                    // Only logs the error; the caller's callback is not invoked, so UI waiting on
                    // it gets no signal.
                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Written by cashierGetOrderPayStatus and getOrderSettlement. As fields of the shared
     * singleton, each call overwrites what the last call stored.
     */
    private int rechargeItems;
    private String paySourceOrderId;

    /**
     * Queries the payment status of an order. On resultCode 10000 with non-null data, it passes
     * the CashiesDataBean.DataBean to the callback. A null callback or null data shows the
     * require-network toast, and any other code shows the net-error toast.
     */
    public void cashierGetOrderPayStatus(final Context context, String orderId, int rechargeItems, final InterfaceManage.CallBackCommon mCallBackCommon) {
        this.rechargeItems = rechargeItems;
        this.paySourceOrderId = orderId;
        String optUserId = GlobalConfigHelper.getInstance().getUserInfo().getBusId();
        // paySourceOrderId here is the orderId argument just copied into the field.
        URLBuilder.GetPayStatus params = new URLBuilder.GetPayStatus(paySourceOrderId, String.valueOf(SOURCE_ANDROID), rechargeItems, optUserId);
        HashMap<String, String> map = ParameterUtils.getInstance().setRequestWholeParams(params);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(context.getString(R.string.get_pay_status), map,
                new CoreRetrofitClient.ResponseCallBack<CashiesDataBean>() {
                    @Override
                    public void onSucceess(CashiesDataBean cashiesDataBean) {
                        // A success code with no data, or with no callback to receive it, is still
                        // treated as an error, so the callback only ever sees non-null data.
                        if (cashiesDataBean.getResultCode() == 10000) {
                            if (mCallBackCommon != null && cashiesDataBean.getData() != null) {
                                mCallBackCommon.getCallBackCommon(cashiesDataBean.getData());
                            } else {
                                DialogUtils.showNetErrorToast(context,
                                        context.getString(R.string.require_network_err),
                                        cashiesDataBean.getStateDescription());
                            }
                        } else {
                            DialogUtils.showNetErrorToast(context,
                                    context.getString(R.string.net_error_prompt),
                                    cashiesDataBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Expects the bundle to carry the order id under "cashierpayorderId" and the recharge item
     * type under "cashierpayfor". A missing int key reads as 0, and a missing string reads as
     * null.
     */
    public void getOrderSettlement(final Context context, final Bundle bundle) {
        paySourceOrderId = bundle.getString("cashierpayorderId");
        rechargeItems = bundle.getInt("cashierpayfor");
        // The settlement screen opens only if the status query succeeds. On error the user sees a
        // toast, and on transport failure nothing happens.
        cashierGetOrderPayStatus(context, paySourceOrderId, rechargeItems, new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object mData) {
                        CashiesDataBean.DataBean mDataBean = (CashiesDataBean.DataBean) mData;
                        // The cast is valid because cashierGetOrderPayStatus only calls back with
                        // CashiesDataBean.DataBean. The same bundle, now also holding this data
                        // under "CASHIER_DATA", is what the activity is started with.
                        bundle.putSerializable("CASHIER_DATA", mDataBean);
                        NewOrderSettlementActivity.startOrderSettlementActivity(context, bundle);
                    }
                }
        );
    }


    /**
     * Fetches cashier data for an order and product. Unlike the settlement calls, success here is
     * resultCode 0, not 10000.
     */
    public void getNewCashierData(final Context context, String orderId, String product,
                                  final InterfaceManage.CallBackCommon mCallBackCommon){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.cashierMapParames();
        // The authId and business fields must all be in the map before the sign is computed, since
        // the sign covers only what the map holds at that moment.
        map.put("authId", "CASHIER_AUTH_ID_PLACEHOLDER");
        map.put("product", product);
        map.put("orderNo", orderId);
        // The sign is computed before the "sign" key is added, so it never covers itself; any
        // field added after this line would be sent unsigned.
        String sign = CashierMd5.getMd5Sign(map);
        map.put("sign", sign);
        // Sets the client's add-common-params flag to false before building it, as cancelPay and
        // continuePay also do; the postL-based cashier calls leave the flag unchanged.
        RetrofitClinetImpl.getInstance(context).setRetrofitIsAddCommonParams(false)
                .newRetrofitClient().executePost(context.getString(R.string.get_new_cashier_data), map,
                new CoreRetrofitClient.ResponseCallBack<NewCashierBean>() {
                    @Override
                    public void onSucceess(NewCashierBean cashiesDataBean) {
                        // A success code with null data, or with no callback, falls into the
                        // require-network toast, so the callback only ever receives non-null data.
                        if (cashiesDataBean.getResultCode() == 0) {
                            if (mCallBackCommon != null && cashiesDataBean.getData() != null) {
                                mCallBackCommon.getCallBackCommon(cashiesDataBean.getData());
                            } else {
                                DialogUtils.showNetErrorToast(context,
                                        context.getString(R.string.require_network_err),
                                        cashiesDataBean.getStateDescription());
                            }
                        } else {
                            DialogUtils.showNetErrorToast(context,
                                    context.getString(R.string.net_error_prompt),
                                    cashiesDataBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Starts a quick (bound-card) payment. The response is read as a raw body and parsed by hand
     * into CashierQuickPayBean, rather than deserialized by the client.
     */
    public void cashierFastPayPre(final Context context, String product, String orderId, int amount,
                                  String channelCode, String payMethod, String userCardBindId, String cardPhoneNo,
                                  final InterfaceManage.CallBackCommon mCallBackCommon){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.cashierMapParames();
        map.put("authId", "CASHIER_AUTH_ID_PLACEHOLDER");
        map.put("product", product);
        map.put("channelCode", channelCode);
        map.put("payMethod", payMethod);
        map.put("userCardBindId", userCardBindId);
        map.put("cardPhoneNo", cardPhoneNo);
        map.put("orderNo", orderId);
        // amount is sent as the decimal string of the int, so 1500 goes out as "1500".
        map.put("amount", amount + "");
        String sign = CashierMd5.getMd5Sign(map);
        map.put("sign", sign);
        // postL returns the raw ResponseBody, which onSucceess below reads fully once.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postL(context
                .getString(R.string.cashier_fast_payPre), map,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            // Renames the server's JSON keys so that CashierQuickPayBean's code
                            // and msg fields bind to them. The replace runs over the whole text,
                            // so these substrings are also renamed wherever they appear in values.
                            result = result.replace("StateDescription", "msg").replace("resultCode", "code");
                            CashierQuickPayBean cashierQuickPayBean = GsonUtil.GsonToBean(result, CashierQuickPayBean.class);
                            // Code 0 with non-null data and a callback delivers the data; any
                            // other case shows a toast built from the renamed msg field.
                            if (cashierQuickPayBean.getCode() == 0) {
                                if (mCallBackCommon != null && cashierQuickPayBean.getData() != null) {
                                    mCallBackCommon.getCallBackCommon(cashierQuickPayBean.getData());
                                } else {
                                    DialogUtils.showNetErrorToast(context,
                                            context.getString(R.string.require_network_err),
                                            cashierQuickPayBean.getMsg());
                                }
                            } else {
                                DialogUtils.showNetErrorToast(context,
                                        context.getString(R.string.net_error_prompt),
                                        cashierQuickPayBean.getMsg());
                            }
                        } catch (IOException e) {
                            // A failed read of the body is only printed; neither the callback nor
                            // a toast runs.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * Asks the server to resend the SMS code for a quick payment already started, identified by
     * payNo. It uses the same signing and raw-body parsing as cashierFastPayPre.
     */
    public void regainSmsCode(final Context context, String product, String payNo, String channelCode,
                              String payMethod, final InterfaceManage.CallBackCommon mCallBackCommon){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.cashierMapParames();
        map.put("authId", "CASHIER_AUTH_ID_PLACEHOLDER");
        map.put("product", product);
        map.put("channelCode", channelCode);
        map.put("payMethod", payMethod);
        map.put("payNo", payNo);
        String sign = CashierMd5.getMd5Sign(map);
        map.put("sign", sign);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postL(context
                        .getString(R.string.cashier_fast_pay_regain), map,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            result = result.replace("StateDescription", "msg").replace("resultCode",
                                    "code");
                            CashierQuickPayBean cashierQuickPayBean = GsonUtil.GsonToBean(result,
                                    CashierQuickPayBean.class);
                            if (cashierQuickPayBean.getCode() == 0) {
                                if (mCallBackCommon != null && cashierQuickPayBean.getData() != null) {
                                    mCallBackCommon.getCallBackCommon(cashierQuickPayBean.getData());
                                } else {
                                    DialogUtils.showNetErrorToast(context,
                                            context.getString(R.string.require_network_err),
                                            cashierQuickPayBean.getMsg());
                                }
                            } else {
                                DialogUtils.showNetErrorToast(context,
                                        context.getString(R.string.net_error_prompt),
                                        cashierQuickPayBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Confirms a quick payment with the SMS code the user entered. The smsCode goes into the map
     * before signing, so it is covered by the sign like the other fields.
     */
    public void cashierPaySmsCodeConfirm(final Context context, String product, String payNo, String smsCode, String channelCode, String payMethod,
                                         final InterfaceManage.CallBackCommon mCallBackCommon) {
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.cashierMapParames();
        map.put("authId", "CASHIER_AUTH_ID_PLACEHOLDER");
        map.put("product", product);
        map.put("payNo", payNo);
        map.put("channelCode", channelCode);
        map.put("payMethod", payMethod);
        map.put("smsCode", smsCode);

        String sign = CashierMd5.getMd5Sign(map);
        map.put("sign", sign);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postL(context
                        .getString(R.string.cashier_fast_pay_confirm), map,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            result = result.replace("StateDescription", "msg").replace("resultCode",
                                    "code");
                            CashierQuickPayBean cashierQuickPayBean = GsonUtil.GsonToBean(result,
                                    CashierQuickPayBean.class);
                            if (cashierQuickPayBean.getCode() == 0) {
                                if (mCallBackCommon != null && cashierQuickPayBean.getData() != null) {
                                    mCallBackCommon.getCallBackCommon(cashierQuickPayBean.getData());
                                } else {
                                    DialogUtils.showNetErrorToast(context,
                                            context.getString(R.string.require_network_err),
                                            cashierQuickPayBean.getMsg());
                                }
                            } else {
                                DialogUtils.showNetErrorToast(context,
                                        context.getString(R.string.net_error_prompt),
                                        cashierQuickPayBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * Creates a payment for an order through the given channel and method. Responses are handled
     * the same way as the quick-pay calls.
     */
    public void cashierPay(final Context context, String orderId, String product, String channelCode,
                           String payMethod, int amount, int actionMode, String serviceFrom, boolean isAddOrderType,
                           final InterfaceManage.CallBackCommon mCallBackCommon){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.cashierMapParames();
        map.put("authId", "CASHIER_AUTH_ID_PLACEHOLDER");
        map.put("product", product);
        map.put("channelCode", channelCode);
        map.put("payMethod", payMethod);
        map.put("orderNo", orderId);
        map.put("amount", amount+"");
        map.put("actionMode", actionMode+"");
        map.put("serviceFrom", serviceFrom);
        // orderType is sent only when isAddOrderType is true. Because this happens before signing,
        // the sign differs depending on whether the key is present.
        if (isAddOrderType){
            map.put("orderType", "1");
        }
        String sign = CashierMd5.getMd5Sign(map);
        map.put("sign", sign);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postL(context
                        .getString(R.string.cashier_pay), map,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            result = result.replace("StateDescription", "msg").replace("resultCode",
                                    "code");
                            CashierQuickPayBean cashierQuickPayBean = GsonUtil.GsonToBean(result,
                                    CashierQuickPayBean.class);
                            if (cashierQuickPayBean.getCode() == 0) {
                                if (mCallBackCommon != null && cashierQuickPayBean.getData() != null) {
                                    mCallBackCommon.getCallBackCommon(cashierQuickPayBean.getData());
                                } else {
                                    DialogUtils.showNetErrorToast(context,
                                            context.getString(R.string.require_network_err),
                                            cashierQuickPayBean.getMsg());
                                }
                            } else {
                                DialogUtils.showNetErrorToast(context,
                                        context.getString(R.string.net_error_prompt),
                                        cashierQuickPayBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Overload for offline payment: payMethod is fixed to "offline", and the map carries a bank id
     * and an uploaded image path instead of a channel code. It posts to the same cashier_pay
     * endpoint as the other overload.
     */
    public void cashierPay(final Context context, String orderId, int amount, String imagePath,
                           String binkId, String product, final InterfaceManage.CallBackCommon callback){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> map = mParameterUtils.cashierMapParames();
        map.put("authId", "CASHIER_AUTH_ID_PLACEHOLDER");
        map.put("product", product);
        // The binkId parameter is sent under the key "bankId".
        map.put("payMethod", "offline");
        map.put("bankId", binkId);
        map.put("orderNo", orderId);
        map.put("amount", amount+"");
        map.put("imagePath", imagePath);
        String sign = CashierMd5.getMd5Sign(map);
        map.put("sign", sign);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postL(context
                        .getString(R.string.cashier_pay), map,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            result = result.replace("StateDescription", "msg").replace("resultCode",
                                    "code");
                            CashierQuickPayBean cashierQuickPayBean = GsonUtil.GsonToBean(result,
                                    CashierQuickPayBean.class);
                            if (cashierQuickPayBean.getCode() == 0) {
                                if (callback != null && cashierQuickPayBean.getData() != null) {
                                    callback.getCallBackCommon(cashierQuickPayBean.getData());
                                } else {
                                    DialogUtils.showNetErrorToast(context,
                                            context.getString(R.string.require_network_err),
                                            cashierQuickPayBean.getMsg());
                                }
                            } else {
                                DialogUtils.showNetErrorToast(context,
                                        context.getString(R.string.net_error_prompt),
                                        cashierQuickPayBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取金融产品详情
     *
     * @param mContext        上下文
     * @param loanAmount      借款金额
     * @param repaymentType   还款方式
     * @param financeRate     借款利率
     * @param mCallBackCommon 方法结果回调
     */
    public void getFinanceProductDetail(final Context mContext, int loanAmount, int repaymentType, double financeRate, final InterfaceManage.CallBackCommon mCallBackCommon) {
        // Builds the request from loan amount, repayment type and rate via URLBuilder, and on
        // resultCode 0 passes only the data's content string to the callback. A null or empty
        // string is treated as an error toast.
        URLBuilder.GetCreditProductDetail iparams = new URLBuilder.GetCreditProductDetail(loanAmount, repaymentType, financeRate);
        Map<String, String> map = ParameterUtils.getInstance().setRequestWholeParams(iparams);
        RetrofitClinetImpl.getInstance(mContext).newRetrofitClient().executePost(mContext.getString(R.string.get_finance_detail), map,
                new CoreRetrofitClient.ResponseCallBack<FinanceDetailBean>() {
                    @Override
                    public void onSucceess(FinanceDetailBean financeDetailBean) {
                        if (financeDetailBean.getResultCode() == 0) {
                            if (financeDetailBean.getData() != null && !TextUtils.isEmpty(financeDetailBean.getData().getContentStr()) && mCallBackCommon != null) {
                                mCallBackCommon.getCallBackCommon(financeDetailBean.getData().getContentStr());
                            } else {
                                DialogUtils.showNetErrorToast(mContext,
                                        mContext.getString(R.string.require_network_err),
                                        financeDetailBean.getStateDescription());
                            }
                        } else {
                            DialogUtils.showNetErrorToast(mContext,
                                    mContext.getString(R.string.net_error_prompt),
                                    financeDetailBean.getStateDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }


    /**
     * Loads payment details with a GET rather than a POST. Unlike the other methods, it checks no
     * result code and forwards whatever PayDetail2 the client returns.
     */
    public void getPayDetailInfo(final Context context, String orderId,
                                 final InterfaceManage.CallBackCommon callback) {
        HashMap<String, String> params = ParameterUtils.getInstance()
                .setRequestWholeParams(new URLBuilder.PayDetailRequest(orderId, SOURCE_ANDROID));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(
                context.getString(R.string.get_pay_detail2), params,
                new CoreRetrofitClient.ResponseCallBack<PayDetail2>() {
                    @Override
                    public void onSucceess(PayDetail2 info) {
                        // The callback is invoked unconditionally, so callers must check the
                        // response contents themselves.
                        callback.getCallBackCommon(info);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure is reported as a null argument, so the same callback handles
                        // both success and failure.
                        callback.getCallBackCommon(null);
                    }
                }
        );
    }


    /**
     * Cancels a pending payment identified by receiptNo, using the Context stored through
     * setContext for parameters, resources and the client.
     */
    public void cancelPay(String receiptNo, final InterfaceManage.CallBackCommon callback){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // Relies on the stored field, not a method argument, so setContext must have been called
        // with a usable Context first.
        mParameterUtils.setmContext(context);
        Map<String, String> params = mParameterUtils.cashierMapParames();
        params.put("authId", "CASHIER_AUTH_ID_PLACEHOLDER");
        params.put("receiptNo", receiptNo);
        String sign = CashierMd5.getMd5Sign(params);
        params.put("sign", sign);
        RetrofitClinetImpl.getInstance(context).setRetrofitIsAddCommonParams(false)
                .newRetrofitClient().executePost(context.getString(R.string.cancel_pay_new), params,
                new CoreRetrofitClient.ResponseCallBack<CancelOrContinuePayResponse>() {
                    @Override
                    public void onSucceess(CancelOrContinuePayResponse info) {
                        // Success is judged by the business code inside data (bcode == 0), not by
                        // a top-level result code. A null response or null data falls through to
                        // the toast.
                        if (info != null && info.data != null && info.data.bcode == 0) {
                            callback.getCallBackCommon(info.data);
                            return;
                        }
                        // When the whole response is null, an empty string is passed as the detail
                        // text instead of reading msg.
                        DialogUtils.showNetErrorToast(context,
                                context.getString(R.string.require_network_err),
                                info == null ? "" : info.msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as cancelPay, including the stored Context and the bcode check, but posts to the
     * continue-pay endpoint so a pending payment can be resumed.
     */
    public void continuePay(String receiptNo, final InterfaceManage.CallBackCommon callback){
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        Map<String, String> params = mParameterUtils.cashierMapParames();
        params.put("authId", "CASHIER_AUTH_ID_PLACEHOLDER");
        params.put("receiptNo", receiptNo);
        String sign = CashierMd5.getMd5Sign(params);
        params.put("sign", sign);
        RetrofitClinetImpl.getInstance(context).setRetrofitIsAddCommonParams(false)
                .newRetrofitClient().executePost(context.getString(R.string.continue_pay), params,
                new CoreRetrofitClient.ResponseCallBack<CancelOrContinuePayResponse>() {
                    @Override
                    public void onSucceess(CancelOrContinuePayResponse info) {
                        // Only data with bcode 0 reaches the callback, and the method returns
                        // right after, so a toast and the callback never both run.
                        if (info != null && info.data != null && info.data.bcode == 0) {
                            callback.getCallBackCommon(info.data);
                            return;
                        }
                        DialogUtils.showNetErrorToast(context,
                                context.getString(R.string.require_network_err),
                                info == null ? "" : info.msg);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }


}

/*
 * Fetches one order's detail and deletes an order through the shared Retrofit client, turning each
 * server reply into a call on an ICommonDataCallBack. getRequestData signs its parameters, picks
 * one of two detail endpoints from the order status and posts them. deleteOrder posts the buyer id
 * from the global user info together with the order id. Both methods test a result code for
 * success and send transport errors to onFailure, and neither keeps state between calls.
 */
package com.velvimex.ui.mycyp.mycypmvp.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.bean.LoginUserInfo;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.mycypmvp.contracts.BigCircleOrderDetailContract;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

import java.util.HashMap;
import java.util.Map;

public class BigCircleOrderDetailModel implements BigCircleOrderDetailContract.Model {
    private final String TAG = getClass().getSimpleName();

    /**
     * orderStatus must be non-null, because it is compared with equals. Only result code 10000
     * reaches mCallBack.onSuccess, with result.getData(). Any other code shows a toast and
     * reaches mCallBack.onFailure.
     */
    @Override
    public void getRequestData(final Context context, String orderID, String aucid, String productCode, String orderStatus, final ICommonDataCallBack mCallBack) {

        Map<String, String> source = new HashMap<>();
        source.put("orderID", orderID);

        source.put("AucID", aucid);
        source.put("ProductCode", productCode);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // The signature covers only orderID, AucID and ProductCode, because "sig" is inserted
        // after getSig runs. Any parameter added after this step is sent unsigned.
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);
//订单详情,请求参数加sig校验
        CYPLogger.i(TAG, "getCarOrderDetail: " + DisplayUtil.setUrlParams(context, context.getString(R.string.get_car_order_detail), source));
        String mapi;
        // The match is an exact string comparison, so "25" or "20" select the wait-confirm
        // endpoint, while "30" or " 20" use the general one. The URL logged above is built on the
        // general endpoint in every case.
        if (orderStatus.equals("25") || orderStatus.equals("20")) {
            mapi = context.getString(R.string.get_car_order_detail_wait_confirm);
        } else {
            mapi = context.getString(R.string.get_car_order_detail);
        }
        // setRetrofitLoading(false) is applied only here; deleteOrder builds its client without
        // it.
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false).newRetrofitClient().executePost
                (mapi, source, new CoreRetrofitClient.ResponseCallBack<UserOrderDetailBean>() {
                    @Override
                    public void onSucceess(UserOrderDetailBean result) {
                        if (result.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.onSuccess(result.getData());
                            }
                        } else {
                            DialogUtils.showToast("数据加载失败...");
                            if (mCallBack != null) {
                                mCallBack.onFailure("数据加载失败...", null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A transport failure shows no toast, unlike a non-10000 result code; the
                        // message is only logged and passed on.
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.onFailure(throwable != null ? throwable.getMessage() : null, null);
                        }
                    }
                });
    }

    @Override
    public void deleteOrder(final Context context, String orderID, final ICommonDataCallBack mCallBack) {

        // Requires stored login user info, because getBusId is called on it directly.
        LoginUserInfo userInfo = GlobalConfigHelper.getInstance().getUserInfo();

        Map<String, String> source = new HashMap<>();
        source.put("BuyerID", userInfo.getBusId());
        // Unlike the detail request, no sig is added here.
        source.put("OrderID", orderID);


        RetrofitClinetImpl.getInstance(context)
                .newRetrofitClient().executePost
                (context.getString(R.string.order_detail_delete), source, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity bean) {

                        // Both 10000 and 0 count as success. The server's state description is
                        // passed on as the result, and the presenter shows it as a toast.
                        if (bean.getResultCode() == 10000 || bean.getResultCode() == 0) {
                            if (mCallBack != null) {
                                mCallBack.onSuccess(bean.getStateDescription());
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.onFailure("失败", null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            // A transport failure sends the same fixed text as a rejected result
                            // code, so the message alone cannot tell the two apart.
                            mCallBack.onFailure("失败", null);
                        }
                    }
                });

    }
}

/*
 * Requests an order's detail by order id and user type with an HTTP GET and hands the data object
 * to the callback. A result code of 10000 passes result.getData() to onSuccess. Any other code,
 * and any transport failure, calls onFailure with an empty message and no exception, so the caller
 * cannot tell these causes apart. Nothing is kept between calls.
 */
package com.velvimex.ui.mycyp.mycypmvp.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.mycypmvp.contracts.BuyerOrdersDetailsContract;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

import java.util.HashMap;
import java.util.Map;

public class BuyerOrdersDetailsModel implements BuyerOrdersDetailsContract.Model {

    @Override
    public void requestBuyerOrdersDetailsData(final Context context, String orderID, String userType, final ICommonDataCallBack iCommonDataCallBack) {
        Map<String, String> source = new HashMap<>();
        source.put("orderID", orderID);
        source.put("userType", userType);
        // The seller model uses the same endpoint resource but posts the two parameters; here they
        // go out with a GET.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executeGet(context.getString(R.string.orders_detaial_auction), source,
                        new CoreRetrofitClient.ResponseCallBack<UserOrderDetailBean>() {
                            @Override
                            public void onSucceess(UserOrderDetailBean result) {
                                if (result.getResultCode() == 10000) {
                                    if (iCommonDataCallBack != null) {
                                        iCommonDataCallBack.onSuccess(result.getData());
                                    }
                                } else {
                                    if (iCommonDataCallBack != null) {
                                        iCommonDataCallBack.onFailure("", null);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    // Concatenating with "" turns a null message into the text
                                    // "null" before it reaches the logger.
                                    CYPLogger.i(context, "" + throwable.getMessage());
                                }
                                if (iCommonDataCallBack != null) {
                                    iCommonDataCallBack.onFailure("", null);
                                }
                            }
                        });
    }
}

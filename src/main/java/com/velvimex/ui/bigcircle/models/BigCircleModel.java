/*
 * Sends the big-circle network requests through RetrofitClinetImpl and reports results to an
 * ICommonDataCallBack. The instance method loads one page of the auction list as a raw body and
 * parses it with Gson into a BigCircleBean. The static methods send typed requests: a bid, a car
 * detail, the user's audit and sign status, and a contract upgrade. Each endpoint path is read
 * from a string resource through the given Context. In the static methods, a null success body or
 * a null throwable reaches neither callback method.
 */
package com.velvimex.ui.bigcircle.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.utils.GsonUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.bigcircle.contracts.BigCircleContract;
import com.velvimex.ui.bigcircle.models.bean.AuditSignStatusResponse;
import com.velvimex.ui.bigcircle.models.bean.BidResultResponse;
import com.velvimex.ui.bigcircle.models.bean.BigCircleBean;
import com.velvimex.ui.bigcircle.models.bean.CarDetailResponse;
import com.velvimex.ui.bigcircle.models.bean.UpgradeContractResponse;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class BigCircleModel implements BigCircleContract.Model {
    /**
     * Built from the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void getRequestData(final Context context, int pageIndex, int pageSize, final ICommonDataCallBack mCallBack) {
        // Paging values are sent as decimal strings; for example, page 1 of size 20 becomes "1"
        // and "20".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageIndex", String.valueOf(pageIndex));
        paramsMap.put("pageSize", String.valueOf(pageSize));
        // Only this request calls setRetrofitLoading(false) before building the client; the static
        // requests do not.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().getL(
                context.getString(R.string.get_circle_auction_info_list),
                paramsMap,
                new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            // The body is decoded with the platform default charset and then
                            // parsed with Gson. An IOException is printed and reported to the
                            // callback as a failure.
                            String results = new String(responseBody.bytes());
                            CYPLogger.i(TAG, results);
                            BigCircleBean bigCarcleBean = GsonUtil.GsonToBean(results, BigCircleBean.class);
                            // The parsed bean is passed on as GsonUtil returns it.
                            mCallBack.onSuccess(bigCarcleBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mCallBack.onFailure(e.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        CYPLogger.i(TAG, "onFailure: getMessage:" + e.getMessage());
                        if (e != null) {
                            CYPLogger.i(context, e.getMessage());
                        }
                        if (mCallBack != null) {
                            // A transport failure reaches the callback as its message with a null
                            // second argument.
                            mCallBack.onFailure(e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * Here the auction id is already a String, while getCarDetail takes an int. The price is sent
     * as an integer string, for example 15000 becomes "15000".
     */
    public static void bid(final Context context, String aucId, int price,
                           final ICommonDataCallBack<BidResultResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("AucId", aucId);
        params.put("Price", String.valueOf(price));
        // SystemType is the fixed string "2" in both bid and getCarDetail.
        params.put("SystemType", String.valueOf(2));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(
                        context.getString(R.string.big_circle_api_bid),
                        params,
                        new CoreRetrofitClient.ResponseCallBack<BidResultResponse>() {

                            @Override
                            public void onSucceess(BidResultResponse bean) {
                                // A null bid result is dropped: neither onSuccess nor onFailure is
                                // called.
                                if (bean != null) {
                                    callback.onSuccess(bean);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    CYPLogger.i(context, throwable.getMessage());
                                    // Only a non-null throwable is logged and forwarded, as its
                                    // message with a null second argument.
                                    callback.onFailure(throwable.getMessage(), null);
                                }
                            }
                        }
                );
    }

    public static void getCarDetail(final Context context, int aucId, String tradeCode,
                                    final ICommonDataCallBack<CarDetailResponse> callback) {
        Map<String, String> params = new HashMap<>();
        // The id is converted to text, for example 1024 becomes "1024". tradeCode goes in
        // unchanged, and a HashMap accepts it even when it is null.
        params.put("AucId", String.valueOf(aucId));
        params.put("tradeCode", tradeCode);
        params.put("SystemType", String.valueOf(2));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(
                        context.getString(R.string.big_circle_get_car_detail),
                        params,
                        new CoreRetrofitClient.ResponseCallBack<CarDetailResponse>() {

                            @Override
                            public void onSucceess(CarDetailResponse bean) {
                                // As in bid, a null detail body triggers no callback at all.
                                if (bean != null) {
                                    callback.onSuccess(bean);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    CYPLogger.i(context, throwable.getMessage());
                                    callback.onFailure(throwable.getMessage(), null);
                                }
                            }
                        }
                );
    }

    /**
     * 获取用户审核和合同签署状态
     *
     * @param context  上下文
     * @param callback 回调
     */
    public static void getUserAuditAndSignStatus(final Context context, final ICommonDataCallBack<AuditSignStatusResponse> callback) {
        // The map stays empty, so the GET carries no parameters built here.
        Map<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executeGet(
                        context.getString(R.string.big_circle_get_audit_sign_status),
                        params,
                        new CoreRetrofitClient.ResponseCallBack<AuditSignStatusResponse>() {
                            @Override
                            public void onSucceess(AuditSignStatusResponse response) {
                                // A null status response calls neither callback method.
                                if (response != null) {
                                    callback.onSuccess(response);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (throwable != null) {
                                    CYPLogger.i(context, throwable.getMessage());
                                    callback.onFailure(throwable.getMessage(), null);
                                }
                            }
                        }
                );
    }

    /**
     * 请求升级合同
     *
     * @param context  上下文
     * @param callback 回调
     */
    public static void upgradeContract(final Context context, final ICommonDataCallBack<UpgradeContractResponse> callback) {
        // The upgrade is the signed-in member's: the request carries the app's member parameters.
        ParameterUtils.getInstance().setmContext(context);
        // setmContext is called on the shared ParameterUtils instance first, and only then does
        // mapParames build the parameter map.
        Map<String, String> params = ParameterUtils.getInstance().mapParames();
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executeGet(
                        context.getString(R.string.big_circle_upgrade_contract),
                        params,
                        new CoreRetrofitClient.ResponseCallBack<UpgradeContractResponse>() {
                            @Override
                            public void onSucceess(UpgradeContractResponse response) {
                                // A null upgrade response calls neither callback method.
                                if (response != null) {
                                    callback.onSuccess(response);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // Failures follow the same pattern as the other static requests:
                                // they are logged through the context, and the message goes to
                                // onFailure.
                                if (throwable != null) {
                                    CYPLogger.i(context, throwable.getMessage());
                                    callback.onFailure(throwable.getMessage(), null);
                                }
                            }
                        }
                );
    }
}

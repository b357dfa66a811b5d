/*
 * Wraps three signed POST calls for finance products: listing products, checking a product's
 * credit verification, and submitting a credit application. Each method builds a string map, sets
 * the context on the shared ParameterUtils, signs the map and posts it to an endpoint path read
 * from a string resource. Only result code 10000 passes data to the optional CallBackCommon. Other
 * codes toast the server's state description, and both they and transport failures report a
 * fallback value instead. Apart from its singleton, the class holds no state.
 */
package com.velvimex.ui.servicehall.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.bean.FinaceVerifyCreditBean;
import com.velvimex.ui.servicehall.models.bean.FinanceListBean;

import java.util.HashMap;
import java.util.Map;

public class CreateValuesServiceModel {
    /**
     * Volatile for the unlocked first read in getInstance. The second check, made under the class
     * lock, keeps creation to a single instance.
     */
    private volatile static CreateValuesServiceModel instance;

    private CreateValuesServiceModel() {

    }

    public static CreateValuesServiceModel getInstance() {
        if (instance == null) {
            synchronized (CreateValuesServiceModel.class) {
                if (instance == null) {
                    instance = new CreateValuesServiceModel();
                }
                return instance;
            }
        } else {
            return instance;
        }
    }

    /**
     * Requests a fixed first page, offset 0 and 10 items, and delivers the product info list from
     * the response data. It delivers null on a non-10000 code or a request failure.
     */
    public void getFinanceProductList(final Context context, final InterfaceManage.CallBackCommon mCallBack){
        Map<String, String> map = new HashMap<>();
        map.put("offset", "0");
        map.put("limit", "10");

        // The shared ParameterUtils singleton is given this call's context before getSig runs.
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);

        // sig is added only after signing, so the signature covers just offset and limit.
        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);

        // No setRetrofitLoading call is made here, so this client uses whatever loading setting
        // RetrofitClinetImpl holds.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.get_finance_product_list), map, new CoreRetrofitClient.ResponseCallBack<FinanceListBean>() {
                    @Override
                    public void onSucceess(FinanceListBean response) {
                        if (response.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                // The callback may be null. Every branch checks it, so the request
                                // can be sent without anyone listening for the result.
                                mCallBack.getCallBackCommon(response.getData().getProductInfoList());
                            }
                        } else {
                            DialogUtils.showToast(context, response.getStateDescription());
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The throwable is null-checked only for logging. The callback still
                        // receives null either way.
                        if (null != throwable) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * Signs and posts only the productId. On code 10000 the whole data object of the verify-credit
     * response goes to the callback, and otherwise null.
     */
    public void checkVerifyCredit(final Context context, String productId,final InterfaceManage.CallBackCommon mCallBack){
        Map<String, String> source = new HashMap<>();
        source.put("productId", productId);

        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        String sig = mParameterUtils.getSig(source);
        source.put("sig", sig);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.check_verify_credit), source, new CoreRetrofitClient.ResponseCallBack<FinaceVerifyCreditBean>() {
                    @Override
                    public void onSucceess(FinaceVerifyCreditBean response) {
                        if (response.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(response.getData());
                            }
                        } else {
                            // A non-10000 code toasts the server's state description before the
                            // callback receives null.
                            DialogUtils.showToast(context, response.getStateDescription());
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (null != throwable) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                });
    }

    /**
     * Sends the applicant's eight string fields exactly as given, without checks, all inside the
     * signed map. The callback receives the Integer 10000 on success and 0 on any other code or on
     * a request failure. Callers must therefore compare against those numbers rather than test for
     * null.
     */
    public void financeApplyCredit(final Context context,String productId,String crediterName,String crediterAge,
                                   String crediterPhone,String verifyCode,String runTime,String runArea,
                                   String isVerifyCodeNew,final InterfaceManage.CallBackCommon mCallBack){
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("crediterName", crediterName);
        map.put("crediterAge", crediterAge);
        map.put("crediterPhone", crediterPhone);
        map.put("verifyCode", verifyCode);
        map.put("runTime", runTime);
        map.put("runArea", runArea);
        map.put("isVerifyCodeNew", isVerifyCodeNew);

        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);

        String sig = mParameterUtils.getSig(map);
        map.put("sig", sig);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.finance_apply_credit), map, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity result) {
                        if (result.getResultCode() == 10000) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(result.getResultCode());
                            }
                        } else {
                            DialogUtils.showToast(context, result.getStateDescription());
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (null != throwable) {
                            CYPLogger.i(context, throwable.getMessage());
                        }
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(0);
                        }
                    }
                });
    }

}

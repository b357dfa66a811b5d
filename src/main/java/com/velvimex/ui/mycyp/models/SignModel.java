/*
 * Fetches province and city location data through a lazily created singleton. The Context is held
 * in the mutable ctx field rather than passed per call, so setCtx must run before either fetch
 * method, and a later setCtx from any caller replaces it for all. Both fetch methods post the
 * given params to the same resource-named endpoint, log the raw body, parse it with Gson into
 * CarLocationBeanOut and hand on its data list. They differ only in callback style and in what
 * they report when something fails.
 */
package com.velvimex.ui.mycyp.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.mycyp.models.bean.CarLocationBean;
import com.velvimex.ui.mycyp.models.bean.CarLocationBeanOut;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class SignModel {

    /**
     * Shared by every caller of the singleton; null until setCtx is called.
     */
    private Context ctx = null;
    /**
     * volatile so that a thread reading it outside the lock sees a fully constructed instance.
     */
    private static volatile SignModel instance = null;

    private SignModel() {
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second, inside the lock, stops two racing threads from each creating one.
     */
    public static SignModel getInstance() {
        if (instance == null) {
            synchronized (SignModel.class) {
                if (instance == null) {
                    instance = new SignModel();
                }
                return instance;
            }
        }
        return instance;
    }

    public Context getCtx() {
        return ctx;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * 获取省市数据
     */
    public void getCarLocationData(HashMap<String, String> params, final InterfaceManage.UICallBack mCallBackCarLocation) {
        // With no context set, the method returns without calling the callback.
        if (ctx != null) {
            try {
                // The outer catch covers exceptions thrown while the request is set up and sent,
                // and answers with a loading-failed toast instead of the callback.
                RetrofitClinetImpl.getInstance(ctx)
                        .newRetrofitClient()
                        .postL(ctx.getString(R.string.get_provices_city), params, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                            @Override
                            public void onSucceess(ResponseBody responseBody) {
                                try {
                                    String result = new String(responseBody.bytes());
                                    CYPLogger.i("POST-->warranty/GetProvincesCitiesTradingMarket",result);
                                    Type mType = new TypeToken<CarLocationBeanOut>() {
                                    }.getType();
                                    // A null parse result or a read error skips the callback.
                                    // Network failures reach it as -1 with null in onFailure.
                                    CarLocationBeanOut carLocationBeanOut = new Gson().fromJson(result, mType);
                                    if (carLocationBeanOut != null) {
                                        List<CarLocationBean> mCarLocationBeanList = carLocationBeanOut.getData();
                                        if (null != mCallBackCarLocation) {
                                            // Status 0 carries the data list, which may itself be
                                            // null if the reply held no data.
                                            mCallBackCarLocation.onResponse(0, mCarLocationBeanList);
                                        }

                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                if (null != mCallBackCarLocation) {
                                    // A network failure reports -1 with null, so callers can tell
                                    // it from a successful reply.
                                    mCallBackCarLocation.onResponse(-1, null);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                DialogUtils.showToast(ctx, ctx.getString(R.string.loading_failed));
            }
        }

    }

    /**
     * Unlike getCarLocationData there is no ctx check, so setCtx must have been called first.
     */
    public void getCarPtData(HashMap<String, String> params, final InterfaceManage.CallBackCommon callBackCommon) {
        try {
            RetrofitClinetImpl.getInstance(ctx)
                    .newRetrofitClient()
                    .postL(ctx.getString(R.string.get_provices_city), params, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                        @Override
                        public void onSucceess(ResponseBody responseBody) {
                            try {
                                String result = new String(responseBody.bytes());
                                CYPLogger.i("POST-->warranty/GetProvincesCitiesTradingMarket",result);
                                Type mType = new TypeToken<CarLocationBeanOut>() {
                                }.getType();
                                CarLocationBeanOut carLocationBeanOut = new Gson().fromJson(result, mType);
                                if (carLocationBeanOut != null) {
                                    List<CarLocationBean> mCarLocationBeanList = carLocationBeanOut.getData();
                                    if (null != callBackCommon) {
                                        // The caller receives the list directly; a null value can
                                        // mean a read error, a network failure or a reply without
                                        // data, while a null parse result gives no callback.
                                        callBackCommon.getCallBackCommon(mCarLocationBeanList);
                                    }

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A read error reports null here, where getCarLocationData stays
                                // silent.
                                if (null != callBackCommon) {
                                    callBackCommon.getCallBackCommon(null);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (null != callBackCommon) {
                                callBackCommon.getCallBackCommon(null);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while setting up the request ends in a loading-failed toast, and the
            // callback is not called.
            DialogUtils.showToast(ctx, ctx.getString(R.string.loading_failed));
        }
    }
}

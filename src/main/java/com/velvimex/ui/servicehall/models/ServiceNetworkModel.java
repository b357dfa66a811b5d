/*
 * Handles two service hall requests tied to the session id from DisplayUtil.getSidFlag: loading
 * the user's location and saving a chosen market place. Both MD5-hash that id joined with a fixed
 * suffix and wrap the id and the hash in a URLBuilder object, which ParameterUtils turns into
 * request parameters. getUserLocation reads the raw body and parses it with Gson itself.
 * SaveMarketPlace hands the typed response straight to the caller's callback.
 */
package com.velvimex.ui.servicehall.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.bean.UserLocationOut;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 统一处理服务大厅页面的相关网络业务
 *
 */
public class ServiceNetworkModel {
    /**
     * Volatile because getInstance reads it without the lock on its fast path.
     */
    private volatile static ServiceNetworkModel instance = null;

    private ServiceNetworkModel() {

    }

    public static ServiceNetworkModel getInstance() {
        if (instance == null) {
            synchronized (ServiceNetworkModel.class) {
                if (instance == null) {
                    instance = new ServiceNetworkModel();
                }
                return instance;
            }
        } else {
            return instance;
        }
    }

    public void getUserLocation(final Context context, final InterfaceManage.UICallBack uiCallBack) {
        final  String sid = DisplayUtil.getSidFlag();
        // The hash is built from the sid read just above, so the id and hash sent together always
        // come from the same value.
        String optStatusCode = MD5.GetMD5Code(sid+"SIGN_SALT_PLACEHOLDER");
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .postL(context.getString(R.string.get_user_location), ParameterUtils.getInstance().setRequestWholeParams(new URLBuilder.GetUserLocation(sid,optStatusCode)), new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                    @Override
                    public void onSucceess(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            CYPLogger.i("POST-->Warranty/GetUserLocation", json);
                            // The anonymous TypeToken subclass captures UserLocationOut as the
                            // type Gson parses into.
                            Type type = new TypeToken<UserLocationOut>() {
                            }.getType();
                            Gson gson = new Gson();
                            UserLocationOut userLocationOut = gson.fromJson(json, type);
                            // A null parse result or a missing callback drops the response
                            // silently. A read error shows a toast.
                            if (null != userLocationOut && null != uiCallBack) {
                                uiCallBack.onResponse(0, userLocationOut);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                        }
                    }

                    // Transport failures, and a body Gson cannot parse, show a toast; the UI callback
                    // does not fire in that case.
                    @Override
                    public void onFailure(Throwable throwable) {
                        DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                    }
                });
    }

    /**
     * 保存用户选择的市场位置（省、市、地点），结果交给调用方的回调处理
     */
    public void SaveMarketPlace(final Context context, String province, String city, String place, final CoreRetrofitClient.ResponseCallBack<UserLocationOut> callBack){
        final  String sid = DisplayUtil.getSidFlag();
        String optStatusCode = MD5.GetMD5Code(sid+"SIGN_SALT_PLACEHOLDER");
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(context);
        // setPostRequestParams builds the request map from the URLBuilder object after the shared
        // helper has been given this context.
        Map<String,String> reqParmsMap = mParameterUtils.setPostRequestParams(new URLBuilder.SaveMarketPlace(province,city,place,sid,optStatusCode));

        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executePost(context.getString(R.string.save_market_place), reqParmsMap, callBack);
    }
}

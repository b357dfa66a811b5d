/*
 * Fetches two lists of followed cars from a remote service and hands each list to a
 * caller-supplied callback, through a lazily created singleton. The focus method builds a
 * parameter map from ParameterUtils plus the current user's business id, VIP level and online id,
 * then signs it. The prerelease method gets ready POST parameters for a URLBuilder entity. Both
 * send through RetrofitClinetImpl and handle the reply the same way: they read the raw body as
 * text, compare it with bare error strings, then parse JSON whose Data array Gson turns into
 * CarInfoBean objects. Most failure paths show a toast and pass null to the callback.
 */
package com.velvimex.ui.tradinghall.models;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TradinghallModel {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object once the reference is non-null.
     */
    private static volatile TradinghallModel instance = null;

    private TradinghallModel() {
    }

    /**
     * Double-checked locking: the unlocked null check keeps later calls lock-free, and the second
     * check inside the lock stops two threads that both saw null from each building an instance;
     * this relies on the field being volatile.
     */
    public static TradinghallModel getInstance() {
        if (instance == null) {
            synchronized (TradinghallModel.class) {
                if (instance == null) {
                    instance = new TradinghallModel();
                }
                // Returns from inside the lock; the outer return only serves calls that found the
                // instance already set.
                return instance;
            }
        }
        return instance;
    }

    /**
     * 得到交易大厅关注的车源列表
     */
    public void retrofitGetTradinghallAttentionResult(final Context context, final InterfaceManage.CallBackTradinghallAttentionResult mCallBackTradinghallAttentionResult){
        try {
            String url = "https://api.service.example/api/car/focus";
            // Sets the context on the shared ParameterUtils instance first, then asks it for the
            // base map that the user fields are added to.
            ParameterUtils mParameterUtils = ParameterUtils.getInstance();
            mParameterUtils.setmContext(context);
            Map<String, String> source = mParameterUtils.mapParames();
            // Each user field is read from GlobalConfigHelper's current user info on every call,
            // so a change of user shows up in the next request.
            String businessId = GlobalConfigHelper.getInstance().getUserInfo().getBusinessId();
            source.put("businessid", businessId);
            source.put("vipLevel", GlobalConfigHelper.getInstance().getUserInfo().getVipLevel());
            source.put("onlineid", GlobalConfigHelper.getInstance().getUserInfo().getOnlineId());
            // getSig receives the map before the sig entry is put into it, so the signature covers
            // the base and user parameters only; any entry added after this line would not have
            // been passed to getSig.
            String sig = mParameterUtils.getSig(source);
            source.put("sig", sig);
            // The full query URL is built only for the log; the request itself sends the relative
            // path from resources together with the source map.
            String paramsURL = DisplayUtil.setUrlParams(url, source);
            Logger.d(paramsURL);

            // The base URL is set on the shared RetrofitClinetImpl before newRetrofitClient, and
            // the path comes from the get_car_focus_list string resource.
            RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.service.example/").newRetrofitClient().
                    getL(context.getString(R.string.get_car_focus_list), source, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                @Override
                public void onSucceess(ResponseBody followResult) {

                    // If reading the body throws, a toast is shown and the callback receives null;
                    // result stays null, so both checks below are skipped.
                    String result = null;
                    try {
                        // new String(bytes) decodes with the platform default charset, which is
                        // UTF-8 on Android.
                        result = new String(followResult.bytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                        DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                        if (mCallBackTradinghallAttentionResult != null) {
                            mCallBackTradinghallAttentionResult.getCallBackTradinghallAttentionResult(null);
                        }
                    }
                    Logger.i("focusResult--->");
                    Logger.i(result);

                    // Compares the whole body with three bare error strings. Example: a body of
                    // exactly -10010 shows the toast and calls back with null here, and because it
                    // lacks resultCode the JSON block below is skipped, so the callback fires
                    // once.
                    if (!TextUtils.isEmpty(result) && (result.equals("-10010") || result.equals("-10100") || result.equals("-11111"))) {
                        DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                        if (mCallBackTradinghallAttentionResult != null) {
                            mCallBackTradinghallAttentionResult.getCallBackTradinghallAttentionResult(null);
                        }
                    }

                    // These are substring checks on the raw text made before parsing. Only "10000"
                    // (success) gets the list; any other code gets the failure toast and a null
                    // callback.
                    if (!TextUtils.isEmpty(result) && result.contains("resultCode") && result.contains("StateDescription") && result.contains("Data")) {
                        List<CarInfoBean> allCarSourceList = new ArrayList<>();
                        try {
                            // Parsing can still throw when the body merely contains the three key
                            // names without being a JSON object; that case lands in the catch
                            // below.
                            JSONObject mJsonObj = new JSONObject(result);
                            String StatusCode = mJsonObj.optString("resultCode");
                            String Message = mJsonObj.optString("StateDescription");
                            if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) { //结果成功
                                String Data = mJsonObj.optString("Data");
                                // The anonymous TypeToken subclass keeps the generic type
                                // List<CarInfoBean>, which erasure would otherwise lose, so Gson
                                // builds CarInfoBean elements rather than maps.
                                Type type = new TypeToken<List<CarInfoBean>>() {}.getType();
                                // optString hands Data over as text, so Gson parses the array a
                                // second time; if there is no Data key the text is empty, Gson
                                // returns null, and the callback gets null just as on failure.
                                List<CarInfoBean> mCarInfoBeans = new Gson().fromJson(Data, type);
                                if (mCallBackTradinghallAttentionResult != null) {
                                    mCallBackTradinghallAttentionResult.getCallBackTradinghallAttentionResult(mCarInfoBeans);
                                }
                            } else if (!TextUtils.isEmpty(StatusCode) && !StatusCode.equals("10000")) { //结果失败
                                DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                                if (mCallBackTradinghallAttentionResult != null) {
                                    mCallBackTradinghallAttentionResult.getCallBackTradinghallAttentionResult(null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                // Network failures show a toast and pass null to the callback.
                @Override
                public void onFailure(Throwable throwable) {
                    DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                    if (mCallBackTradinghallAttentionResult != null) {
                        mCallBackTradinghallAttentionResult.getCallBackTradinghallAttentionResult(null);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 得到预售关注的车源列表
     */
    public void retrofitGetPrereleaseAttentionResult(final Context context, final InterfaceManage.CallBackPrereleasehallAttentionResult mCallBackPrereleasehallAttentionResult){
        try {
            // The parameters come whole from setPostRequestParams for a GetPreviewCarFocusList
            // entity instead of a hand-built signed map, and they are sent with postL.
            HashMap<String, String> postParams = ParameterUtils.getInstance().setPostRequestParams(new URLBuilder.GetPreviewCarFocusList());


            RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://api.service.example/").newRetrofitClient().
                    postL(context.getString(R.string.get_prerelease_focus_carList), postParams, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                        @Override
                        public void onSucceess(ResponseBody followResult) {

                            String result = null;
                            try {
                                result = new String(followResult.bytes());
                            } catch (IOException e) {
                                e.printStackTrace();
                                DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                                if (mCallBackPrereleasehallAttentionResult != null) {
                                    mCallBackPrereleasehallAttentionResult.getCallBackPrereleasehallAttentionResult(null);
                                }
                            }
                            // Same reply handling as the focus request, but it logs at debug level
                            // rather than info.
                            Logger.d("focusResult--->");
                            Logger.d(result);

                            if (!TextUtils.isEmpty(result) && (result.equals("-10010") || result.equals("-10100") || result.equals("-11111"))) {
                                DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                                if (mCallBackPrereleasehallAttentionResult != null) {
                                    mCallBackPrereleasehallAttentionResult.getCallBackPrereleasehallAttentionResult(null);
                                }
                            }

                            if (!TextUtils.isEmpty(result) && result.contains("resultCode") && result.contains("StateDescription") && result.contains("Data")) {
                                List<CarInfoBean> allCarSourceList = new ArrayList<>();
                                try {
                                    JSONObject mJsonObj = new JSONObject(result);
                                    String StatusCode = mJsonObj.optString("resultCode");
                                    String Message = mJsonObj.optString("StateDescription");
                                    if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) { //结果成功
                                        String Data = mJsonObj.optString("Data");
                                        Type type = new TypeToken<List<CarInfoBean>>() {}.getType();
                                        List<CarInfoBean> mCarInfoBeans = new Gson().fromJson(Data, type);
                                        if (mCallBackPrereleasehallAttentionResult != null) {
                                            mCallBackPrereleasehallAttentionResult.getCallBackPrereleasehallAttentionResult(mCarInfoBeans);
                                        }
                                    } else if (!TextUtils.isEmpty(StatusCode) && !StatusCode.equals("10000")) { //结果失败
                                        DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                                        if (mCallBackPrereleasehallAttentionResult != null) {
                                            mCallBackPrereleasehallAttentionResult.getCallBackPrereleasehallAttentionResult(null);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            DialogUtils.showToast(context, context.getString(R.string.loading_failed));
                            if (mCallBackPrereleasehallAttentionResult != null) {
                                mCallBackPrereleasehallAttentionResult.getCallBackPrereleasehallAttentionResult(null);
                            }
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(context, context.getString(R.string.loading_failed));
        }
    }


}

/*
 * Fetches a car list for the gather hall. Caller parameters are merged into the ParameterUtils
 * base parameters, signed and sent as a GET request, and the response body is parsed into a
 * List<CarInfoBean> for IGatherCarLvDataCallBack. A read error, one of the listed error-code
 * bodies, a non-success resultCode, a JSONException or a network failure each ends in the same
 * onFailure call, with a fixed message and a null exception.
 */
package com.velvimex.ui.gatherhall.mvpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GatherCarLvModelImp implements IGatherCarLvModel {

    /**
     * Null or empty params return at once, with no request and no callback. Otherwise the outcome
     * arrives later through iGatherDataCallBack, and a null callback simply drops it.
     */
    @Override
    public void requestGatherLvData(final Context context, final HashMap<String, String> params,
                                    final IGatherCarLvDataCallBack iGatherDataCallBack) {
        if (params == null || params.size() == 0) {
            return;
        }
        final ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        // 传入上下文

        mParameterUtils.setmContext(context);

        Map<String, String> maps = mParameterUtils.mapParames();
        maps.putAll(params);

        // The signature covers the base and caller parameters together, because putAll ran first
        // and a caller key overrides a base key of the same name. "sig" is added afterwards, so it
        // is not part of its own input.
        String sig = mParameterUtils.getSig2(maps);
        maps.put("sig", sig);
        // An exception while building or issuing the request is only printed, and no callback
        // fires.
        try {
            RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://uniapi.velvimex.com/").setRetrofitLoading(false).newRetrofitClient().getL(context.getString(R.string.get_hall_list_auction), maps, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

                @Override
                public void onSucceess(ResponseBody object) {
                    String result = null;
                    try {
                        result = new String(object.bytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (null != iGatherDataCallBack) {
                            iGatherDataCallBack.onFailure("load failure !", null);
                        }
                        return;
                    }
                    Logger.i("GatherLvResult--->");
                    Logger.i(result);
                    // A body equal to one of these codes goes to onFailure. Such a body cannot
                    // contain the keys checked next, so no second callback follows.
                    if (!TextUtils.isEmpty(result) && (result.equals("-10010") || result.equals("-10100") || result.equals("-11111"))) {
                        if (null != iGatherDataCallBack) {
                            iGatherDataCallBack.onFailure("load failure !", null);
                        }
                    }
                    // A non-empty body that lacks any of these three keys ends with no callback at
                    // all.
                    if (!TextUtils.isEmpty(result) && result.contains("resultCode") && result.contains("StateDescription") && result.contains("Data")) {
                        JSONObject mJsonObj;
                        try {
                            mJsonObj = NBSJSONObjectInstrumentation.init(result);
                            String StatusCode = mJsonObj.optString("resultCode");
                            String StateDescription = mJsonObj.optString("StateDescription");

                            // Only "10000" counts as success, so a body with resultCode "20001"
                            // and a full Data array still goes to onFailure.
                            if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {
                                // optString returns a JSON array as its text, which Gson then
                                // parses. The TypeToken keeps the element type, so the items
                                // become CarInfoBean.
                                String Data = mJsonObj.optString("Data");
                                Type type = new TypeToken<List<CarInfoBean>>() {
                                }.getType();
                                Gson gson = new Gson();
                                final List<CarInfoBean> mCarInfoBeanList = (List<CarInfoBean>) NBSGsonInstrumentation.fromJson(gson, Data, type);
                                if (null != iGatherDataCallBack) {
                                    iGatherDataCallBack.onSuccess(mCarInfoBeanList);
                                }
                            } else {
                                if (null != iGatherDataCallBack) {
                                    iGatherDataCallBack.onFailure("load failure !", null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (null != iGatherDataCallBack) {
                                iGatherDataCallBack.onFailure("load failure !", null);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Throwable response) {
                    if (null != iGatherDataCallBack) {
                        iGatherDataCallBack.onFailure("load failure !", null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Requests the gather hall list. A session id and its MD5 digest with a fixed suffix go into a
 * GatherListURLEntity, which ParameterUtils turns into POST parameters sent through
 * RetrofitClinetImpl. GatherModel.setGatherCondition turns the response's Data array into
 * GatherBean items, and the list goes to ICommonDataCallBack.onSuccess. A network failure goes to
 * onFailure with an empty message.
 */
package com.velvimex.ui.gatherhall.mvpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.gatherhall.models.GatherModel;
import com.velvimex.ui.gatherhall.models.bean.GatherBean;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GatherModelImpl implements IGatherModel {

    @Override
    public void requestGatherData(final Context context, final ICommonDataCallBack iCommonDataCallBack) {
        String sid = DisplayUtil.getSidFlag();
        // optStatusCode is derived from the session id plus a fixed suffix, so it changes whenever
        // the sid does.
        String optStatusCode = MD5.GetMD5Code(sid + "cyp*#*");
        int busID=0;
        if(GlobalConfigHelper.getInstance().isLogin()){
         busID=Integer.parseInt(GlobalConfigHelper.getInstance().getUserInfo().getBusId()) ;
        }
        HashMap<String,String> map= ParameterUtils.getInstance().setPostRequestParams(new URLBuilder.GatherListURLEntity(sid,optStatusCode,""));
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://uniapi.velvimex.com/").setRetrofitLoading(false).newRetrofitClient().postL(context.getString(R.string.get_gather_list_method), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

            // A network failure is logged here and handed on to iCommonDataCallBack.
            @Override
            public void onFailure(Throwable response) {
                if (null != response) {
                    CYPLogger.i("throwable-->", "onFailure: " + response.getMessage());
                }
                if (null != iCommonDataCallBack) {
                    iCommonDataCallBack.onFailure("", null);
                }
            }

            @Override
            public void onSucceess(ResponseBody response) {
                String result = null;
                try {
                    // If reading the body fails, result stays null and the emptiness check below
                    // skips all parsing, so no callback is made.
                    result = new String(response.bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Logger.i("GahterData--->");
                Logger.i(result);
                // A body equal to the server_error string resource is handled like an empty body:
                // nothing is parsed and no callback fires.
                if (!TextUtils.isEmpty(result) && !result.equals(context.getString(R.string.server_error))) {
                    // The list exists before parsing, so a missing or empty Data array still
                    // yields onSuccess with an empty list.
                    final List<GatherBean> mGatherBeanList = new ArrayList<>();
                    JSONObject mJsonObj;
                    try {
                        mJsonObj = NBSJSONObjectInstrumentation.init(result);
                        if (null != mJsonObj) {
                            JSONArray mJsonArry = mJsonObj.optJSONArray("Data");
                            if (null != mJsonArry) {
                                if (mJsonArry.length() > 0) {
                                    // The list is handed to setGatherCondition and then sent
                                    // unchanged to onSuccess, so whatever that call adds is
                                    // exactly what the caller receives.
                                    GatherModel.getInstance().setGatherCondition(mJsonArry, mGatherBeanList);
                                }
                            }
                        }
                        if (null != iCommonDataCallBack) {
                            iCommonDataCallBack.onSuccess(mGatherBeanList);
                        }

                    } catch (JSONException e) {
                        // A JSONException is only printed, so the caller gets neither success nor
                        // failure.
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}

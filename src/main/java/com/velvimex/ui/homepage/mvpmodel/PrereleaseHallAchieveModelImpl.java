/*
 * Fetches the prerelease car list. It builds request parameters from the paging and filter
 * arguments and posts them through the shared Retrofit client without a loading indicator, then
 * reads the raw response body. The JSON field "Data" is read as text, and Gson turns it into a
 * list of CarInfoBean for the caller's onSuccess. A JSONException is only printed and the caller
 * still gets onSuccess with an empty list. An unreadable body or a transport failure reaches
 * onFailure with a fixed message, and exceptions while building or sending the request are only
 * printed.
 */
package com.velvimex.ui.homepage.mvpmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.ui.basecomponents.utils.MD5;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PrereleaseHallAchieveModelImpl implements IPrereleaseHallAchieveModel {
    @Override
    public void requestPrereleaseHallData(Context context, int pagesize, int pageIndex, String brand, String usedyea, String emission, String orid, String series, String productCode, final ICommonDataCallBack iCommonDataCallBack) {
        try {
            HashMap<String, String> mTreeMap = null;
            ParameterUtils parameterUtils = ParameterUtils.getInstance();
            // The URL entity carries all eight paging and filter arguments, and ParameterUtils
            // turns it into the form map that is posted below.
            mTreeMap = parameterUtils.setRequestWholeParams(new URLBuilder.GetPrereleaseListURLEntity(pagesize, pageIndex, brand, usedyea, emission, orid, series, productCode));
            String sig = "";
            String sid = DisplayUtil.getSidFlag();
            String signStr = sid + "SIGN_SALT_PLACEHOLDER";
            sig = MD5.GetMD5Code(signStr);
            // setRetrofitLoading(false) is applied before newRetrofitClient(), so the client built
            // here shows no loading state; the endpoint path comes from the url_getprereleaselist
            // string resource.
            RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postL(context.getString(R.string.url_getprereleaselist), mTreeMap, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {
                @Override
                public void onSucceess(ResponseBody response) {
                    try {
                        // bytes() reads the whole body at once. If it throws IOException, the
                        // catch below reports it to the caller through onFailure.
                        byte[] responseBody = response.bytes();
                        // The bytes are decoded with the platform default charset.
                        String paramObj = new String(responseBody);
                        CYPLogger.i("POST-->api/Auction/PreviewCarList", paramObj);
                        // Starts empty so that a body with no usable "Data" field, or one whose
                        // JSON fails to parse, still reaches onSuccess as an empty list rather
                        // than null.
                        List<CarInfoBean> mPrereleaseList = new ArrayList<CarInfoBean>();
                        Log.i("prere", "paramObj = " + paramObj);
                        if (paramObj != null) {
                            if (paramObj != null) {
                                try {
                                    JSONObject jsonObj = null;
                                    jsonObj = new JSONObject(paramObj);
                                    // optString returns an empty string when "Data" is absent, and
                                    // the isEmpty check skips parsing then; for example
                                    // {"Data":[]} yields the text "[]" and an empty list.
                                    String Data = jsonObj.optString("Data");
                                    if (jsonObj != null && !TextUtils.isEmpty(Data)) {
                                        Type type = new TypeToken<List<CarInfoBean>>() {
                                        }.getType();
                                        Gson gson = new Gson();
                                        // If "Data" holds JSON null, optString hands Gson the text
                                        // "null". Gson then returns a null list, which is replaced
                                        // by an empty list.
                                        mPrereleaseList = gson.fromJson(Data, type);
                                        if (mPrereleaseList == null) {
                                            mPrereleaseList = new ArrayList<CarInfoBean>();
                                        }
                                    }
                                } catch (JSONException e) {
                                    // The JSON error is only printed; control falls through to
                                    // onSuccess with the list built so far.
                                    e.printStackTrace();
                                }
                            }
                        }
                        // When the callback is null the parsed result is dropped.
                        if (iCommonDataCallBack != null) {
                            iCommonDataCallBack.onSuccess(mPrereleaseList);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (iCommonDataCallBack != null) {
                            iCommonDataCallBack.onFailure("load failure!", null);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    if (iCommonDataCallBack != null) {
                        iCommonDataCallBack.onFailure("load failure!", null);
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures while building the parameters or issuing the call; the caller gets
            // no callback in that case.
            e.printStackTrace();
        }
    }
}

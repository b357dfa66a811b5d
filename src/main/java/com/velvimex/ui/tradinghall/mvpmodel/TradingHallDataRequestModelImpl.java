/*
 * Posts the trading-hall list request and turns the reply into a TradingHallCarEntity. The body is
 * read as text, screened for three bare error strings and for the expected keys, and then parsed
 * with org.json, and its Data field is handed to Gson. Rejected replies, parse errors and
 * transport errors all call onFailure with the same message and a null second argument. Each
 * callback call is skipped when iTrans is null.
 */
package com.velvimex.ui.tradinghall.mvpmodel;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.tradinghall.bean.TradingHallCarEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：结果获取接口的实现
 */
public class TradingHallDataRequestModelImpl implements ITradingHallDataRequestModel {

    @Override
    public void requestTradingHallData(final Context context, URLBuilder.URLEntity mTaskEntity, final ITradingHallDataCallBack iTrans) {
        HashMap<String, String> map = ParameterUtils.getInstance().setPostRequestParams(mTaskEntity);
        // The loading indicator is switched off, and the endpoint path comes from a string
        // resource.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postL(context.getString(R.string.get_new_hall_list_auction2), map, new CoreRetrofitClient.ResponseCallBack<ResponseBody>() {

            @Override
            public void onSucceess(ResponseBody responseBody) {

                String results = null;
                try {
                    // If reading throws, results stays null. The isEmpty checks below then route
                    // it to the outer else branch, which reports failure.
                    byte[] bytes = responseBody.bytes();
                    results = new String(bytes);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                Logger.i("hallData--->");
                Logger.i(results);
                // A body that is exactly one of these strings counts as an error reply and is
                // reported before any JSON parsing.
                if (!TextUtils.isEmpty(results) && (results.equals("-10010") || results.equals("-10100") || results.equals("-11111"))) {
                    if (iTrans != null) {
                        iTrans.onFailure("load failure !", null);
                    }
                    return;
                }
                try {
                    // These are plain substring tests, so they are only a rough filter. A body
                    // that fails them, such as an empty reply, goes straight to onFailure.
                    if (!TextUtils.isEmpty(results) && results.contains("resultCode") && results.contains("StateDescription") && results.contains("Data")) {
                        JSONObject mJsonObj = new JSONObject(results);
                        String StatusCode = mJsonObj.getString("resultCode");
                        // The value is discarded, but getString throws JSONException when the key
                        // is absent, and the catch below reports that as a failure.
                        mJsonObj.getString("StateDescription");
                        // Only a resultCode of exactly "10000" leads to Gson parsing. Any other
                        // code, such as "10001", is reported as a failure.
                        if (!TextUtils.isEmpty(StatusCode) && StatusCode.equals("10000")) {
                            String Data = mJsonObj.getString("Data");
                            Gson gson = new Gson();
                            // A TypeToken of a non-generic class yields the same Type as
                            // TradingHallCarEntity.class.
                            Type type = new TypeToken<TradingHallCarEntity>() {
                            }.getType();
                            TradingHallCarEntity mJsonBean = gson.fromJson(Data, type);
                            if (iTrans != null) {
                                iTrans.onSuccess(mJsonBean);
                            }
                        } else {
                            if (iTrans != null) {
                                iTrans.onFailure("load failure !", null);
                            }

                        }
                    } else {
                        if (iTrans != null) {
                            iTrans.onFailure("load failure !", null);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (iTrans != null) {
                        iTrans.onFailure("load failure !", null);
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // The Throwable itself is not forwarded, and callers get the same message as for a
                // rejected reply.
                if (iTrans != null) {
                    iTrans.onFailure("load failure !", null);
                }

            }
        });


    }


}

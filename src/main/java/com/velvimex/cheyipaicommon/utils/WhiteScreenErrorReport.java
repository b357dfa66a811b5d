/*
 * Sends one white-screen error report. saveWhiteScreenError puts the fixed type "WhiteScreenError"
 * and the given text into a parameter map and issues a GET to the URL in the
 * screenItemController_escalationLog string resource, using the Context given to the constructor.
 * Success is logged and failure is ignored, so the caller learns nothing about the outcome.
 */
package com.velvimex.cheyipaicommon.utils;

import android.content.Context;

import com.velvimex.cheyipaicommon.R;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;

/**
 * 白屏错误监听点上报
 *
 */
public class WhiteScreenErrorReport {

    private Context mContext;

    public WhiteScreenErrorReport(Context context) {
        mContext = context;
    }

    public void saveWhiteScreenError(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "WhiteScreenError");
        params.put("message", content);
        // Loading is set to false here, while UserRoundReport sets it to true for its request.
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(mContext.getString(R.string.screenItemController_escalationLog), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity entity) {
                        CYPLogger.i("xingneng", "save" + entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }

                });
    }


}

/*
 * Reports one round event to the server. The constructor keeps a Context, and saveUserRoundReport
 * puts its five arguments into a string map and posts it as JSON to the URL held in the
 * monitor_dataAcquisition string resource. The server's answer is only logged, so callers get no
 * result back.
 */
package com.velvimex.cheyipaicommon.utils;

import android.content.Context;

import com.velvimex.cheyipaicommon.R;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;
import java.util.Map;

/***
 * 用户踢轮次上报数据
 */
public class UserRoundReport {

    private Context mContext;

    public UserRoundReport(Context context) {
        mContext = context;
    }

    public void saveUserRoundReport(String eventType, String roundId, String roundSendType, String auctionId, String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("eventType", eventType);
        params.put("roundId", roundId);
        params.put("roundSendType", roundSendType);
        params.put("auctionId", auctionId);
        params.put("goodsId", goodsId);
        // A null argument is stored as a null value in the map. The same Context both builds the
        // client and resolves the URL.
        RetrofitClinetImpl.getInstance(mContext)
                .setRetrofitLoading(true)
                .newRetrofitClient()
                .executePostJson(mContext.getString(R.string.monitor_dataAcquisition), params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
                    @Override
                    public void onSucceess(CYPBaseEntity entity) {
                        CYPLogger.i("ddsds", "save" + entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        CYPLogger.i("ddsds", "Failure");
                    }
                });
    }
}

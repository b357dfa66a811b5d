/*
 * Implements IGatherCarLvModel by sending the caller's query map as a GET to the car-list endpoint
 * without a loading indicator. It reports the parsed TradingHallCarEntity or a fixed failure
 * message through the GenericCallback.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.Map;

public class GatherCarLvModelImp implements IGatherCarLvModel {
    @Override
    public void requestGatherLvData(Context context, Map<String, String> map, final GenericCallback<TradingHallCarEntity> callback) {
        // The endpoint path comes from a string resource, so changing it needs no code edit here.
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.subscriptionController_getCarList),
                        map, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
                    @Override
                    public void onSucceess(TradingHallCarEntity CarEntity) {
                        // The parsed entity is forwarded unchanged, including a null body.
                        callback.onSuccess(CarEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null) {
                            // The throwable is dropped. The caller gets a null first argument and
                            // a fixed text, so it cannot tell failure causes apart.
                            callback.onFailure(null, "load failure !");
                        }
                    }
                });
    }
}

/*
 * Fetches the history price detail for one car ID through a lazily created singleton. getInstance
 * builds the single instance under a class lock. getHistoryPriceDetail signs the carID parameter,
 * posts it with the loading indicator on, and turns the typed response into the caller's success
 * or failure callback.
 */
package com.velvimex.ui.servicehall.models;

import android.content.Context;

import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.ParameterUtils;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceDetailInfo;
import com.velvimex.ui.tradinghall.interfaces.ApiCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 汽车历史价格详细信息
 *
 */
public class CarHistoryPriceDetailModel {
    private CarHistoryPriceDetailModel() {
    }

    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check also sees a
     * fully constructed object.
     */
    private volatile static CarHistoryPriceDetailModel ourInstance;

    public static CarHistoryPriceDetailModel getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (ourInstance == null) {
            synchronized (CarHistoryPriceDetailModel.class) {
                if (ourInstance == null) {
                    ourInstance = new CarHistoryPriceDetailModel();
                }
                return ourInstance;
            }
        } else {
            return ourInstance;
        }
    }

    public void getHistoryPriceDetail(Context mContext, int carID, final ApiCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // The int ID is sent as its decimal text, so 42 becomes "42".
        map.put("carID","" + carID);
        ParameterUtils mParameterUtils = ParameterUtils.getInstance();
        mParameterUtils.setmContext(mContext);
        // The signature is computed before sig itself is added, so it covers only carID and not
        // the sig entry.
        String sig = mParameterUtils.getSig(map);
        map.put("sig",sig);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitLoading(true).newRetrofitClient()
                .executePost("Pricesearch/GetCarHistoryInfo", map, new CoreRetrofitClient.ResponseCallBack<CarHistoryPriceDetailInfo>() {
                    @Override
                    public void onSucceess(CarHistoryPriceDetailInfo responseBody) {
                        // A null body or null data is reported to the caller as a failure, with
                        // the server's state description as its message.
                        if(null != responseBody && null != responseBody.getData()){
                            callBack.onSuccess(responseBody.getData());
                        } else {
                            String msg = null == responseBody ? null : responseBody.getStateDescription();
                            callBack.onFailure(msg, new IllegalStateException(msg));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callBack.onFailure(throwable.getMessage(), throwable);
                    }
                });
    }

}

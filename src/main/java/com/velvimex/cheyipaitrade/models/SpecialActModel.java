/*
 * Lazily creates one shared instance that fetches the list of special-offer header titles.
 * getInstance uses double-checked locking on the class monitor. getSpecialTitleList sends a GET
 * with no parameters and passes the result straight to the caller's callback.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.GetActivityTitleListBean;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;

/**
 * 懒加载单例，特惠头部
 */
public class SpecialActModel {

    /**
     * volatile ensures that a thread seeing a non-null value in the unlocked check also sees a
     * fully constructed object.
     */
    private static volatile SpecialActModel instance;

    private SpecialActModel() {
    }

    public static SpecialActModel getInstance(){
        if (instance == null){
            synchronized (SpecialActModel.class){
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null){
                    instance = new SpecialActModel();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * 获取特惠头部title列表
     * @param context
     * @param callback
     */
    public void getSpecialTitleList(Context context, final GenericCallback<GetActivityTitleListBean> callback) {
        // The map is empty, so the endpoint is called with no query parameters.
        HashMap<String, String> map = new HashMap<>();

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(context.getString(R.string.activityController_getActivityAuctionAllInfo), map, new CoreRetrofitClient.ResponseCallBack<GetActivityTitleListBean>() {
                    @Override
                    public void onSucceess(GetActivityTitleListBean getActivityTitleListBean) {
                        callback.onSuccess(getActivityTitleListBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // The real throwable and its message reach the caller and are logged, but
                        // only when both callback and throwable are non-null; a null throwable
                        // leads to no callback at all.
                        if (callback != null && throwable != null){
                            callback.onFailure(throwable, throwable.getMessage());
                            CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        }
                    }
                });
    }
}

/*
 * Lazily creates one shared instance that loads the header card data for a single store.
 * getInstance uses the same double-checked locking as the other models. requestStoreInfo sends one
 * GET and passes the decoded StoreDetailBean to the caller.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;

/**
 * 懒加载单例，用于首页店铺头部数据请求
 */
public class StoreDetailModel {

    /**
     * volatile works with the locked second null check so that no thread sees a partly built
     * instance.
     */
    private static volatile StoreDetailModel instance;

    private StoreDetailModel() {
    }

    public static StoreDetailModel getInstance(){
        if (instance == null){
            synchronized (StoreDetailModel.class){
                if (instance == null){
                    instance = new StoreDetailModel();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * 请求店铺详情头部
     * @param context
     * @param callback
     */
    public void requestStoreInfo(Context context, String storeCode, final GenericCallback<StoreDetailBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        // The caller's store code is sent under the parameter name tenantCode, not storeCode.
        map.put("tenantCode", storeCode);
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(context.getString(R.string.shopRuleController_getStoreCardInfo), map, new CoreRetrofitClient.ResponseCallBack<StoreDetailBean>() {
                    @Override
                    public void onSucceess(StoreDetailBean getActivityTitleListBean) {
                        callback.onSuccess(getActivityTitleListBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failures reach the caller with a null throwable and a fixed message, so
                        // the cause is not passed on.
                        if (callback != null){
                            callback.onFailure(null, "load failure !");
                        }
                    }
                });
    }
}

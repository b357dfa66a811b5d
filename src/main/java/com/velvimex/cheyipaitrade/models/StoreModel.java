/*
 * Groups the store requests: the followed-store list, paged store search, follow and unfollow, the
 * followed-store count and the home page store list. It also has a helper that applies a follow
 * change to a list already on screen. Each request builds a string map, gets a client from
 * RetrofitClinetImpl and reports through a Callback. The focus list, paged search and follow calls
 * first set an explicit base address on the client. A successful follow posts an RxBusStoreEvent
 * carrying the store code and the new mark, which is the same shape pushStoreffer applies to a
 * list and its adapter.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaicommon.FlagBase;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.adapter.ListStoreRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.HomeHotShopBean;
import com.velvimex.cheyipaitrade.bean.StoreAttentionNumBean;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.cheyipaitrade.bean.StoreFocusListBean;
import com.velvimex.cheyipaitrade.bean.StoreListBean;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusStoreEvent;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;
import java.util.List;

public class StoreModel {

    /**
     * Shared instance returned by getInstance. volatile lets the unlocked null check see only a
     * fully built object.
     */
    private static volatile StoreModel instance;
    /**
     * Tag for the success logs and the home list error log.
     */
    private static final String TAG = "StoreModel";
    public static StoreModel getInstance(){
        if (instance == null){
            synchronized (StoreModel.class){
                if (instance == null){
                    instance = new StoreModel();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * 请求关注店铺列表
     * @param mContext
     * @param callback
     */
    public void getStoreFocusListInfo(final Context mContext, final Callback callback) {
        HashMap<String, String> map = new HashMap<>();

        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://store-api.example/").setRetrofitLoading(false).newRetrofitClient()
                .executeGet(mContext.getString(R.string.getStoreList), map, new CoreRetrofitClient.ResponseCallBack<StoreFocusListBean>() {
                    @Override
                    public void onSucceess(StoreFocusListBean getActivityTitleListBean) {
                        CYPLogger.i(TAG, "onSucceess: ");
                        // A success with null data returns without calling the callback, so the
                        // caller gets neither outcome.
                        if (getActivityTitleListBean.data == null) return;
                        callback.onSuccess(getActivityTitleListBean.data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failure is passed on only when a throwable is present. The message is
                        // logged with the context as tag, and the caller gets a fixed
                        // network-error text.
                        if (throwable != null){
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    public void getStoreListInfo(final Context mContext, int pageNum, String storeName, final Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        // Page size is fixed at ten rows. pageNum is sent as a string, so page 3 becomes "3", and
        // storeName is sent as the fuzzy short-name filter.
        map.put("pageSize","10");
        map.put("pageNum", pageNum + "");
        map.put("fuzzyShortName", storeName);
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://store-api.example/").setRetrofitLoading(false).newRetrofitClient()
                .executePostJson(mContext.getString(R.string.getStoreCardPage), map, new CoreRetrofitClient.ResponseCallBack<StoreListBean>() {
                    @Override
                    public void onSucceess(StoreListBean getActivityTitleListBean) {
                        CYPLogger.i(TAG, "onSucceess: ");
                        if (getActivityTitleListBean.data == null) return;
                        callback.onSuccess(getActivityTitleListBean.data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null){
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 取消关注/关注某一家店 更新店铺列表
     * @param mStoreList
     */
    public void pushStoreffer(List<StoreDetailBean.DataBean> mStoreList, ListStoreRecyclerViewAdapter adapter, StoreDetailBean.DataBean bean) {
        // If any argument is null, nothing happens, not even an adapter refresh.
        if (bean == null || mStoreList == null || adapter == null) return;
        String storeCode = bean.getStoreCode();
        // Scans for the first entry with the same store code. For example, with codes A, B and C
        // and a bean for B with mark 1, only B is updated and the loop stops.
        for (int i = 0; i < mStoreList.size(); i++){
            StoreDetailBean.DataBean dataBean = mStoreList.get(i);
            // storeCode is the receiver of equals, so the incoming bean must carry a non-null
            // store code.
            if (storeCode.equals(dataBean.getStoreCode())){
                dataBean.setAttentionMark(bean.getAttentionMark());
                break;
            }
        }
        // The adapter is refreshed whether or not a match was found, because matching entries are
        // edited in place.
        adapter.notifyDataSetChanged();
    }
    /**
     * 关注店铺
     * @param mContext
     * @param focusType 关注类型
     */
    public void storeFocus(final Context mContext, final String storeCode, final int focusType, final Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", CypGlobalBaseInfo.getUserInfo().getUserCode());
        map.put("storeCode", storeCode);
        // focusType is sent as attentionType in string form, so 1 becomes "1". The same value
        // becomes the attention mark in the event posted on success.
        map.put("attentionType", focusType + "");

        // The loading flag is true here, while the other requests in this class pass false.
        RetrofitClinetImpl.getInstance(mContext).setRetrofitBaseURL("https://store-api.example/").setRetrofitLoading(true).newRetrofitClient()
                .executePostJson(mContext.getString(R.string.attentionStore), map, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity<Boolean>>() {
                    @Override
                    public void onSucceess(CYPBaseEntity<Boolean> getActivityTitleListBean) {
                        CYPLogger.i(TAG, "onSucceess: ");
                        if (getActivityTitleListBean.data == null) return;
                        // The caller's callback runs first, and only then is the event built and
                        // posted.
                        callback.onSuccess(getActivityTitleListBean.data);
                        // The event bean carries only the store code and the new mark, which is
                        // enough for pushStoreffer to find and update the matching row.
                        StoreDetailBean.DataBean dataBean = new StoreDetailBean.DataBean();
                        dataBean.setStoreCode(storeCode);
                        dataBean.setAttentionMark(focusType);
                        // 通知关注状态变化
                        RxBusStoreEvent rxBusEvent = new RxBusStoreEvent(FlagBase.STORE_FOCUS_ACTION, dataBean );
                        RxBus2.get().post(rxBusEvent);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null){
                            CYPLogger.i(mContext, throwable.getMessage());
                            callback.onFailure(throwable, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 获取关注店铺数
     * @param context
     * @param callback
     */
    public void getAttentionStoreNum(final Context context, final Callback<StoreAttentionNumBean> callback) {
        HashMap<String, String> map = new HashMap<>();

        // Unlike the three calls above, this one sets no base address, and the caller receives the
        // whole bean rather than its data field.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(context.getString(R.string.getAttentionStoreNum), map, new CoreRetrofitClient.ResponseCallBack<StoreAttentionNumBean>() {
                    @Override
                    public void onSucceess(StoreAttentionNumBean getActivityTitleListBean) {
                        callback.onSuccess(getActivityTitleListBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null){
                            CYPLogger.i(context, throwable.getMessage());
                            callback.onFailure(throwable, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 首页店铺列表
     */
    public void getStoreListHome(final Context context, final Callback<HomeHotShopBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        // The home list asks for ten stores through the num parameter.
        map.put("num",10+"");//展示数量

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(context.getString(R.string.getStoreListHomePage), map, new CoreRetrofitClient.ResponseCallBack<HomeHotShopBean>() {
                    @Override
                    public void onSucceess(HomeHotShopBean getActivityTitleListBean) {
                        callback.onSuccess(getActivityTitleListBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (throwable != null){
                            // Errors here are logged at error level with the class tag, while the
                            // other failures in this class log at info level with the context.
                            CYPLogger.e(TAG, throwable.getMessage());
                            callback.onFailure(throwable, "网络异常，请稍后再试");
                        }
                    }
                });
    }
}

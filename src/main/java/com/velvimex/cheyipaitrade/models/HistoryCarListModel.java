/*
 * Sends the two requests behind the history auction and session query screens. The car list is a
 * JSON POST built from the filter bean, and the header filter conditions come from a GET. Both go
 * through a new Retrofit client from RetrofitClinetImpl with the loading flag set to false, and
 * both hand the parsed entity or the error to the caller's GenericCallback.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.HistoryBidHeaderBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 描述： 场次车列表 ----历史拍卖/场次查询
*/
public class HistoryCarListModel {
    /**
     * Created lazily in getInstance; the private constructor means no other code can make an
     * instance.
     */
    private static HistoryCarListModel instance;

    public static HistoryCarListModel getInstance() {
        if (null == instance) {
            instance = new HistoryCarListModel();
        }
        return instance;
    }

    private HistoryCarListModel() {
    }

    /**
     * Description：历史拍卖
     */
    public void getCarOrderHistoryList(Context context, GetAuctionCarListSubmitBean bean, final GenericCallback<TradingHallCarEntity> mCallBack) {
        // Stays null if the bean's Gson output cannot be parsed as a JSONObject, and the request
        // below is still sent with it.
        JSONObject json = null;
        try {
            Gson gson = new Gson();
            json = new JSONObject(gson.toJson(bean));
            CYPLogger.i("场次车列表", "requestTradingHallData: json:" + json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJsonObject(context.getString(R.string.auctionListController_queryHistoryAuctionList), json, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {

            @Override
            public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                mCallBack.onSuccess(tradingHallCarEntity);
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure is passed on only when both the callback and the throwable are
                // non-null; otherwise the caller gets no notice of it.
                if (null != mCallBack && t != null) {
                    mCallBack.onFailure(t, t.getMessage());
                }
            }
        });
    }

    /**
     * Description：-----获取历史拍卖表头筛选条件
     */
    public void getHistoryBidHeaderCondition(Context context, final GenericCallback<HistoryBidHeaderBean> mCallBack) {
        // Empty map, so this request adds no query parameters of its own.
        HashMap<String, String> map = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.getHistoryBidHeaderCondition), map, new CoreRetrofitClient.ResponseCallBack<HistoryBidHeaderBean>() {
            @Override
            public void onSucceess(HistoryBidHeaderBean bean) {
                mCallBack.onSuccess(bean);

            }

            @Override
            public void onFailure(Throwable t) {
                if (null != mCallBack && t != null) {
                    mCallBack.onFailure(t, t.getMessage());
                }
            }
        });
    }
}

/*
 * Loads the home screen's recommended and filtered car lists, plus channel data, and hands each
 * result to a GenericCallback. Both list loaders page by cursor: the last auction id of each
 * response is kept on this shared instance and sent with the next page, so pages must be requested
 * in order. Before returning a list, both loaders save hub and user info, restart the live
 * connection, and turn each car's relative countdowns into absolute times. Failures are delivered
 * as onSuccess(null), so callers must treat a null bean as a failed load.
 */
package com.velvimex.cheyipaitrade.models;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.MyChannelBean;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.signalr.ConnectionChangeReceiver;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import java.util.HashMap;
import java.util.List;

/**
 * Process-wide singleton. It also holds the paging cursors, so every caller of a list shares its cursor.
 */
public class HomeCarListModel {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile HomeCarListModel instance;

    public static HomeCarListModel getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer one from creating two instances.
        if (null == instance) {
            synchronized (HomeCarListModel.class) {
                if (null == instance) {
                    instance = new HomeCarListModel();
                }
            }
        }
        return instance;
    }

    private HomeCarListModel() {
    }

    /**
     * 获取推荐车辆列表
     */
    public void getRecommend(final Context context, int page, final GenericCallback<TradingHallCarEntity> callback) {
        // Only the page index and cursor vary between calls; page size stays at 10.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "10");
        params.put("sceneCode", "869390202985963521"); //推荐的场景
        params.put("recommendPage", "1");
        CYPLogger.i("ddsds","接口参数: "+params.toString() );
        // Page 1 sends an empty cursor. Later pages send the id saved from the previous non-empty
        // response; for example, page 2 after a page ending with auction A sends A.
        if(page == 1){
            params.put("lastAuctionId", "");
        }else {
            params.put("lastAuctionId", recommendLastAuctionId);
        }

        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.recommendCars),
                        params, new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {
                    @Override
                    public void onSucceess(TradingHallCarEntity bean) {
                        // A null bean or null data skips all processing but still reaches the
                        // callback below.
                        if (null != bean && null != bean.data) {
                            //保存 connsignala 需要的 字段
                            CarAuctionModel.getInstance().saveHubAndUserInfo(bean.data.getHubVO(), bean.data.getUserInfo());
                            // Runs after the hub and user info are saved, so the reconnect can use
                            // the values from this response.
                            ConnectionChangeReceiver.stopAndConnSignala();
                            List<AuctionGoodsRoundVOListBean> list = bean.data.getAuctionGoodsRoundVOList();
                            // One timestamp is taken before the loop, so every car on the page
                            // shares the same base. A left time that converts to 90,000 ms gives
                            // an end of start + 90,000.
                            long startMils = System.currentTimeMillis();
                            if (null != list && list.size() > 0) {
                                for (AuctionGoodsRoundVOListBean goodsBean : list) {
                                    goodsBean.setEndTimelong(startMils + PushCarFilter.timeToMillisecond(goodsBean.getAuctionInfo().getAuctionLeftTime()));// 绝对时间结束
                                    // Pause left time is multiplied by 1000 before being added to
                                    // the current millis. A value of 30 becomes now + 30,000 ms.
                                    goodsBean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + goodsBean.getAuctionInfo().getPauseLeftTime() * 1000);
                                }
                                // Only a non-empty list moves the cursor, so an empty page leaves
                                // the next request on the same cursor.
                                AuctionGoodsRoundVOListBean lastBean = list.get(list.size() - 1);
                                if (null != lastBean) {
                                    recommendLastAuctionId = lastBean.getAuctionInfo().getAuctionId();
                                }
                            }
                        }
                        // Called even when the bean is null.
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                        // Failure is reported as onSuccess(null); the throwable only reaches the
                        // log.
                        callback.onSuccess(null);
                    }
                });
    }

    /**
     * Cursor for getRecommend, set by its last successful page with items.
     */
    private String recommendLastAuctionId = "";

    /**
     * Cursor for getCarList, set by its last successful page with items.
     */
    private String lastAuctionId = "";

    /**
     * 获取筛选列表
     */
    public void getCarList(final Context context, int page, UserFilterBean iManLater, final GenericCallback<TradingHallCarEntity> callback) {
        GetAuctionCarListSubmitBean listSubmitBean = new GetAuctionCarListSubmitBean();
        // Resetting here means a first-page request never carries a cursor left from an earlier
        // run.
        if (page == 1) {
            lastAuctionId = "";
        }
        listSubmitBean.setPageIndex(page);
        listSubmitBean.setPageSize(10);
        listSubmitBean.setLastAuctionId(lastAuctionId);
        listSubmitBean.setPageType("11");
        // The user's filter object is sent as the screen query, so each filter change should
        // restart at page 1.
        listSubmitBean.setAuctionScreenListQuery(iManLater);
        // Goes through OrganicModel rather than a direct GET. Its result is post-processed the
        // same way as in getRecommend.
        OrganicModel.getCarListData(context, listSubmitBean, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onSuccess(TradingHallCarEntity bean) {
                if (null != bean && null != bean.data) {
                    //保存 connsignala 需要的 字段
                    CarAuctionModel.getInstance().saveHubAndUserInfo(bean.data.getHubVO(), bean.data.getUserInfo());
                    ConnectionChangeReceiver.stopAndConnSignala();
                    List<AuctionGoodsRoundVOListBean> list = bean.data.getAuctionGoodsRoundVOList();
                    if (null != list && list.size() > 0) {
                        long startMils = System.currentTimeMillis();
                        for (AuctionGoodsRoundVOListBean goodsBean : list) {
                            goodsBean.setEndTimelong(startMils + PushCarFilter.timeToMillisecond(goodsBean.getAuctionInfo().getAuctionLeftTime()));// 绝对时间结束
                            goodsBean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + goodsBean.getAuctionInfo().getPauseLeftTime() * 1000);
                        }
                        AuctionGoodsRoundVOListBean lastBean = list.get(list.size() - 1);
                        if (null != lastBean) {
                            lastAuctionId = lastBean.getAuctionInfo().getAuctionId();
                        }
                    }
                }
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(Throwable throwable, String des) {
                // The failure description is dropped and the caller receives null.
                callback.onSuccess(null);
            }
        });
    }


    /**
     * Requests channel data with storeNum fixed at 3 and passes the bean through untouched.
     * Failure becomes onSuccess(null).
     */
    public void getMyChannel(final Context context, final GenericCallback<MyChannelBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("storeNum", "3");
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.mineController_getMyChannel),
                        params, new CoreRetrofitClient.ResponseCallBack<MyChannelBean>() {
                    @Override
                    public void onSucceess(MyChannelBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        CYPLogger.i("getMyChannel ：throwable", "onFailure: " + throwable.getMessage());
                        callback.onSuccess(null);
                    }
                });
    }

    /**
     * Same pattern as getMyChannel but with an empty parameter map and another endpoint. It logs
     * under the same tag, so failures of the two read alike in logs.
     */
    public void getListOfAlll(final Context context, final GenericCallback<MyChannelBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.mineController_getListOfAll),
                        params, new CoreRetrofitClient.ResponseCallBack<MyChannelBean>() {
                    @Override
                    public void onSucceess(MyChannelBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        CYPLogger.i("getMyChannel ：throwable", "onFailure: " + throwable.getMessage());
                        callback.onSuccess(null);
                    }
                });
    }

}

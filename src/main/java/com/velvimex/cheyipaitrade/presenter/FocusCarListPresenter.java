/*
 * Loads the user's followed cars and a paged recommendation list, and hands each entity to the
 * IFocusView. Before that, each car's server-relative timers become absolute device-clock times.
 * The auction left time goes through PushCarFilter.timeToMillisecond, and the pause left time is
 * treated as seconds and multiplied by 1000. getRecommend also records the auction id of the last
 * car returned in lastAuctionId. Failures reach the view as a failure call or as a null entity.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.TradingHallDataRequestModelImpl;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.views.IFocusView;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;
import java.util.List;

/**
 * Description 我的关注做统一逻辑处理
 */

public class FocusCarListPresenter extends CYPBasePresenter<IFocusView> {


    private Context context;
    private final TradingHallDataRequestModelImpl iTransRequestModel;
    /**
     * Holds the auction id of the last car in the most recent non-empty recommendation page; it
     * starts as an empty string.
     */
    private String lastAuctionId = "";

    public FocusCarListPresenter(Context context) {
        this.context = context;
        iTransRequestModel = new TradingHallDataRequestModelImpl();
    }

    /**
     * Uses the context passed in, not the one stored by the constructor.
     */
    public void presenterRequestMyfocusData(Context context) {
        iTransRequestModel.requestMyfousData(context, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onFailure(Throwable throwable, String errMsg) {
                if (throwable != null) {
                    CYPLogger.i("hallOnFailure->", throwable.getMessage());
                }
                if (mView != null) {
                    mView.loadTradingHallFailure();
                }
            }

            @Override
            public void onSuccess(TradingHallCarEntity tradingHallCarEntity) {
                // getData() must be non-null here; only the car list itself is null-checked.
                List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = tradingHallCarEntity.getData().getAuctionGoodsRoundVOList();
                if (auctionGoodsRoundVOList != null) {
                    //处理每辆车的剩余倒计时
                    long localUpdateTime = System.currentTimeMillis();
                    // localUpdateTime is read once before the loop, so every car shares one base
                    // time. For example, a left time that converts to 90000 ms at base T gives an
                    // end time of T + 90000.
                    for (AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean : auctionGoodsRoundVOList) {
                        long currentAuctionTime = PushCarFilter.timeToMillisecond(auctionGoodsRoundVOListBean.getAuctionInfo().getAuctionLeftTime());
                        // The pause end reads the clock again for each car and treats
                        // getPauseLeftTime as seconds, so 30 gives now + 30000 ms.
                        auctionGoodsRoundVOListBean.setEndTimelong(localUpdateTime + currentAuctionTime);
                        //暂停结束时间
                        auctionGoodsRoundVOListBean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + auctionGoodsRoundVOListBean.getAuctionInfo().getPauseLeftTime() * 1000);
                    }
                }
                // The entity reaches the view even when its car list is null.
                mView.loadTradingHallData(tradingHallCarEntity);
            }
        });
    }

    //用于分页
    public void getRecommend(Context context, int currentIndex) {
        // A null context returns without calling the view at all.
        if (context == null) {
            return;
        }
        final HashMap map = new HashMap<>();
        // pageIndex is the caller's currentIndex as a string, and pageSize is fixed at 3.
        map.put("pageIndex", "" + currentIndex);
        //pageSize静态配置3条
        map.put("pageSize", 3 + "");
        // Sends a GET request with retrofit loading set to false. The endpoint path comes from the
        // auctionListController_subscribeRecommend string resource.
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.auctionListController_subscribeRecommend),
                        map,
                        new CoreRetrofitClient.ResponseCallBack<TradingHallCarEntity>() {

                            @Override
                            public void onFailure(Throwable throwable) {
                                CYPLogger.i("throwable", "onFailure: " + throwable.getMessage());
                                // Failure shows up in the view as a null entity.
                                mView.loadRecommendData(null);
                            }

                            @Override
                            public void onSucceess(TradingHallCarEntity tradingHallCarEntity) {
                                if (tradingHallCarEntity != null && tradingHallCarEntity.data != null) {
                                    List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = tradingHallCarEntity.data.getAuctionGoodsRoundVOList();
                                    long localUpdateTime = System.currentTimeMillis();
                                    // A null or empty list skips both the timer conversion and the
                                    // lastAuctionId update, so the previous page's id stays.
                                    if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
                                        for (AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean : auctionGoodsRoundVOList) {
                                            long currentAuctionTime = PushCarFilter.timeToMillisecond(auctionGoodsRoundVOListBean.getAuctionInfo().getAuctionLeftTime());
                                            auctionGoodsRoundVOListBean.setEndTimelong(localUpdateTime + currentAuctionTime);
                                            //暂停结束时间
                                            auctionGoodsRoundVOListBean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + auctionGoodsRoundVOListBean.getAuctionInfo().getPauseLeftTime() * 1000);

                                        }
                                        AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean = auctionGoodsRoundVOList.get(auctionGoodsRoundVOList.size() - 1);
                                        if (auctionGoodsRoundVOListBean != null) {
                                            lastAuctionId = auctionGoodsRoundVOListBean.getAuctionInfo().getAuctionId();
                                        }
                                    }

                                }
                                // Called even when the entity or its data is null, so
                                // loadRecommendData must handle both.
                                mView.loadRecommendData(tradingHallCarEntity);
                            }
                        });
    }
}

/*
 * Loads the trading hall's auction car list and its banner for the view. The caller fills a
 * GetAuctionCarListSubmitBean with filters and a page index. The presenter adds the cursor
 * mLastOneAucId as lastAuctionId and sends the request through TradingHallDataRequestModelImpl. On
 * a "200" response it turns relative remaining times into absolute timestamps, stores the last
 * item's auction id for the next page and hands the entity to the view. Other codes pass null, and
 * transport failures call loadTradingHallFailure.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.ITradingHallDataRequestModel;
import com.velvimex.cheyipaitrade.models.TradingHallDataRequestModelImpl;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.views.ITradingHallView;
import com.velvimex.filter.models.bean.GetAuctionCarListSubmitBean;

import java.util.List;

/**
 * @describe TradingHallPresenterImpl
 */

public class TradingHallPresenterImpl extends CYPBasePresenter<ITradingHallView> implements ITradingHallPresenter {
    private ITradingHallDataRequestModel iTransRequestModel;
    private Context ctx;
    /**
     * Cursor taken from the last item of the previous page; it is reset whenever page 1 is
     * requested.
     */
    private String mLastOneAucId;

    public TradingHallPresenterImpl(Context context) {
        super(context);
        this.ctx = context;
        iTransRequestModel = new TradingHallDataRequestModelImpl();
    }

    @Override
    public void presenterRequestTradingHallData(Context context, GetAuctionCarListSubmitBean mGetClassicCarListSubmitBean) {

        // Page 1 starts a new list, so the cursor from earlier pages or filters is cleared before
        // it is sent.
        if (mGetClassicCarListSubmitBean.getPageIndex() == 1) {
            mLastOneAucId = "";
        }
        // The cursor is written into the caller's bean, so the bean carries it after this call
        // returns.
        mGetClassicCarListSubmitBean.setLastAuctionId(mLastOneAucId);
        iTransRequestModel.requestTradingHallData(this.ctx,
                mGetClassicCarListSubmitBean,

                new GenericCallback<TradingHallCarEntity>() {


                    @Override
                    public void onSuccess(TradingHallCarEntity data) {

                        // Only the response code "200" is treated as data; any other code reaches
                        // the view as null.
                        if (data.code.equals("200")) {
                            List<AuctionGoodsRoundVOListBean> results = data.getData().getAuctionGoodsRoundVOList();

                            //计算结束时间
                            if (results != null) {
                                long systemTime = System.currentTimeMillis();
                                for (AuctionGoodsRoundVOListBean bean : results) {
                                    // Remaining auction time in milliseconds plus the current time
                                    // gives the end time, e.g. 60,000 ms left at time 500,000
                                    // gives 560,000.
                                    bean.setEndTimelong(PushCarFilter.timeToMillisecond(bean.getAuctionInfo().getAuctionLeftTime()) + systemTime);
                                    // pauseLeftTime is scaled by 1000, so 15 becomes now plus
                                    // 15,000 ms.
                                    bean.getAuctionInfo().setStopEndTimeLong(System.currentTimeMillis() + bean.getAuctionInfo().getPauseLeftTime() * 1000);
                                }

                                // An empty page or a null last item leaves the cursor unchanged,
                                // so the next request repeats the previous lastAuctionId.
                                if (results.size() > 0) {
                                    AuctionGoodsRoundVOListBean oneInfo = results.get(results.size() - 1);
                                    if (oneInfo != null) {
                                        mLastOneAucId = oneInfo.getAuctionInfo().getAuctionId();
                                    }
                                }
                            }
                            mView.loadTradingHallData(data);
                        } else {
                            mView.loadTradingHallData(null);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The view is told of the failure first, and the message is logged only
                        // when a Throwable is present.
                        mView.loadTradingHallFailure();
                        if (e != null) {
                            CYPLogger.i("hallOnFailure->", e.getMessage());
                        }
                    }
                }
        );
    }

    public void getHomeBanner() {
        iTransRequestModel.requestBannerData(this.ctx, new GenericCallback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean data) {
                // A null banner and a failed banner request both leave the view untouched.
                if (data != null) {
                    mView.setBannerData(data);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    @Override
    public void setRecyclerViewAndButtonPosition(RecyclerView recyclerView, LinearLayout linearLayout, int offsetY) {
    }

}

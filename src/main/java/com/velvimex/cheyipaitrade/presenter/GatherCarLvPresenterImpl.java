/*
 * Requests one page of a gathered car list through IGatherCarLvModel and shows it on the
 * IGatherCarLvView. The last auction id of the previous page is sent as a cursor. Each car's left
 * time becomes an absolute end time based on a single device-clock reading.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.base.beans.carinfo.AuctionGoodsRoundVOListBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.bean.TradingHallCarEntity;
import com.velvimex.cheyipaitrade.models.GatherCarLvModelImp;
import com.velvimex.cheyipaitrade.models.IGatherCarLvModel;
import com.velvimex.cheyipaitrade.utils.PushCarFilter;
import com.velvimex.cheyipaitrade.views.IGatherCarLvView;

import java.util.List;
import java.util.Map;

public class GatherCarLvPresenterImpl extends CYPBasePresenter<IGatherCarLvView> implements IGatherCarLvPresenter {


    private Context ctx;
    private IGatherCarLvModel iGatherModel;
    /**
     * Cursor for the next page. It is null until a page-1 request resets it or a non-empty
     * response sets it.
     */
    private String lastAuctionId;


    public GatherCarLvPresenterImpl(Context ctx) {
        super(ctx);
        this.ctx = ctx;
        iGatherModel = new GatherCarLvModelImp();
    }

    @Override
    public void sendGatherLvData(Context ctx, final Map<String, String> map) {
        // The map must contain "currentIndex". Page "1" clears the cursor, and the put below
        // changes the caller's map in place.
        if (map.get("currentIndex").equals("1")) {
            lastAuctionId = "";
        }
        //上一页最后一辆车的id，第一页时为空
        map.put("lastAuctionId", lastAuctionId);
        iGatherModel.requestGatherLvData(ctx, map, new GenericCallback<TradingHallCarEntity>() {
            @Override
            public void onFailure(Throwable throwable, String errMsg) {
                if (mView != null) {
                    mView.loadGatherLvDataFailure();
                }
            }

            @Override
            public void onSuccess(TradingHallCarEntity tradingHallCarEntity) {
                List<AuctionGoodsRoundVOListBean> auctionGoodsRoundVOList = tradingHallCarEntity.getData().getAuctionGoodsRoundVOList();
                // An empty page leaves lastAuctionId unchanged, so the next request repeats the
                // same cursor.
                if (auctionGoodsRoundVOList != null && auctionGoodsRoundVOList.size() > 0) {
                    long localUpdateTime = System.currentTimeMillis();
                    for (AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean : auctionGoodsRoundVOList) {
                        long currentAuctionTime = PushCarFilter.timeToMillisecond(auctionGoodsRoundVOListBean.getAuctionInfo().getAuctionLeftTime());
                        auctionGoodsRoundVOListBean.setEndTimelong(localUpdateTime + currentAuctionTime);
                    }
                    // The last car sets the cursor: if page 1 ends with id A, the page 2 request
                    // sends lastAuctionId = A.
                    AuctionGoodsRoundVOListBean auctionGoodsRoundVOListBean = auctionGoodsRoundVOList.get(auctionGoodsRoundVOList.size() - 1);
                    if (auctionGoodsRoundVOListBean != null) {
                        lastAuctionId = auctionGoodsRoundVOListBean.getAuctionInfo().getAuctionId();
                    }
                }
                if (mView != null) {
                    mView.showGatherLvData(tradingHallCarEntity);
                }
            }
        });
    }
}

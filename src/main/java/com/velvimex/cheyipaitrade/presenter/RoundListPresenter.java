/*
 * Fetches round lists, paged new round lists, a trading banner and a store's rounds through the
 * trading hall request model, and passes each result straight to the IRoundList_View. A failure
 * reaches the view as null, which the view must handle as a missing result. getRound and
 * getStoreRound both report through initData, so the view cannot tell which of them produced the
 * data.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaitrade.bean.HomeBannerBean;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.bean.NewRoundBean;
import com.velvimex.cheyipaitrade.bean.RoundBean;
import com.velvimex.cheyipaitrade.models.ITradingHallDataRequestModel;
import com.velvimex.cheyipaitrade.models.TradingHallDataRequestModelImpl;
import com.velvimex.cheyipaitrade.views.IRoundList_View;

public class RoundListPresenter extends CYPBasePresenter<IRoundList_View> {

    private Context context;
    private ITradingHallDataRequestModel iTransRequestModel;

    public RoundListPresenter(Context context) {
        this.context = context;
        iTransRequestModel = new TradingHallDataRequestModelImpl();
    }

    /**
     * 获取竞拍场次列表
     *
     * @param type
     */
    public void getRound(String type) {
        iTransRequestModel.requestRoundList(context, type, new GenericCallback<RoundBean>() {
            @Override
            public void onSuccess(RoundBean entity) {
                mView.initData(entity);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                mView.initData(null);
            }
        });
    }

    /**
     * 获取新的竞拍场次列表
     * @param type
     * @param pageIndex
     */
    public void getNewRound(String type, String pageIndex) {
        // pageIndex is a string and is passed through as given; this presenter keeps no paging
        // state, so the caller tracks pages.
        iTransRequestModel.requestNewRoundList(context, type, pageIndex, new GenericCallback<NewRoundBean>() {
            @Override
            public void onSuccess(NewRoundBean entity) {
                mView.initNewRoundData(entity);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                mView.initData(null);
            }
        });
    }

    public void getTradBanner() {
        // Takes no arguments; success and failure both go to initBannerData, failure as null.
        iTransRequestModel.requestTradBanner(context, new GenericCallback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean entity) {
                mView.initBannerData(entity);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                mView.initBannerData(null);
            }
        });
    }

    public void getStoreRound(String supplierCode,String isNew) {
        // The supplier code and isNew are forwarded as given, and results share initData with
        // getRound.
        iTransRequestModel.requestStoreRoundList(context,supplierCode, isNew, new GenericCallback<RoundBean>() {
            @Override
            public void onSuccess(RoundBean entity) {
                mView.initData(entity);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                mView.initData(null);
            }
        });
    }

}

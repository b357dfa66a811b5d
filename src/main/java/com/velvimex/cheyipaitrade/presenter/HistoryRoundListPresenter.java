/*
 * Fetches the history round list with the context given at construction and passes the RoundBean
 * to the IHistoryRoundList_View. A failed request passes null instead, so initData must accept
 * null.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.bean.RoundBean;
import com.velvimex.cheyipaitrade.models.ITradingHallDataRequestModel;
import com.velvimex.cheyipaitrade.models.TradingHallDataRequestModelImpl;
import com.velvimex.cheyipaitrade.views.IHistoryRoundList_View;

public class HistoryRoundListPresenter extends CYPBasePresenter<IHistoryRoundList_View> {


    private static final String TAG = "HistoryRoundListPresenter";
    private ITradingHallDataRequestModel iTransRequestModel;
    private Context context;

    public HistoryRoundListPresenter(Context context) {
        this.context = context;
        iTransRequestModel = new TradingHallDataRequestModelImpl();
    }

    /**
     * Each call starts a separate request with the stored context.
     */
    public void getRound() {
        iTransRequestModel.requestHistoryRoundList(context, new GenericCallback<RoundBean>() {

            @Override
            public void onFailure(Throwable throwable, String errMsg) {
                if (mView != null) {
                    mView.initData(null);
                }
            }

            @Override
            public void onSuccess(RoundBean bean) {
                mView.initData(bean);
            }
        });


    }
}

/*
 * Decides what the view shows for the invite-to-sell entrance. Logged-in users fetch the entrance
 * data through TradingHallDataRequestModelImpl. Logged-out users and failed requests get null,
 * which the view receives through the same loadInvitationEntrance call.
 */
package com.velvimex.cheyipaitrade.presenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaitrade.bean.InvitationEntranceBean;
import com.velvimex.cheyipaitrade.models.ITradingHallDataRequestModel;
import com.velvimex.cheyipaitrade.models.TradingHallDataRequestModelImpl;
import com.velvimex.cheyipaitrade.views.ITradView;

public class TradPresenter extends CYPBasePresenter<ITradView> {

    private static final String TAG = "TradPresenter";
    private ITradingHallDataRequestModel iTransRequestModel;
    private Context ctx;

    public TradPresenter(Context context) {
        super(context);
        this.ctx = context;
        iTransRequestModel = new TradingHallDataRequestModelImpl();
    }


    /**
     * 邀请卖车有礼
     */
    public void getInvitationEntrance() {
        if (CypGlobalBaseInfo.getUserInfo().isLogin()) {
            iTransRequestModel.requestInvitationEntrance(ctx, new GenericCallback<InvitationEntranceBean>() {
                @Override
                public void onSuccess(InvitationEntranceBean data) {
                    // A null success result produces no view call at all, unlike failure or
                    // logout, which pass null.
                    if (data != null) {
                        mView.loadInvitationEntrance(data);
                    }
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    mView.loadInvitationEntrance(null);
                }
            });
        }else{
            mView.loadInvitationEntrance(null);
        }

    }

}

/*
 * Asks CarAuctionModel for the auction switch settings and hands them to the attached view as
 * share-car switch data. Both callbacks skip the view when mView is null.
 */
package com.velvimex.cheyipaitrade.presenter;

import androidx.fragment.app.FragmentActivity;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.interfaces.Callback;
import com.velvimex.cheyipaitrade.bean.AuctionSwitchBean;
import com.velvimex.cheyipaitrade.models.CarAuctionModel;
import com.velvimex.cheyipaitrade.views.ICarDetailView;

public class CarDetailPresenter extends CYPBasePresenter<ICarDetailView> implements ICarDetailPresenter {

    private static final String TAG = "CarDetailPresenter";
    private FragmentActivity mContext;

    public CarDetailPresenter(FragmentActivity context) {
        super(context);
        mContext = context;
    }

    @Override
    public void findAuctionSwitch() {
        CarAuctionModel.getInstance().requestFindAuctionSwitch(mContext, new Callback<AuctionSwitchBean>() {
            @Override
            public void onSuccess(AuctionSwitchBean bean) {
                if (mView != null) {
                    mView.loadShareCarSwitch(bean);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errMsg) {
                // Failure delivers null, so loadShareCarSwitch must accept a missing bean.
                if (mView != null) {
                    mView.loadShareCarSwitch(null);
                }
            }
        });
    }
}

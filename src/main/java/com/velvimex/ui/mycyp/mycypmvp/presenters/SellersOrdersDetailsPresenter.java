/*
 * Works like the buyer presenter for the seller side. presenterRequestOrderDetailsData creates a
 * new SellersOrdersDetailsModel on each call and passes this presenter as the callback, so the
 * reply reaches onSuccess or onFailure. Both then update the inherited mView.
 */
package com.velvimex.ui.mycyp.mycypmvp.presenters;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.mycypmvp.contracts.SellersOrdersDetailsContract;
import com.velvimex.ui.mycyp.mycypmvp.models.SellersOrdersDetailsModel;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

public class SellersOrdersDetailsPresenter extends CYPBasePresenter<SellersOrdersDetailsContract.View>
        implements SellersOrdersDetailsContract.Presenter, ICommonDataCallBack {
    private Context mContext;
    private SellersOrdersDetailsContract.Model iSellersOrdersDetailsModel;

    public SellersOrdersDetailsPresenter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void presenterRequestOrderDetailsData(String orderID, String userType) {
        iSellersOrdersDetailsModel = new SellersOrdersDetailsModel();
        iSellersOrdersDetailsModel.requestSellersOrdersDetailsData(mContext, orderID, userType, this);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast to UserOrderDetailBean.DataBean matches the result.getData() that the seller
        // model delivers on code 10000.
        mView.onSuccessGetSellersOrdersDetailsData((UserOrderDetailBean.DataBean) result);
    }

    @Override
    public void onFailure(String msg, Exception e) {
        // Only a failure signal reaches the view; the model's empty message is discarded.
        mView.onFailureGetSellersOrdersDetailsData();
    }


}

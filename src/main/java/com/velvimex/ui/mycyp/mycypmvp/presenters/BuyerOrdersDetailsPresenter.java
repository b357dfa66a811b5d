/*
 * The presenter is its own ICommonDataCallBack. requestBuyerOrderDetailsDataPresenter creates a
 * new BuyerOrdersDetailsModel and passes this, so the model's reply lands in onSuccess or
 * onFailure, which update the inherited mView.
 */
package com.velvimex.ui.mycyp.mycypmvp.presenters;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.mycypmvp.contracts.BuyerOrdersDetailsContract;
import com.velvimex.ui.mycyp.mycypmvp.models.BuyerOrdersDetailsModel;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

public class BuyerOrdersDetailsPresenter extends CYPBasePresenter<BuyerOrdersDetailsContract.View>
        implements BuyerOrdersDetailsContract.Presenter, ICommonDataCallBack {
    private Context mContext;
    private BuyerOrdersDetailsContract.Model IBuyerOrderDetailsModel;

    public BuyerOrdersDetailsPresenter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast relies on the model handing over result.getData() as a
        // UserOrderDetailBean.DataBean.
        mView.showBuyerOrdersDetailsData((UserOrderDetailBean.DataBean) result);

    }

    @Override
    public void onFailure(String msg, Exception e) {
        // The message and exception are dropped; the view gets only a failure signal.
        mView.failureBuyerOrdersDetailsData();
    }

    @Override
    public void requestBuyerOrderDetailsDataPresenter(String orderID, String userType) {
        IBuyerOrderDetailsModel = new BuyerOrdersDetailsModel();
        IBuyerOrderDetailsModel.requestBuyerOrdersDetailsData(mContext, orderID, userType, this);
    }
}

/*
 * Loads an order's dispute details through the UserOrderCenterModel singleton and passes itself as
 * the callback. The reply arrives in onSuccess, which hands it to the inherited view, or in
 * onFailure, which shows a toast.
 */
package com.velvimex.ui.mycyp.mycypmvp.presenters;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.mycypmvp.contracts.BuyerOrdersDetailsContract;
import com.velvimex.ui.mycyp.mycypmvp.contracts.IOrderDisputeDetailsView;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

public class OrdersDisputeDetailsPresenterImpl extends CYPBasePresenter<IOrderDisputeDetailsView>
        implements IOrdersDisputeDetailsPresenter, ICommonDataCallBack {
    private Context mContext;
    private BuyerOrdersDetailsContract.Model IBuyerOrderDetailsModel;

    public OrdersDisputeDetailsPresenterImpl(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onSuccess(Object result) {
        // The result reaches the view uncast, so the view gets whatever object the order-center
        // model supplies.
        mView.setData(result);
    }

    @Override
    public void onFailure(String msg, Exception e) {
        // The view itself is not told about the failure; only the toast appears.
        DialogUtils.showToast(msg);
    }

    @Override
    public void getDisputeDetail(String orderid) {
        UserOrderCenterModel.getInstance()
                .getOrderDisputeData(mContext,orderid, this);
    }
}

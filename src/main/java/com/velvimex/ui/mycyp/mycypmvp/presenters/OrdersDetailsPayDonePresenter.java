/*
 * Registers as an ICommonDataCallBack but leaves both callback methods empty, so any result or
 * failure delivered to it has no effect. The constructor passes the context to the base presenter
 * and also keeps it in a field.
 */
package com.velvimex.ui.mycyp.mycypmvp.presenters;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.mycyp.mycypmvp.contracts.OrdersDetailsPayDoneContract;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

public class OrdersDetailsPayDonePresenter extends CYPBasePresenter<OrdersDetailsPayDoneContract.View>
        implements OrdersDetailsPayDoneContract.Presenter, ICommonDataCallBack {
    private Context mContext;
    private OrdersDetailsPayDoneContract.Model IOrdersDetailsPayDoneModel;

    public OrdersDetailsPayDonePresenter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(String msg, Exception e) {
    }
}

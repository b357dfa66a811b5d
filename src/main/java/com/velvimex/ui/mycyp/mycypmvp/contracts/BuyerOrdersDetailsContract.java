/*
 * Contract for buyer order details. The presenter takes a token and an order id, and the model
 * fetches with a Context and reports through ICommonDataCallBack. The view shows a
 * UserOrderDetailBean.DataBean, or a failure that carries no details.
 */
package com.velvimex.ui.mycyp.mycypmvp.contracts;

import android.content.Context;

import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

public interface BuyerOrdersDetailsContract {
    interface View {
        void showBuyerOrdersDetailsData(UserOrderDetailBean.DataBean dataBean);

        void failureBuyerOrdersDetailsData();
    }

    interface Model {
        void requestBuyerOrdersDetailsData(Context context, String accessToken, String orderId, ICommonDataCallBack callBack);
    }

    interface Presenter {
        void requestBuyerOrderDetailsDataPresenter(String accessToken, String orderId);
    }
}

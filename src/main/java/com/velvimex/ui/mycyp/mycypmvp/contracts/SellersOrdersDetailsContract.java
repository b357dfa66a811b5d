/*
 * Seller-side mirror of the buyer order-details contract. It takes the same token and order id
 * inputs and uses the same callback-based model. It returns the same UserOrderDetailBean.DataBean
 * on success and a no-argument failure otherwise.
 */
package com.velvimex.ui.mycyp.mycypmvp.contracts;

import android.content.Context;

import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

public interface SellersOrdersDetailsContract {
    interface Model {
        void requestSellersOrdersDetailsData(Context context, String accessToken, String orderId, ICommonDataCallBack callBack);
    }
    interface Presenter{
        void presenterRequestOrderDetailsData(String accessToken, String orderId);
    }
    interface View {
        void onSuccessGetSellersOrdersDetailsData(UserOrderDetailBean.DataBean dataBean);
        void onFailureGetSellersOrdersDetailsData();
    }
}

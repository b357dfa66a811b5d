/*
 * Declares the list screen's roles: the model fetches a page of rows through a callback, the view
 * receives cars or a failure message, and the presenter requests a page.
 */
package com.velvimex.ui.bigcircle.contracts;

import android.content.Context;

import com.velvimex.ui.bigcircle.models.bean.BigCircleBean;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

import java.util.List;

public interface BigCircleContract {
    interface Model {
        void getRequestData(Context context, int page, int rows, ICommonDataCallBack iCommonDataCallBack);
    }

    interface View {
        void onSuccess(List<BigCircleBean.DataBean.AppAuctionCarInfoBean> appAuctionCarInfoBeanList);

        void onFailure(String msg);
    }

    interface Presenter {
        void requestData(int page, int rows);
    }
}

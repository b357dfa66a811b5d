/*
 * Fetches one car's history price detail through a shared model and passes the result to the view.
 * On failure the view is not called; only a toast with the model's message appears, so the screen
 * keeps whatever it showed before.
 */
package com.velvimex.ui.servicehall.mvppresenter;

import android.content.Context;

import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.servicehall.models.CarHistoryPriceDetailModel;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceDetailBean;
import com.velvimex.ui.servicehall.mvpview.ICarHistoryPriceDetailFview;
import com.velvimex.ui.tradinghall.interfaces.ApiCallBack;

public class CarHistoryPriceDetailPresenterImpl implements ICarHistoryPriceDetailPresenter {

    private Context mContext;
    private ICarHistoryPriceDetailFview mCarHistoryPriceDetailFview;
    private CarHistoryPriceDetailModel mCarHistoryPriceDetailModel;

    public CarHistoryPriceDetailPresenterImpl(Context context, ICarHistoryPriceDetailFview iCarHistoryPriceDetailFview) {
        this.mContext = context;
        this.mCarHistoryPriceDetailFview = iCarHistoryPriceDetailFview;
        // The model comes from its static getInstance rather than being created for each
        // presenter.
        mCarHistoryPriceDetailModel = CarHistoryPriceDetailModel.getInstance();
    }

    /**
     * 获取车辆历史价格详情数据
     */
    @Override
    public void requestHistoryPriceDetail(int carID) {
        // The context is handed through to the model, and the result arrives later through the
        // callback, not as a return value.
        this.mCarHistoryPriceDetailModel.getHistoryPriceDetail(mContext, carID, new ApiCallBack<CarHistoryPriceDetailBean>() {
            @Override
            public void onSuccess(CarHistoryPriceDetailBean data) {
                mCarHistoryPriceDetailFview.showCarHistoryPriceDetailData(data);
            }

            @Override
            public void onFailure(String errorMessage, Throwable e) {
                // Only the message is shown; the Throwable is not used.
                ToastHelper.getInstance().showToast(errorMessage);
            }
        });
    }
}

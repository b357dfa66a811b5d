/*
 * Fetches one page of auction car data through BigCircleModel and hands either the car list or the
 * failure message to the view. The constructor creates the model itself and keeps the given
 * context and view, so requestData can be called right after construction. Each call passes page
 * and size unchanged to one model request, and that request's callback writes straight to the
 * view.
 */
package com.velvimex.ui.bigcircle.presenters;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.bigcircle.contracts.BigCircleContract;
import com.velvimex.ui.bigcircle.models.BigCircleModel;
import com.velvimex.ui.bigcircle.models.bean.BigCircleBean;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

/**
 * 集团车P
 */
public class BigCirclePresenter extends CYPBasePresenter<BigCircleContract.View> implements BigCircleContract.Presenter {

    private BigCircleContract.View mView;
    private Context mContext;
    private BigCircleContract.Model model;

    public BigCirclePresenter(Context context, BigCircleContract.View view){
        this.mContext = context;
        this.mView = view;
        this.model = new BigCircleModel();
    }


    @Override
    public void requestData(int page, int size) {
        model.getRequestData(mContext,page,size,new ICommonDataCallBack() {
            @Override
            public void onSuccess(Object object) {
                if(object != null){
                    BigCircleBean bigCircleBean = (BigCircleBean) object;
                    if(bigCircleBean != null){
                        // The result is cast to BigCircleBean, and only the
                        // getData().getAppAuctionCarInfo() list reaches the view; a null result is
                        // dropped without any view call.
                        mView.onSuccess(bigCircleBean.getData().getAppAuctionCarInfo());
                    }
                }
            }

            @Override
            public void onFailure(String message, Exception e) {
                mView.onFailure(message);
            }
        });
    }

}

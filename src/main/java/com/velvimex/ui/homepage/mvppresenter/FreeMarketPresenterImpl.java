/*
 * Presents the free market car list. Each request creates a FreeMarketModelImpl and passes this
 * presenter as the model's callback. A success result is cast to CarSourceListBean.DataBean and
 * forwarded to the view. A failure is forwarded with its message, and the exception's message is
 * logged when one is present.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.URLBuilder;
import com.velvimex.ui.homepage.mvpmodel.FreeMarketModelImpl;
import com.velvimex.ui.homepage.mvpmodel.IFreeMarketRequestModel;
import com.velvimex.ui.homepage.mvpview.IFreeMarketView;
import com.velvimex.ui.mycyp.bean.CarSourceListBean;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;

public class FreeMarketPresenterImpl extends CYPBasePresenter<IFreeMarketView> implements IFreeMarketPresenter, ICommonDataCallBack {

    private Context mContext;
    private IFreeMarketRequestModel iFreeMarketRequestModel;

    public FreeMarketPresenterImpl(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }


    @Override
    public void onSuccess(Object result) {
        CYPLogger.i("previewListSuccess->", "" + result);
        // The cast throws ClassCastException if the model delivers any other type.
        mView.getFreeMarketSuccess((CarSourceListBean.DataBean) result);
    }

    @Override
    public void onFailure(String msg, Exception e) {
        mView.getFreeMarketFailure(msg, e);
        if(e != null){
            CYPLogger.i("previewListFailure->", e.getMessage());
        }
    }


    @Override
    public void presenterRequestFreeMarketList(Context context, URLBuilder.URLEntity paramEntity) {
        iFreeMarketRequestModel = new FreeMarketModelImpl();
        // A new model is created on every call; this presenter receives the outcome through
        // onSuccess or onFailure.
        iFreeMarketRequestModel.requestFreeMarketList(mContext, paramEntity, this);
    }
}

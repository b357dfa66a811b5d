/*
 * Presents a member's seller car-source list. Requests go to SellerSourceModelImpl with this
 * presenter as the callback. onSuccess or onFailure then log the outcome and forward the parsed
 * DataBean, or the error, to the view. The share-link request bypasses these callbacks and reports
 * straight to the caller's own callback.
 */
package com.velvimex.ui.homepage.mvppresenter;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.homepage.mvpmodel.ISellerSourceModel;
import com.velvimex.ui.homepage.mvpmodel.SellerSourceModelImpl;
import com.velvimex.ui.homepage.mvpview.ISellerSourceView;
import com.velvimex.ui.mycyp.bean.CarSourceListBean;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

public class SellerSourcePresenterImpl extends CYPBasePresenter<ISellerSourceView> implements
        ISellerSourcePresenter, ICommonDataCallBack {

    private ISellerSourceModel iSellerSourceModel;

    private Context mContext;

    public SellerSourcePresenterImpl(Context context) {
        mContext = context;
        iSellerSourceModel = new SellerSourceModelImpl();
    }

    @Override
    public void onSuccess(Object result) {
        CYPLogger.i("SellerSourceSuccess->", "" + result);
        // The model has to pass a CarSourceListBean.DataBean, otherwise this cast throws.
        mView.getSellerSourceSuccess((CarSourceListBean.DataBean) result);
    }

    @Override
    public void onFailure(String msg, Exception e) {
        mView.getSellerSourceFailure(msg, e);
        // The view is told first; the log call is guarded because the exception may be null.
        if (e != null) CYPLogger.i("SellerSourceFailure->",e.getMessage());
    }

    @Override
    public void presenterRequestSellerSourceList(Context context, String status, String memberCode, int PageIndex, int PageSize) {
        // Uses the context stored at construction rather than the argument passed in.
        iSellerSourceModel.requestSellerSourceList(mContext, status, memberCode, PageIndex, PageSize, this);
    }

    public void getShareWeiXinUrl(Context context, String memberCode, int shareType, InterfaceManage.CallBackCommon callBackCommon) {
        iSellerSourceModel.requestShareWeiXinUrl(context, memberCode, shareType, callBackCommon);
    }
}

/*
 * Connects the big-circle order detail view to BigCircleOrderDetailModel. requestData forwards the
 * model's success and failure straight to the view. deleteOrder shows a toast and reports success
 * to a callback that the caller supplies. The view and context are held in this class's own
 * fields, which the constructor sets along with a new model.
 */
package com.velvimex.ui.mycyp.mycypmvp.presenters;

import android.content.Context;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.mycyp.mycypmvp.contracts.BigCircleOrderDetailContract;
import com.velvimex.ui.mycyp.mycypmvp.models.BigCircleOrderDetailModel;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;

public class BigCircleOrderDetailPresenter extends CYPBasePresenter<BigCircleOrderDetailContract.View>
        implements BigCircleOrderDetailContract.Presenter {
    private Context mContext;
    private BigCircleOrderDetailContract.View mView;
    private BigCircleOrderDetailContract.Model model;


    public BigCircleOrderDetailPresenter(Context context, BigCircleOrderDetailContract.View view) {
        this.mContext = context;
        this.mView = view;
        this.model = new BigCircleOrderDetailModel();
    }

    @Override
    public void requestData(String orderID, String aucid, String productCode, String orderStatus) {
        // msg may be null when there was no throwable.
        model.getRequestData(mContext, orderID, aucid, productCode, orderStatus, new ICommonDataCallBack() {
            @Override
            public void onSuccess(Object result) {
                mView.onSuccess(result);
            }

            @Override
            public void onFailure(String msg, Exception e) {
                mView.onFailure(msg);
            }
        });
    }

    @Override
    public void deleteOrder(String orderID, final ICommonDataCallBack callBack) {

        model.deleteOrder(mContext, orderID, new ICommonDataCallBack() {
            @Override
            public void onSuccess(Object result) {
                // The cast holds because the model passes the server's state description, a
                // String, as the result; the same object is then forwarded.
                DialogUtils.showToast((String) result);
                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(String msg, Exception e) {
                // This path only shows the model's fixed message; the caller's callBack gets no
                // call.
                DialogUtils.showToast(msg);

            }
        });
    }
}

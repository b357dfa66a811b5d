/*
 * Handles the follow toggle in the car detail title bar. foucusRequest shows a loading dialog and
 * sends the current isFocus state with the auction, car, orid and product code. The server reply
 * then drives the view, this presenter's isFocus, the shared car list in CommonData and the host
 * activity's focus count. setFocus lets the caller resync isFocus before the next request.
 */
package com.velvimex.ui.tradinghall.mvppresenter;

import android.app.Activity;
import android.content.Context;

import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.homepage.activitys.PrereleaseLookDetailsActivity;
import com.velvimex.ui.publicbusiness.CommonData;
import com.velvimex.ui.publicbusiness.interfaces.IApiListener;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.api.CarDetailFocusApi;
import com.velvimex.ui.tradinghall.bean.CarDetailFocusBean;
import com.velvimex.ui.tradinghall.bean.CarInfoBean;
import com.velvimex.ui.tradinghall.mvpview.ICarDetailTitleFView;

import java.util.List;

public class CarDetailTitlePresenterImpl extends CYPBasePresenter<ICarDetailTitleFView> implements ICarDetailTitlePresenter {
    private static final String TAG = "CarDetailTitlePresenter";
    private Context mContext;
    private ICarDetailTitleFView mICarDetailTitleFView;
    int mAucId;
    int mCarId;
    int mOrid;
    /**
     * Sent as-is with each request and updated from the reply's focus type, so it tracks the last
     * state the server reported.
     */
    boolean isFocus = false;
    String mProductCode;

    public CarDetailTitlePresenterImpl(Activity context, int aucId, int carId, int orid, boolean mIsFocus, String productCode, ICarDetailTitleFView iCarDetailTitleFView) {
        mContext = context;
        mAucId = aucId;
        mCarId = carId;
        mOrid = orid;
        isFocus = mIsFocus;
        mProductCode = productCode;
        mICarDetailTitleFView = iCarDetailTitleFView;
    }


    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    @Override
    public void foucusRequest() {
        // The dialog is final so each callback below can close it; all three paths cancel it.
        final CYPLoadingDialog mLoadingDialog = DialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
        CarDetailFocusApi carDetailBaseApi = new CarDetailFocusApi((Activity) mContext, mAucId, mCarId, mOrid, isFocus, mProductCode);

        carDetailBaseApi.setCarDetailFocusInfo(new IApiListener() {
            @Override
            public void OnResponse(CYPBaseEntity data) {
                CYPLogger.d(TAG, "OnResponse() called with: data = [" + data + "]");
                mLoadingDialog.cancel();
                CarDetailFocusBean.CarDetailFocusInfo report = ((CarDetailFocusBean) data).getData();
                if (report != null) {
                    // Focus type 1 means followed and 2 means not followed. Any other value leaves
                    // the icon, isFocus and the shared list unchanged, while the count below is
                    // still shown.
                    if (report.getFocusType() == 1) {
                        mICarDetailTitleFView.showFocusInfo(true);
                        isFocus = true;
                        setListAttention(1);

                    } else if (report.getFocusType() == 2) {
                        mICarDetailTitleFView.showFocusInfo(false);
                        isFocus = false;
                        setListAttention(0);

                    }
                    // Counts from 1000 up are shown as "999+"; for example 999 shows "999" and
                    // 1200 shows "999+".
                    if (report.getFocusCount() >= 1000) {
                        mICarDetailTitleFView.showFocusCount("999+");
                    } else {
                        mICarDetailTitleFView.showFocusCount(report.getFocusCount() + "");

                    }
                    // Stores the raw, uncapped count in whichever of the two host activities owns
                    // this presenter; any other host gets no update.
                    if (mContext instanceof CarDetailInfoActivity) {
                        ((CarDetailInfoActivity) mContext).getCarBaseInfo().setFocusNum(report.getFocusCount());
                    } else if (mContext instanceof PrereleaseLookDetailsActivity) {
                        ((PrereleaseLookDetailsActivity) mContext).getCarBaseInfo().setFocusNum(report.getFocusCount());
                    }
                }
            }

            @Override
            public void OnError(String data, String msg) {
                CYPLogger.d(TAG, "OnError() called with: data = [" + data + "], msg = [" + msg + "]");
                mLoadingDialog.cancel();
                // Only the error path shows the server message; the network callback only closes
                // the dialog.
                ToastHelper.getInstance().showToast(msg);
            }

            @Override
            public void OnOnNetwork(String msg) {
                mLoadingDialog.cancel();
            }
        });
    }


    /**
     * 修改返回前车辆列表中的收藏信息
     */
    public void setListAttention(int focus) {
        // The match uses the auction id flagged in CommonData, not this presenter's mAucId field,
        // which the loop variable of the same name hides.
        int aucId = CommonData.getFlagAucid();
        List<CarInfoBean> carInfoList = CommonData.getCarInfoBeanList();
        if (carInfoList != null && carInfoList.size() > 0) {
            for (int i = 0; i < carInfoList.size(); i++) {
                int mAucId = carInfoList.get(i).getAucId();
                // Only the first list entry with that auction id is updated, and nothing changes
                // when there is no match or the list is null or empty.
                if (aucId==mAucId){
                    carInfoList.get(i).setIsFocus(focus);
                    break;
                }
            }
        }
    }

}

/*
 * Loads one order's detail and pushes it to the view in a fixed order: detail data, click
 * listeners, the status with its remaining payment time text, then button visibility keyed on the
 * service id. getUserOrderDetailData and getUserOrderDetailFaceData differ only in the text placed
 * before the remaining-time description. trackDesc builds one tracking line from a track entry.
 * deleteOrder shows the server message and reports success back to the caller.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.mycyp.mvpview.IUserOrderDetailView;
import com.velvimex.cheyipaicommon.interfaces.ICommonDataCallBack;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * 用户中心详情的Presenter
 */
public class UserOrderDetailPresenter extends CYPBasePresenter<IUserOrderDetailView> {
    private Context mContext = null;
    private UserOrderCenterModel mUserOrderCenterMoel;

    public UserOrderDetailPresenter(Context mactivity) {
        this.mContext = mactivity;
        mUserOrderCenterMoel = UserOrderCenterModel.getInstance();
    }

    //获取订单的详情
    public void getUserOrderDetailData(String orderID) {
        mUserOrderCenterMoel.getCarOrderDetail(mContext, orderID, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                // A null result leaves the view untouched; a non-null one must carry deal info,
                // which is read without a check.
                if (result != null) {
                    UserOrderDetailBean.DataBean bean = (UserOrderDetailBean.DataBean) result;
                    mView.showDetailData((UserOrderDetailBean.DataBean) result);
                    mView.setClickListener();
                    mView.setOrderStatus(bean.getDealInfo().getOrderStatus(),"付款时间剩余"+bean.getDealInfo().getLastPayTimeDesc());
                    // Without service info, an empty id is passed so the view still decides button
                    // visibility.
                    if (bean.getAsService() != null) {
                        mView.setBtnisVisible(bean, bean.getAsService().getServiceID());
                    } else {
                        mView.setBtnisVisible(bean, "");
                    }
                }
            }
        });
    }

    public void getUserOrderDetailFaceData(String orderID) {
        mUserOrderCenterMoel.getCarOrderDetail(mContext, orderID, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                // Same flow as getUserOrderDetailData; only the prefix of the status text differs.
                if (result != null) {
                    UserOrderDetailBean.DataBean bean = (UserOrderDetailBean.DataBean) result;
                    mView.showDetailData((UserOrderDetailBean.DataBean) result);
                    mView.setClickListener();
                    mView.setOrderStatus(bean.getDealInfo().getOrderStatus(),"剩余付款时间："+bean.getDealInfo().getLastPayTimeDesc());
                    if (bean.getAsService() != null) {
                        mView.setBtnisVisible(bean, bean.getAsService().getServiceID());
                    } else {
                        mView.setBtnisVisible(bean, "");
                    }
                }
            }
        });
    }

    /**
     * 拼接
     * DriverTel 司机的电话号码
     * EstimateDesc 预计时间
     */
    public String trackDesc(UserOrderDetailBean.DataBean.TrackOutsBean.TrackOutBean trackout) {
        String mTelephone = trackout.getDriverTel();
        String expressNum = trackout.getExpressNum();
        String CarTransfer = trackout.getCarTransfer();
        String desc = "";
        // Only the last non-empty value among telephone, express number and car transfer is
        // appended, since each check overwrites desc. Example: with telephone and express number
        // both set, the result is getDesc() + expressNum. With all three empty, desc is just
        // getDesc().
        if (!TextUtils.isEmpty(mTelephone) || !TextUtils.isEmpty(expressNum) || !TextUtils.isEmpty(CarTransfer)) {
            if (!TextUtils.isEmpty(mTelephone)) {
                desc = trackout.getDesc() + mTelephone;
            }
            if (!TextUtils.isEmpty(expressNum)) {
                desc = trackout.getDesc() + expressNum;
            }
            if (!TextUtils.isEmpty(CarTransfer)) {
                desc = trackout.getDesc() + CarTransfer;
            }
        } else {
            desc = trackout.getDesc();
        }
        String EstimateDesc = trackout.getEstimateDesc();
        // A non-empty estimate is added on a new line after the description.
        if (!TextUtils.isEmpty(EstimateDesc)) {
            desc = desc + "\n" + EstimateDesc;
        }
        return desc;
    }


    /**
     * 订单删除
     */
    public void deleteOrder(final String orderID, final ICommonDataCallBack callBack) {
        mUserOrderCenterMoel.deleteOrder(mContext, orderID, new ICommonDataCallBack() {
            @Override
            public void onSuccess(Object data) {
                // data is cast to String and shown, so the success payload must be a String.
                DialogUtils.showToast((String)data);
                callBack.onSuccess(data);
            }
            @Override
            public void onFailure(String msg,Exception e) {
                // On failure only a toast is shown; the caller's callback gets no onFailure call.
                DialogUtils.showToast(msg);
            }
        });
    }
}

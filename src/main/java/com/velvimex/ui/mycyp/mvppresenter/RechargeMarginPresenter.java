/*
 * Drives the margin recharge screen: it loads base recharge data and a coupon flag for an auction
 * into the view, turns a typed amount into a pay order and opens the cashier screen with it, and
 * checks the user's real-name status to route to the authentication page. Every model call answers
 * through a callback that writes to mView from the base presenter. confirmRecharge stores the
 * amount in rechargeNum before getPayOrder reads it, so the pay order carries the text last
 * confirmed.
 */
package com.velvimex.ui.mycyp.mvppresenter;

import android.content.Context;
import android.os.Bundle;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.bigcircle.models.bean.IsCanUseCouponBean;
import com.velvimex.ui.mycyp.activitys.cashierpay.NewCashierActivity;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.RechargeModel;
import com.velvimex.ui.mycyp.models.bean.NameAuthenStatusBean;
import com.velvimex.ui.mycyp.models.bean.RechargeMarginBean;
import com.velvimex.ui.mycyp.mvpview.IRechargeMarginView;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.bean.RechargeBean;

public class RechargeMarginPresenter extends CYPBasePresenter<IRechargeMarginView> {

    private Context mContext;
    private RechargeModel rechargeModel;
    private MyCYPModel myCYPModel;

    public RechargeMarginPresenter(Context context) {
        this.mContext = context;
        rechargeModel = new RechargeModel(context);
        myCYPModel = MyCYPModel.getInstance();
    }


    /**
     * 充值基础信息回调
     */
    private InterfaceManage.UICallBack baseCallBack = new InterfaceManage.UICallBack() {
        @Override
        public void onResponse(int type, Object data) {
            // The model reports its outcome as an int code: 1 and -1 each show their own network
            // toast, 0 hands the data to the view when it is non-null, and any other code is
            // ignored.
            if (type == 1) {
                mView.showToast(mContext.getString(R.string.require_network_failure));
            } else if (type == 0) {
                RechargeBean rechargeBean = (RechargeBean) data;
                if (rechargeBean != null) {
                    mView.setRechargeBaseData(rechargeBean);
                }
            } else if (type == -1) {
                mView.showToast(mContext.getString(R.string.require_network_err));
            }

        }
    };

    public void getBaseRechargeInfo() {
        rechargeModel.getRechargeInfo(baseCallBack);
    }


    public void isCanUseCoupons(int aucId) {
        rechargeModel.getIsCanUseCoupons(mContext, aucId, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                // A null result leaves the view uncalled, so no coupon state is pushed.
                if (data != null) {
                    IsCanUseCouponBean.DataBean dataBean = (IsCanUseCouponBean.DataBean) data;
                    mView.showUseCoupons(dataBean.isIsCanShow());
                }
            }
        });
    }

    /**
     * Holds the raw text from confirmRecharge, not the parsed int; getPayOrder sends it as is, so
     * "0100" passes the check as 100 but is sent as "0100".
     */
    private String rechargeNum;

    /**
     * 确认充值保证金
     */
    public void confirmRecharge(String marginNum) {
        rechargeNum = marginNum;
        // A value of 0 or less is stopped here, and every other int goes on to order
        // creation. Text that is not a base-10 int, including an empty string, is stopped too.
        int amount;
        try {
            amount = Integer.parseInt(rechargeNum);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            mView.showToast("金额需大于0");
        } else {
            getPayOrder();
        }
    }

    //    获取支付订单号
    private void getPayOrder() {
        // Requests a charge order for rechargeNum with the localized recharge_margin label; on a
        // null result no screen opens.
        rechargeModel.getRechargePayOrderID(mContext, rechargeNum, mContext.getString(R.string.recharge_margin), new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    RechargeMarginBean rechargeMarginBean = (RechargeMarginBean) data;
                    Bundle mBundle = new Bundle();
                    mBundle.putString("cashierpayorderId", rechargeMarginBean.getChargeNO());
                    mBundle.putInt("cashierpayfor", 2);
                    // The constructor's context is cast to CYPActivity here, so any other Context
                    // makes this throw ClassCastException.
                    NewCashierActivity.startCashierActivity((CYPActivity) mContext, mBundle);
                }
            }
        });
    }

    /**
     * 跳转到实名认证界面
     */
    public void getUserAuthenStatus() {
        myCYPModel.getNameAuthenStatus(mContext, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    NameAuthenStatusBean.DataBean mBean = (NameAuthenStatusBean.DataBean) data;
                    int auditStatus = mBean.getAuditStatus();
                    // Routing happens only for audit status 20 or -1; any other status, or a null
                    // result, leaves the user on the current screen.
                    if (auditStatus == 20 || auditStatus == -1) {
                        IntentUtil.aRouterUriIntent(mContext, "/mycyp/real_name_authentication");
                    }

                }
            }
        });
    }
}

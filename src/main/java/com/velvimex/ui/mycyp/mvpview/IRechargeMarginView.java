/*
 * View contract for a margin recharge screen. The presenter supplies a RechargeBean from the
 * service hall package, toggles coupon use with a boolean, and sends toast text.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.servicehall.models.bean.RechargeBean;

public interface IRechargeMarginView extends ICYPBaseView {
    /**
     * 显示界面数据
     * @param rechargeBean
     */
    void setRechargeBaseData(RechargeBean rechargeBean);

    /**
     * 是否使用保证金优惠券
     * @param flag
     */
    void showUseCoupons(boolean flag);

    void showToast(String toastStr);

}

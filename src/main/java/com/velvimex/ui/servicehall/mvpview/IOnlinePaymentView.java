/*
 * Callbacks for the payment screen: show a FourSShowInfo, go to history or to a string target,
 * toast, replace order, maintain and car ids, and set a pay-times count.
 */
package com.velvimex.ui.servicehall.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.servicehall.models.bean.FourSShowInfo;

/**
 * @Package com.velvimex.ui.servicehall.mvpview
 * @FileName IOnlinePaymentView
 * @Description 在线支付相关
 */

public interface IOnlinePaymentView extends ICYPBaseView {
    void showPayInfo(FourSShowInfo showInfo);

    void gotoHistory();

    void gotoFours(String string);

    void showToast(String str);

    void resetOrder(String orderNo, String montainId, String carId);

    void resetPayTimes(int times);
}

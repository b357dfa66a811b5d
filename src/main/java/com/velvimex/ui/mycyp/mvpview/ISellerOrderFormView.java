/*
 * Seller-side counterpart of the order-form view. Settings come in as SellerOrderFormSetting, and
 * onInjectOrder hands back the order id as a string.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.models.bean.SellerOrderFormSetting;

public interface ISellerOrderFormView extends ICYPBaseView {
    void setOrderFormSetting(SellerOrderFormSetting orderFormSetting);
    void onInjectOrder(String orderId);
}

/*
 * View contract where the presenter pushes order-form settings, then signals success through
 * createOrderSuccess, which carries no data.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.models.bean.OrderFormSetting;

public interface IOrderFormView extends ICYPBaseView {
    void setOrderFormSetting(OrderFormSetting orderFormSetting);
    void createOrderSuccess();
}

/*
 * Callbacks a presenter uses to fill the query screen: setView receives a
 * ShowMaintainAmountBean.DataBean and showIsQueryedDialog receives a QueryBean.DataBean.
 */
package com.velvimex.ui.servicehall.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.servicehall.models.bean.QueryBean;
import com.velvimex.ui.servicehall.models.bean.ShowMaintainAmountBean;

/**
 * @Package com.velvimex.ui.servicehall.mvpview
 * @FileName IMaintenanceQueryView
 */

public interface IMaintenanceQueryView extends ICYPBaseView{
    void setView(ShowMaintainAmountBean.DataBean dataBean);

    void showIsQueryedDialog(QueryBean.DataBean dataBean);
}

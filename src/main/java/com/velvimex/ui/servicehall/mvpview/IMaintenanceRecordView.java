/*
 * Callbacks for the record screen: one takes an int flag, one takes a message string, and two take
 * no data.
 */
package com.velvimex.ui.servicehall.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

/**
 * @Package com.velvimex.ui.servicehall.mvpview
 * @FileName IMaintenanceRecordView
 * @Description 保养记录
 */

public interface IMaintenanceRecordView extends ICYPBaseView {
    void setMaintenanceCheckingTip(int isQuery);

    void setTvHistoryTipText();

    void setTvHistoryErrText(String msg);

    void setOrtherState();
}

/*
 * View contract with one boolean switch for the ledger list's empty-data placeholder.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface IRevenueRecordView extends ICYPBaseView {
    /**
     * 设置是否展示分享无数据的界面 --用于台账列表页面
     * @param flag 进行开关的操作
     */
    void setShowHideNoInfo(boolean flag);
}

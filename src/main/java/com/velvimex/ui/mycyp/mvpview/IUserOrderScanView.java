/*
 * View contract with one callback carrying a boolean check outcome and an untyped message object.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface IUserOrderScanView extends ICYPBaseView {
    /**
     * 设置界面的显示
     *
     * @param flag
     * @param message
     */
    void setViewAfterCheck(boolean flag, Object message);
}

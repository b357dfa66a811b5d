/*
 * View contract that receives an untyped response plus an int order type, which the screen can use
 * to decide how to treat the response.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface IUserOrderCenterView extends ICYPBaseView {
    /**
     * 把网络返回的数据注入当前Activity
     * @param object
     * @param orderType
     */
    void setData(Object object, int orderType);
}

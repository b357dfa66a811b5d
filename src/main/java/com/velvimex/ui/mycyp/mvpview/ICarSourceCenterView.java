/*
 * View contract that receives a response object with an int type the implementation can branch on.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface ICarSourceCenterView extends ICYPBaseView {
    /**
     * 将网络返回的数据放到业务层
     * @param object
     */
    void setData(Object object, int type);
}

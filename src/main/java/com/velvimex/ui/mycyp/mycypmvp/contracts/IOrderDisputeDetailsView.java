/*
 * View contract with a single untyped setData callback for dispute details.
 */
package com.velvimex.ui.mycyp.mycypmvp.contracts;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface IOrderDisputeDetailsView extends ICYPBaseView {
//    代理设置View显示数据接口
    void setData(Object object);
}

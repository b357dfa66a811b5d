/*
 * View contract with one callback that receives the untyped result of a successful post.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface ICarSourcePriceDialogView extends ICYPBaseView{
    /**
     * 成功获取post操作的返回数据
     * @param object
     */
    void postData(Object object);
}

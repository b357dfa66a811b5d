/*
 * View contract through which a presenter hands one untyped result object to the screen for
 * display.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface IAdviserEvaluationHistoryView extends ICYPBaseView {
    /**
     * 设置列表展示数据
     * @param o
     */
    void setLoadData(Object o);
}

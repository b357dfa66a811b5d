/*
 * View contract that lets a presenter close the screen, pass evaluation items as an untyped
 * object, and ask the screen to reset its submission fields. The three callbacks are independent,
 * with no required order.
 */
package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface IAdviserEvaluationView extends ICYPBaseView {
    /**
     * 关闭activity
     */
    void activityFinsh();

    /**
     * 填充评价内容
     * @param object
     */
    void setLoadAppraiseItems(Object object);

    /**
     * 初始化填充的内容描述
     */
    void initSubmitData();
}

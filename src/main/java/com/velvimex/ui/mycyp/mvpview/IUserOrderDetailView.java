package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;

public interface IUserOrderDetailView extends ICYPBaseView {
    /**
     * 显示全部数据
     *
     * @param dataBean
     */
    void showDetailData(UserOrderDetailBean.DataBean dataBean);

    /**
     * 设置下拉框中文字和标志显示显示
     *
     * @param status
     * @param str
     */
    void setOrderStatus(int status, String str);

    /**
     * 添加背景及文字 标志显示哪个按钮
     * @param detailBean
     * @param str
     */
    void setBtnisVisible(UserOrderDetailBean.DataBean detailBean, String str);

    /**
     * Takes no arguments, so the listeners are bound from the view's own state.
     */
    void setClickListener();
}

package com.velvimex.ui.mycyp.mvpview;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

/**
 * View for paying the service fee. The price is passed as a String, so any formatting must happen
 * before the call.
 */
public interface IUserOrderPayServiceView extends ICYPBaseView {

    /**
     * 设置顾问服务费
     * @param type 相对应的顾问服务费
     * @param price 顾问服务费
     */
    void setPayTvText(int type, String price);

    /**
     * 设置是否支付工具的可见状态
     * @param status false --> 不可见， true -> 可见
     */
    void setPayTvIsVisible(boolean status);

    /**
     * 设置Title 显示的内容（标题 和 倒计时）
     * @param title 标题内容
     */
    void setTitle(String title);

    /**
     * 显示出支付失败的原因
     * @param message 支付失败的原因
     */
    void showToast(String message);

}

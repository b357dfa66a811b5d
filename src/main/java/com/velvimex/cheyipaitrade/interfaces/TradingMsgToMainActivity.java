package com.velvimex.cheyipaitrade.interfaces;

/**
 * Description： 交易大厅向主页面发送消息
 */

public interface TradingMsgToMainActivity {
    /**
     * 隐藏底部tab栏
     */
    void tabHide();

    /**
     * 显示底部tab栏
     */
    void tabShow();

    /**
     * 控制置顶按钮的手机显示和隐藏
     */
    void refreshBtnShow(boolean isShow);
}

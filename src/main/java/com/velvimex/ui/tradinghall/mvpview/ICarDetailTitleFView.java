package com.velvimex.ui.tradinghall.mvpview;

/**
 * The title bar of a car detail: focus (follow) state and count.
 */
public interface ICarDetailTitleFView {

    void showFocusCount(String count);

    void showFocusInfo(boolean focus);

    void onClickFoucus();

    void shareToWechat();
}

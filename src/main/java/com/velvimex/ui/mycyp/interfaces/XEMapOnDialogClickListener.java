package com.velvimex.ui.mycyp.interfaces;

import com.velvimex.ui.mycyp.view.dialog.XEMapDialog;

/**
 * Dialog的回调接口
 */
public interface XEMapOnDialogClickListener {

    //选择地图1
    void onSelectMapOne(XEMapDialog dialog);

    //选择地图2
    void onSelectMapTwo(XEMapDialog dialog);

    //选择地图3
    void onSelectMapThree(XEMapDialog dialog);

    //确定取消
    void onConfirmCancel(XEMapDialog dialog);

    //确认退出
    void onConfirmExit(XEMapDialog dialog);

}

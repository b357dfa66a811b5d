/*
 * Declares the requests a home H5 presenter sends: user status, operations info, notices, new-user
 * coupons and vouchers. It also declares a popup guide that shows bottomInfo and routes clicks to
 * the given listener.
 */
package com.velvimex.ui.homepage.presenter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.velvimex.cheyipaicommon.interfaces.Callback;

public interface IHomeH5Presenter {

    //发送我的信息状态请求
    void sendUserStatusRequest(Context context);

    //发送运营接收请求
    void sendOperateInfoRequest(Context context);

    //发送消息通知请求
    void sendNoticeInfoRequest(Context context);

    //弹出数据提示
    void showWarmPopGuide(Context context, PopupWindow popupWindow, View windowView,
                          View popUpView, String bottomInfo, View.OnClickListener clickListener);

    //新人专区领券 和优惠券信息展示
    void sendNewPersonRequeset(Context context, Callback newPersonCallBack);

    /**
     * Like sendNewPersonRequeset, these two hand their outcome to the supplied Callback instead of
     * returning it.
     */
    void sendVoucherRequest(Context context, Callback voucherCallBack);

    void sendVoucherOut(Context context, Callback voucherOutCallBack);
}

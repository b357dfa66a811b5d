/*
 * Declares the home screen's presenter actions: voucher, operation-info, user-status, new-person
 * and notice requests, a permissions step, and a popup guide anchored to a target view.
 */
package com.velvimex.ui.homepage.presenter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.velvimex.cheyipaicommon.interfaces.Callback;

public interface IHomePresenter {
    /**
     * The two voucher calls and the new-person call take a Callback for their result; the other
     * requests take only a Context.
     */
    void sendVoucherRequest(Context context,Callback callback);
    void sendVoucherOut(Context context,Callback callback);
    void sendOperateInfoRequest(Context context);
    void getPermissions();
    void sendUserStatusRequest(Context context);
    void sendNewPersonRequeset(Context context,Callback callback);
    void sendNoticeInfoRequest(Context context);
    void showWarmPopGuide(Context context, PopupWindow popupWindow, View curView, View targetView,
                          String tipsText, View.OnClickListener nextOnClick);
}

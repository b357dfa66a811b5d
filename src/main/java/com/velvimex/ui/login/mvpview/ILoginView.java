/*
 * Declares the callbacks a login presenter calls on its view, on top of the base view contract.
 * They cover showing and refreshing the verification code, closing the screen, reacting to
 * repeated wrong passwords, follow-up steps chosen by where login was entered from, and warning
 * dialogs.
 */
package com.velvimex.ui.login.mvpview;

import android.app.Activity;
import android.os.Bundle;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;

public interface ILoginView extends ICYPBaseView {

    //设置验证码的样式
    void showValidCodeUI();

    void finishCYPLoginActivity();

    //是否记住密码
    boolean isCheckRemberPassword();

    //连续三次输错密码
    void inputErrorPasswordThreeTimes();

    void refreshValidCode();

    void processEventFromHallAttention();

    //从我的车易拍下来的
    void processEventFromMyCyp(int requestCode);

    void processFromFirstLookCarDetail();

    void startUpActivity(Class<? extends Activity> clazz, Bundle bundle);

    void disableDialog(String warning);

    void unregistDialog(String msg);

}

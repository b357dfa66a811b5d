/*
 * Completes a successful quick login: it flags the run as logged in, starts the ServiceManager
 * service, saves the user through LoginHelper, then either just closes the calling screen or opens
 * the tab group at the given tab index and closes it.
 */
package com.velvimex.ui.login.activitys;

import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.basecomponents.utils.AppRunData;
import com.velvimex.ui.login.models.LoginHelper;
import com.velvimex.ui.login.models.bean.LoginCyp;
import com.velvimex.cheyipaitrade.signalr.ServiceManager;

/**
 * 快捷登录
 */
public class QuickLoginM {
    public static void loginSuccuss(LoginCyp login, CYPActivity cypActivity, int home, int loginflag) {
        AppRunData.put("loginlogin", true);
        ServiceManager sm = new ServiceManager(cypActivity);
        sm.startService();
        // login must not be null, since savaUserInfo reads its data at once.
        LoginHelper.savaUserInfo(cypActivity, login);
        // Flag 10500 only closes this screen, returning to what opened it; any other flag goes to
        // the tab group first.
        if (loginflag == 10500) {
            cypActivity.finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("CYP_TAB_GROUP_INDEX", home);
            cypActivity.doActivity(CYPTabActivityGroup.class, bundle);
            cypActivity.finish();
        }
    }
}

/*
 * Starts JVerificationLogin pre-login for a login type. The plain overload is debounced through
 * the shared static lastClickTime; the machineCode overload is not.
 */
package com.velvimex.ui.login;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

public class LoginRouterUtil {
    //登录防止快速双击
    public static long lastClickTime;

    public static void loginopen(Context context, final int loginType) {
        CYPLogger.i("ttxx", "loginopen 1111");
        if (isFastDoubleClick()) {
            return;
        }
        JVerificationLogin.getInstance(context);
        JVerificationLogin.preLogin(loginType);
    }


    // 携带机器码登录，不做防双击判断
    public static void loginopen(Context context, final int loginType, String machineCode) {
        CYPLogger.i("", "loginopen: "+machineCode);
        JVerificationLogin.getInstance(context,machineCode);
        JVerificationLogin.preLogin(loginType);
    }
    /**
     * Returns true when fewer than 2000 ms have passed since the last accepted call. Only accepted
     * calls update lastClickTime, so rejected taps do not extend the window. Example: a call
     * accepted at 10000 makes a tap at 11500 return true, while one at 12000 returns false because
     * 2000 is not below 2000.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 2000) {
            CYPLogger.i("ttxx", "isFastDoubleClick: true lastClickTime:"+lastClickTime);
            return true;
        }
        lastClickTime = time;
        CYPLogger.i("ttxx", "isFastDoubleClick:  false lastClickTime:"+lastClickTime);
        return false;
    }
}

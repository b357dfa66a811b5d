/*
 * Handles expired login tokens: isReLogin recognizes the two server result codes for it, and
 * reLogin opens the login screen and then closes the current page. finishActivity picks how to
 * close: pages of the tab group close the whole group, other Activities finish themselves.
 */
package com.velvimex.ui.publicbusiness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

/**
 * 类描述：管理token失效后的重新登录操作
 */
public final class ReLoginManager {

    private ReLoginManager() {
    }

    /**
     * 判断是否是token失效重新登录,这是处理网络错误比较基础的方法
     *
     * @param resultCode 错误码
     * @return true - 是token失效
     */
    public static boolean isReLogin(String resultCode) {
        // Null or empty codes return false; only these two exact strings return true.
        if (!TextUtils.isEmpty(resultCode) && (resultCode.equals("-10010") || resultCode.equals("-10100"))) {
            return true;
        }
        return false;
    }

    /**
     * 重新登录
     *
     * @param context
     */
    public static void reLogin(Context context) {
        // A null context is ignored; the three-argument overload has no such check.
        if (context != null) {
            //关闭当前页面，跳到登录界面
            Intent loginIntent = new Intent(context, CYPLoginActivity.class);
            // NEW_TASK lets a non-Activity context start the login screen.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            loginIntent.putExtra("relogin", 1);
            context.startActivity(loginIntent);
            finishActivity(context);
        }
    }

    /**
     * 重新登录
     *
     * @param context
     */
    public static void reLogin(Context context, int login, String reloginMsg) {
        //关闭当前页面，跳到登录界面
        Intent loginIntent = new Intent(context, CYPLoginActivity.class);
        // CLEAR_TOP removes activities above an existing login instance; reloginMsg travels as an
        // extra with the flag value.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loginIntent.putExtra("relogin", login);
        loginIntent.putExtra("reloginMsg", reloginMsg);
        context.startActivity(loginIntent);
        finishActivity(context);
    }


    /**
     * 关闭当前页面
     *
     * @param context
     */
    private static void finishActivity(Context context) {
        // Matches the exact runtime class against CYPActivity.groupClasses, so a subclass of a
        // listed class does not match. setExit(false) is called before the tab group finishes; a
        // context that is not an Activity closes nothing.
        boolean closeFlag = false;
        for (Class<?> clz : CYPActivity.groupClasses) {
            if (context.getClass().equals(clz)) {
                closeFlag = true;
                break;
            }
        }
        if (closeFlag) {
            CYPTabActivityGroup group = CYPTabActivityGroup.instance;
            if (group != null) {
                group.setExit(false);
                group.finish();
            }
        } else {
            if (context instanceof Activity)
                ((Activity) context).finish();
        }
    }
}

/*
 * Logs the user out locally, without a server request, and returns to the first home tab. It
 * resets the "logoutUser" preference, tells the account and statistics SDKs, clears the stored
 * user info, stops push and posts a logout event on RxBus2 before routing.
 */
package com.velvimex.ui.utils;

import android.content.Context;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.jpush.PushSdk;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.mobstat2.lib.MobStat;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

public class LogoutToHomeUtil {
     private  static final String TAG="LogoutToHome";
     public static void logoutToHome(Context mContext, int callBack){
        CYPLogger.i(TAG,"logoutToHome: ");
        SharedPrefersUtils.putValue(CypAppUtils.getContext(), "logoutUser", false);
        // Read before clearUserInfo below, because the AccountInfo sent to the SDK needs the id
        // and phone of the user being logged out.
        UserInfo userInfo =CypGlobalBaseInfo.getUserInfo();
        AccountInfo accountInfo= new AccountInfo(userInfo.getCheniuId(),"","",userInfo.getUserPhone(),null);
        Sdk.accountNotifier().notifyAccountLoggedOut(accountInfo,true);//通知用户退出登录
        MobStat.setUserId("");//通知用户退出登录
        CypGlobalBaseInfo.clearUserInfo(mContext);//清除用户信息
        PushSdk.stopPush(mContext, true);//停止推送
        //发送退出登录通知
        RxBusLoginEvent  loginEvent = new RxBusLoginEvent();
        loginEvent.setId(RxBusLoginEvent.STATUS_LOGOUT);
        RxBus2.get().post(loginEvent);

        // Routing comes last, so the logout event is already posted when the home tab opens.
        Router.start(mContext, "velvimex://table/cyptable?index=0");
    }



}

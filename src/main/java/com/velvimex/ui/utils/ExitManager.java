/*
 * Logs the current user out through a server call, then tears down local session state and either
 * returns to the first home tab or ends the process. ExitLoginUser posts the exit request. On a
 * "200" reply it notifies the account and analytics SDKs, stops push, runs exit() or exitApp()
 * depending on isExitApp, and posts a logout event on RxBus2. Push, navigation and finishing use
 * the stored mContext rather than the context passed to ExitLoginUser, so mContext must be an
 * Activity.
 */
package com.velvimex.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.eventbeans.RxBusLoginEvent;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cypnetwork.retrofit.uitls.CYP_ToastUtil;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.jpush.PushSdk;
import com.networkbench.agent.impl.NBSAppAgent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.mobstat2.lib.MobStat;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.HashMap;

public class ExitManager {
   private Context mContext;
   /**
    * Set only by the two-argument constructor. The one-argument constructor leaves it false, so
    * exit() is taken.
    */
   private boolean isExitApp;

    public ExitManager(Context context, boolean isExitApp) {
        this.mContext = context;
        this.isExitApp = isExitApp;
    }
    public ExitManager(Context context) {
        this.mContext = context;
    }

    /**
     * Local state changes only when the server returns code "200". A network failure leaves the
     * user logged in and shows the error's message.
     */
    public void ExitLoginUser(final Context context) {
        HashMap<String,String> params = new HashMap<>();
        // The request body is an empty map. The context argument drives only the request and the
        // toasts.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePostJson(context.getString(R.string.action_exit),params, new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {
            @Override
            public void onSucceess(CYPBaseEntity data) {
                String code = data.code;
                String message = data.msg;
                if(code.equals("200")) {
                    UserInfo userInfo =CypGlobalBaseInfo.getUserInfo();
                    // User info is read here, before cleanAccount() runs in exit() or exitApp(),
                    // so the SDKs receive the departing user's id and phone.
                    AccountInfo accountInfo= new AccountInfo(userInfo.getCheniuId(),"","",userInfo.getUserPhone(),null);
                    Sdk.accountNotifier().notifyAccountLoggedOut(accountInfo,true);//通知用户退出登录
                    MobStat.setUserId("");//通知用户退出登录
                    NBSAppAgent.setUserIdentifier("");//清空用户唯一标示
                    SccAllTrackDataAPI.logout(accountInfo.getUserId());//通知用户退出登录

                    PushSdk.stopPush(mContext, true);
                    if (isExitApp) {
                        exitApp();
                    } else {
                        exit();
                    }
                    // Runs after exit() or exitApp(). Only the exit() path reaches it, because
                    // exitApp() kills the process first.
                    RxBusLoginEvent  loginEvent = new RxBusLoginEvent();
                    loginEvent.setId(RxBusLoginEvent.STATUS_LOGOUT);
                    RxBus2.get().post(loginEvent);
                } else {
                    if(!TextUtils.isEmpty(message)) {
                        CYP_ToastUtil.showToast(context,message);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    CYP_ToastUtil.showToast(context, e.getMessage());
                }
            }
        });


    }
    /**
     * Clears the account, routes to the tab at index 0 and finishes the host screen. mContext must
     * be an Activity, or the cast throws.
     */
    public void exit(){
        CYPApplication.getApplication().cleanAccount();
       Router.start(mContext, "velvimex://table/cyptable?index=0");
        ((Activity) mContext).finish();
    }

    private void exitApp() {
        CYPApplication.getApplication().cleanAccount();
        ((Activity) mContext).finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}

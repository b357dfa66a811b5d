/*
 * Starts a WeChat login. It records the caller's callback code and checks that the WeChat app is
 * installed. If it is, it sends an authorization request for the user-info scope; if not, it shows
 * a toast and sends nothing.
 */
package com.velvimex.cheyipaicommon.wxlogin;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.core.base.weixin.WXKeys;
import com.lanvitor.android.sdk.widget.toast.SCToast;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginUtil {
    public static int callBackCode;

    public static void goWXLogin(Context context, int callBackCode) {
        // Stored in a static field before the install check, so the code is updated even when no
        // request is sent.
        WXLoginUtil.callBackCode = callBackCode;
        CYPLogger.i("WXCODE", "callBackCode---" + callBackCode + "---");
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXKeys.getAppID());
        if ((!api.isWXAppInstalled())) {
            SCToast.toast(context, "", "您还未安装微信客户端", 0);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_android_cheyiapi";
        api.sendReq(req);
    }
}

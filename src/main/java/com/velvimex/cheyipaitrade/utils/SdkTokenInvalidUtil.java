/*
 * Refreshes the login token when the session has expired. It invokes the get-token route through
 * IntellijCall, and when a result arrives it writes the returned "token" value into the global
 * UserInfo and saves that user info.
 */
package com.velvimex.cheyipaitrade.utils;

import android.content.Context;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;

import java.util.Map;

/**
 * 登录失效, 重新获取token
 */
public class SdkTokenInvalidUtil {
    private static final String TAG = "SdkTokenInvalidUtil";

    public static void open(Context context) {
        CYPLogger.i(TAG, "open: 登录失效,重新获取token");
        // create returns an array, and only its first call object is used.
        IntellijCall intellijCall = IntellijCall.create("velvimex://gettoken/cypsdktoken")[0];
        intellijCall.call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                CYPLogger.d(TAG, map.toString());
                //重新获取token之后，修改基础数据
                try {
                    // The shared UserInfo object is updated in place, then persisted. A missing
                    // "token" entry stores null.
                    UserInfo newUserInfo = CypGlobalBaseInfo.getUserInfo();
                    newUserInfo.setToken((String) map.get("token"));
                    CypGlobalBaseInfo.saveUserInfo(CypAppUtils.getContext(), newUserInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}

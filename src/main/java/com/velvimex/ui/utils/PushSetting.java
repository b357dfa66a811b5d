/*
 * Lets a web page read and change notification permission. getPushSetting checks whether
 * notifications are enabled and returns the result through Router.invokeCallback as "enable" set
 * to "1" or "0". goPushSetting hands off to NoticeUtils.open and sends nothing back to the
 * callback.
 */
package com.velvimex.ui.utils;

import android.content.Context;

import com.velvimex.cheyipaicommon.utils.NoticeUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;

public class PushSetting {
     private  static final String TAG="PushSetting";
     public static void getPushSetting(Context mContext, int callBack){
         boolean notificationEnabled= NoticeUtils.isNotificationEnabled(mContext);
         CYPLogger.i(TAG,"notificationEnabled: "+notificationEnabled);
         CYPLogger.i(TAG,"getPushSetting: ");
         HashMap params = new HashMap();
         params.put("enable", notificationEnabled?"1":"0");
         Router.invokeCallback(callBack,params);
     }
    public static void goPushSetting(Context mContext, int callBack){
        CYPLogger.i(TAG,"goPushSetting: ");
        NoticeUtils.open(mContext);
    }
}

/*
 * Starts DirectCallHelperActivity with the phone number and Router request code as extras. That
 * activity opens the dialer and reports the outcome back through the Router callback.
 */
package com.velvimex.android.sdk.directcall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 发起拨打电话请求类
 */
public class DirectCall {

    /**
     * 拨打电话
     *
     * @param context           上下文
     * @param phoneNumber       手机号码
     * @param routerRequestCode routerRequestCode用于拨打电话回调后通知Router执行CallBack
     */
    public static void callPhone(Context context, String phoneNumber, int routerRequestCode) {
        Intent intent = new Intent(context, DirectCallHelperActivity.class);
        intent.putExtra(DirectCallHelperActivity.EXTRA_PHONE_NUMBER, phoneNumber);
        intent.putExtra(DirectCallHelperActivity.EXTRA_ROUTER_REQUEST_CODE, routerRequestCode);
        // Starting an activity from a context that is not an Activity, such as an Application or
        // Service, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 拨打电话（present方式）
     *
     * @param context                上下文
     * @param phoneNumber           手机号码
     * @param routerRequestCode         routerRequestCode用于拨打电话回调后通知Router执行CallBack
     */
    public static void callPhonePresent(Context context, String phoneNumber, int routerRequestCode){
        // Same behaviour as callPhone. The helper activity is launched the same way in both cases.
        DirectCall.callPhone(context, phoneNumber, routerRequestCode);
    }
}

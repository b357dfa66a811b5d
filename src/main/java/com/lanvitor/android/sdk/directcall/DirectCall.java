/*
 * Launches DirectCallHelperActivity with the phone number and router request code as extras. That
 * activity handles the permission and dialing, and later reports the outcome through
 * Router.invokeCallback under the same request code.
 */
package com.lanvitor.android.sdk.directcall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 打电话
 */
public class DirectCall {
    public static void callPhone(final Context context, final String phoneNumber, int routerRequestCode) {
        Intent intent = new Intent(context, DirectCallHelperActivity.class);
        intent.putExtra(DirectCallHelperActivity.EXTRA_PHONE_NUMBER, phoneNumber);
        intent.putExtra(DirectCallHelperActivity.EXTRA_ROUTER_REQUEST_CODE, routerRequestCode);
        if (!(context instanceof Activity)) {
            // 若非Activity的环境下调用打电话功能，必须在新的Task执行打电话的Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Returns as soon as the launch is requested; the caller learns the result only from the
        // router callback.
        context.startActivity(intent);
    }

    /**
     * 与 callPhone 相同
     */
    public static void callPhonePresent(Context context, String phoneNumber, int routerRequestCode){
        DirectCall.callPhone(context, phoneNumber, routerRequestCode);
    }
}

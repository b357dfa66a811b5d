package com.velvimex.ui.mycyp.activitys.cashierpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 支付结果: the pay result, opened with the bundle of the pay step (payStatus, money, cashierpayfor, cashierpayorderId, payresultmessage).
 */
public class NewPayResultActivity extends CYPActivity {

    public static void startPayResultActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, NewPayResultActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

/*
 * Static helpers that build Intents for the 4S screens and start them from a given Context. Record
 * pages get an int "state" and, in one overload, a "prompt". URLs open in the shared web view.
 * Payment passes seven extras, and its short overload fills in defaults.
 */
package com.velvimex.ui.servicehall.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.bridgewebview.CommonWebViewActivity;
import com.velvimex.ui.servicehall.mvpactivity.MaintenanceHistoryActivity;
import com.velvimex.ui.servicehall.mvpactivity.MaintenancerRecordActivity;
import com.velvimex.ui.servicehall.mvpactivity.OnlinePaymentActivity;

/**
 * @Package com.velvimex.ui.servicehall.utils
 * @FileName FourSIntent
 */

public class FourSIntent {
    /**
     * The private constructor keeps the class static-only.
     */
    private FourSIntent() {
    }

    // 以网页打开4S保养记录
    public static void gotoFourS(Context context, String url) {
        // The title bar flag is true, and the title comes from the four_s_record string resource.
        CommonWebViewActivity.startThisActivity(context, true, context.getString(R.string.four_s_record), url);
    }

    /**
     * The int is stored under the key "state", the same key the three-argument overload uses.
     */
    public static void gotoFourS(Context context, int state) {
        Intent intent = new Intent();
        intent.setClass(context, MaintenancerRecordActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    /**
     * This is the same as the two-argument overload, plus a "prompt" string extra.
     */
    public static void gotoFourS(Context context, int state, String prompt) {
        Intent intent = new Intent();
        intent.setClass(context, MaintenancerRecordActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("prompt", prompt);
        context.startActivity(intent);
    }

    /**
     * A null bundle makes this a no-op. Otherwise the title and URL keys are written into the
     * caller's own bundle before it is attached.
     */
    public static void fromGeTuiGotoFourS(Context context, String url, Bundle bundle) {
        if (bundle != null) {
            Intent intent = new Intent();
            intent.setClass(context, CommonWebViewActivity.class);
            bundle.putBoolean("isHasTitle", true);
            bundle.putString("titleText", context.getString(R.string.four_s_record));
            bundle.putString("wvUrl", url);
            intent.putExtras(bundle);
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity Context. Without it, such a call would throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void gotoHistory(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MaintenanceHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each extra is stored under a key spelled exactly like its parameter name, including
     * "IS_SECOND_PAY".
     */
    public static void gotoPayment(Context context, String isNewReport, String isTool, String carVin, String carId, String isDetails, String orderId, int IS_SECOND_PAY) {
        Intent intent = new Intent();
        intent.putExtra("isNewReport", isNewReport);
        intent.putExtra("isTool", isTool);
        intent.putExtra("carVin", carVin);
        intent.putExtra("carId", carId);
        intent.putExtra("isDetails", isDetails);
        intent.putExtra("orderId", orderId);
        intent.putExtra("IS_SECOND_PAY", IS_SECOND_PAY);
        intent.setClass(context, OnlinePaymentActivity.class);
        context.startActivity(intent);
    }

    public static void gotoPayment(Context context, String isNewReport, String isTool, String carVin, String carId, String isDetails) {
        // This overload forwards an empty orderId and IS_SECOND_PAY 0.
        gotoPayment(context, isNewReport, isTool, carVin, carId, isDetails, "", 0);
    }
}

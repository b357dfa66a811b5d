package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 银行卡: the bank card list, opened with the caller'\''s bundle.
 */
public class BankCardListActivity extends CYPActivity {

    public static void startBankCardListActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, BankCardListActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

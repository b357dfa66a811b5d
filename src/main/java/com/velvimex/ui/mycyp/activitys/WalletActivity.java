package com.velvimex.ui.mycyp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * 钱包: the wallet screen the my-account menu opens.
 */
public class WalletActivity extends CYPActivity {

    public static void startWalletActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }
}

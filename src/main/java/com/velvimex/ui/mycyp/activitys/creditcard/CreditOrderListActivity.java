/*
 * Opens the order list of one credit product, passing its id, name, three limits and kind as
 * string extras under this class's key constants.
 */
package com.velvimex.ui.mycyp.activitys.creditcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;

/**
 * The orders of one credit product, opened from a row of the credit list (kind "credit" or "sxt").
 */
public class CreditOrderListActivity extends CYPActivity {

    public static final String PRODUCT_ID = "productId";
    public static final String PRODUCT_NAME = "productName";
    public static final String ENGROSS_LIMIT = "engrossLimit";
    public static final String USABLE_LIMIT = "usableLimit";
    public static final String CREDIT_LIMIT = "creditLimit";
    public static final String KIND = "kind";

    /**
     * The limits travel as the strings the caller holds, so nothing is parsed or checked here; a
     * null argument is stored as a null extra.
     */
    public static void intentCreditOrderListActivity(Activity activity, String productId, String productName, String engrossLimit, String usableLimit, String creditLimit, String kind) {
        Intent intent = new Intent(activity, CreditOrderListActivity.class);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(PRODUCT_NAME, productName);
        intent.putExtra(ENGROSS_LIMIT, engrossLimit);
        intent.putExtra(USABLE_LIMIT, usableLimit);
        intent.putExtra(CREDIT_LIMIT, creditLimit);
        intent.putExtra(KIND, kind);
        activity.startActivity(intent);
    }
}

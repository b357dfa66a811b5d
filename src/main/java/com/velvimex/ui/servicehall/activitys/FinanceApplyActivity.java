package com.velvimex.ui.servicehall.activitys;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;

/**
 * The application for one finance product, opened from the finance list once the user's credit check
 * passed; shows the lender it goes to.
 */
public class FinanceApplyActivity extends AbsBaseActivity {

    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_CREDITER_NAME = "crediterName";

    public static void doFinanceApplyActivity(Activity activity, String productId, String crediterName) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FinanceApplyActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_CREDITER_NAME, crediterName);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_finance_apply;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_CREDITER_NAME));
    }
}

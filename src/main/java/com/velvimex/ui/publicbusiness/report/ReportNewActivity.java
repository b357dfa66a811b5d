package com.velvimex.ui.publicbusiness.report;

import android.app.Activity;
import android.content.Intent;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;

/**
 * The car report of a car the user bid on: {@link ReportFragment} shows the report of the trade
 * code, with after-sales for the organisation and a complaint about the car.
 */
public class ReportNewActivity extends AbsBaseActivity {

    static final String EXTRA_TRADE_CODE = "tradeCode";
    static final String EXTRA_ORG_ID = "orgId";
    static final String EXTRA_PRODUCT_CODE = "productCode";
    static final String EXTRA_AUC_ID = "aucId";
    static final String EXTRA_CAR_ID = "carId";

    public static void startReportNewActivity(Activity activity, String tradeCode, int orgId, String productCode,
                                              String aucId, String carId) {
        Intent intent = new Intent(activity, ReportNewActivity.class);
        intent.putExtra(EXTRA_TRADE_CODE, tradeCode);
        intent.putExtra(EXTRA_ORG_ID, orgId);
        intent.putExtra(EXTRA_PRODUCT_CODE, productCode);
        intent.putExtra(EXTRA_AUC_ID, aucId);
        intent.putExtra(EXTRA_CAR_ID, carId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.report_new_activity;
    }

    @Override
    protected void init() {
    }
}

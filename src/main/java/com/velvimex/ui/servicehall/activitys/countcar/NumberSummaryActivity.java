package com.velvimex.ui.servicehall.activitys.countcar;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;

/**
 * The car source count of one series in one city: opened from the brand search with the series, its
 * displacement, gearbox and the city; shows what it was opened for.
 */
public class NumberSummaryActivity extends AbsBaseActivity {

    public static final String EXTRA_BRAND = "brand";
    public static final String EXTRA_CC = "cc";
    public static final String EXTRA_GEAR = "gear";
    public static final String EXTRA_CITY = "city";

    public static void startIntentNumSummaryAct(Activity activity, String brand, String cc, String gear, String city) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, NumberSummaryActivity.class);
        intent.putExtra(EXTRA_BRAND, brand);
        intent.putExtra(EXTRA_CC, cc);
        intent.putExtra(EXTRA_GEAR, gear);
        intent.putExtra(EXTRA_CITY, city);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_number_summary;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra(EXTRA_BRAND));
        ((TextView) findViewById(R.id.tv_number_summary_city)).setText(intent.getStringExtra(EXTRA_CITY));
    }
}

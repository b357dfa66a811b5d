/*
 * Reads the series, displacement, gearbox and city from its intent and shows the series as the
 * title along with the city. It then sends one detail request through SeveralCarsDetailModelImpl.
 * On success it writes the summed Amount into the count line.
 */
package com.velvimex.ui.servicehall.activitys.countcar;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.severalcars.model.ISeveralCarsDetailLoad;
import com.velvimex.ui.servicehall.activitys.severalcars.model.SeveralCarsDetailModelImpl;
import com.velvimex.ui.servicehall.models.bean.NumberSummaryDetailBean;

import java.util.List;

/**
 * The car source count of one series in one city: opened from the brand search with the series, its
 * displacement, gearbox and the city; shows what it was opened for and how many cars are on sale
 * there (the sum of the Amount of the models the detail request returns).
 */
public class NumberSummaryActivity extends AbsBaseActivity {

    public static final String EXTRA_BRAND = "brand";
    public static final String EXTRA_CC = "cc";
    public static final String EXTRA_GEAR = "gear";
    public static final String EXTRA_CITY = "city";

    /**
     * This is the page size of the single request sent in init. No further pages are fetched, so
     * the sum covers only the items that request returns.
     */
    private static final int PAGE_SIZE = 20;

    public static void startIntentNumSummaryAct(Activity activity, String brand, String cc, String gear, String city) {
        // A null activity starts nothing.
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
        // Extras missing from the intent read as null, and a TextView given null shows as empty.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra(EXTRA_BRAND));
        ((TextView) findViewById(R.id.tv_number_summary_city)).setText(intent.getStringExtra(EXTRA_CITY));
        final TextView count = (TextView) findViewById(R.id.tv_number_summary_count);
        new SeveralCarsDetailModelImpl().sendSeveralCarsDetailRequest(this, intent.getStringExtra(EXTRA_BRAND),
                intent.getStringExtra(EXTRA_CC), intent.getStringExtra(EXTRA_GEAR), intent.getStringExtra(EXTRA_CITY),
                1, 1, PAGE_SIZE, new ISeveralCarsDetailLoad() {
                    @Override
                    public void onSuccess(List<NumberSummaryDetailBean.DataBean.ItemsBean> itemsBeenList) {
                        // Sums Amount over the returned models, so items with 3, 5 and 2 give 10.
                        // A null list counts as 0, so the line still shows a count.
                        int amount = 0;
                        if (itemsBeenList != null) {
                            for (NumberSummaryDetailBean.DataBean.ItemsBean item : itemsBeenList) {
                                amount += item.getAmount();
                            }
                        }
                        // getString formats the amount into the number_summary_count resource.
                        count.setText(getString(R.string.number_summary_count, amount));
                    }

                    @Override
                    public void onFailed(String code, Exception message) {
                        // no count: the line stays empty
                    }
                });
    }
}

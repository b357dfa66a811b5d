/*
 * Shows, as a plain list, how many cars of each model match one brand, displacement, gearbox, city
 * and on-sale flag. Callers open it through startIntentNumSummaryDetailAct, which packs the five
 * values as extras. init reads them back, shows the brand as the title and the city below it, and
 * sends one detail request for the first page. Each answer replaces the whole list, and a failure
 * leaves it empty.
 */
package com.velvimex.ui.servicehall.activitys.countcar;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.servicehall.activitys.severalcars.model.ISeveralCarsDetailLoad;
import com.velvimex.ui.servicehall.activitys.severalcars.model.SeveralCarsDetailModelImpl;
import com.velvimex.ui.servicehall.models.bean.NumberSummaryDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The cars behind the market count of one car: opened from the car detail (its bazaar price) with the car's
 * brand, displacement, gearbox, city and the on-sale flag; lists the models the detail request returns.
 */
public class NumberSummaryDetailActivity extends AbsBaseActivity {

    /**
     * Keys shared by the starter and init; a key renamed on only one side makes init read null, or
     * 1 for the on-sale flag.
     */
    public static final String EXTRA_BRAND = "brand";
    public static final String EXTRA_CC = "cc";
    public static final String EXTRA_GEAR = "gear";
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_IS_ONSALES = "isOnsales";

    /**
     * Row count sent with page 1. init asks for no other page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Created in init before the request is sent, so the callbacks always find it set.
     */
    private ArrayAdapter<String> mAdapter;

    public static void startIntentNumSummaryDetailAct(Activity activity, String brand, String cc, String gear,
                                                      String city, int isOnsales) {
        // A null activity opens nothing and fails silently.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, NumberSummaryDetailActivity.class);
        intent.putExtra(EXTRA_BRAND, brand);
        intent.putExtra(EXTRA_CC, cc);
        intent.putExtra(EXTRA_GEAR, gear);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_IS_ONSALES, isOnsales);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_number_summary_detail;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra(EXTRA_BRAND));
        ((TextView) findViewById(R.id.tv_number_summary_city)).setText(intent.getStringExtra(EXTRA_CITY));
        // Backed by an empty ArrayList so the callbacks can clear and add rows.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.lv_number_summary_detail)).setAdapter(mAdapter);
        // A missing on-sale extra is sent as 1, and the page index is always 1.
        new SeveralCarsDetailModelImpl().sendSeveralCarsDetailRequest(this, intent.getStringExtra(EXTRA_BRAND),
                intent.getStringExtra(EXTRA_CC), intent.getStringExtra(EXTRA_GEAR), intent.getStringExtra(EXTRA_CITY),
                intent.getIntExtra(EXTRA_IS_ONSALES, 1), 1, PAGE_SIZE, new ISeveralCarsDetailLoad() {
                    @Override
                    public void onSuccess(List<NumberSummaryDetailBean.DataBean.ItemsBean> itemsBeenList) {
                        // Clearing first keeps a repeated answer from doubling the rows. A null
                        // list leaves the list empty.
                        mAdapter.clear();
                        if (itemsBeenList != null) {
                            for (NumberSummaryDetailBean.DataBean.ItemsBean item : itemsBeenList) {
                                // Each row is the model, two spaces, the amount and the unit
                                // character, e.g. models "A4" with amount 12 gives "A4  12" and
                                // then the unit.
                                mAdapter.add(item.getModels() + "  " + item.getAmount() + "辆");
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, Exception message) {
                        // Failure empties the list instead of keeping rows that no longer match.
                        mAdapter.clear();
                    }
                });
    }
}

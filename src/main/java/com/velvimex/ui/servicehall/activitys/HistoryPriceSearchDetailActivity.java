/*
 * Shows the price-history detail for one car. start puts the car id in the intent under "CARID",
 * launches the screen and logs a page view; init reads the id back, builds a
 * CarHistoryPriceSearchDetailFragment for it and adds it to the layout's container. Each resume
 * logs a click event through FilePutUtils, and the remaining lifecycle overrides report the class
 * name to the NBS tracing classes around their super calls.
 */
package com.velvimex.ui.servicehall.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.servicehall.fragment.CarHistoryPriceSearchDetailFragment;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

@NBSInstrumented
public class HistoryPriceSearchDetailActivity extends AbsShareBaseActivity implements TraceFieldInterface {
    CarHistoryPriceSearchDetailFragment mCarHistoryPriceSearchDetailFragment;
    private int mCarID;
    /**
     * The only extra key shared by start and init.
     */
    private static final String CARID = "CARID";

    @Override
    protected int getLayoutID() {
        return R.layout.car_history_price_search_detail_layout;
    }

    @Override
    protected void init() {
        ButterKnife.inject(this);
        if (getIntent() != null) {
            // Without the extra the id defaults to 0, and the fragment is still built with that
            // id.
            mCarID = getIntent().getIntExtra(CARID, 0);
        }
        mCarHistoryPriceSearchDetailFragment = new CarHistoryPriceSearchDetailFragment(mCarID);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag lets the fragment be found again later with findFragmentByTag.
        transaction.add(R.id.car_history_price_detail_llyt, mCarHistoryPriceSearchDetailFragment,
                "mCarHistoryPriceSearchDetailFragmentTag");
        transaction.commit();
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    public static void start(Context context, int carID) {
        Intent intent = new Intent();
        intent.setClass(context, HistoryPriceSearchDetailActivity.class);
        intent.putExtra(CARID, carID);
        context.startActivity(intent);
        // The page view is logged on the launching side, right after startActivity returns.
        FilePutUtils.writeFile("history_CarDetail_pageView");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including a return from another screen, so it can fire more
        // often than start.
        FilePutUtils.writeFile("history_CarDetail_click");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

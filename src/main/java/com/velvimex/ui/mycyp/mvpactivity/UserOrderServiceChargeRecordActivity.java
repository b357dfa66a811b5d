/*
 * Lists the service charges of one service id. onCreate reads the id from the launching intent and
 * passes it, with the expandable list view, to the presenter, which loads and fills the list
 * itself. The activity only sets the title and handles back, and it offers no view methods beyond
 * the base view.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velvimex.cheyipaicommon.base.basemvp.ICYPBaseView;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.mvppresenter.UserOrderServiceChargeRecordPresenter;

/**
 * The after-sale service fees charged on an order, one group a charge; a fee still to pay heads the
 * list and leads to its payment.
 */
public class UserOrderServiceChargeRecordActivity extends CYPBaseMVPActivity<ICYPBaseView, UserOrderServiceChargeRecordPresenter>
        implements ICYPBaseView {

    /**
     * Holds the same key text as the pay screen's extra; startUserOrderServiceChargeRecordActivity
     * writes it and onCreate reads it.
     */
    private static final String SERVICE_ID = "serviceID";

    public static void startUserOrderServiceChargeRecordActivity(Activity activity, String serviceId) {
        Intent intent = new Intent(activity, UserOrderServiceChargeRecordActivity.class);
        intent.putExtra(SERVICE_ID, serviceId);
        activity.startActivity(intent);
    }

    @Override
    public UserOrderServiceChargeRecordPresenter initPresenter() {
        return new UserOrderServiceChargeRecordPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_charge_record);
        findViewById(R.id.ll_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.service_charge_record_title);
        // A missing extra reaches the presenter as a null id, because getStringExtra returns null
        // for an absent key.
        presenter.getServiceRecord(getIntent().getStringExtra(SERVICE_ID),
                (ExpandableListView) findViewById(R.id.service_charge_record_elv));
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view whose clicks are routed here.
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}

/*
 * Shows an after-sale service fee to pay. onCreate reads the service id from the launching intent
 * and hands it, with the list view, to the presenter, which fills the list and reports back
 * through the view methods. setPayTvText stores the fee and the service id that the pay button
 * sends later, so the button carries a real sum only after the presenter has called it; until then
 * waitFee is 0. A pay click asks the presenter to check the fee, and back finishes the screen.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.mvppresenter.UserOrderPayServicePresenter;
import com.velvimex.ui.mycyp.mvpview.IUserOrderPayServiceView;

/**
 * An after-sale service fee to pay: its items and sum; paying first asks the server whether the fee
 * still stands, then goes to the cashier.
 */
public class UserOrderPayServiceActivity extends CYPBaseMVPActivity<IUserOrderPayServiceView, UserOrderPayServicePresenter>
        implements IUserOrderPayServiceView {

    /**
     * Intent extra key that startUserOrderPayServiceActivity writes and onCreate reads back, so
     * both sides must use this one constant.
     */
    private static final String SERVICE_ID = "serviceID";

    private TextView titleTv;
    private TextView payTv;
    private String serviceId;
    /**
     * Fee shown on the pay button; it stays 0 until setPayTvText runs and is sent as text, e.g.
     * 150 becomes "150".
     */
    private int waitFee;

    public static void startUserOrderPayServiceActivity(Activity activity, String serviceId) {
        Intent intent = new Intent(activity, UserOrderPayServiceActivity.class);
        intent.putExtra(SERVICE_ID, serviceId);
        activity.startActivity(intent);
    }

    @Override
    public UserOrderPayServicePresenter initPresenter() {
        return new UserOrderPayServicePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_pay_service);
        findViewById(R.id.ll_back).setOnClickListener(this);
        titleTv = (TextView) findViewById(R.id.tv_title);
        titleTv.setText(R.string.pay_service_title);
        payTv = (TextView) findViewById(R.id.pay_service_pay_tv);
        payTv.setOnClickListener(this);
        serviceId = getIntent().getStringExtra(SERVICE_ID);
        presenter.getServiceRecord(serviceId, (ListView) findViewById(R.id.pay_service_lv));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.pay_service_pay_tv) {
            presenter.checkServiceFee(serviceId, String.valueOf(waitFee));
        }
    }

    /** The fee to pay and the service it is for. */
    @Override
    public void setPayTvText(int type, String price) {
        // Overwrites both fields that onClick reads, so the next pay click sends these values
        // instead of the id that came with the intent.
        waitFee = type;
        serviceId = price;
        payTv.setText(getString(R.string.pay_service_pay, type));
    }

    @Override
    public void setPayTvIsVisible(boolean status) {
        payTv.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows the dispute of one market order. The car card comes from a serializable bean passed in the
 * intent, and the presenter loads the dispute itself from the order id. The presenter answers
 * through setData with a single change object or null, which is wrapped in a list of at most one
 * for the recycler adapter. An empty list shows the empty text.
 */
package com.velvimex.ui.mycyp.mycypmvp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.adapters.OrderDisputeAdapter;
import com.velvimex.ui.mycyp.bean.FreeMarketOrderChangeBean;
import com.velvimex.ui.mycyp.models.bean.UserOrderCarInfoBean;
import com.velvimex.ui.mycyp.mycypmvp.contracts.IOrderDisputeDetailsView;
import com.velvimex.ui.mycyp.mycypmvp.presenters.OrdersDisputeDetailsPresenterImpl;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The complaint raised on a market order: the car and the state of the change asked for.
 */
public class OrderDisputeDetailsActivity extends CYPBaseMVPActivity<IOrderDisputeDetailsView, OrdersDisputeDetailsPresenterImpl>
        implements IOrderDisputeDetailsView {

    private static final String ORDER_ID = "orderID";
    private static final String CAR_INFO = "carInfo";

    private RecyclerView disputeRv;
    private TextView emptyTv;

    public static void startActivity(Activity activity, String orderId, UserOrderCarInfoBean carInfo) {
        Intent intent = new Intent(activity, OrderDisputeDetailsActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(CAR_INFO, carInfo);
        activity.startActivity(intent);
    }

    @Override
    public OrdersDisputeDetailsPresenterImpl initPresenter() {
        return new OrdersDisputeDetailsPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_dispute_details);
        findViewById(R.id.ll_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_dispute_title);
        UserOrderCarInfoView carInfoView = (UserOrderCarInfoView) findViewById(R.id.order_dispute_car_info);
        UserOrderCarInfoBean carInfo = (UserOrderCarInfoBean) getIntent().getSerializableExtra(CAR_INFO);
        // A launch without the car bean leaves the card as the layout draws it rather than passing
        // it null.
        if (carInfo != null) {
            carInfoView.setCarInfoBean(carInfo);
        }
        emptyTv = (TextView) findViewById(R.id.order_dispute_empty_tv);
        disputeRv = (RecyclerView) findViewById(R.id.order_dispute_rv);
        // The layout manager is set before any adapter arrives, since a RecyclerView without one
        // lays out nothing.
        disputeRv.setLayoutManager(new LinearLayoutManager(this));
        presenter.getDisputeDetail(getIntent().getStringExtra(ORDER_ID));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void setData(Object object) {
        // A new list and a new adapter are built on each call, so a later answer replaces the
        // earlier one instead of adding to it.
        List<FreeMarketOrderChangeBean> changes = new ArrayList<>();
        if (object != null) {
            // The cast expects this bean type, and any other object throws ClassCastException.
            changes.add((FreeMarketOrderChangeBean) object);
        }
        emptyTv.setVisibility(changes.isEmpty() ? View.VISIBLE : View.GONE);
        disputeRv.setAdapter(new OrderDisputeAdapter(this, changes));
    }
}

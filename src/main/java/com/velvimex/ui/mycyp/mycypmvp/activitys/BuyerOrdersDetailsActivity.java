/*
 * Shows a market order from the buyer side. onCreate binds the text views and asks the presenter
 * for the intent's order id with user type "0". The presenter answers through
 * showBuyerOrdersDetailsData or failureBuyerOrdersDetailsData. A loaded order hides the empty text
 * and fills each field from the deal info, with the seller's shop name and phone joined on one
 * line.
 */
package com.velvimex.ui.mycyp.mycypmvp.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.mycypmvp.contracts.BuyerOrdersDetailsContract;
import com.velvimex.ui.mycyp.mycypmvp.presenters.BuyerOrdersDetailsPresenter;

/**
 * A market order seen by its buyer: the car, its state, the price and deposit, the seller's shop and how the car is handed over.
 */
public class BuyerOrdersDetailsActivity extends CYPBaseMVPActivity<BuyerOrdersDetailsContract.View, BuyerOrdersDetailsPresenter>
        implements BuyerOrdersDetailsContract.View {

    private static final String ORDER_ID = "orderID";
    /** The side the server answers the order for: 0 buyer, 1 seller. */
    private static final String USER_TYPE = "0";

    private TextView titleTv;
    private TextView statusTv;
    private TextView priceTv;
    private TextView depositTv;
    private TextView contactTv;
    private TextView getCarTv;
    private TextView promiseTv;
    private TextView emptyTv;

    public static void startIntentBuyerOrdersDetailsActivity(Context context, String orderId) {
        Intent intent = new Intent(context, BuyerOrdersDetailsActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        // A caller that is not an Activity, such as the application context, has no task to start
        // into, so NEW_TASK is added; without it Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public BuyerOrdersDetailsPresenter initPresenter() {
        return new BuyerOrdersDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_order_details);
        findViewById(R.id.ll_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.market_order_details_title);
        titleTv = (TextView) findViewById(R.id.market_order_title_tv);
        statusTv = (TextView) findViewById(R.id.market_order_status_tv);
        priceTv = (TextView) findViewById(R.id.market_order_price_tv);
        depositTv = (TextView) findViewById(R.id.market_order_deposit_tv);
        contactTv = (TextView) findViewById(R.id.market_order_contact_tv);
        getCarTv = (TextView) findViewById(R.id.market_order_get_car_tv);
        promiseTv = (TextView) findViewById(R.id.market_order_promise_tv);
        emptyTv = (TextView) findViewById(R.id.market_order_empty_tv);
        // Runs only after every view above is bound, because the presenter's answer writes into
        // them.
        presenter.requestBuyerOrderDetailsDataPresenter(getIntent().getStringExtra(ORDER_ID), USER_TYPE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void showBuyerOrdersDetailsData(UserOrderDetailBean.DataBean dataBean) {
        // A null bean and a bean without deal info both fall through to the failure path.
        UserOrderDetailBean.DataBean.DealInfoBean deal = dataBean == null ? null : dataBean.getDealInfo();
        if (deal == null) {
            failureBuyerOrdersDetailsData();
            return;
        }
        emptyTv.setVisibility(View.GONE);
        titleTv.setText(deal.getTitle());
        // Uses the child order's status text, where the big-circle screen uses the order status.
        statusTv.setText(deal.getChildOrderStatusDesc());
        priceTv.setText(deal.getFinalOffer());
        depositTv.setText(deal.getDepositPrice());
        // The shop name and phone are joined with one space, and a null part appears as the text
        // null.
        contactTv.setText(deal.getStoreName() + " " + deal.getPhone());
        getCarTv.setText(deal.getGetCarDesc());
        promiseTv.setText(deal.getSellerPromise());
    }

    @Override
    public void failureBuyerOrdersDetailsData() {
        // Only the empty text changes, so fields filled by an earlier load keep their text.
        emptyTv.setVisibility(View.VISIBLE);
    }
}

/*
 * Seller-side twin of the buyer order screen, using the same layout. onCreate binds the text views
 * and asks the presenter for the intent's order id with user type "1". The answer comes through
 * onSuccessGetSellersOrdersDetailsData or onFailureGetSellersOrdersDetailsData. A loaded order
 * hides the empty text and fills each field from the deal info, with the buyer's name and phone on
 * the contact line.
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
import com.velvimex.ui.mycyp.mycypmvp.contracts.SellersOrdersDetailsContract;
import com.velvimex.ui.mycyp.mycypmvp.presenters.SellersOrdersDetailsPresenter;

/**
 * A market order seen by its seller: the car, its state, the price and deposit, the buyer and how the car is handed over.
 */
public class SellersOrdersDetailsActivity extends CYPBaseMVPActivity<SellersOrdersDetailsContract.View, SellersOrdersDetailsPresenter>
        implements SellersOrdersDetailsContract.View {

    /**
     * Intent key that the start method writes and onCreate reads.
     */
    private static final String ORDER_ID = "orderID";
    /** The side the server answers the order for: 0 buyer, 1 seller. */
    private static final String USER_TYPE = "1";

    private TextView titleTv;
    private TextView statusTv;
    private TextView priceTv;
    private TextView depositTv;
    private TextView contactTv;
    private TextView getCarTv;
    private TextView promiseTv;
    private TextView emptyTv;

    public static void startIntentSellersOrdersDetailsActivity(Context context, String orderId) {
        Intent intent = new Intent(context, SellersOrdersDetailsActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        // NEW_TASK is needed when the screen is started from a non-Activity context, which Android
        // otherwise rejects; an Activity caller keeps its current task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public SellersOrdersDetailsPresenter initPresenter() {
        return new SellersOrdersDetailsPresenter(this);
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
        // Runs after every view is bound, because the presenter's answer writes into them.
        presenter.presenterRequestOrderDetailsData(getIntent().getStringExtra(ORDER_ID), USER_TYPE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onSuccessGetSellersOrdersDetailsData(UserOrderDetailBean.DataBean dataBean) {
        // A null bean and a bean without deal info both lead to the failure view.
        UserOrderDetailBean.DataBean.DealInfoBean deal = dataBean == null ? null : dataBean.getDealInfo();
        if (deal == null) {
            onFailureGetSellersOrdersDetailsData();
            return;
        }
        emptyTv.setVisibility(View.GONE);
        titleTv.setText(deal.getTitle());
        // Shows the child order's status text, as the buyer screen does.
        statusTv.setText(deal.getChildOrderStatusDesc());
        priceTv.setText(deal.getFinalOffer());
        depositTv.setText(deal.getDepositPrice());
        // The buyer's name and phone are joined with one space, and a null part shows as the text
        // null.
        contactTv.setText(deal.getBuyerName() + " " + deal.getBuyerTel());
        getCarTv.setText(deal.getGetCarDesc());
        promiseTv.setText(deal.getSellerPromise());
    }

    @Override
    public void onFailureGetSellersOrdersDetailsData() {
        // Only reveals the empty text; fields from an earlier load are not cleared.
        emptyTv.setVisibility(View.VISIBLE);
    }
}

/*
 * An order detail screen. onCreate finds the views and asks the presenter for the order whose id
 * came with the intent. The presenter answers through showDetailData, which fills the title,
 * state, price, tracking text and discount list, and through setOrderStatus, which sets the
 * pay-time text. It also calls setBtnisVisible, which stores the after-sale service id and shows
 * the service entry only when that id is non-empty. The service entry gets its click listener only
 * from setClickListener, and a click opens the service charge record for the stored id.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.adapters.UserOrderDetailAdapter;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.mvppresenter.UserOrderDetailPresenter;
import com.velvimex.ui.mycyp.mvpview.IUserOrderDetailView;

/**
 * One order of the member: its state and the time left to pay, the car and the price, where the car
 * is on its way, the discounts, and the after-sale service when it has one.
 */
public class UserOrderDetailActivity extends CYPBaseMVPActivity<IUserOrderDetailView, UserOrderDetailPresenter>
        implements IUserOrderDetailView {

    /**
     * Protected, as loadDetail is, so a subclass can use the same key and change how the detail is
     * loaded.
     */
    protected static final String ORDER_ID = "orderID";
    private static final String ITEM_VIEW_TYPE = "itemViewType";

    private TextView statusTv;
    private TextView payTimeTv;
    private TextView titleTv;
    private TextView priceTv;
    private TextView trackTv;
    private TextView serviceTv;
    private ListView discountLv;
    /**
     * The after-sale service id from setBtnisVisible. Null or empty means there is none, and a
     * click on the entry does nothing.
     */
    private String serviceId;

    /**
     * @param itemViewType the kind of row the order was shown as in the order list
     */
    public static void startUserOrderDetailActivity(Context context, String orderId, int itemViewType) {
        Intent intent = new Intent(context, UserOrderDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ITEM_VIEW_TYPE, itemViewType);
        context.startActivity(intent);
    }

    @Override
    public UserOrderDetailPresenter initPresenter() {
        return new UserOrderDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_detail);
        findViewById(R.id.ll_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.market_order_details_title);
        statusTv = (TextView) findViewById(R.id.order_detail_status_tv);
        payTimeTv = (TextView) findViewById(R.id.order_detail_pay_time_tv);
        titleTv = (TextView) findViewById(R.id.order_detail_title_tv);
        priceTv = (TextView) findViewById(R.id.order_detail_price_tv);
        trackTv = (TextView) findViewById(R.id.order_detail_track_tv);
        serviceTv = (TextView) findViewById(R.id.order_detail_service_tv);
        discountLv = (ListView) findViewById(R.id.order_detail_discount_lv);
        // getStringExtra returns null when the extra is missing, and that null is passed on to the
        // presenter unchanged.
        loadDetail(getIntent().getStringExtra(ORDER_ID));
    }

    protected void loadDetail(String orderId) {
        presenter.getUserOrderDetailData(orderId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.order_detail_service_tv && !TextUtils.isEmpty(serviceId)) {
            UserOrderServiceChargeRecordActivity.startUserOrderServiceChargeRecordActivity(this, serviceId);
        }
    }

    @Override
    public void showDetailData(UserOrderDetailBean.DataBean dataBean) {
        UserOrderDetailBean.DataBean.DealInfoBean deal = dataBean.getDealInfo();
        // Each part is optional. Missing deal info, tracking or discounts leave the earlier text
        // or list in place, since nothing is cleared here.
        if (deal != null) {
            titleTv.setText(deal.getTitle());
            statusTv.setText(deal.getOrderStatusDesc());
            priceTv.setText(deal.getFinalOffer());
        }
        // Both the wrapper and its inner tracking list must be present, and the presenter turns
        // that list into one line of text.
        if (dataBean.getTrackOuts() != null && dataBean.getTrackOuts().getTrackOut() != null) {
            trackTv.setText(presenter.trackDesc(dataBean.getTrackOuts().getTrackOut()));
        }
        if (dataBean.getDiscount() != null) {
            discountLv.setAdapter(new UserOrderDetailAdapter(this, dataBean.getDiscount()));
        }
    }

    @Override
    public void setOrderStatus(int status, String str) {
        // Shows the text the presenter built for the pay time.
        payTimeTv.setText(str);
    }

    @Override
    public void setBtnisVisible(UserOrderDetailBean.DataBean detailBean, String str) {
        serviceId = str;
        // TextUtils.isEmpty is true for both null and "", so the entry is hidden in either case.
        serviceTv.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setClickListener() {
        serviceTv.setOnClickListener(this);
    }
}

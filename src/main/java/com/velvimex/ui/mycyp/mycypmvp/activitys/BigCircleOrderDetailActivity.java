/*
 * Shows one big-circle order without the MVP base class. getModuleName names the layout, and
 * ViewInject annotations tie the fields to view ids and name back and delete as click handlers.
 * Once the content view is set, the presenter is created and asked for the order using the four
 * intent extras, and it answers through onSuccess or onFailure. Deleting goes through the
 * presenter and, on success, posts a RefreshOrderListEvent(true) on the default EventBus before
 * the screen closes.
 */
package com.velvimex.ui.mycyp.mycypmvp.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.bean.UserOrderDetailBean;
import com.velvimex.ui.mycyp.mycypmvp.contracts.BigCircleOrderDetailContract;
import com.velvimex.ui.mycyp.mycypmvp.presenters.BigCircleOrderDetailPresenter;
import com.velvimex.ui.mycyp.utils.RefreshOrderListEvent;
import com.velvimex.ui.publicbusiness.interfaces.ICommonDataCallBack;
import com.ypy.eventbus.EventBus;

/**
 * A big-circle order of the member: the car, its state and price; the order can be deleted from
 * here, which refreshes the order list.
 */
public class BigCircleOrderDetailActivity extends CYPActivity implements BigCircleOrderDetailContract.View {

    private static final String ORDER_ID = "orderID";
    private static final String AUC_ID = "aucId";
    private static final String PRODUCT_CODE = "productCode";
    private static final String ORDER_STATUS = "orderStatus";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.market_order_empty_tv)
    TextView emptyTv;
    @ViewInject(id = R.id.market_order_title_tv)
    TextView titleTv;
    @ViewInject(id = R.id.market_order_status_tv)
    TextView statusTv;
    @ViewInject(id = R.id.market_order_price_tv)
    TextView priceTv;
    @ViewInject(id = R.id.market_order_delete_tv, click = "delete")
    TextView deleteTv;

    private BigCircleOrderDetailPresenter presenter;

    /**
     * The order status travels as an int and becomes text only when the request is made, e.g. 3
     * becomes "3"; a missing extra reads as 0.
     */
    public static void start(Activity activity, String orderId, String aucId, String productCode, int orderStatus) {
        Intent intent = new Intent(activity, BigCircleOrderDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(AUC_ID, aucId);
        intent.putExtra(PRODUCT_CODE, productCode);
        intent.putExtra(ORDER_STATUS, orderStatus);
        activity.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "activity_market_order_details";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.market_order_details_title);
        presenter = new BigCircleOrderDetailPresenter(this, this);
        Intent intent = getIntent();
        presenter.requestData(intent.getStringExtra(ORDER_ID), intent.getStringExtra(AUC_ID),
                intent.getStringExtra(PRODUCT_CODE), String.valueOf(intent.getIntExtra(ORDER_STATUS, 0)));
    }

    @Override
    public void onSuccess(Object message) {
        UserOrderDetailBean.DataBean data = (UserOrderDetailBean.DataBean) message;
        // A null bean, or one without deal info, takes the failure path, so the empty text shows
        // instead of the order.
        if (data == null || data.getDealInfo() == null) {
            onFailure(null);
            return;
        }
        emptyTv.setVisibility(View.GONE);
        titleTv.setText(data.getDealInfo().getTitle());
        statusTv.setText(data.getDealInfo().getOrderStatusDesc());
        priceTv.setText(data.getDealInfo().getFinalOffer());
        // The delete button is made visible once an order has loaded.
        deleteTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        // The message is ignored and the order fields keep their text; only the empty text is
        // shown.
        emptyTv.setVisibility(View.VISIBLE);
    }

    /**
     * The ViewInject click value of ll_back names this method, so a rename must change both.
     */
    public void back(View view) {
        finish();
    }

    public void delete(View view) {
        presenter.deleteOrder(getIntent().getStringExtra(ORDER_ID), new ICommonDataCallBack() {
            @Override
            public void onSuccess(Object result) {
                // Posted before finish, so the refresh request goes out while this screen closes.
                EventBus.getDefault().post(new RefreshOrderListEvent(true));
                finish();
            }

            @Override
            public void onFailure(String msg, Exception e) {
            }
        });
    }
}

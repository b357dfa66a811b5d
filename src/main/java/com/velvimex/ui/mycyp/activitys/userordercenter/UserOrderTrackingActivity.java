/*
 * Shows the tracking steps of one order. The starter puts the order id and a from-login flag into
 * the intent. Once the view is set, the order id is sent to UserOrderCenterModel, and the callback
 * shows either the empty text or a CarOrderTrackingAdapter over the steps.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.adapters.CarOrderTrackingAdapter;
import com.velvimex.ui.mycyp.bean.UserOrderTrackingBean;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * The logistics track of a car order: its steps, newest state first as the server gives them.
 */
public class UserOrderTrackingActivity extends CYPActivity {

    private static final String ORDER_ID = "orderID";
    private static final String IS_FROM_LOGIN = "isFromLogin";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.car_order_tracking_lv)
    ListView trackingList;
    @ViewInject(id = R.id.car_order_tracking_empty_tv)
    TextView emptyText;

    /**
     * @param fromLogin true when opened from the login that a push message asked for
     */
    public static void startCarOrderTrackingActivity(Context context, String orderId, boolean fromLogin) {
        Intent intent = new Intent(context, UserOrderTrackingActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(IS_FROM_LOGIN, fromLogin);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, so the flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "user_order_tracking";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.order_tracking_title);
        // A missing extra gives a null order id, which is sent as it is.
        String orderId = getIntent().getStringExtra(ORDER_ID);
        UserOrderCenterModel.getInstance().getCarOrderTraking(this, orderId, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object message) {
                // A late answer for a closing page is dropped before anything is read from it.
                if (isFinishing()) {
                    return;
                }
                UserOrderTrackingBean.DataBean data = (UserOrderTrackingBean.DataBean) message;
                // The empty text shows in three cases: no data, no track list, or an empty track
                // list. In each of them the list gets no adapter.
                if (data == null || data.getTracks() == null || data.getTracks().isEmpty()) {
                    emptyText.setVisibility(View.VISIBLE);
                    return;
                }
                // Hides the empty text before filling the list; the adapter is given the ListView
                // itself as well as the tracks.
                emptyText.setVisibility(View.GONE);
                trackingList.setAdapter(new CarOrderTrackingAdapter(UserOrderTrackingActivity.this, data.getTracks(), trackingList));
            }
        });
    }

    public void back(View view) {
        finish();
    }
}

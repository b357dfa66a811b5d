package com.velvimex.ui.mycyp.mvpactivity;

import android.content.Context;
import android.content.Intent;

/**
 * One face-to-face sale order of the member, shown like any order with its own time-left wording.
 */
public class UserOrderDetailFaceActivity extends UserOrderDetailActivity {

    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, UserOrderDetailFaceActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void loadDetail(String orderId) {
        presenter.getUserOrderDetailFaceData(orderId);
    }
}

/*
 * Shows the car, the final offer and the sum due from the serialized cashier data; on confirm it
 * settles the order and hands the same extras on to the cashier. The Bundle given to
 * startOrderSettlementActivity must carry CASHIER_DATA plus the cashier's ORDER_ID and PAY_FOR
 * keys. confirm reads those keys here, and NewCashierActivity reads them again from the forwarded
 * extras.
 */
package com.velvimex.ui.mycyp.activitys.cashierpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.activitys.PayOrderDetailActivityKKt;
import com.velvimex.ui.mycyp.models.CashierModel;
import com.velvimex.ui.mycyp.models.bean.cashier.CashiesDataBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * Settles an order before it is paid: shows the car, the final offer and the sum due from the
 * order's pay state ("CASHIER_DATA"); confirming settles it and opens the cashier with the same
 * extras.
 */
public class NewOrderSettlementActivity extends CYPActivity {

    public static final String CASHIER_DATA = "CASHIER_DATA";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.cashier_car_model_tv)
    TextView carModelTv;
    @ViewInject(id = R.id.settlement_final_offer_tv)
    TextView finalOfferTv;
    @ViewInject(id = R.id.cashier_amount_tv)
    TextView amountTv;
    @ViewInject(id = R.id.settlement_confirm_tv, click = "confirm")
    TextView confirmTv;

    private CashiesDataBean.DataBean data;

    /**
     * As in the cashier, a non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start this screen.
     */
    public static void startOrderSettlementActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NewOrderSettlementActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "activity_new_order_settlement";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.order_settlement);
        data = (CashiesDataBean.DataBean) getIntent().getSerializableExtra(CASHIER_DATA);
        // Without CASHIER_DATA the three values stay as the layout left them, and confirm later
        // sends auction id 0.
        if (data != null) {
            carModelTv.setText(data.getCarModel());
            finalOfferTv.setText(PayOrderDetailActivityKKt.formatMoney(data.getFinalOffer()));
            amountTv.setText(PayOrderDetailActivityKKt.formatMoney(data.getCountMny()));
        }
    }

    public void back(View view) {
        finish();
    }

    public void confirm(View view) {
        final String orderId = getIntent().getStringExtra(NewCashierActivity.ORDER_ID);
        int itemType = getIntent().getIntExtra(NewCashierActivity.PAY_FOR, 1);
        // The order id fills both of the first two id arguments, and the two zeros are passed as
        // fixed values.
        int aucId = data == null ? 0 : data.getAucId();
        // For example, extras with cashierpayfor 2 send item type 2 here, and the cashier then
        // opens with the same 2.
        CashierModel.getInstance().submitOrderSettlement(this, orderId, orderId, itemType, 0, 0, aucId,
                new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object message) {
                        // The cashier is started before this screen finishes, so back from the
                        // cashier skips the settlement step.
                        NewCashierActivity.startCashierActivity(NewOrderSettlementActivity.this, getIntent().getExtras());
                        finish();
                    }
                });
    }
}

/*
 * Loads what an order still owes, lists the pay ways it allows, and pays with the way tapped.
 * onAfterSetContentView reads the order id and pay-for item, wires the list, registers on EventBus
 * and calls loadData. loadData fills cashierData and the payWays list, which pay and the row click
 * handler then read. A RefreshCashierDataEvent carrying true reloads the data. However the screen
 * closes, onDestroy unregisters and posts FinishNewCashierActivityEvent.
 */
package com.velvimex.ui.mycyp.activitys.cashierpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.activitys.PayOrderDetailActivityKKt;
import com.velvimex.ui.mycyp.models.CashierModel;
import com.velvimex.ui.mycyp.models.bean.cashier.CashierQuickPayBean;
import com.velvimex.ui.mycyp.models.bean.cashier.CashiesDataBean;
import com.velvimex.ui.mycyp.models.bean.cashier.SupportBankBean;
import com.velvimex.ui.mycyp.utils.FinishNewCashierActivityEvent;
import com.velvimex.ui.mycyp.utils.RefreshCashierDataEvent;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashier: what an order (Bundle "cashierpayorderId") still costs for the item paid
 * ("cashierpayfor": 1 car price, 2 deposit, 3 or 5 service fee, 4 down payment), and the ways it can
 * be paid; a tap on a way pays with it. Closing it tells the screens behind
 * ({@link FinishNewCashierActivityEvent}).
 */
public class NewCashierActivity extends CYPActivity {

    public static final String ORDER_ID = "cashierpayorderId";
    public static final String PAY_FOR = "cashierpayfor";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.cashier_car_model_tv)
    TextView carModelTv;
    @ViewInject(id = R.id.cashier_amount_tv)
    TextView amountTv;
    @ViewInject(id = R.id.cashier_pay_way_lv)
    ListView payWayLv;

    private String orderId;
    private String product;
    private CashiesDataBean.DataBean cashierData;
    /**
     * Holds the pay ways in the same order as the names given to the list adapter, so a row
     * position indexes straight into it.
     */
    private final List<SupportBankBean.DataBean> payWays = new ArrayList<>();

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context, such as an application
     * context, starts an activity; an Activity caller keeps the cashier in its own task.
     */
    public static void startCashierActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, NewCashierActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "activity_new_cashier";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.cashier_title);
        orderId = getIntent().getStringExtra(ORDER_ID);
        // Without a PAY_FOR extra the item defaults to 1 before it is turned into the product
        // string that both server calls take.
        product = PayOrderDetailActivityKKt.confirmProduct(getIntent().getIntExtra(PAY_FOR, 1));
        payWayLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pay(payWays.get(position));
            }
        });
        // Registering before the first load means a refresh event posted while that request is in
        // flight still triggers another load.
        EventBus.getDefault().register(this);
        loadData();
    }

    private void loadData() {
        CashierModel.getInstance().getNewCashierData(this, orderId, product, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object message) {
                // A null reply, or one arriving while the screen is finishing, leaves the views
                // and pay ways as they were.
                if (message == null || isFinishing()) {
                    return;
                }
                cashierData = (CashiesDataBean.DataBean) message;
                carModelTv.setText(cashierData.getCarModel());
                amountTv.setText(PayOrderDetailActivityKKt.formatMoney(cashierData.getCountMny()));
                // Clearing first keeps a reload from appending the same ways a second time.
                payWays.clear();
                List<String> names = new ArrayList<>();
                // Ways are offered in the order quick pay, Alipay, bank, and a null one is
                // skipped: with no Alipay, quick pay is row 0 and bank is row 1, matching payWays.
                for (SupportBankBean.DataBean way : new SupportBankBean.DataBean[]{
                        cashierData.getQuickPay(), cashierData.getAlipay(), cashierData.getBankStPay()}) {
                    if (way != null) {
                        payWays.add(way);
                        names.add(way.getPayTabName());
                    }
                }
                payWayLv.setAdapter(new ArrayAdapter<>(NewCashierActivity.this, android.R.layout.simple_list_item_1, names));
            }
        });
    }

    private void pay(SupportBankBean.DataBean way) {
        // Taps before the cashier data arrives do nothing, since the amount and order type come
        // from it.
        if (cashierData == null) {
            return;
        }
        // The pay tab id is sent as a string, and the sum paid is the full amount shown,
        // getCountMny.
        CashierModel.getInstance().cashierPay(this, orderId, product, String.valueOf(way.getPayTabId()), way.getPayTabName(),
                cashierData.getCountMny(), cashierData.getOrderType(), "", false, new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object message) {
                        CashierQuickPayBean.DataBean result = (CashierQuickPayBean.DataBean) message;
                        // The screen closes after every reply; a sub_msg, when present, is shown
                        // as a toast first.
                        if (result.getSub_msg() != null) {
                            showToast(result.getSub_msg());
                        }
                        finish();
                    }
                });
    }

    public void onEvent(RefreshCashierDataEvent event) {
        // Only an event whose data is Boolean true reloads; false or null is ignored.
        if (Boolean.TRUE.equals(event.getData())) {
            loadData();
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops refresh events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new FinishNewCashierActivityEvent());
        super.onDestroy();
    }
}

/*
 * Shows the dispute on one order. The starter puts the order id into the intent, and once the view
 * is set, UserOrderCenterModel is asked for the dispute. Its callback fills the status, amount and
 * prompt texts, and also the list of handling steps through CarOrderStruggleAdapter when there are
 * any. Nothing on screen changes if the answer or its dispute is missing, or if the page is
 * finishing.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.adapters.CarOrderStruggleAdapter;
import com.velvimex.ui.mycyp.bean.UserOrderStruggleBean;
import com.velvimex.ui.mycyp.models.UserOrderCenterModel;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * The dispute on a car order: its state, the sum in question and each step of its handling.
 */
public class UserOrderStruggleActivity extends CYPActivity {

    private static final String ORDER_ID = "orderID";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.struggle_status_tv)
    TextView statusTv;
    @ViewInject(id = R.id.struggle_amount_tv)
    TextView amountTv;
    @ViewInject(id = R.id.struggle_prompt_tv)
    TextView promptTv;
    @ViewInject(id = R.id.struggle_lv)
    ListView struggleLv;

    public static void startCarOrderStruggleActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, UserOrderStruggleActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        activity.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "activity_user_order_struggle";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.order_struggle_title);
        // A missing order id extra is passed on as null.
        UserOrderCenterModel.getInstance().getCarOrderStruggle(this, getIntent().getStringExtra(ORDER_ID),
                new InterfaceManage.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object message) {
                        // The message must be a UserOrderStruggleBean.DataBean or null; any other
                        // type makes the cast throw.
                        UserOrderStruggleBean.DataBean data = (UserOrderStruggleBean.DataBean) message;
                        // data is checked before its dispute is read, and nothing is written to
                        // the views of a closing page.
                        if (data == null || data.getDispute() == null || isFinishing()) {
                            return;
                        }
                        UserOrderStruggleBean.DataBean.DisputeBean dispute = data.getDispute();
                        statusTv.setText(dispute.getDisputeStatusName());
                        amountTv.setText(dispute.getPayAmountDesc());
                        promptTv.setText(dispute.getPrompt());
                        // A null step list leaves the list without an adapter, while the three
                        // texts above are still shown.
                        if (dispute.getOrderDisputeList() != null) {
                            struggleLv.setAdapter(new CarOrderStruggleAdapter(UserOrderStruggleActivity.this, dispute.getOrderDisputeList()));
                        }
                    }
                });
    }

    public void back(View view) {
        finish();
    }
}

/*
 * Shows the member's deposit figures, fetched again each time the screen comes to the front, and
 * passes the top-up button on to the recharge screen. The ViewInject annotations tie each field to
 * a layout id, and their click attributes name the methods back and recharge. onResume asks
 * MyCYPModel for the deposit data and fills the text views from its callback.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.bean.AssetBondBean;
import com.velvimex.ui.mycyp.mvpactivity.RechargeMarginActivity;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * The member's deposit: balance, total, the frozen part and the cars it is frozen for; the deposit
 * is topped up from here. Opened with "mustBackTraffic" = "true" when a bid found no deposit, so the
 * top-up leads back to bidding.
 */
public class AssetBondActivity extends CYPActivity {

    /**
     * Intent extra key. recharge treats only the exact string "true" as set, so a missing extra or
     * any other value means no return to bidding.
     */
    public static final String MUST_BACK_TRAFFIC = "mustBackTraffic";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.asset_bond_balance_tv)
    TextView balanceTv;
    @ViewInject(id = R.id.asset_bond_total_tv)
    TextView totalTv;
    @ViewInject(id = R.id.asset_bond_freeze_tv)
    TextView freezeTv;
    @ViewInject(id = R.id.asset_bond_freeze_car_tv)
    TextView freezeCarTv;
    @ViewInject(id = R.id.asset_bond_prompt_tv)
    TextView promptTv;
    @ViewInject(id = R.id.asset_bond_recharge_tv, click = "recharge")
    TextView rechargeTv;

    @Override
    protected String getModuleName() {
        return "activity_asset_bond";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.asset_bond_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once at creation means a top-up made on the recharge
        // screen shows here when the member comes back.
        MyCYPModel.getInstance().getAssetBZJData(this, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object message) {
                // A null result or a screen already closing leaves the views as they were, so a
                // late reply never writes into a finished activity.
                if (message == null || isFinishing()) {
                    return;
                }
                AssetBondBean.DataBean data = (AssetBondBean.DataBean) message;
                balanceTv.setText(String.valueOf(data.getBlanceMoney()));
                totalTv.setText(String.valueOf(data.getTotalMoney()));
                freezeTv.setText(String.valueOf(data.getFreezeMoney()));
                freezeCarTv.setText(String.valueOf(data.getFreezeCarNum()));
                promptTv.setText(data.getPromptLanguage());
                // The prompt line shows only when the server's isDisplay flag is exactly 1; any
                // other value, 0 included, hides it.
                promptTv.setVisibility(data.getIsDisplay() == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    public void recharge(View view) {
        // Passes true only when this screen was opened with the extra set to "true"; the trailing
        // 0 is handed on unchanged.
        RechargeMarginActivity.startRechargeMarginActivity(this, "true".equals(getIntent().getStringExtra(MUST_BACK_TRAFFIC)), 0);
    }
}

/*
 * Reads the order extras in onCreate, asks OnlinePaymentPresenter for the amounts and submits with
 * the current pay type, order and pay count. The presenter answers through showPayInfo,
 * resetOrder, resetPayTimes, the goto methods and showToast. resetOrder and resetPayTimes change
 * the fields the next submit reads, so a retry after a first attempt sends the server's order
 * rather than the one from the intent. WeChat is the default way to pay, set both in payType and
 * by checking its box.
 */
package com.velvimex.ui.servicehall.mvpactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.servicehall.models.bean.FourSShowInfo;
import com.velvimex.ui.servicehall.mvppresenter.OnlinePaymentPresenter;
import com.velvimex.ui.servicehall.mvpview.IOnlinePaymentView;
import com.velvimex.ui.servicehall.utils.FourSIntent;

import butterknife.ButterKnife;

/**
 * Pays for a 4S maintenance report: shows the price, the discount and the amount to pay, lets the user
 * pick WeChat or gold and places (or, with IS_SECOND_PAY 1, pays again) the order. Opened through
 * FourSIntent.gotoPayment with the extras isNewReport, isTool, carVin, carId, isDetails, orderId and
 * IS_SECOND_PAY.
 */
public class OnlinePaymentActivity extends CYPBaseMVPActivity<IOnlinePaymentView, OnlinePaymentPresenter>
        implements IOnlinePaymentView {

    /**
     * The two values payType can hold; the chosen one is sent with submitOrder.
     */
    public static final String PAY_WEIXIN = "weixin";
    public static final String PAY_GOLD = "gold";
    /** The order type of a 4S maintenance report. */
    private static final String ORDER_TYPE = "1";

    TextView tvTitle;
    TextView onlinePaymentTvMoney;
    TextView tvPreferentialAmount;
    TextView tvPayMoney;
    ImageView payWechatIv;
    TextView payWechatDescribeTv;
    CheckBox payWechatCb;
    RelativeLayout wechatRl;
    ImageView payGoldIv;
    TextView payGoldDescribeTv;
    CheckBox payGoldCb;
    RelativeLayout goldRl;

    private String isNewReport;
    private String isTool;
    private String carVin;
    private String carId;
    private String orderId;
    /**
     * Starts as the report's order type and is replaced by the value resetOrder gets.
     */
    private String orderType = ORDER_TYPE;
    /**
     * 0 when the IS_SECOND_PAY extra is missing; resetPayTimes changes it for the next submit.
     */
    private int payTimes;
    private String payType = PAY_WEIXIN;

    @Override
    public OnlinePaymentPresenter initPresenter() {
        return new OnlinePaymentPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_payment);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.online_payment);
        isNewReport = getIntent().getStringExtra("isNewReport");
        isTool = getIntent().getStringExtra("isTool");
        carVin = getIntent().getStringExtra("carVin");
        carId = getIntent().getStringExtra("carId");
        orderId = getIntent().getStringExtra("orderId");
        payTimes = getIntent().getIntExtra("IS_SECOND_PAY", 0);
        // Checking WeChat here matches the payType default, so box and field agree from the start.
        payWechatCb.setChecked(true);
        presenter.getFourSPayInfo(isNewReport);
    }

    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.wechat_rl) {
            // Tapping a row only checks its box; setting payType and unchecking the other box
            // happen in onCheckChanged.
            payWechatCb.setChecked(true);
        } else if (id == R.id.gold_rl) {
            payGoldCb.setChecked(true);
        } else if (id == R.id.online_payment_ll_use) {
            // Sends all the order data; whether it places a new order or pays again is left to the
            // presenter, with payTimes telling it which.
            presenter.submitOrder(payTimes, payType, orderId, orderType, isNewReport, isTool, carVin, carId);
        }
    }

    /** The two ways to pay exclude each other: checking one unchecks the other. */
    public void onCheckChanged(CompoundButton button, boolean checked) {
        // When this runs as the boxes' listener, the uncheck made by the other branch comes back
        // with checked false and stops here, so the two boxes do not keep toggling each other.
        if (!checked) {
            return;
        }
        if (button.getId() == R.id.pay_wechat_cb) {
            payType = PAY_WEIXIN;
            payGoldCb.setChecked(false);
        } else if (button.getId() == R.id.pay_gold_cb) {
            payType = PAY_GOLD;
            payWechatCb.setChecked(false);
        }
    }

    String getPayType() {
        return payType;
    }

    @Override
    public void showPayInfo(FourSShowInfo showInfo) {
        // List price, discount and amount to pay, each in the same yuan format.
        onlinePaymentTvMoney.setText(getString(R.string.online_payment_yuan, showInfo.getYfAmount()));
        tvPreferentialAmount.setText(getString(R.string.online_payment_yuan, showInfo.getPreferentialAmount()));
        tvPayMoney.setText(getString(R.string.online_payment_yuan, showInfo.getSfAmount()));
    }

    @Override
    public void gotoHistory() {
        FourSIntent.gotoHistory(this);
        finish();
    }

    @Override
    public void gotoFours(String string) {
        FourSIntent.gotoFourS(this, string);
        finish();
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void resetOrder(String orderNo, String montainId, String carId) {
        // Later submits pay this order, using the order number and type the server returned.
        orderId = orderNo;
        orderType = montainId;
    }

    @Override
    public void resetPayTimes(int times) {
        payTimes = times;
    }
}

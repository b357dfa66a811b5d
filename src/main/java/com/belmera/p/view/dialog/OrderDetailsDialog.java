/*
 * Shows a payment confirmation dialog in which the user can offset an order's price with voucher
 * coins, then sends the payment request. The constructor stores the order values and derives the
 * per-use cap, and onCreate builds the views. LimitVoucher fixes the mode: -1 applies a fixed 500
 * coins with no input box, and any other value reads the amount from an edit box whose watcher
 * keeps useVoucher and the shown amount to pay in step. Confirm runs checkDJB on useVoucher and,
 * if it passes, sendPayRequest, which relies on the owning OrderDetailsActivity for the loading
 * indicator and for the update after a successful payment.
 */
package com.belmera.p.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.ui.R;
import com.belmera.p.activity.more.OrderDetailsActivity;
import com.belmera.p.utils.NetworkUtils;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsDialog extends Dialog {

    /**
     * Owning activity, used as the Toast context, for the loading dialog and the user's Orid, and
     * for the setUpdate call after a successful payment.
     */
    private OrderDetailsActivity context;
    private TextView tvDjb;
    private TextView tvVocherTimes;
    private TextView priceTV, actualPayTV;
    private TextView totalDjb;
    private EditText inputDjb;
    private LinearLayout ll_djb_total;
    private String price;

    private int carId;
    private int aucId;
    int vocherTimes;
    private int LimitVoucher;//每次使用代金币的最大限额
    private int useVoucher = 0;//准备使用的代金币数量
    private int flag = 0;
    /**
     * Price minus the coins times vocherTimes; it only drives the displayed amount to pay and may
     * go negative, in which case 0 is shown.
     */
    int actualMoney;
    private int limitMoney;//每次支付可使用代金券上限
    private int leftVoucher;//用户代金币总数

    private String Orid;

    /**
     * @param price   订单总额
     * @param leftVoucher   自己拥有的代金币
     * @param vocherTimes 超过 1 的时候按倍数抵扣代金币
     * @param LimitVoucher 可一次性使用的最大限额代金币值，为 -1 时限额为 500 且不显示输入框
     */
    public OrderDetailsDialog(OrderDetailsActivity context, String price, int leftVoucher,
                              int carId, int aucId, int vocherTimes, int LimitVoucher) {
        super(context, R.style.DaiJinBiDialog);
        this.context = context;
        this.price = price;
        this.carId = carId;
        this.aucId = aucId;
        this.vocherTimes = vocherTimes;
        this.LimitVoucher = LimitVoucher;
        // With the -1 sentinel, checkDJB caps use at 500, which matches the fixed amount applied
        // in initViews; otherwise the passed limit is the cap.
        if (LimitVoucher == -1) {
            this.limitMoney = 500;
        } else {
            this.limitMoney = LimitVoucher;
        }
        this.leftVoucher = leftVoucher;
        // Read once at construction, so the activity's user info must already be available when
        // the dialog is created.
        this.Orid = context.getUserInfo().getOrid();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_dealt);
        // The views exist only after setContentView, so initViews has to run after it.
        initViews();
    }

    private void initViews() {
        tvDjb = (TextView) findViewById(R.id.djb);
        inputDjb = (EditText) findViewById(R.id.et_input_djb);
        tvVocherTimes = (TextView) findViewById(R.id.vocherTimes);
        priceTV = (TextView) findViewById(R.id.ddealt_price);
        actualPayTV = (TextView) findViewById(R.id.actual_pay_money);
        ll_djb_total = (LinearLayout) findViewById(R.id.ll_djb_total);
        ll_djb_total.setVisibility(View.VISIBLE);
        totalDjb = (TextView) findViewById(R.id.tv_djb_total);
        totalDjb.setText(leftVoucher + "");

        // price must parse as an int; for example "12000" shows as 12,000元 with grouping
        // separators.
        priceTV.setText(String.format("%,d",
                Integer.parseInt(price)) + "" + "元");


        // In fixed mode 500 coins are used without input, and when vocherTimes is above 1 the
        // deduction is 500 times vocherTimes, so a price of 3000 with vocherTimes 2 leaves 3000 -
        // 1000 = 2000 to pay.
        if (LimitVoucher == -1) {
            useVoucher = 500;
            inputDjb.setVisibility(View.GONE);
            tvDjb.setVisibility(View.VISIBLE);
            if (vocherTimes > 1) {
                tvVocherTimes.setVisibility(View.VISIBLE);
                tvVocherTimes.setText("(抵" + String.valueOf(vocherTimes) + "倍"
                        + String.valueOf(vocherTimes * 500) + "元使用)");
                actualMoney = Integer.parseInt(price) - vocherTimes * 500;
            } else {
                tvVocherTimes.setVisibility(View.GONE);
                actualMoney = Integer.parseInt(price) - 500;
            }

            // Only the display is clamped at 0; actualMoney itself keeps the negative value.
            if (actualMoney < 0) {
                actualPayTV.setText("0" + "元");
            } else {
                actualPayTV.setText(String.format("%,d",
                        actualMoney) + "元");
            }
        } else {
            // Input mode starts by showing the full price to pay, with useVoucher at 0 until the
            // user types an amount.
            actualPayTV.setText(String.format("%,d",
                    Integer.parseInt(price)) + "元");
            inputDjb.setVisibility(View.VISIBLE);
            tvDjb.setVisibility(View.GONE);
            if (vocherTimes > 1) {
                tvVocherTimes.setVisibility(View.VISIBLE);
                tvVocherTimes.setText("(抵" + String.valueOf(vocherTimes) + "倍使用)");
            } else {
                tvVocherTimes.setVisibility(View.GONE);
            }

            inputDjb.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit: a non-empty entry becomes useVoucher, and the amount
                    // to pay is recomputed only when that entry does not exceed LimitVoucher.
                    if (!TextUtils.isEmpty(inputDjb.getText().toString().trim())) {
                        useVoucher = Integer.parseInt(inputDjb.getText().toString().trim());

                        // Over the limit only a Toast appears; useVoucher keeps the typed value
                        // and the shown amount to pay stays as it was, so checkDJB rejects it
                        // later through limitMoney.
                        if (useVoucher > LimitVoucher) {
                            Toast.makeText(context, "代金币超过最大限额" + LimitVoucher + "元", Toast.LENGTH_SHORT).show();
                        } else {

                            int money = Integer.parseInt(inputDjb.getText().toString().trim());
                            if (vocherTimes > 1) {
                                tvVocherTimes.setText("(抵" + String.valueOf(vocherTimes)
                                        + "倍" + String.valueOf(vocherTimes * money)
                                        + "元使用)");
                                // Each coin counts vocherTimes times; for example 300 coins at
                                // vocherTimes 3 on a price of 1000 leaves 1000 - 900 = 100 to pay.
                                actualMoney = Integer.parseInt(price) - vocherTimes * money;
                            } else {
                                actualMoney = Integer.parseInt(price) - money;
                                useVoucher = money;
                            }

                            if (actualMoney < 0) {
                                actualPayTV.setText("0" + "元");
                            } else {
                                actualPayTV.setText(String.format("%,d", actualMoney) + "元");
                            }
                        }

                    } else {
                        // Clearing the box resets useVoucher to 0, so confirming now fails the
                        // first check in checkDJB, and the full price is shown again.
                        useVoucher = 0;
                        tvVocherTimes.setText("(抵" + String.valueOf(vocherTimes) + "倍使用)");
                        actualPayTV.setText(String.format("%,d",
                                Integer.parseInt(price)) + "元");
                    }
                }
            });
        }

        Button btnCancel = (Button) findViewById(R.id.pay_cancel);
        Button btnConfirm = (Button) findViewById(R.id.pay_confirm);

        // Both buttons act on ACTION_DOWN, as soon as the finger touches, not on release.
        btnCancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss();
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });

        btnConfirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//点击该按钮
                    // No request is sent unless every voucher check passes; checkDJB shows the
                    // reason itself.
                    if (checkDJB()) {
                        sendPayRequest();
                    }
                }
                return false;
            }
        });
    }

    /**
     * 检查代金币
     */
    protected boolean checkDJB() {
        // The checks run in this order and only the first failure shows its Toast: positive, a
        // multiple of 100, within the balance, not above the price once multiplied by vocherTimes,
        // and within limitMoney. For example 400 coins at vocherTimes 3 on a price of 1000 fail
        // the price check, because 1200 > 1000.
        if (useVoucher <= 0) {
            Toast.makeText(context, "请输入金额大于0的代金币", Toast.LENGTH_SHORT).show();
            return false;
        } else if (useVoucher % 100 != 0) {
            Toast.makeText(context, "请输入金额为整百的代金币", Toast.LENGTH_SHORT).show();
            return false;
        } else if (useVoucher > leftVoucher) {
            Toast.makeText(context, "代金币余额不足", Toast.LENGTH_SHORT).show();
            return false;
        } else if (useVoucher * vocherTimes > Integer.parseInt(price)) {
            Toast.makeText(context, "代金币大于订单总金额，不能使用", Toast.LENGTH_SHORT).show();
            return false;
        } else if (useVoucher > limitMoney) {
            Toast.makeText(context, "代金币超过最大使用限额", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * 发送订单支付请求
     */
    protected void sendPayRequest() {
        // The request carries the car and auction ids, the coin amount, fixed values false and 0,
        // and the user's Orid.
        String url = URLBuilder.buildURL(context, new URLBuilder.UseVoucherURLEntity(
                carId, aucId, useVoucher,
                false, 0, Orid));

        CYPLogger.v("testUseDjb", url);
        CYPHttpHelper httpHelper = new CYPHttpHelper();
        // The loading dialog is dismissed at the start of both callbacks, before any message is
        // shown.
        context.showLoadingDialog("正在发送请求");
        httpHelper.get(url, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                context.dismissLoadingDialog();
                CYPLogger.v("JsonData", response);
                // A null response skips parsing and shows no message, but the dialog still closes
                // below.
                if (response != null) {
                    try {
                        JSONObject data = new JSONObject(response);
                        //0 为支付成功 ， 消息按照提示
                        Toast.makeText(context,
                                data.getString("ResMsg"), Toast.LENGTH_SHORT)
                                .show();
                        // ResMsg is shown whatever the result, and only ResId 0 passes success and
                        // the coins used to the activity through setUpdate.
                        if (data.getInt("ResId") == 0) {
                            context.setUpdate(true, useVoucher);
                        }

                    } catch (JSONException e) {
                        // A reply that is not JSON, or that lacks ResMsg or ResId, leaves the
                        // outcome unknown, so the user is asked to refresh; if ResMsg was present
                        // but ResId missing, both Toasts appear.
                        e.printStackTrace(System.out);
                        Toast.makeText(context, "支付结果未知，请刷新后查看", Toast.LENGTH_SHORT).show();
                    }
                }

                // The dialog closes after any reply, whether payment succeeded or not.
                OrderDetailsDialog.this.dismiss();

            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                super.onFailure(t, strMsg);
                context.dismissLoadingDialog();
                CYPLogger.v("networkMSG", strMsg);
                // The failure message depends on whether the device currently has a network
                // connection, not on the error passed in; strMsg is only logged.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    Toast.makeText(context,
                            context.getString(R.string.network_access_err),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(
                            context,
                            context.getString(R.string.require_network_err),
                            Toast.LENGTH_SHORT).show();
                }

                OrderDetailsDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns flag, which starts at 0 and is not changed anywhere in this class.
     */
    public int getFlag() {
        return flag;
    }

}

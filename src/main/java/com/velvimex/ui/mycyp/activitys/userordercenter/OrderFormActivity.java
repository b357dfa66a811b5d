/*
 * Lets a seller answer a buyer's intention order. onCreate reads the order id from the intent and
 * asks the presenter for the form. The presenter hands the answer back through
 * setOrderFormSetting, which fills the car, buyer and look-car fields, starts the answer countdown
 * and picks a bank card. The stored setting and bankCard are what callContact, injectOrder and
 * agreeOrder read, so each of them does nothing until a form has arrived. The countdown timer is
 * cancelled on destroy.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.cheyipaicommon.base.beans.carinfo.timecountdown.TimeUtils;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.ui.mycyp.models.bean.SellerOrderFormSetting;
import com.velvimex.ui.mycyp.models.bean.UserOrderCarInfoBean;
import com.velvimex.ui.mycyp.mvppresenter.SellerOrderFormPresenter;
import com.velvimex.ui.mycyp.mvpview.ISellerOrderFormView;
import com.velvimex.ui.mycyp.view.UserOrderCarInfoView;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The seller's side of a buyer's intention order: shows the buyer, the car and the wished look-car
 * time with the time left to answer; the seller rejects it or accepts it onto a bank card.
 */
public class OrderFormActivity extends CYPBaseMVPActivity<ISellerOrderFormView, SellerOrderFormPresenter> implements ISellerOrderFormView {

    private static final String INTENTION_ORDER_ID = "intentionOrderId";

    LinearLayout ll_back;
    TextView tv_title;
    TextView buyer_name_tv;
    TextView look_car_type_tv;
    TextView look_car_time_tv;
    TextView look_time_cutdown_tv;
    TextView call_buyer;
    UserOrderCarInfoView orderMarketCarInfoView;
    RadioGroup radioGroup;
    TextView change_bank_card_tv;
    TextView injectOrder;
    TextView agreeOrder;
    TextView seller_promise_tv;
    CheckBox promise_check;
    EditText car_desc_tv;
    TextView bank_no;

    private String intentionOrderId;
    private SellerOrderFormSetting setting;
    private SellerOrderFormSetting.BankCard bankCard;
    private CountDownTimer countDownTimer;

    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
     * Activity, so the flag is added only in that case.
     */
    public static void startOrderFormActivity(Context context, String intentionOrderId) {
        Intent intent = new Intent(context, OrderFormActivity.class);
        intent.putExtra(INTENTION_ORDER_ID, intentionOrderId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public SellerOrderFormPresenter initPresenter() {
        return new SellerOrderFormPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_form);
        ButterKnife.bind(this);
        tv_title.setText(R.string.order_form_title);
        intentionOrderId = getIntent().getStringExtra(INTENTION_ORDER_ID);
        presenter.getSellerOrderForm(intentionOrderId);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer write to the countdown view of a destroyed page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void setOrderFormSetting(SellerOrderFormSetting orderFormSetting) {
        // A form without data is dropped and setting is left as it was. Because setting is only
        // ever stored together with non-null data, callContact, injectOrder and agreeOrder can
        // call getData() on it without a check.
        if (orderFormSetting == null || orderFormSetting.getData() == null) {
            return;
        }
        setting = orderFormSetting;
        SellerOrderFormSetting.OrderFormData data = orderFormSetting.getData();
        SellerOrderFormSetting.OrderFormCar car = data.getCarInfo();
        if (car != null) {
            orderMarketCarInfoView.setCarInfoBean(new UserOrderCarInfoBean(car.getCarImg(), car.getModel(), car.getRegarea(),
                    car.getRegDate(), car.getMileage(), car.getRank(), car.getEmissionStandard(), car.getBasePrice()));
        }
        SellerOrderFormSetting.IntentionOrderInfo info = data.getIntentionOrderInfo();
        if (info != null) {
            buyer_name_tv.setText(info.getCreator());
            look_car_type_tv.setText(info.getGetCarDesc());
            look_car_time_tv.setText(info.getDayBeforeDate());
            car_desc_tv.setText(info.getGetCarDesc());
            startCountdown(info.getCountdownSeconds());
        }
        seller_promise_tv.setText(data.getAcceptInfo());
        List<SellerOrderFormSetting.BankCard> cards = data.getCardList();
        // The first card is chosen, unless a card has isDefaultCard "1"; if several do, the last
        // of them wins. For cards A, B (default "1") and C, the choice is B. With no cards,
        // bankCard stays null and agreeOrder shows the no-card toast.
        if (cards != null && !cards.isEmpty()) {
            bankCard = cards.get(0);
            for (SellerOrderFormSetting.BankCard card : cards) {
                if ("1".equals(card.getIsDefaultCard())) {
                    bankCard = card;
                }
            }
            change_bank_card_tv.setText(bankCard.getBankName());
            bank_no.setText(bankCard.getCardNo());
        }
    }

    /**
     * A second call cancels the running timer first, so only one countdown writes to the view.
     */
    private void startCountdown(int seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Multiplying by 1000L makes the product a long; with an int, any value above 2147483
        // seconds would overflow. For example, 90 seconds gives 90000 ms: it is shown at once,
        // redrawn every 1000 ms, and onFinish then shows zero.
        look_time_cutdown_tv.setText(TimeUtils.getCountTimeByLong(seconds * 1000L));
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                look_time_cutdown_tv.setText(TimeUtils.getCountTimeByLong(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                look_time_cutdown_tv.setText(TimeUtils.getCountTimeByLong(0));
            }
        }.start();
    }

    public void callContact(View view) {
        // The buyer's mobile number is dialed from the order info checked here. getData() is
        // non-null because setting is only stored together with its data.
        if (setting == null || setting.getData().getIntentionOrderInfo() == null) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + setting.getData().getIntentionOrderInfo().getBuyerMobile())));
    }

    public void injectOrder(View view) {
        if (setting == null) {
            return;
        }
        // Rejects with the car's product code, or with null when the form had no car.
        presenter.rejectOrderForm(setting.getData().getCarInfo() == null ? null : setting.getData().getCarInfo().getProductCode(), intentionOrderId);
    }

    public void agreeOrder(View view) {
        if (setting == null) {
            return;
        }
        if (bankCard == null) {
            Toast.makeText(this, R.string.order_form_no_card, Toast.LENGTH_SHORT).show();
            return;
        }
        SellerOrderFormSetting.OrderFormData data = setting.getData();
        List<SellerOrderFormSetting.CarInspectType> prices = data.getIntentionPrice();
        // The deposit is the value of the first intention price, or an empty string when there is
        // none.
        String depositPrice = prices != null && !prices.isEmpty() ? prices.get(0).getValue() : "";
        // The promise text is sent only when its box is checked; otherwise an empty string goes
        // instead.
        String sellerPromise = promise_check.isChecked() ? seller_promise_tv.getText().toString() : "";
        // Without order info, the look-car type is sent as 0 and the look-car time as an empty
        // string.
        int lookCarType = data.getIntentionOrderInfo() == null ? 0 : data.getIntentionOrderInfo().getCarInspectType();
        String lookCarTime = data.getIntentionOrderInfo() == null ? "" : data.getIntentionOrderInfo().getDayBeforeDate();
        presenter.acceptOrderForm(bankCard.getPayUserAccountId(), bankCard.getBankName(), bankCard.getBankName(), lookCarTime,
                data.getCarInfo() == null ? "" : data.getCarInfo().getProductCode(), depositPrice, sellerPromise, lookCarType,
                car_desc_tv.getText().toString(), setting);
    }

    /**
     * A non-empty id is shown in a toast; the page closes in either case.
     */
    @Override
    public void onInjectOrder(String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            Toast.makeText(this, orderId, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}

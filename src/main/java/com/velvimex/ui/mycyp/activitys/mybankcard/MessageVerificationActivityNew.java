/*
 * Finishes binding a bank card with a text message code. onCreate sets the layout, binds the views
 * and reads the card entity, verify flag and bind id from the extras. It then starts the resend
 * countdown at once, without sending a code itself. Tapping the timer view resends the code and
 * restarts the countdown. The submit button, enabled only while the input holds text, binds the
 * card, posts RefreshBankCardListEvent(true) and closes. The timer is cancelled on destroy and
 * before each restart, so at most one runs.
 */
package com.velvimex.ui.mycyp.activitys.mybankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.mycyp.models.BindCardModel;
import com.velvimex.ui.mycyp.models.bean.mybankcard.BindCardEntityNew;
import com.velvimex.ui.mycyp.utils.RefreshBankCardListEvent;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.ypy.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * The last step of binding a bank card: the code texted to the card's phone (sent when the card was
 * checked) is entered and the card bound; the code can be sent again once the countdown ends.
 * Opened with the bundle of the card check: "bind_card_entity", "is_need_verify", "userCardBindId".
 */
public class MessageVerificationActivityNew extends CYPActivity {

    public static final String BIND_CARD_ENTITY = "bind_card_entity";
    public static final String IS_NEED_VERIFY = "is_need_verify";
    public static final String USER_CARD_BIND_ID = "userCardBindId";

    /**
     * Sixty seconds, counted in one-second ticks before resend is offered again.
     */
    private static final long COUNTDOWN_MILLIS = 60 * 1000L;

    TextView tvTitle;
    TextView messageVerificationPhoneNoTv;
    EditText messageVerificationInputEt;
    TextView messageVerificationTimerTv;
    Button messageVerificationSubmitBtn;
    LinearLayout llGetSpeechVerification;
    LinearLayout picCodeLl;

    private BindCardEntityNew entity;
    private int isNeedVerify;
    private String userCardBindId;
    private CountDownTimer timer;

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MessageVerificationActivityNew.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_verification_new);
        // ButterKnife must bind after setContentView, or the view fields stay null and the lines
        // below fail.
        ButterKnife.bind(this);
        tvTitle.setText(R.string.message_verification_title);
        entity = getIntent().getParcelableExtra(BIND_CARD_ENTITY);
        // A missing verify flag defaults to 0; it is passed unchanged to both resend and bind.
        isNeedVerify = getIntent().getIntExtra(IS_NEED_VERIFY, 0);
        userCardBindId = getIntent().getStringExtra(USER_CARD_BIND_ID);
        // Without an entity the phone line stays empty, and resend still passes the null entity
        // on.
        if (entity != null) {
            messageVerificationPhoneNoTv.setText(entity.phone);
        }
        // Submit starts disabled because the input starts empty; onAfterTextChanged enables it
        // once text appears.
        messageVerificationSubmitBtn.setEnabled(false);
        updateTime();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from touching views after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void onAfterTextChanged(Editable editable) {
        // Whitespace alone counts as text here, though the code sent on submit is trimmed.
        messageVerificationSubmitBtn.setEnabled(!TextUtils.isEmpty(editable));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.message_verification_timer_tv) {
            // The countdown restarts only when the resend callback runs; until then the timer view
            // stays enabled, as onFinish left it.
            BindCardModel.getInstance().resendMessage(this, entity, isNeedVerify, new InterfaceManage.CallBackCommon() {
                @Override
                public void getCallBackCommon(Object message) {
                    updateTime();
                }
            });
        } else if (id == R.id.message_verification_submit_btn) {
            // The trimmed input is the code, and the card is named by userCardBindId rather than
            // by the entity.
            BindCardModel.getInstance().bindCardNew(this, messageVerificationInputEt.getText().toString().trim(),
                    userCardBindId, isNeedVerify, new InterfaceManage.CallBackCommon() {
                        @Override
                        public void getCallBackCommon(Object message) {
                            // Posts the event with true before closing, so its listeners learn a
                            // card was bound.
                            EventBus.getDefault().post(new RefreshBankCardListEvent(true));
                            finish();
                        }
                    });
        }
    }

    /** A code has been sent: the timer counts down and can't be tapped until it ends. */
    public void updateTime() {
        // Cancelling the old timer keeps two timers from writing the label at once after a resend.
        if (timer != null) {
            timer.cancel();
        }
        // A disabled view takes no clicks, so onClick cannot resend during the countdown.
        messageVerificationTimerTv.setEnabled(false);
        timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left: 45500 ms left displays 45.
                messageVerificationTimerTv.setText(getString(R.string.message_verification_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                messageVerificationTimerTv.setEnabled(true);
                messageVerificationTimerTv.setText(R.string.message_verification_resend);
            }
        }.start();
    }
}

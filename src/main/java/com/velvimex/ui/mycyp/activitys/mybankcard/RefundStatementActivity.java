package com.velvimex.ui.mycyp.activitys.mybankcard;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.MessageApiHelper;

/**
 * The refund statement is confirmed with a text message code sent to the member's phone; the
 * send button counts down once the server has sent the code.
 */
public class RefundStatementActivity extends CYPActivity {

    /** Extra: the code type the server sends the code for. */
    public static final String PHONE_TYPE = MessageApiHelper.TELEPHONE_TYPE;

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.message_verification_timer_tv, click = "sendCode")
    TextView timerTv;

    private CountDownTimer timer;

    @Override
    protected String getModuleName() {
        return "activity_refund_statement";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.refund_statement_title);
    }

    public void back(View view) {
        finish();
    }

    public void sendCode(View view) {
        MessageApiHelper.requestMessageCode(this, GlobalConfigHelper.getInstance().getUserInfo().getPhone(),
                getIntent().getStringExtra(PHONE_TYPE), "");
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /** The code has been sent: the button counts down and can't be tapped until it ends. */
    public void updateTime() {
        if (timer != null) {
            timer.cancel();
        }
        timerTv.setEnabled(false);
        timer = new CountDownTimer(60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerTv.setText(getString(R.string.message_verification_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                timerTv.setEnabled(true);
                timerTv.setText(R.string.message_verification_resend);
            }
        }.start();
    }
}

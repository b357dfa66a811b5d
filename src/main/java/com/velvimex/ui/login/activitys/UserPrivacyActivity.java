package com.velvimex.ui.login.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.login.models.MessageApiHelper;
import com.velvimex.ui.login.utils.TimeCount;

/**
 * Account-safety check the login answer 10016 asks for: the phone ("phone" extra) is shown and a
 * code can be sent to it; while the resend countdown runs, the send button gives way to the time
 * left.
 */
public class UserPrivacyActivity extends CYPActivity {

    @ViewInject(id = R.id.user_privacy_phone_tv)
    TextView phoneTv;
    @ViewInject(id = R.id.user_privacy_send_tv, click = "onSend")
    TextView sendTv;
    @ViewInject(id = R.id.user_privacy_time_llyt)
    LinearLayout timeLlyt;
    @ViewInject(id = R.id.user_privacy_time_tv)
    TextView timeTv;
    @ViewInject(id = R.id.ll_back, click = "onBack")
    LinearLayout llBack;

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        phoneTv.setText(getIntent().getStringExtra("phone"));
    }

    public void onSend(View v) {
        MessageApiHelper.requestMessageCode(this, getIntent().getStringExtra("phone"), MessageApiHelper.APP_LOGIN, "");
    }

    public void onBack(View v) {
        finish();
    }

    /** Starts the resend countdown once the code has been sent. */
    public void updateTime() {
        new TimeCount(MessageApiHelper.MAX_TIME, MessageApiHelper.MIN_TIME, timeLlyt, timeTv).start();
    }
}

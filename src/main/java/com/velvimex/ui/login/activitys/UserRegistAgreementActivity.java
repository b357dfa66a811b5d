/*
 * Agreement screen: after the layout is set, the title shows the app_protocol string and the back
 * row finishes the screen.
 */
package com.velvimex.ui.login.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

/**
 * The user agreement that register, quick login and password reset link to.
 */
public class UserRegistAgreementActivity extends CYPActivity {

    @ViewInject(id = R.id.tv_title)
    TextView title;
    @ViewInject(id = R.id.ll_back, click = "onBack")
    LinearLayout llBack;

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        // Set after super.onAfterSetContentView returns, so the injected title view is used only
        // after the base class has run.
        title.setText(R.string.app_protocol);
    }

    public void onBack(View v) {
        finish();
    }
}

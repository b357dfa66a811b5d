/*
 * Tells the member the signed agreement is under review, reusing the real-name state layout
 * "activity_name_authen_state" with this screen's own title and state text.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

/**
 * The member's agreement has been sent and is being reviewed.
 */
public class SigningActivity extends CYPActivity {

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.name_authen_state_tv)
    TextView stateTv;

    @Override
    protected String getModuleName() {
        return "activity_name_authen_state";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.sign_start_title);
        stateTv.setText(R.string.signing_state);
        // The state layout's action view is hidden, so the only way on from here is back.
        findViewById(R.id.name_authen_action_tv).setVisibility(View.GONE);
    }

    public void back(View view) {
        finish();
    }
}

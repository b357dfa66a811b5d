/*
 * Shows a failed real-name check. The state text starts as a fixed failed message. The status
 * fetched from MyCYPModel then fills in the name and ID card and, if the server sent a message,
 * puts that message in place of the fixed one. The action button leads to the check form and
 * closes this screen.
 */
package com.velvimex.ui.mycyp.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.bean.NameAuthenStatusBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * The member's real-name check failed: why, and the way to send it again.
 */
public class NameAuthenFailedActivity extends CYPActivity {

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.name_authen_state_tv)
    TextView stateTv;
    @ViewInject(id = R.id.name_authen_name_tv)
    TextView nameTv;
    @ViewInject(id = R.id.name_authen_idcard_tv)
    TextView idCardTv;
    @ViewInject(id = R.id.name_authen_action_tv, click = "action")
    TextView actionTv;

    @Override
    protected String getModuleName() {
        // Same module name as the success and under-review screens; all three bind the same view
        // ids and differ only in the texts and visibility set in onAfterSetContentView.
        return "activity_name_authen_state";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.name_authen_title);
        stateTv.setText(R.string.name_authen_failed);
        actionTv.setText(R.string.name_authen_again);
        MyCYPModel.getInstance().getNameAuthenStatus(this, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object message) {
                NameAuthenStatusBean.DataBean status = (NameAuthenStatusBean.DataBean) message;
                // The cast comes before the null check; a null message casts to null and returns
                // here.
                if (status == null || isFinishing()) {
                    return;
                }
                nameTv.setText(status.getRealName());
                idCardTv.setText(status.getIdCard());
                // An empty message keeps the fixed failed text set above.
                if (!TextUtils.isEmpty(status.getMessage())) {
                    stateTv.setText(status.getMessage());
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    /** Sends the member to fill in the check again. */
    public void action(View view) {
        // Closing after routing means going back from the form skips this screen.
        IntentUtil.aRouterUriIntent(this, "/mycyp/real_name_authentication");
        finish();
    }
}

/*
 * Shows a passed real-name check. The state text is fixed and the action view hidden, then the
 * status fetched from MyCYPModel fills in the name and ID card that passed.
 */
package com.velvimex.ui.mycyp.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.models.MyCYPModel;
import com.velvimex.ui.mycyp.models.bean.NameAuthenStatusBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * The member's real name has been checked: the name and ID card it was checked with.
 */
public class NameAuthenSuccessActivity extends CYPActivity {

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
    @ViewInject(id = R.id.name_authen_action_tv)
    TextView actionTv;

    @Override
    protected String getModuleName() {
        return "activity_name_authen_state";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.name_authen_title);
        stateTv.setText(R.string.name_authen_success);
        // No action is offered once the check has passed, so the shared action view is hidden.
        actionTv.setVisibility(View.GONE);
        MyCYPModel.getInstance().getNameAuthenStatus(this, new InterfaceManage.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object message) {
                NameAuthenStatusBean.DataBean status = (NameAuthenStatusBean.DataBean) message;
                // A null status or a closing screen leaves the name and ID card as the layout
                // gives them.
                if (status == null || isFinishing()) {
                    return;
                }
                // Unlike the failed screen, this one ignores the server's message; the state text
                // stays the fixed success line.
                nameTv.setText(status.getRealName());
                idCardTv.setText(status.getIdCard());

            }
        });
    }

    public void back(View view) {
        finish();
    }

}

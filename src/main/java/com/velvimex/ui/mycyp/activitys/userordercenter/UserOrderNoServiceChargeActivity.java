/*
 * Shows a page with a back button and a title for a service that has no charge yet. Its starter
 * puts the service id into the intent under SERVICE_ID.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

/**
 * An order's after-sale service that has charged nothing yet.
 */
public class UserOrderNoServiceChargeActivity extends CYPActivity {

    private static final String SERVICE_ID = "serviceID";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;

    public static void startUserOrderNoServiceChargeActivity(Activity activity, String serviceId) {
        Intent intent = new Intent(activity, UserOrderNoServiceChargeActivity.class);
        intent.putExtra(SERVICE_ID, serviceId);
        activity.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "activity_no_service_charge";
    }

    @Override
    protected void onAfterSetContentView() {
        // The title is the only view filled in code here.
        tv_title.setText(R.string.service_charge_record_title);
    }

    /**
     * ll_back names this method as its click in the ViewInject annotation, so the name and that
     * annotation must match.
     */
    public void back(View view) {
        finish();
    }
}

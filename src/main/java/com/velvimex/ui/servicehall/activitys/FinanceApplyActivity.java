package com.velvimex.ui.servicehall.activitys;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.models.MessageApiHelper;
import com.velvimex.ui.login.utils.TimeCount;
import com.velvimex.ui.publicbusiness.NewViewTools;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;
import com.velvimex.ui.servicehall.models.CreateValuesServiceModel;

/**
 * The application for one finance product, opened from the finance list once the user's credit check
 * passed, with the product id and the applicant name the check returned. The form is sent with the SMS
 * code of the applicant's phone; success shows the finance apply dialog, whose button closes the screen.
 */
public class FinanceApplyActivity extends AbsBaseActivity {

    public static final String EXTRA_PRODUCT_ID = "productId";
    public static final String EXTRA_CREDITER_NAME = "crediterName";

    public static void doFinanceApplyActivity(Activity activity, String productId, String crediterName) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FinanceApplyActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_CREDITER_NAME, crediterName);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_finance_apply;
    }

    @Override
    protected void init() {
        ((EditText) findViewById(R.id.et_finance_name)).setText(getIntent().getStringExtra(EXTRA_CREDITER_NAME));
        if (GlobalConfigHelper.getInstance().getUserInfo() != null) {
            ((EditText) findViewById(R.id.et_finance_phone)).setText(GlobalConfigHelper.getInstance().getUserInfo().getPhone());
        }
        findViewById(R.id.ll_finance_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MessageApiHelper calls startTimeDown once the code was sent.
                String phone = textOf(R.id.et_finance_phone);
                if (!TextUtils.isEmpty(phone)) {
                    MessageApiHelper.requestMessageCode(FinanceApplyActivity.this, phone, MessageApiHelper.APP_FINANCE, "");
                }
            }
        });
        findViewById(R.id.tv_finance_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code comes from the new sendCode service (MessageApiHelper), hence isVerifyCodeNew "1".
                CreateValuesServiceModel.getInstance().financeApplyCredit(FinanceApplyActivity.this,
                        getIntent().getStringExtra(EXTRA_PRODUCT_ID), textOf(R.id.et_finance_name),
                        textOf(R.id.et_finance_age), textOf(R.id.et_finance_phone), textOf(R.id.et_finance_code),
                        textOf(R.id.et_finance_run_time), textOf(R.id.et_finance_run_area), "1",
                        new InterfaceManage.CallBackCommon() {
                            @Override
                            public void getCallBackCommon(Object message) {
                                if (Integer.valueOf(10000).equals(message)) {
                                    new NewViewTools(FinanceApplyActivity.this).yjrApplyDialog(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    });
                                }
                            }
                        });
            }
        });
    }

    private String textOf(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /**
     * The SMS code was sent: the send button waits out the resend countdown.
     */
    public void startTimeDown() {
        new TimeCount(MessageApiHelper.MAX_TIME, MessageApiHelper.MIN_TIME,
                (LinearLayout) findViewById(R.id.ll_finance_send_code),
                (TextView) findViewById(R.id.tv_finance_code_time)).start();
    }
}

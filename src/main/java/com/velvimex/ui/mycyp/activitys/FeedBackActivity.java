/*
 * Collects the feedback text and an optional phone number, checks that the text is not blank, and
 * sends both through FeedbackModel, closing the screen on success. The submit button is disabled
 * while the request is out and enabled again whenever the callback runs, so a screen has at most
 * one request pending.
 */
package com.velvimex.ui.mycyp.activitys;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.velvimex.ui.mycyp.models.FeedbackModel;
import com.velvimex.ui.mycyp.models.bean.SumitFeedBackBean;
import com.velvimex.ui.publicbusiness.interfaces.InterfaceManage;

/**
 * The member writes an opinion (and may leave a phone number) and sends it to the platform.
 */
public class FeedBackActivity extends CYPActivity {

    /** The kind of message this screen sends. */
    private static final String MSG_TYPE = "1";

    @ViewInject(id = R.id.ll_back, click = "back")
    LinearLayout ll_back;
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.feedback_content_et)
    EditText contentEt;
    @ViewInject(id = R.id.feedback_phone_et)
    EditText phoneEt;
    @ViewInject(id = R.id.feedback_submit_tv, click = "submit")
    TextView submitTv;

    public static void startFeedBackActivity(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        // A context that is not an activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity; an activity caller starts it in its own
        // task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getModuleName() {
        return "activity_feedback";
    }

    @Override
    protected void onAfterSetContentView() {
        tv_title.setText(R.string.feedback_title);
    }

    public void back(View view) {
        finish();
    }

    public void submit(View view) {
        String content = contentEt.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.feedback_empty));
            return;
        }
        // Disabled before the request so repeated taps cannot send the same feedback twice while
        // waiting.
        submitTv.setEnabled(false);
        // The phone is sent trimmed and may be empty; the fifth argument is always an empty
        // string.
        FeedbackModel.getSuggestion(this, content, MSG_TYPE, phoneEt.getText().toString().trim(), "",
                new InterfaceManage.UICallBack() {
                    @Override
                    public void onResponse(int code, Object object) {
                        submitTv.setEnabled(true);
                        SumitFeedBackBean bean = (SumitFeedBackBean) object;
                        // Success needs all three: call code 0, a bean, and a result code of
                        // 10000. For example, code 0 with result code 10001 falls to the error
                        // branch and the screen stays open.
                        if (code == 0 && bean != null && bean.getResultCode() == 10000) {
                            showToast(getString(R.string.feedback_done));
                            finish();
                        } else {
                            // The server's state description is shown when present, otherwise the
                            // generic failure text.
                            showToast(bean != null && !TextUtils.isEmpty(bean.getStateDescription())
                                    ? bean.getStateDescription() : getString(R.string.feedback_failed));
                        }
                    }
                });
    }
}

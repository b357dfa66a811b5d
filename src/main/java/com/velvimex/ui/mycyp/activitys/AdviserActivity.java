/*
 * Shows the signed-in member's assigned adviser and lets the member call the adviser, rate them,
 * see past ratings, or apply to swap to another adviser. Every onResume fetches the adviser record
 * with AdviserInfoRequest, and setmAdviserInfo fills the views from the result. Confirming the
 * swap dialog sends AdviserUpdateRequest with the adviser's id. A shared preference keyed by
 * UPDATE_ADVISER remembers whether the swap is locked, so init can grey out the button before the
 * network reply arrives. Each request shows a loading dialog that closeDialog dismisses on both
 * success and failure.
 */
package com.velvimex.ui.mycyp.activitys;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.cheyipaicommon.utils.ImageHelper;
import com.velvimex.core.base.utils.ToastHelper;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.views.CircleImageView;
import com.velvimex.ui.basecomponents.view.XCFlowLayout;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.velvimex.ui.mycyp.bean.AdviserData;
import com.velvimex.ui.mycyp.mvpactivity.AdviserEvaluationActivity;
import com.velvimex.ui.mycyp.mvpactivity.AdviserEvaluationHistoryActivity;
import com.velvimex.ui.servicehall.activitys.countcar.api.BaseRetrofitRequest;
import com.landicorp.robert.comm.util.StringUtil;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.List;
import java.util.Map;

@NBSInstrumented
public class AdviserActivity extends AbsShareBaseActivity implements TraceFieldInterface {



    /**
     * Holds the last adviser record received. It stays null until the first successful fetch, and
     * every click handler that needs the adviser id returns early while it or its data is null.
     */
    private AdviserData mAdviserData;

    @InjectView(R.id.adviser_label_xl)
    XCFlowLayout xcFlowLayout;
    @InjectView(R.id.adviser_image)
    CircleImageView adviserImage;
    @InjectView(R.id.adviser_name)
    TextView adviserName;
    @InjectView(R.id.adviser_tel)
    TextView adviserTel;
    @InjectView(R.id.adviser_number)
    TextView adviserNumber;
    @InjectView(R.id.adviser__rate)
    TextView adviserRate;
    @InjectView(R.id.adviser_customer_num)
    TextView adviserCustomerNumber;
    @InjectView(R.id.adviser_info_tv)
    TextView adviserInfo;
    @InjectView(R.id.iv_pop_window)
    TextView updateAdviserTextView;
    @InjectView(R.id.comment_adviser_my_layout)
    LinearLayout commentAdviserMyLayout;
    @InjectView(R.id.comment_adviser_layout)
    LinearLayout commentAdviserLayout;

    /**
     * Holds only the most recently shown loading dialog; closeDialog dismisses whatever this
     * points to.
     */
    private CYPLoadingDialog loadingDialog;
    private AdviserInfoRequest adviserInfoRequest;
    private AdviserUpdateRequest adviserUpdateRequest;

    /**
     * Preference key whose value is "true" once the swap is locked, either because the server says
     * a swap already happened or because an application succeeded; it is "false" otherwise.
     */
    private static final String UPDATE_ADVISER = "update_adviser";

    /**
     * Does not send anything by itself; it opens the confirm dialog, and only its right-hand
     * button goes on to requestUpdateAdviserApi.
     */
    @OnClick(R.id.iv_pop_window)
    public void updateAdviser(View view) {
        setDialog("是否申请换人，提交后，我们会尽快联系您。");
    }


    // 拨打电话
    @OnClick(R.id.adviser_tel)
    public void startTel(View view) {
        if (mAdviserData == null || mAdviserData.getData() == null) {
            return;
        }
        // ACTION_CALL places the call straight away, without stopping at the dialer, using
        // whatever phone string the server sent.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri
                .parse("tel:" + mAdviserData.getData().getPhone()));
        //启动
        startActivity(phoneIntent);

    }

    // 打开评论顾问，点击评价
    @OnClick(R.id.comment_adviser_layout)
    public void startAdviserEvaluationActivity(View view) {
        if (mAdviserData == null || mAdviserData.getData() == null) {
            return;
        }
        AdviserEvaluationActivity.startAdviserEvaluationActivity(this,
                mAdviserData.getData().getId());
    }

    // 评论顾问历史，点击查看历史
    @OnClick(R.id.comment_adviser_my_layout)
    public void startAdviserEvaluationHistoryActivity(View view) {
        if (mAdviserData == null || mAdviserData.getData() == null) {
            return;
        }
        AdviserEvaluationHistoryActivity.startAdviserEvaluationHistoryActivity(this,
                mAdviserData.getData().getId());


    }

    // 返回按钮
    @OnClick(R.id.ll_back)
    public void back(View view) {
        finish();
    }


    /**
     * The base activity inflates this layout, which must contain every id bound by the view
     * injector.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.user_adviser_activity;
    }

    @Override
    protected void init() {

        // Binds the fields before anything below touches updateAdviserTextView.
        ButterKnife.inject(this);

        // Uses "false" as the default, so on a first visit the button stays enabled; any other
        // stored value disables the button and dims it to 40% opacity.
        if (!"false".equals(SharedPrefersUtils.getValue(this, UPDATE_ADVISER, "false"))) {
            updateAdviserTextView.setAlpha(0.4f);
            updateAdviserTextView.setText("申请换人");
            updateAdviserTextView.setEnabled(false);
        }

        // The request objects are created here once and reused on every resume, so onResume must
        // not run before init.
        adviserInfoRequest = new AdviserInfoRequest();
        adviserUpdateRequest = new AdviserUpdateRequest();
        // Records that this screen has been visited, under a key that other screens can check.
        SharedPrefersUtils.put(this, "isFristMyCYPGuwenActivity", false);

    }

    /**
     * 弹出弹框
     */

    protected void setDialog(String TipMessage) {
        // The left button is wired to leftOnClick and the right button to rightOnClick.
        DialogUtils.showGuwenMessageDialog(this, TipMessage, "取消", "确定",
                leftOnClick, rightOnClick);
    }

    /**
     * onclick监听
     */

    View.OnClickListener leftOnClick = new View.OnClickListener() {

        // Does nothing besides the trace enter and exit calls.
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    /**
     * Holds the confirm button's action, which triggers the actual swap request.
     */
    View.OnClickListener rightOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Sits between the trace calls so the tracing tool attributes the request to this
            // click.
            requestUpdateAdviserApi();
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so ratings or swap status changed in the evaluation
        // screens show up when the user comes back.
        requestApi();
    }


    /**
     * 请求顾问信息接口
     */
    public void requestApi() {
        // The loading dialog is shown before the request and is dismissed in both onSuccess and
        // onFailure of AdviserInfoRequest.
        loadingDialog = DialogUtils.showLoadingDialog(this, "加载中...");
        adviserInfoRequest.reuqest();
    }

    public void requestUpdateAdviserApi() {
        // Without a loaded adviser there is no id to send, so the confirm click does nothing and
        // no dialog is shown.
        if (mAdviserData == null || mAdviserData.getData() == null) {
            return;
        }
        loadingDialog = DialogUtils.showLoadingDialog(this, "加载中...");
        adviserUpdateRequest.request(mAdviserData.getData().getId());
    }

    private void closeDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Static entry point so callers do not need to build the Intent themselves.
     */
    public static void startAdviserActivity(Activity context) {
        IntentUtil.startIntent(context, AdviserActivity.class);
    }

    /**
     * setBackground in the label loop needs API 16, which is why this annotation is here.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setmAdviserInfo() {
        if (mAdviserData != null) {
            adviserImage.setUseDefaultStyle(false);//有图片加载内容
            ImageHelper.getInstance().load(mAdviserData.getData().getIcon(), adviserImage);
            adviserName.setText(mAdviserData.getData().getName());
            // A rating count of zero or less shows "暂无" (none yet) instead of the number; for
            // example 0 shows "暂无" and 3 shows "3".
            if (mAdviserData.getData().getAppraiseNum() > 0) {
                adviserNumber.setText(String.valueOf(mAdviserData.getData().getAppraiseNum()));
            } else {
                adviserNumber.setText("暂无");
            }

            String rate;
            // An empty appraise index likewise shows "暂无"; otherwise the server string is shown as
            // is.
            if (StringUtil.isEmpty(mAdviserData.getData().getAppraiseIndex())) {
                rate = "暂无";
            } else {
                rate = mAdviserData.getData().getAppraiseIndex();
            }
            adviserRate.setText(rate);

            adviserCustomerNumber.setText(String.valueOf(mAdviserData.getData().getBusinessNum()));
            adviserInfo.setText(mAdviserData.getData().getIntroduce());
            List<String> labels = mAdviserData.getData().getAppraiseLabel();
            // A hasAppraise value of 1 shows the "my ratings" row and hides the "rate" row; any
            // other value does the reverse, so exactly one row is visible.
            if (mAdviserData.getData().getHasAppraise() == 1) {
                commentAdviserMyLayout.setVisibility(View.VISIBLE);
                commentAdviserLayout.setVisibility(View.GONE);
            } else {
                commentAdviserMyLayout.setVisibility(View.GONE);
                commentAdviserLayout.setVisibility(View.VISIBLE);
            }

            // The server's flag overrides the stored preference: 0 re-enables the button and
            // stores "false", and any other value locks it and stores "true" for the next init.
            if (mAdviserData.getData().getHadExchangedPeople() == 0) {
                updateAdviserTextView.setVisibility(View.VISIBLE);
                updateAdviserTextView.setEnabled(true);
                updateAdviserTextView.setAlpha(1f);
                SharedPrefersUtils.put(AdviserActivity.this, UPDATE_ADVISER, "false");
            } else {
                updateAdviserTextView.setEnabled(false);
                updateAdviserTextView.setAlpha(0.4f);
                SharedPrefersUtils.put(AdviserActivity.this, UPDATE_ADVISER, "true");
            }
            updateAdviserTextView.setText("申请换人");

            if (labels != null) {
                // Clears the labels first, because this method runs after every resume and would
                // otherwise append duplicate labels. A null list leaves the old labels in place.
                xcFlowLayout.removeAllViews();
                for (String label : labels) {
                    TextView textView = new TextView(this);
                    textView.setTextSize(15);
                    textView.setBackground(getResources().getDrawable(R.drawable.orange_adviser_btn_selector));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins and padding are raw pixels, while setTextSize(15) is in scaled
                    // pixels, so label spacing changes with screen density but the text size
                    // follows the font setting.
                    lp.setMargins(8, 8, 8, 8);
                    textView.setPadding(6, 6, 6, 6);
                    textView.setTextColor(getResources().getColor(R.color.orange_ff6600));
                    textView.setLayoutParams(lp);
                    textView.setText(label);
                    xcFlowLayout.addView(textView);
                }
            }
        }

    }


    /**
     * Fetches the adviser record for the current member and hands it to setmAdviserInfo.
     */
    public class AdviserInfoRequest extends BaseRetrofitRequest<AbsBaseFragment, AdviserData> {

        public AdviserInfoRequest() {
            super(AdviserActivity.this);
        }

        @Override
        public Class getDataType() {
            return AdviserData.class;
        }

        @Override
        public String getAction() {
            return "Appraise/GetCounselorInfo";
        }

        /**
         * The fragment-typed callbacks are left empty; the Activity-typed overrides below handle
         * the result for this screen.
         */
        @Override
        protected void onSuccess(AbsBaseFragment fragment, AdviserData data) {

        }

        @Override
        protected void onFailure(AbsBaseFragment fragment, String msg) {

        }

        /**
         * Stores the record before filling the views, because setmAdviserInfo reads it from the
         * field.
         */
        @Override
        public void onSuccess(Activity fragment, AdviserData info) {
            mAdviserData = info;
            setmAdviserInfo();
            closeDialog();
        }

        private Map getParams() {
            // Adds the member code to the inherited parameter map and returns that same map.
            putParam("memberCode", GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode());
            return map;
        }

        /**
         * The method name is spelled this way, and requestApi calls it under this name.
         */
        public void reuqest() {
            requestActivity(getParams());
        }

        /**
         * Dismisses the loading dialog and shows a retry toast; mAdviserData keeps its previous
         * value.
         */
        @Override
        public void onFailure(Activity fragment) {
            closeDialog();
            ToastHelper.getInstance().showToast("请求失败,请稍候重试!");
        }

        /**
         * Returns this object itself to the base request.
         */
        @Override
        protected BaseRetrofitRequest getReqtestInstance() {
            return this;
        }
    }

    /**
     * Sends the swap application for one adviser id.
     */
    public class AdviserUpdateRequest extends BaseRetrofitRequest<AbsBaseFragment, CYPBaseEntity> {

        public AdviserUpdateRequest() {
            super(AdviserActivity.this);
        }

        @Override
        public Class<CYPBaseEntity> getDataType() {
            return CYPBaseEntity.class;
        }

        @Override
        public String getAction() {
            return "Appraise/GetApplyExchangePeople";
        }

        @Override
        protected void onSuccess(AbsBaseFragment fragment, CYPBaseEntity data) {

        }

        @Override
        protected void onFailure(AbsBaseFragment fragment, String msg) {

        }

        /**
         * Locks the button the same way init does for a stored "true", and saves "true" so the
         * lock survives leaving and reopening the screen.
         */
        @Override
        public void onSuccess(Activity fragment, CYPBaseEntity info) {
            closeDialog();
            updateAdviserTextView.setAlpha(0.4f);
            updateAdviserTextView.setEnabled(false);
            ToastHelper.getInstance().showToast("申请成功");
            SharedPrefersUtils.put(AdviserActivity.this, UPDATE_ADVISER, "true");
        }

        /**
         * Puts both the adviser id and the member code into the shared map for this request.
         */
        private Map getParams(String counselorId) {
            putParam("counselorId", counselorId);
            putParam("memberCode", GlobalConfigHelper.getInstance().getUserInfo().getUserMemberCode());
            return map;
        }

        public void request(String counselorId) {
            requestActivity(getParams(counselorId));
        }

        /**
         * On failure only the dialog and the toast change; the button stays enabled so the user
         * can try again.
         */
        @Override
        public void onFailure(Activity fragment) {
            closeDialog();
            ToastHelper.getInstance().showToast("操作失败,请稍候重试!");
        }

        @Override
        protected BaseRetrofitRequest getReqtestInstance() {
            return this;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base onCreate has run.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The trace event is recorded before the base class runs its own post-create step.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Tells the app-state monitor this activity started, so it can track whether the app is in
        // the foreground.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}

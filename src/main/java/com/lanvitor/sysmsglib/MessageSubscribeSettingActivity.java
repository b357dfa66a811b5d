/*
 * Shows a user's message subscription settings in a vertical list and reloads them from the
 * settings service every time the screen resumes. open starts it with an optional title extra,
 * which onCreate uses in place of the default title. setting() switches the screen to a loading
 * label, requests settings for the current account and app name, and on success swaps the label
 * for the list and hands the subscriptions to SettingAdapter. On any failure the label shows a
 * retry message. Tapping that label calls setting() again, and the back view finishes the
 * activity.
 */
package com.lanvitor.sysmsglib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sysmsglib.adapter.SettingAdapter;
import com.lanvitor.sysmsglib.entity.SubscribeSettingsEntity;
import com.lanvitor.sysmsglib.entity.msgsettting.Subscriptions;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.android.sdk.widget.utils.StatusBarUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

@NBSInstrumented
public class MessageSubscribeSettingActivity extends Activity implements View.OnClickListener {

    // view
    private View vBack;
    private RecyclerView mListView;
    private TextView tvLoading;
    private TextView mTxtTitle;
    private SettingAdapter mAdapter;
    /**
     * Default title, kept when the launching intent carries no title or an empty one.
     */
    private String mTitle = "消息设置";

    /**
     * A null or empty title is allowed; onCreate then keeps the default title. No new-task flag is
     * added, so the context passed in should be an activity.
     */
    public static void open(Context context, String title) {
        Intent intent = new Intent(context, MessageSubscribeSettingActivity.class);
        intent.putExtra("__title__", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The instrumentation begin and end calls wrap all of onCreate, so the layout inflation
        // and view setup between them fall inside that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgsdk_activity_message_subscribe_setting);
        initStatusBar();
        vBack = findViewById(R.id.v_back);
        vBack.setOnClickListener(this);

        tvLoading = (TextView) findViewById(R.id.tv_loading);
        tvLoading.setOnClickListener(this);
        mListView = (RecyclerView) findViewById(R.id.rv_switches);
        // The adapter starts with no rows and gets data only after setting() succeeds.
        mAdapter = new SettingAdapter(this);
        mListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mListView.setAdapter(mAdapter);

        mTxtTitle = (TextView) findViewById(R.id.tv_title);
        Intent intent = getIntent();
        // The "__title__" key must match the one written in open. A missing or empty value leaves
        // mTitle unchanged.
        if (intent != null) {
            String title = intent.getStringExtra("__title__");
            if (!TextUtils.isEmpty(title)) {
                mTitle = title;
            }
        }
        mTxtTitle.setText(mTitle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.msgsdk_bg_normal), 0);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Loading here rather than in onCreate means the settings are fetched again each time the
        // activity comes back to the foreground, not just once.
        setting();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void setting() {
        // Hiding the list first keeps stale rows off screen while the request runs. The loading
        // label also serves as the error message and the retry target.
        mListView.setVisibility(View.GONE);
        tvLoading.setVisibility(View.VISIBLE);

        AccountInfo accountInfo = Sdk.getLazyPattern().getAccountInfo();
        String appName = Sdk.getHostInfo().getAppName();

        ServiceAccessor.getSettingsService().getMessageSubscribeSettings(accountInfo.getUserId(), appName)
                .enqueue(new Callback<StdResponse<SubscribeSettingsEntity>>() {
                    @Override
                    public void onResponse(Call<StdResponse<SubscribeSettingsEntity>> call, Response<StdResponse<SubscribeSettingsEntity>> response) {
                        // A missing body or missing data is handled like a network failure. The
                        // list stays hidden and the label shows the retry text, which onClick lets
                        // the user tap.
                        if (response.body() == null || response.body().getData() == null) {
                            tvLoading.setText(R.string.network_request_failed_please_retry);
                            return;
                        }
                        List<Subscriptions> settings = response.body().getData().settings;
                        // Only here does the list become visible. The label is hidden, so taps on
                        // it no longer trigger a retry.
                        mListView.setVisibility(View.VISIBLE);
                        tvLoading.setVisibility(View.GONE);
                        mAdapter.setSubscriptions(settings);
                    }

                    @Override
                    public void onFailure(Call<StdResponse<SubscribeSettingsEntity>> call, Throwable t) {
                        tvLoading.setText(R.string.network_request_failed_please_retry);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Click handling sits between the instrumentation enter and exit calls. Analytics click
        // tracking runs for every click, including clicks on views that match neither id.
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.v_back) {
            finish();
        } else if (id == R.id.tv_loading) {
            // Retries the request. Any retry text from an earlier failure stays on the label while
            // the new request runs.
            setting();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes each touch to the gesture instrumentation before normal dispatch. The return
        // value is the one the framework gives.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}

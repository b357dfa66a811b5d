/*
 * Shows a settings screen of message-subscription switches and a notification-permission row.
 * onCreate reads a title and a switch colour from the launching Intent, gives the colour to the
 * adapter, and calls setting() to fetch the user's subscription settings asynchronously. Until
 * that request succeeds, a clickable loading label takes the list's place, so tapping it after a
 * failure runs the fetch again. Each onResume reads whether notifications are enabled and restyles
 * the permission row, whose click opens the system notification page only when they are off.
 * Lifecycle, touch and key callbacks are wrapped in instrumentation begin/end calls around super.
 */
package com.lanvitor.sysmsglib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sysmsglib.adapter.OneLevelSettingAdapter;
import com.lanvitor.sysmsglib.entity.SubscribeSettingsEntity;
import com.lanvitor.sysmsglib.entity.msgsettting.Subscriptions;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.lanvitor.sysmsglib.util.NotificationPageHelper;
import com.lanvitor.android.sdk.widget.utils.StatusBarUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;

/**
 * 订阅管理
 */
@NBSInstrumented
public class OneLevelMessageSubscribeSettingActivity extends Activity implements View.OnClickListener {

    /**
     * Intent extra key for the switch colour; open() writes it and onCreate reads it, so both must
     * use this constant.
     */
    public final static String KEY_COLOR = "__swithColor__";
    private View vBack;
    private TextView tvLoading;
    private RecyclerView mListView;
    private TextView mTxtTitle;
    private String mTitle = "消息设置";
    private OneLevelSettingAdapter mAdapter;
    private TextView tvPermissionOpen;
    private View layoutPermissionItem;
    private View rightArrow;
    /**
     * Stays null when the extra is absent or there is no Intent, and is passed to the adapter
     * unchanged.
     */
    private String switchColor;


    /**
     * The title goes under RecentMsgListActivity.KEY_TITLE, so both screens read their title with
     * the same key; a null or empty title keeps the default "消息设置".
     */
    public static void open(Context context, String title, String swithColor) {
        Intent intent = new Intent(context, OneLevelMessageSubscribeSettingActivity.class);
        intent.putExtra(RecentMsgListActivity.KEY_TITLE, title);
        intent.putExtra(KEY_COLOR, swithColor);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and pairs with the end hook at the bottom of
        // the method; the other lifecycle overrides follow the same pairing.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgsdk_activity_one_level_message_subscribe_setting);
        initStatusBar();

        Intent intent = getIntent();
        if (intent != null) {
            final String tmpTitle = intent.getStringExtra(RecentMsgListActivity.KEY_TITLE);
            switchColor = intent.getStringExtra(KEY_COLOR);
            // Only a non-empty extra replaces the default title, so null and "" behave the same.
            if (!TextUtils.isEmpty(tmpTitle)) {
                mTitle = tmpTitle;
            }
        }

        vBack = findViewById(R.id.v_back);
        vBack.setOnClickListener(this);
        tvLoading = (TextView) findViewById(R.id.tv_loading);
        // The loading label also serves as the retry button: onClick calls setting() again when it
        // is tapped.
        tvLoading.setOnClickListener(this);
        mListView = (RecyclerView) findViewById(R.id.rv_switches);
        mAdapter = new OneLevelSettingAdapter(this, switchColor);

        // canScrollVertically returns false, so this RecyclerView does not scroll its rows itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(mAdapter);

        mTxtTitle = (TextView) findViewById(R.id.tv_title);
        tvPermissionOpen = (TextView) findViewById(R.id.tv_permission_open);
        layoutPermissionItem = findViewById(R.id.layout_permission_item);
        rightArrow = findViewById(R.id.right_arrow);
        mTxtTitle.setText(mTitle);
        // Called last, after every view and the adapter exist, because its callbacks write to
        // mListView, tvLoading and mAdapter.
        setting();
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
        // Rechecked on every resume so that returning from the system notification page shows the
        // new permission state.
        checkNotifyPermission();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * A new listener replaces the old one on each call and captures the notifyEnable value read at
     * that moment, so a click uses the state from the latest resume.
     */
    private void checkNotifyPermission() {
        final boolean notifyEnable = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // Enabled gives grey "已开启" with the arrow hidden; disabled gives orange "去开启" with the
        // arrow shown.
        if (notifyEnable) {
            tvPermissionOpen.setText("已开启");
            rightArrow.setVisibility(View.GONE);
            tvPermissionOpen.setTextColor(Color.parseColor("#AFB2BA"));
        } else {
            tvPermissionOpen.setText("去开启");
            rightArrow.setVisibility(View.VISIBLE);
            tvPermissionOpen.setTextColor(Color.parseColor("#FF571A"));
        }

        layoutPermissionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // When notifications are already on, a click is only tracked and nothing opens.
                if (!notifyEnable) {
                    SysMsgSdk.getMsgSDKListener().onLog(OneLevelMessageSubscribeSettingActivity.this, "SC_MESSAGE_SETTING_TURN_ON", null);
                    NotificationPageHelper.open(OneLevelMessageSubscribeSettingActivity.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Hides the list and shows the label at the start of every call, so a retry goes back to the
     * loading layout before the new request.
     */
    private void setting() {
        mListView.setVisibility(View.GONE);
        tvLoading.setVisibility(View.VISIBLE);
        AccountInfo accountInfo = Sdk.getLazyPattern().getAccountInfo();
        String appName = Sdk.getHostInfo().getAppName();
        // Uses the account's user id and the host app name; the callback updates the views
        // directly.
        ServiceAccessor.getSettingsService().getMessageSubscribeSettings(accountInfo.getUserId(), appName).enqueue(new Callback<StdResponse<SubscribeSettingsEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<SubscribeSettingsEntity>> call, Response<StdResponse<SubscribeSettingsEntity>> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so that case and a
                // null data field both count as failure: the list stays hidden and the label shows
                // the retry text.
                if (response.body() == null || response.body().getData() == null) {
                    tvLoading.setText(R.string.network_request_failed_please_retry);
                    return;
                }
                List<Subscriptions> settings = response.body().getData().settings;
                mListView.setVisibility(View.VISIBLE);
                tvLoading.setVisibility(View.GONE);
                // Only a body with data shows the list and hides the label.
                mAdapter.setSubscriptions(settings);
            }

            @Override
            public void onFailure(Call<StdResponse<SubscribeSettingsEntity>> call, Throwable t) {
                // Network or conversion errors get the same retry text, and the label stays
                // clickable to retry.
                tvLoading.setText(R.string.network_request_failed_please_retry);
            }
        });
    }


    /**
     * Only the back view and the loading label register this listener; the permission row has its
     * own listener.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int i = v.getId();
        if (i == R.id.v_back) {
            OneLevelMessageSubscribeSettingActivity.this.finish();

        } else if (i == R.id.tv_loading) {
            setting();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * This and the following overrides only forward events to the instrumentation hooks around the
     * super call, without changing behaviour.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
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

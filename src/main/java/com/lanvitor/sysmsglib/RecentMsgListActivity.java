/*
 * Hosts the recent-message list: a top bar with back and a "消息设置" button, a dismissible
 * notification-permission banner, and a RecentMsgListFragment added into R.id.content. The title
 * comes from the KEY_TITLE extra and falls back to "通知". onCreate sets the banner's first
 * visibility from SysMsgSdk.isNeedShowPermissionTips(). onResume then also hides it whenever
 * notifications are enabled. Closing the banner stores the choice through SPUtil and logs an
 * event, and its open button leads to the system notification page.
 */
package com.lanvitor.sysmsglib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.sysmsglib.ui.TopBarView;
import com.lanvitor.sysmsglib.util.NotificationPageHelper;
import com.lanvitor.sysmsglib.util.SPUtil;
import com.lanvitor.android.sdk.widget.utils.StatusBarUtils;

@NBSInstrumented
public class RecentMsgListActivity extends FragmentActivity {
    /**
     * Extra key also used by OneLevelMessageSubscribeSettingActivity for its title.
     */
    public static final String KEY_TITLE = "__title__";
    protected TopBarView topBarView;
    /**
     * Default title, replaced in onCreate only by a non-empty extra.
     */
    protected String mTitle = "通知";
    private View mLayoutPermissionTips;

    /**
     * 打开消息列表
     *
     * @param context 上下文
     * @param title   标题
     */
    public static void open(Context context, String title) {
        // A null or empty title makes the screen keep "通知".
        Intent intent = new Intent(context, RecentMsgListActivity.class);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgsdk_activity_recent_msg_list);
        initStatusBar();
        topBarView = (TopBarView) findViewById(R.id.topBarView);
        // The right button leads to the subscription settings screen through
        // TopBarButtonClickListenerImpl.onRightClick.
        topBarView.setRightButtonVisibility(View.VISIBLE);
        topBarView.setRightButtonTitle("消息设置");
        topBarView.setOnTopBarButtonClickListener(new TopBarButtonClickListenerImpl());
        mLayoutPermissionTips = findViewById(R.id.layout_permission_tips);
        findViewById(R.id.iv_close_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The dismissal is saved before hiding the banner so that it outlives this
                // activity instance.
                SPUtil.setCloseTips(RecentMsgListActivity.this, true);
                mLayoutPermissionTips.setVisibility(View.GONE);
                SysMsgSdk.getMsgSDKListener().onLog(RecentMsgListActivity.this, "SC_MESSAGE_NOTIFICATION_TURN_OFF", null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Only the first visibility; onResume runs right after onCreate and sets it again using
        // the notification state as well.
        if (SysMsgSdk.isNeedShowPermissionTips()) {
            mLayoutPermissionTips.setVisibility(View.VISIBLE);
        } else {
            mLayoutPermissionTips.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_open_permission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                SysMsgSdk.getMsgSDKListener().onLog(RecentMsgListActivity.this, "SC_MESSAGE_NOTIFICATION_TURN_ON", null);
                // Opens the system notification settings; onResume rechecks the permission when
                // the user comes back.
                NotificationPageHelper.open(RecentMsgListActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            final String tmpTitle = intent.getStringExtra(KEY_TITLE);
            if (!TextUtils.isEmpty(tmpTitle)) {
                mTitle = tmpTitle;
            }
        }

        topBarView.setTitleText(mTitle);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new RecentMsgListFragment()).commit();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.msgsdk_bg_normal), 0);
        StatusBarUtils.setLightMode(this);
    }

    /**
     * Maps top-bar buttons: left closes this screen, right logs an event and opens
     * MessageSubscribeSettingActivity with a null title.
     */
    class TopBarButtonClickListenerImpl implements TopBarView.TopBarButtonClickListener {

        @Override
        public void onLeftClick() {
            RecentMsgListActivity.this.finish();
        }

        @Override
        public void onRightClick() {
            SysMsgSdk.getMsgSDKListener().onLog(RecentMsgListActivity.this, "SC_MESSAGE_SETTING_CLICK", null);
            MessageSubscribeSettingActivity.open(RecentMsgListActivity.this, null);
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // The banner is shown only when tips are wanted and notifications are disabled; for
        // example, wanted tips with notifications enabled give a hidden banner.
        if (!SysMsgSdk.isNeedShowPermissionTips()) {
            mLayoutPermissionTips.setVisibility(View.GONE);
        } else {
            boolean notificationEnable = NotificationManagerCompat.from(this).areNotificationsEnabled();
            if (!notificationEnable) {
                mLayoutPermissionTips.setVisibility(View.VISIBLE);
            } else {
                mLayoutPermissionTips.setVisibility(View.GONE);
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * This and the later overrides only call the instrumentation hooks around super.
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

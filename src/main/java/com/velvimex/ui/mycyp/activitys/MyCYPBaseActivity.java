/*
 * Base activity whose message entry opens the message center for a logged-in user and the login
 * screen otherwise. A subclass passes the context and the message FrameLayout to onInit. onResume
 * then attaches the click listener, which reads the login state at click time.
 */
package com.velvimex.ui.mycyp.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.mvpactivity.MessageCenterActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyCYPBaseActivity extends CYPActivity {
    Context mContext;
    FrameLayout flMessage;
    boolean isLogin;

    /**
     * Must run before onResume for the listener to be attached; if flMessage is still null by
     * then, no listener is set.
     */
    public void onInit(Context mContext, FrameLayout flMessage) {
        this.mContext = mContext;
        this.flMessage = flMessage;
    }

    private void setMessageOnClickListener() {
        if (flMessage != null) {
            flMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Read on each click rather than cached, so a login made since the listener
                    // was attached is seen.
                    isLogin = GlobalConfigHelper.getInstance().isLogin();
                    if (isLogin) {
                        IntentUtil.startIntent(mContext, MessageCenterActivity.class);
                    } else {
                        Intent intent = new Intent(mContext, CYPLoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("mycyp", 10);
                        intent.putExtras(bundle);
                        // Starts the login screen from this activity, while the message-center
                        // path starts from mContext.
                        startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A listener is set on each resume, logged in or not: its own login check sends a
        // logged-out user to the login screen.
        setMessageOnClickListener();
    }
}

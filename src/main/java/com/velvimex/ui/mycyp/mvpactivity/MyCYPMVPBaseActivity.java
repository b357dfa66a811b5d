/*
 * Base activity for the "my" screens that builds its presenter in onCreate and, on each resume,
 * wires an optional message button and attaches itself to the presenter as its view. Subclasses
 * supply the presenter through initPresenter and call onInit with a context and the message frame.
 * When the message frame is tapped, login state is read at that moment: a logged-in user goes to
 * the message center, otherwise the login screen opens with an int extra.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.velvimex.ui.basecomponents.basemvp.CYPBaseMVPActivity;
import com.velvimex.cheyipaicommon.base.basemvp.CYPBasePresenter;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public abstract class MyCYPMVPBaseActivity<V, T extends CYPBasePresenter<V>> extends CYPBaseMVPActivity {
    /**
     * Created once in onCreate from initPresenter; onResume uses it without a null check, so
     * initPresenter must not return null.
     */
    public T presenter;

    Context mContext;
    FrameLayout flMessage;
    boolean isLogin;

    /**
     * Must run before onResume for the message frame to get a listener; if it never runs,
     * flMessage stays null and the listener step is skipped.
     */
    public void onInit(Context mContext, FrameLayout fl_message) {
        this.mContext = mContext;
        this.flMessage = fl_message;
    }

    private void setMessageOnClickListener() {
        if (flMessage != null) {
            flMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Read at click time rather than cached, so a login made elsewhere takes
                    // effect on the next tap.
                    isLogin = GlobalConfigHelper.getInstance().isLogin();
                    if (isLogin) {
                        IntentUtil.startIntent(mContext, MessageCenterActivity.class);
                    } else {
                        Intent intent = new Intent(mContext, CYPLoginActivity.class);
                        Bundle bundle = new Bundle();
                        // The login screen receives key "mycyp" with the int 10 in its extras.
                        bundle.putInt("mycyp", 10);
                        intent.putExtras(bundle);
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
        presenter = initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set on each resume, logged in or not; a logged-out tap goes to the
        // login screen.
        setMessageOnClickListener();
        // The cast to V is unchecked, so a subclass must implement its own view type V; attach
        // runs on every resume, so the presenter gets this activity again each time the screen
        // returns.
        presenter.attach((V) this);
    }

    @Override
    public abstract T initPresenter();
}

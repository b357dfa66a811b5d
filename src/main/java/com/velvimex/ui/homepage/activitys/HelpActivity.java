/*
 * Shows a help web page in HelpFragment for the URL passed as the "url" extra. The title bar
 * displays either the title text or a share icon. The back icon and the system back key both go
 * through back(), which lets the fragment step back from its second page before the activity
 * finishes. The page can be started directly with startHelpActivity or through IntentUtil with a
 * URL scheme, and it is also registered as route /mycyp/help. Lifecycle overrides report to the
 * NBS tracing agent.
 */
package com.velvimex.ui.homepage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.homepage.fragments.HelpFragment;
import com.velvimex.ui.mycyp.api.AbsShareBaseActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * 帮助
 *
 */
@Route(path = "/mycyp/help")
@NBSInstrumented
public class HelpActivity extends AbsShareBaseActivity implements View.OnClickListener, TraceFieldInterface {

    private String helpURL;
    private HelpFragment helpFragment;
    @InjectView(R.id.tv_title)
    TextView title;
    @InjectView(R.id.iv_image1)
    ImageView iv_right;

    /**
     * isTwo tells whether the fragment is on its second page. Stepping back also hides the share
     * icon and restores the title.
     */
    @OnClick(R.id.iv_mycyp_back)
    public void back() {
        //判断是第一页还是第二页，第一页finish第二页返回第一页
        if (helpFragment.isTwo) {
            helpFragment.goBack();
            setRight(false);
        } else {
            finish();
        }
    }

    @Override
    protected void init() {
        // With no extras, helpURL stays null and is still passed to the fragment below.
        Bundle mBundle = this.getIntent().getExtras();//得到传过来的bundle
        if (mBundle != null) {
            helpURL = mBundle.getString("url");
            CYPLogger.i("helpURL--->", helpURL);
        }
        // Binding must come before the title and icon setup that follows.
        ButterKnife.inject(HelpActivity.this);
        title.setText(getString(R.string.help));
        iv_right.setOnClickListener(this);
        iv_right.setImageResource(R.mipmap.share);
        // The icon gets new wrap-content layout params with a 20-pixel right margin, replacing any
        // params from the layout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 20, 0);
        iv_right.setLayoutParams(lp);
        setRight(false);

        // The fragment comes from the layout, so it exists once init runs. back and onClick rely
        // on it.
        helpFragment = (HelpFragment) getSupportFragmentManager().findFragmentById(R.id.help_fragment);
        helpFragment.showHelpWebView(helpURL);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_help;
    }

    /**
     * Adds no url extra, so a page started this way gets a null helpURL. A null activity is
     * ignored.
     */
    public static void startHelpActivity(Activity pActivity) {
        if (pActivity != null) {
            Intent mHelpIntent = new Intent(pActivity, HelpActivity.class);
            pActivity.startActivity(mHelpIntent);
        }
    }

    /**
     * 是否显示第一个导航栏的分享
     */
    public void setRight(boolean visibilty) {
        // The share icon and the title are exclusive: one is shown and the other is gone.
        if (visibilty) {
            iv_right.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
        } else {
            iv_right.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Registered only on iv_right, so every call here is a share tap.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        helpFragment.shareHelpUrl();
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; back() decides between stepping the fragment back and
        // finishing.
        back();
    }

    public static void startIntentHelpActivity(Activity pActivity, String toHelpActivityUrlshceme) {
        // Hands the scheme URL to IntentUtil's router, with an empty string as the third argument.
        IntentUtil.urlRouterIntent(pActivity, toHelpActivityUrlshceme, "");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

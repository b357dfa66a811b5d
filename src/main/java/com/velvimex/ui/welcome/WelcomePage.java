/*
 * Shows a three-page, full-screen welcome pager and then hands off to the tab activity group.
 * setContent hides the title and status bars and returns the layout. initView fills three copies
 * of one page layout with one image each and passes them to the inherited pager setup. A button on
 * the last page starts CYPTabActivityGroup and forwards the launch intent's data string. The back
 * key ends the whole app, and the lifecycle overrides report each stage to the NBS tracing library
 * around the superclass call.
 */
package com.velvimex.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

/**
 * 引导页面
 */
@NBSInstrumented
public class WelcomePage extends ActivityFragmentBase implements TraceFieldInterface{
    private ViewPager welcom_pager;
    /**
     * Holds exactly three inflated page views, and index 2 is the only one whose button is shown.
     */
    private View views[];
    private ImageView page_iv1, page_iv2, page_iv3;
    private ImageView page_iv_btn;

    @Override
    public Integer setContent() {
        //隐藏标题栏和状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android accepts requestWindowFeature only before content is set, so this method must run
        // before the returned layout is applied.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.welcomepage;
    }

    @Override
    public void initView() {
        welcom_pager = (ViewPager) findViewById(R.id.welcompager);
        // The adapter is set up before initPagerMode receives the views, and the listener below is
        // attached to the inherited mPager field rather than to welcom_pager.
        super.initPagerAdaper(welcom_pager);
        // The views are inflated with a null parent, so no container layout params apply. All
        // three share R.layout.page and differ only by the image set below.
        views = new View[]{LayoutInflater.from(this).inflate(R.layout.page, null),
                LayoutInflater.from(this).inflate(R.layout.page, null),
                LayoutInflater.from(this).inflate(R.layout.page, null)};
        super.initPagerMode(views);
        //viewpage滑动的监听
        super.mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // The enter/exit pair only reports the selection to the tracing engine, and no
                // page-dependent behaviour happens here.
                NBSEventTraceEngine.onPageSelectedEnter(index, this);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //指定View中的控件
        page_iv1 = (ImageView) views[0].findViewById(R.id.page_iv);
        page_iv1.setImageResource(R.mipmap.tanc_00000);
        page_iv2 = (ImageView) views[1].findViewById(R.id.page_iv);
        page_iv2.setImageResource(R.mipmap.tanc_00001);
        page_iv3 = (ImageView) views[2].findViewById(R.id.page_iv);
        page_iv3.setImageResource(R.mipmap.tanc_00002);
        // Only the third page's button is made visible, so the user can leave only from the last
        // page.
        page_iv_btn = (ImageView) views[2].findViewById(R.id.page_iv_btn);
        page_iv_btn.setVisibility(View.VISIBLE);
        page_iv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The data string is null when the activity was launched without a data URI, and
                // it is forwarded as-is under "urlScheme".
                String urlScheme = getIntent().getDataString();
                Intent intent = new Intent(WelcomePage.this, CYPTabActivityGroup.class);
                intent.putExtra("home_activity", "home_activity");
                intent.putExtra("urlScheme",urlScheme);
                startActivity(intent);
                // Finishing after starting the next activity removes the welcome page from the
                // back stack, so pressing back in the tab group does not return here.
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key press triggers the exit, so the matching release never reaches this path.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    CYPApplication application = (CYPApplication) getApplication();
                    // After finish and exitApp(true), the process is killed and System.exit is
                    // called, so a back press ends the app outright.
                    application.exitApp(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    break;
            }

        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after super.onCreate, keyed by this class name.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Start and stop notifications reach the state monitor before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}

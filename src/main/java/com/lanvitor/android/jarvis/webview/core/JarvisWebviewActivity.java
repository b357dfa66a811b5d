/*
 * Hosts one JarvisWebviewFragment, rebuilding its arguments from the Intent extras written by
 * JarvisWebviewInitiator. onCreate inflates the layout, then initJarvisWebviewFragment reads the
 * extras, sets the translucent and back-gesture flags, and creates or reuses the fragment. The
 * translucent flag must be known before onCreate decides whether to attach the keyboard
 * workaround. Back presses go to the fragment or finish the activity, depending on a per-page flag
 * and a process-wide flag in JarvisWebviewManager. Activity results are forwarded to the fragment,
 * and each lifecycle callback is wrapped by instrumentation calls around its super call.
 */
package com.lanvitor.android.jarvis.webview.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.connectors.initiator.JarvisWebviewInitiator;
import com.lanvitor.android.jarvis.webview.util.AndroidBug5497Workaround;
import com.lanvitor.android.router.core.Router;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 每个Activity中有且只有一个JarvisWebviewFragment
 */
@NBSInstrumented
public final class JarvisWebviewActivity extends AppCompatActivity {

    private AndroidBug5497Workaround mAndroidBug5497Workaround;
    private JarvisWebviewFragment mFragment;
    /**
     * Set only from the nav map's translucentStatusAndTitle entry; stays false when nav lacks that
     * entry.
     */
    private boolean mIsTranslucentMode = false;
    /**
     * Defaults to true, so with no extra the back key is handed to the page.
     */
    private boolean mH5PopGestureRecognizer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jarvis_webview_activity_layout);
        initJarvisWebviewFragment();
        // Relies on initJarvisWebviewFragment having run first, since that is where
        // mIsTranslucentMode gets its value.
        if (mIsTranslucentMode) {  // 虚拟键盘抬起
            View content = findViewById(R.id.ll_content);
            mAndroidBug5497Workaround = new AndroidBug5497Workaround(this, content);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initJarvisWebviewFragment() {
        String href = getIntent().getStringExtra(JarvisWebviewInitiator.JarvisActivityPage.URL);//原始传入url
        String localPath = getIntent().getStringExtra("Tower_EXTRA_URL");//组装成本地url
        HashMap nav = (HashMap) getIntent().getSerializableExtra(JarvisWebviewInitiator.JarvisActivityPage.NAV);
        // The entry may arrive as a String such as "false" or as a Boolean. A null value or any
        // other type makes the cast or unboxing throw, and the catch falls back to false.
        if (nav != null && nav.containsKey("translucentStatusAndTitle")) {
            try {
                Object obj = nav.get("translucentStatusAndTitle");
                if (obj instanceof String) {
                    mIsTranslucentMode = Boolean.parseBoolean((String) obj); // "false"
                } else {
                    mIsTranslucentMode = (Boolean) obj;
                }
            } catch (Exception e) {
                mIsTranslucentMode = false;
            }
        }
        String bundleName = getIntent().getStringExtra(JarvisWebviewInitiator.JarvisActivityPage.BUNDLE_NAME);
        boolean refreshEnable = getIntent().getBooleanExtra(JarvisWebviewInitiator.JarvisActivityPage.REFRESH_ENABLE, false);
        String refreshProtocol = getIntent().getStringExtra(JarvisWebviewInitiator.JarvisActivityPage.REFRESH_PROTOCOL);
        // -1 means no router id was passed; onDestroy checks the same sentinel.
        int routerId = getIntent().getIntExtra("__RouterId__", -1);
        boolean autoPlay = getIntent().getBooleanExtra(JarvisWebviewInitiator.JarvisActivityPage.AUTO_PLAY, false);
        boolean forbidNetIntercept = getIntent().getBooleanExtra(JarvisWebviewOptions.FORBID_NET_INTERCEPT,false);
        boolean disablePageLifeCycleNotify = getIntent().getBooleanExtra(JarvisWebviewOptions.Disable_PageLifeCycle_Notify,false);
        ArrayList<String> notis = getIntent().getStringArrayListExtra(JarvisWebviewInitiator.JarvisActivityPage.NOTIFICATION);
        try {
            // The initiator stores this extra as a Boolean, for which getStringExtra returns null,
            // so the else branch reads it as a boolean. The String branch serves callers that pass
            // "true" or "false" as text.
            String isCompatible = getIntent().getStringExtra(JarvisWebviewInitiator.JarvisActivityPage.H5_POP_GESTURE_RECOGNIZER);
            if (!TextUtils.isEmpty(isCompatible)) {
                mH5PopGestureRecognizer = Boolean.parseBoolean(isCompatible);
            }else {
                mH5PopGestureRecognizer = getIntent().getBooleanExtra(JarvisWebviewInitiator.JarvisActivityPage.H5_POP_GESTURE_RECOGNIZER, true);
            }
        }catch (Exception e){
            mH5PopGestureRecognizer = getIntent().getBooleanExtra(JarvisWebviewInitiator.JarvisActivityPage.H5_POP_GESTURE_RECOGNIZER, true);
        }
        JarvisWebviewOptions options = JarvisWebviewOptions.create();
        options.forbidNetIntercept = forbidNetIntercept;
        options.disablePageLifeCycleNotify = disablePageLifeCycleNotify;
        // When the activity is recreated, the FragmentManager restores the earlier fragment into
        // fl_content, so it is reused instead of a second one being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof JarvisWebviewFragment) {
            mFragment = (JarvisWebviewFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        } else {
            mFragment = JarvisWebviewFragment.newInstance(href, localPath, nav, bundleName, refreshEnable, refreshProtocol, autoPlay,options, routerId);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mFragment).commit();
        }
    }

    public JarvisWebviewFragment getJarvisWebviewFragment() {
        return mFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAndroidBug5497Workaround != null) {
            mAndroidBug5497Workaround.detachContext();
        }
        // Uses the same lookup and -1 sentinel as initJarvisWebviewFragment; only a real id is
        // passed to Router.removeCallback.
        int rid = getIntent().getIntExtra("__RouterId__", -1);
        if (rid != -1) {
            Router.removeCallback(rid);
        }
    }

    @Override
    public void onBackPressed() {
        // The per-page flag wins: when it is true, the fragment handles back. When it is false,
        // the global flag from JarvisWebviewManager decides, but only if it was ever set;
        // otherwise the press has no effect, since super is not called.
        if (mH5PopGestureRecognizer && mFragment != null) {
            mFragment.onClickBackNative();
        } else if (JarvisWebviewManager.ismH5PopGestureRecognizerBridageSeted()) {
            if (JarvisWebviewManager.ismH5PopGestureRecognizer() && mFragment != null) {
                mFragment.onClickBackNative();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the fragment.
        if (mFragment != null) {
            mFragment.handleActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The instrumentation hook sees each touch before normal dispatch; the return value is
        // left to super.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Here a single instrumentation call is made before super.onStop, rather than a begin/end
        // pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();

    }
}

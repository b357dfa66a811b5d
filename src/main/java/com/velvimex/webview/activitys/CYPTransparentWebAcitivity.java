/*
 * Hosts one JarvisWebviewFragment that loads the auction index page, built from
 * GetH5InfoUtlis.getBaseUrl(), inside a window whose alpha is 0 and which keeps the screen on.
 * onCreate sets the layout, changes the window attributes and then adds a new fragment or reuses
 * one found under TAG. getNavConfigMap supplies the fixed navigation configuration passed to the
 * fragment. Back presses go to the fragment instead of finishing the activity, and onDestroy
 * detaches the resize workaround and removes any router callback for the launching intent's id.
 */
package com.velvimex.webview.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.webview.GetH5InfoUtlis;
import com.velvimex.webview.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.util.AndroidBug5497Workaround;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class CYPTransparentWebAcitivity extends AppCompatActivity {
    /**
     * Used as the fragment tag, so after recreation initJarvisWebviewFragment finds the restored
     * fragment by this string instead of adding a second one.
     */
    private static final String TAG = "CYPWebviewActivity";

    private JarvisWebviewFragment mFragment;
    private String mTradeCode;
    /**
     * Stays false in this class, so onCreate does not create the AndroidBug5497Workaround.
     */
    private boolean mIsTranslucentMode = false;
    private AndroidBug5497Workaround mAndroidBug5497Workaround;
    /**
     * Gates onBackPressed; it stays true here, so back presses are always forwarded to the
     * fragment when one exists.
     */
    private boolean mH5PopGestureRecognizer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end hooks bracket the whole onCreate body, so the measured span includes
        // layout inflation and fragment setup.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cyp_webview_activity_layout);
        CYPLogger.i("xingneng","CYPTransparentWebAcitivity init :"+DateUtils.getCurrentTimeMILL());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Alpha 0.0 makes the whole window fully transparent; the flag and alpha take effect only
        // once the params are passed back through setAttributes.
        layoutParams.alpha = 0.0F;
        window.setAttributes(layoutParams);
        initJarvisWebviewFragment();

        if (mIsTranslucentMode) {
            View filed_root = this.findViewById(R.id.ll_content);
            mAndroidBug5497Workaround = new AndroidBug5497Workaround(this, filed_root);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initJarvisWebviewFragment() {
        // After recreation the FragmentManager has already restored the fragment, so reusing it
        // here avoids stacking a second webview in fl_content.
        if (getSupportFragmentManager().findFragmentByTag(TAG) instanceof JarvisWebviewFragment) {
            mFragment = (JarvisWebviewFragment) getSupportFragmentManager().findFragmentByTag(TAG);
            return;
        }

        // The page URL is the H5 base URL with "/auctionIndex" appended directly, so a base URL
        // ending in "/" produces a double slash.
        String process_url = GetH5InfoUtlis.getBaseUrl()  + "/auctionIndex"; // 构建webview
        Map<String, Object> navConfigMap = getNavConfigMap();
        // Arguments follow the factory's order: page URL, no extra URL, the nav config, a fixed
        // bundle name, refresh off, no refresh protocol, autoplay off, router id 2.
        mFragment = JarvisWebviewFragment.newInstance(
                process_url,
                null,
                (HashMap<String, Object>) navConfigMap,
                "h5_lanvitor_24330#/auctionIndex",
                false,
                null,
                false,
                2
        );

        // commit is asynchronous, so mFragment is assigned at this point but its view may not
        // exist until the transaction runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mFragment, TAG).commit();
        CYPLogger.i("xingneng","CYPTransparentWebAcitivity init 结束:"+DateUtils.getCurrentTimeMILL());
    }

    /**
     * Builds new nested maps on every call, so a caller can change the result without affecting
     * later calls. Each element's settings sit in its own sub-map under keys such as "leadMode"
     * and "centerMode"; the top-level "enable" is false while "translucentStatusAndTitle" is true.
     */
    public static Map<String,Object> getNavConfigMap() {
        Map<String, Object> navConfig = new HashMap();
        Map<String, Object> map = new HashMap();
        map.put("enable", true);
        map.put("color", "#D5D5D5");
        Map<String, Object> progressMode = new HashMap();
        progressMode.put("enable", false);
        progressMode.put("color", "#F03F17");
        Map<String, Object> centerMode = new HashMap();
        centerMode.put("enable", true);
        centerMode.put("color", "#000000");
        centerMode.put("size", 18);
        centerMode.put("type", "title");
        centerMode.put("text", "");
        Map<String, Object> invertMode = new HashMap();
        invertMode.put("enable", false);
        invertMode.put("color", "#FFFFFF");
        Map<String, Object> tailMode = new HashMap();
        tailMode.put("enable", false);
        Map<String, Object> leadMode = new HashMap();

        leadMode.put("enable", true);
        // leadMode stores size as the String "16" while centerMode stores the Integer 18.
        leadMode.put("size", "16");
        leadMode.put("color", "#F03F17");
        navConfig.put("bgColor", "#FFFFFF");
        navConfig.put("primaryColor", "#FFFFFF");
        navConfig.put("enable", false);
        navConfig.put("translucentMode", false);
        navConfig.put("translucentStatusAndTitle", true);
        navConfig.put("statusBarStyle", "dark");
        navConfig.put("bottomDividerMode", map);
        navConfig.put("progressMode", progressMode);
        navConfig.put("centerMode", centerMode);
        navConfig.put("invertMode", invertMode);
        navConfig.put("tailMode", tailMode);
        navConfig.put("leadMode", leadMode);
        navConfig.put("disableTranslucentMode",true );



        return navConfig;
    }

    public JarvisWebviewFragment getJarvisWebviewFragment() {
        return mFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Non-null only when onCreate ran the translucent branch.
        if (mAndroidBug5497Workaround != null) {
            mAndroidBug5497Workaround.detachContext();
        }

        // The id comes from the launching intent; -1 means no router id was passed, so there is no
        // callback to remove.
        int id = getIntent().getIntExtra("__RouterId__", -1);
        if (id != -1) {
            Router.removeCallback(id);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the default finish never runs here;
        // setHasJockey(true) is set before handing the press to the fragment's backPressed.
        if (mH5PopGestureRecognizer) {
            if (mFragment != null) {
                mFragment.setHasJockey(true);
                mFragment.backPressed();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the touch to the instrumentation first, then returns the superclass result
        // unchanged.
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
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


}

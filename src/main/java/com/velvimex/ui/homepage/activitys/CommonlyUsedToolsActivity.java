/*
 * Shows a tools page whose four entries are all handled by one click method, switched on the view
 * id. Two entries only record a bury point. The violation entry builds a URL-encoded web page
 * address and opens it in the app's web view through the router, going through the login route
 * first when the user is not logged in. The history entry formats an address from a base host and
 * opens it directly. Every click, whatever branch it takes, ends with the auto-track call and the
 * instrumentation exit.
 */
package com.velvimex.ui.homepage.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.activitys.BaseActivity;
import com.velvimex.cheyipaicommon.utils.CheNiuBuryPointUtils;
import com.velvimex.ui.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 实用工具页面
 */
@NBSInstrumented
public class CommonlyUsedToolsActivity extends BaseActivity {

    /**
     * These three fields are bound but never read here; the fourth clickable entry,
     * car_history_ll, has no field at all.
     */
    @BindView(R.id.car_business_ll)
    LinearLayout carBusinessLl;
    @BindView(R.id.chapter_ll)
    LinearLayout chapterLl;
    @BindView(R.id.maintenance_ll)
    LinearLayout maintenanceLl;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setToolBarTitle("实用工具");
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_commonly_used_tools;
    }


    /**
     * ButterKnife sends clicks from all four ids here, so adding an entry means adding its id both
     * to this list and to a case below.
     */
    @OnClick({R.id.car_business_ll, R.id.chapter_ll, R.id.maintenance_ll, R.id.car_history_ll})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()) {
            //车商官网
            case R.id.car_business_ll:
                // This case records the bury point only and opens nothing.
                CheNiuBuryPointUtils.buryPoint("CYP_APP_COMMONTOOLS_CARAGENCY");
                break;
            //4S维护
            case R.id.maintenance_ll:
                CheNiuBuryPointUtils.buryPoint("CYP_APP_COMMONTOOLS_SERVICE4S");
                break;
            //车辆违章
            case R.id.chapter_ll:
                CheNiuBuryPointUtils.buryPoint("CYP_APP_COMMONTOOLS_PECCANCY");
                // The login state is read once, at click time, and decides which route the branch
                // takes.
                boolean login = CypGlobalBaseInfo.getUserInfo().isLogin();
                try {

                    // The whole address is encoded so it can be carried as the single url query
                    // value of the web view route.
                    String encode=    URLEncoder.encode("https://m.autotrade.example/static/wz/index?bridgeName=jarvis", "UTF-8");

                    if (login){
                        Router.start(CommonlyUsedToolsActivity.this, "velvimex://open/cypWebview?nav[enable]=false&url="+encode);
                        // This break leaves the switch from inside the try, so the login route
                        // below runs only when the user is not logged in.
                        break;
                    }
                    // Not logged in: open the login page first, then the web page once it returns
                    IntellijCall.create("velvimex://loginopen/login")[0].call(this, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            // Runs whatever the result map holds, so the page opens after the
                            // login route returns even if no login happened.
                            Router.start(CommonlyUsedToolsActivity.this, "velvimex://open/cypWebview?nav[enable]=false&url="+encode);
                        }
                    });

                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, only the stack trace is printed and no page opens.
                    e.printStackTrace();

                }
                break;
            //车辆历史
            case R.id.car_history_ll:
                String H5="https://h5.autotrade.example/";
                final String SHAREURL = String.format("%sh5Web/quotation/home?entry=CYP-SHD-CHQ-TOOL-PAGE&source=velvimex&bridgeName=jarvis", H5);

                try {
                    String encode=URLEncoder.encode(SHAREURL, "UTF-8");

                    // Unlike the violation entry, this page opens without any login check and
                    // without a bury point.
                    IntellijCall.create("velvimex://open/cypWebview?nav[enable]=false&url="+encode)[0].call(this);

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // This is reached after every case, including the early break in the logged-in branch, so
        // tracking and the exit hook always pair with the enter call above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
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

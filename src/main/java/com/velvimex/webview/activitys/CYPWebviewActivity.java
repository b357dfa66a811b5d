/*
 * Opens a URL taken from the launching intent in a JarvisWebviewFragment, together with the extra
 * URL, nav map, bundle name, refresh, autoplay and router id extras. It keeps the screen on and
 * registers on RxBus2. A ReportEvent posted through cypReportUserRound is stored by onReportEvent,
 * and onDestroy uses the stored type and params, plus the URL, to save a leave record through
 * UserRoundReport when the app code is "10". initJarvisWebviewFragment reads the translucent and
 * back-gesture flags from the intent, so it must run before onCreate checks them.
 */
package com.velvimex.webview.activitys;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.UserRoundReport;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.webview.R;
import com.velvimex.webview.model.ReportEvent;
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
public final class CYPWebviewActivity extends AppCompatActivity {
    private static final String TAG = "CYPWebviewActivity";

    private JarvisWebviewFragment mFragment;
    private String mTradeCode;
    private TextView passcarTv;
    /**
     * Set from the nav map's translucentStatusAndTitle entry; when true, onCreate installs
     * AndroidBug5497Workaround on ll_content.
     */
    private boolean mIsTranslucentMode = false;
    private AndroidBug5497Workaround mAndroidBug5497Workaround;
    private String url;
    /**
     * reportType and reportParams stay null until a ReportEvent arrives; onDestroy checks
     * reportType before it reads reportParams.
     */
    private String reportType;
    private Map<String, String> reportParams;
    /**
     * Read from the h5PopGestureRecognizer extra; when false, back presses are ignored entirely.
     */
    private boolean mH5PopGestureRecognizer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cyp_webview_activity_layout);
        // Must run before the mIsTranslucentMode check below, because this call is what reads that
        // flag from the intent.
        initJarvisWebviewFragment();

        if (mIsTranslucentMode) {
            View filed_root = this.findViewById(R.id.ll_content);
            mAndroidBug5497Workaround = new AndroidBug5497Workaround(this, filed_root);

        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Lets onReportEvent receive posted ReportEvents; registration is undone on the first
        // event or in onDestroy.
        RxBus2.get().register(this);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initJarvisWebviewFragment() {
        passcarTv = (TextView) findViewById(R.id.passcar_tv);
        url = getIntent().getStringExtra("url");
        // For report URLs the trade code is the text between the first and second '='; e.g.
        // "...report_model/mobile?code=AB12" gives "AB12". A URL with no '=' makes split[1] throw,
        // which is caught and logged.
        if (url != null && url.contains("report_model/mobile")) {
            String[] split = url.split("=");
            try {
                mTradeCode = split[1];
            } catch (Exception e) {
                CYPLogger.e("JarvisWebviewFragment", e.getMessage());

            }
            // The pass-car label ends up hidden on every branch.
            passcarTv.setVisibility(View.GONE);

            passcarTv.setVisibility(View.GONE);
        } else {
            passcarTv.setVisibility(View.GONE);
        }
        String extraUrl = getIntent().getStringExtra("Tower_EXTRA_URL");
        // The nav extra must have been stored as a Serializable HashMap; any other type fails this
        // cast with a ClassCastException.
        HashMap<String, Object> navIntentMap = (HashMap<String, Object>) getIntent().getSerializableExtra("nav");
        if (navIntentMap != null && navIntentMap.containsKey("translucentStatusAndTitle")) {
            try {
                // The flag may arrive as a String or a Boolean; e.g. "true" parses to true, while
                // a null value or any other type throws inside the try and resets the flag to
                // false.
                Object translucentValue = navIntentMap.get("translucentStatusAndTitle");
                if (translucentValue instanceof String) {
                    mIsTranslucentMode = Boolean.parseBoolean((String) translucentValue);
                } else {
                    mIsTranslucentMode = (Boolean) translucentValue;
                }
            } catch (Exception ee) {
                mIsTranslucentMode = false;
            }
        }

        String bundleName = getIntent().getStringExtra("bundleName");
        boolean refreshEnable = getIntent().getBooleanExtra("refreshEnable", false);
        String refreshProtocal = getIntent().getStringExtra("refreshProtocol");
        int mRouterId = getIntent().getIntExtra("__RouterId__", -1);
        boolean autoPlay = getIntent().getBooleanExtra("autoPlay", false);
        getIntent().getStringArrayListExtra("notificationNames");
        try {
            // A non-empty string extra wins, e.g. "false" gives false; if the string is null or
            // empty, or reading it throws, the boolean extra is used with true as the default.
            String h5PopGestureRecognizer = getIntent().getStringExtra("h5PopGestureRecognizer");
            if (!TextUtils.isEmpty(h5PopGestureRecognizer)) {
                mH5PopGestureRecognizer = Boolean.parseBoolean(h5PopGestureRecognizer);
            } else {
                mH5PopGestureRecognizer = getIntent().getBooleanExtra("h5PopGestureRecognizer", true);
            }
        } catch (Exception ee) {
            mH5PopGestureRecognizer = getIntent().getBooleanExtra("h5PopGestureRecognizer", true);
        }
        // The existing fragment is found by container id, not by tag; the extras above are still
        // re-read on recreation, so both flags are restored before this early return.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof JarvisWebviewFragment) {
            mFragment = (JarvisWebviewFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
            return;
        }
        // All eight factory arguments come straight from the intent extras read above; a missing
        // "url" extra passes null.
        mFragment = JarvisWebviewFragment.newInstance(
                url,
                extraUrl,
                navIntentMap,
                bundleName,
                refreshEnable,
                refreshProtocal,
                autoPlay,
                mRouterId
        );
        Log.i("history", "initJarvisWebviewFragment: url:" + url);
        // Added without a tag, so recreation depends on the findFragmentById lookup above.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mFragment).commit();

    }

    public JarvisWebviewFragment getJarvisWebviewFragment() {
        return mFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CYPLogger.i("ddsds", "webview activity: onDestroy");
        // Covers the case where no ReportEvent arrived; onReportEvent unregisters on its own after
        // the first event.
        RxBus2.get().unregister(this);
        if (mAndroidBug5497Workaround != null) {
            mAndroidBug5497Workaround.detachContext();
        }
        int id = getIntent().getIntExtra("__RouterId__", -1);
        if (id != -1) {
            Router.removeCallback(id);
        }
        // Leave records are saved only for app code "10", and only when the URL and the stored
        // reportType match: "round/detail" with "round" saves ROUND_LEAVE_EVEN with roundId and
        // roundSendType, and "carDetail" with "carDetail" saves CAR_LEAVE_EVEN and adds auctionId
        // and goodsId.
        if ("10".equals(CypAppUtils.getAppCode())) {
            UserRoundReport userRoundReport = new UserRoundReport(this);
            CYPLogger.i("ddsds", "webview activity: onDestroy:" + reportType + "---" + reportParams + "---" + url);
            if (url != null && url.contains("round/detail") && TextUtils.equals(reportType, "round")) {
                userRoundReport.saveUserRoundReport("ROUND_LEAVE_EVEN", reportParams.get("roundId"), reportParams.get("roundSendType"), "", "");
            } else if (url != null && url.contains("carDetail") && TextUtils.equals(reportType, "carDetail")) {
                userRoundReport.saveUserRoundReport("CAR_LEAVE_EVEN", reportParams.get("roundId"), reportParams.get("roundSendType"), reportParams.get("auctionId"), reportParams.get("goodsId"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With the flag false nothing happens on back; super.onBackPressed is never called, so
        // finishing is left to the fragment's backPressed.
        if (mH5PopGestureRecognizer) {
            if (mFragment != null) {
                mFragment.backPressed();
                mFragment.setHasJockey(true);
            }
        }
    }


    /**
     * Static, so it can be called without an activity reference; it wraps the type and params in a
     * ReportEvent and posts it on RxBus2, where onReportEvent on a registered instance picks it
     * up.
     */
    public static void cypReportUserRound(Context context, String reportType, Map<String, String> reportParams) {
        CYPLogger.i("ddsds", "webview activity: cypReportUserRound:" + reportType + "---" + reportParams + "---");
        ReportEvent reportEvent = new ReportEvent(reportType, reportParams);
        RxBus2.get().post(reportEvent);
        CYPLogger.i("ddsds", "发出事件:");
    }

    @Subscribe
    public void onReportEvent(ReportEvent target) {
        CYPLogger.i("ddsds", "收到事件:");
        reportType = target.getReportType();
        reportParams = target.getReportParams();
        RxBus2.get().unregister(this);
    }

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

    /**
     * Like the other lifecycle overrides below, this only wraps the superclass call in
     * instrumentation begin and end hooks; onStop reports before calling super.
     */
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

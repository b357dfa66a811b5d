/*
 * Shows the launch screen, starts MainActivity straight away, and then decides on each resume what
 * else to open before this screen finishes itself. onCreate asks MycypModel for a flag that
 * arrives later through a callback into isMaintenaning, and registers four launcher shortcuts.
 * Each onResume runs tojump, which either opens the guide, waits after an earlier routed jump, or
 * routes on the launch intent. That intent can carry a router link, a GeTui push bundle, or
 * nothing, in which case the cached splash ad is tried. The screen closes only through
 * startHomePage, and only once isMaintenaning is true.
 */
package com.velvimex.ui.homepage.activitys;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.base.beans.CYPBaseEntity;
import com.velvimex.cheyipaicommon.interfaces.GenericCallback;
import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.PermissionsChecker;
import com.velvimex.cheyipaicommon.utils.StatusBarUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.MycypModel;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderTrackingActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.BuyerOrdersDetailsActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.SellersOrdersDetailsActivity;
import com.velvimex.ui.publicbusiness.getui.GeTuiMessageManager;
import com.velvimex.webview.GetH5InfoUtlis;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.lanvitor.android.router.core.Router;

import java.io.File;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

/**
 * Every lifecycle override wraps its super call in the NBS begin/end calls, and the early return
 * in onCreate also makes the end call so each pair stays matched.
 */
@NBSInstrumented
public class SplashActivity extends AppCompatActivity {


    private static final String TAG = "SplashActivity";
    private SharedPreferences preferences;
    private static final String PACKAGE_URL_SCHEME = "package:";
    /**
     * Never reassigned in the code shown, so the back-key branch in dispatchKeyEvent always takes
     * its first path.
     */
    private boolean isNetwork = true;
    private MycypModel myCYPModel;
    //是否是外站跳转地址
    private boolean isOutJump = false;
    PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Starts false and is written only by the async callback in onCreate; any startHomePage call
     * made before that callback arrives leaves the screen open.
     */
    private boolean isMaintenaning = false;//默认是维护
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SplashActivity.this);
         super.onResume();
        tojump();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(SplashActivity.this);
        super.onCreate(savedInstanceState);
        CYPLogger.i("xingneng", "splash init :" + DateUtils.getCurrentTimeMILL());
        // When this screen opens inside a task that already has activities, it closes at once and
        // starts nothing.
        if (!isTaskRoot()) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        setContentView(R.layout.splash);
        mPermissionsChecker = new PermissionsChecker(this);
        StatusBarUtil.setTranslucent(SplashActivity.this);
        // The home page opens here before any routing; later steps only open pages above it and
        // close this screen.
        Intent i = new Intent();
        i.setClass(this, MainActivity.class);
        startActivity(i);

        myCYPModel = ViewModelProviders.of(this).get(MycypModel.class);
        // A null result, null data or a failure all set the flag to true; result.data must be a
        // Boolean for the cast to work.
        myCYPModel.getIsMaintenaning(this, new GenericCallback<CYPBaseEntity>() {
            @Override
            public void onSuccess(CYPBaseEntity result) {
                if (result != null) {
                    if (result.data != null) {
                        Boolean aa = (Boolean) result.data;
                        CYPLogger.i("xingneng", "splash result :" + aa + "--" + result.data);
                        isMaintenaning = aa;
                        // When the data is false, the UpHold route opens and the flag stays false,
                        // so startHomePage will not finish this screen.
                        if (!isMaintenaning) {
                            String url = "velvimex://open/UpHold";
                            Router.start(SplashActivity.this, url);
                        }
                    } else {
                        isMaintenaning = true;
                    }
                } else {
                    isMaintenaning = true;
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errMsg) {
                isMaintenaning = true;
            }
        });
        // Runs on each fresh onCreate; shortcuts with the same ids replace the ones already
        // registered.
        createShortcut();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    //跳转详细设置
    private void startAppSettings() {
        // Opens the system app-details page for this package through a "package:<name>" URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }


    private void checkPermisstion() {

    }


    public void init() {
        CYPLogger.i(TAG, "---msg---开始上传日志");
        // Opens the private "CYP" preferences file into preferences; that is all this method does.
        preferences = getSharedPreferences("CYP", MODE_PRIVATE);
    }

    //判断跳转
    private void tojump() {
        // The checks run in order. First, an unset guide flag (false when missing) opens
        // GuideActivity. Next, a pending routed jump is handled. Only after both does the launch
        // intent get read.
        CYPLogger.i(TAG, "tojump");
        if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), "GUIDE_ACTIVITY_FLAG", false)) {
            CYPLogger.i(TAG,"Guide");
            startActivity(new Intent(this, GuideActivity.class));
            startHomePage();
            return;
        }
        // isOutJump was set by the delayed router runnable in startApp; on the resume after that
        // page, this waits 1 s, calls startHomePage and clears the flag.
        if (isOutJump) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    startHomePage();
                    isOutJump = false;
                    CYPLogger.i(TAG,"isOutJump false");
                }
            }, 1000);
            return;
        }
        startApp();

    }
    private void startApp(){
        // Precedence is router_protocol extra, then isFromGetui, then the splash ad; a null intent
        // or null extras goes straight to the ad check.
        CYPLogger.i(TAG,"startApp");
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().get("router_protocol") != null) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The flag is set before routing so the next resume takes the delayed
                            // branch in tojump instead of replaying the link.
                            isOutJump = true;
                            if (getIntent() != null) {
                                if (getIntent().getExtras() != null) {
                                    Router.start(SplashActivity.this, getIntent().getExtras().get("router_protocol").toString());
                                    // A link to the home tab also calls startHomePage at once,
                                    // because the target is the page already open underneath.
                                    if (getIntent().getExtras().get("router_protocol").toString().contains("velvimex://table/cyptable")) {
                                        startHomePage();
                                    }
                                }
                                // After setIntent(null), getIntent() returns null, so later
                                // resumes that reach startApp fall through to checkSpalshAdv.
                                setIntent(null);
                            }
                        }
                    }, 1000);

                } else if (getIntent().getExtras().getBoolean("isFromGetui", false)) {
                    // The push is handled at once, with no 1 s delay, and its intent is cleared so
                    // it is not handled again.
                    handOnGeTui(getIntent().getExtras());
                    setIntent(null);
                    startHomePage();
                } else {
                    checkSpalshAdv();
                }

            } else {

                checkSpalshAdv();
            }
        } else {

            checkSpalshAdv();
        }
    }


    /**
     * A GeTui message opened the app (GeTuiMessageManager): signed out, the login screen takes the
     * message and opens its page after login (LoginPresenter.geTuiProcess); signed in, its page
     * opens now, as geTuiProcess would open it.
     */
    private void handOnGeTui(Bundle message) {
        String orderId = message.getString("OrderID");
        // For a signed-in user the checks run in this order: 4S report, then empty OrderID, then
        // non-market order, then market order by userType. Missing Bundle keys read as false or 0.
        // So a market order without userType opens the buyer page, and a userType other than 0 or
        // 1 opens nothing.
        if (!CypGlobalBaseInfo.getUserInfo().isLogin()) {
            startActivity(new Intent(this, CYPLoginActivity.class).putExtras(message));
        } else if (message.getBoolean("isFromGetuiTo4S", false)) {
            // The second argument is true only when the push's business id equals the signed-in
            // user's business id.
            GeTuiMessageManager.getInstance().dealGeTui4SReport(this, TextUtils.equals(GlobalConfigHelper.getInstance().getUserInfo().getBusinessId(), message.getString("GetuiTo4SBusinessId")), message);
        } else if (TextUtils.isEmpty(orderId)) {
            GeTuiMessageManager.getInstance().dealGeTuiCarIsEnd(this, message.getInt("aucId"), message.getInt("WayTag"), message, message.getInt("FromGeTuiIndex", 0));
        } else if (!message.getBoolean("isFromMarket")) {
            UserOrderTrackingActivity.startCarOrderTrackingActivity(this, orderId, true);
        } else if (message.getInt("userType") == 0) {
            BuyerOrdersDetailsActivity.startIntentBuyerOrdersDetailsActivity(this, orderId);
        } else if (message.getInt("userType") == 1) {
            SellersOrdersDetailsActivity.startIntentSellersOrdersDetailsActivity(this, orderId);
        }
    }

    /**
     * 检查闪屏广告
     */
    private void checkSpalshAdv() {
        File file = new File(CYPApplication.LOCAL_ADV_IMG);
        File file2 = new File(CYPApplication.LOCAL_ADV_OBJECT);
        Log.d(TAG, "闪屏广告图片缓存是否存在：" + file.exists());
        Log.d(TAG, "闪屏广告对象缓存是否存在：" + file2.exists());

        // Both cache files must exist. For example, with the image present but the object file
        // missing, the ad cache is refreshed for a later launch and startHomePage runs after 1 s.
        if (file.exists() && file2.exists()) {
            Log.d(TAG, "广告缓存都在，去开屏广告页");
            startActivity(new Intent(SplashActivity.this, SplashAdvActivity.class));
            startHomePage();
        } else {
            Log.d(TAG, "广告缓存不在，跳转首页");
            CYPApplication.updateSplashAdv(SplashActivity.this);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    startHomePage();
                    CYPLogger.i("xingneng", "splash jieshu :" + DateUtils.getCurrentTimeMILL());
                }
            }, 1000);
        }
    }


    /**
     * Adds only instrumentation; key handling is left to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键

    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key-down is taken. It finishes the screen and kills the whole process,
        // returning true so nothing else sees it. The key-up and all other keys go to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isNetwork) {
                finish();
                Process.killProcess(Process.myPid());    //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
                return true;
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    private void startHomePage() {
        Log.e(TAG, "startHomePage");
        // This only closes the splash, since the home page was started in onCreate; while the flag
        // is false the splash stays in the back stack.
        if (isMaintenaning) {
            finish();
            CYPLogger.i("xingneng", "splash finish :" + isMaintenaning + "----" + DateUtils.getCurrentTimeMILL());

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public boolean isServiceWork(Context context, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 40 running services and matches the exact class name; from Android
        // 8.0 the platform returns only this app's own services.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * Fetched once on the first createShortcut call and reused after that.
     */
    ShortcutManager shortcutManager;

    private void createShortcut() {
        // Dynamic shortcuts need API 25 (N_MR1); on older devices none are added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
            return;
        if (shortcutManager == null) {
            shortcutManager = getSystemService(ShortcutManager.class);
        }
        ShortcutInfo info = new ShortcutInfo.Builder(this, "shortcuts_clear_cache_id")
                .setShortLabel(getString(R.string.shortcuts_clear_cache))
                .setIcon(Icon.createWithResource(this, R.mipmap.clear_cache))
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://open/myCYPSetting")))
                .build();
        shortcutManager.addDynamicShortcuts(Arrays.asList(info));
        ShortcutInfo info2 = new ShortcutInfo.Builder(this, "shortcuts_my_focus_id")
                .setShortLabel(getString(R.string.shortcuts_my_focus))
                .setIcon(Icon.createWithResource(this, R.mipmap.my_focus))
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("velvimex://table/cyptable?index=2")))
                .build();
        shortcutManager.addDynamicShortcuts(Arrays.asList(info2));
        String orderIntentUrl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=true&url=";
        String orderUrl = "https://h5.shop.example/#/order/orderView";
        orderUrl = orderUrl + "?referer=shortcut";
        // The inner page URL is encoded so its '?', '=' and '#' do not break the outer query. For
        // example, "?referer=shortcut" becomes "%3Freferer%3Dshortcut".
        orderUrl = URLEncoder.encode(orderUrl);
        ShortcutInfo info3 = new ShortcutInfo.Builder(this, "shortcuts_my_order_id")
                .setShortLabel(getString(R.string.shortcuts_my_order))
                .setIcon(Icon.createWithResource(this, R.mipmap.my_order))
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(orderIntentUrl + orderUrl)))
                .build();
        shortcutManager.addDynamicShortcuts(Arrays.asList(info3));

        // Unlike the order shortcut, this link sets nav[needlogin]=false, so search opens without
        // sign-in.
        String searchIntentUrl = "velvimex://open/cypWebTrade?nav[enable]=false&nav[translucentStatusAndTitle]=true&nav[needlogin]=false&url=";
        String searchUrl = GetH5InfoUtlis.getBaseUrl() +"/search?referer=shortcut";
        searchUrl = URLEncoder.encode(searchUrl);
        String bundleName = URLEncoder.encode("h5_lanvitor_24330"+"#/search?referer=shortcut");
        // When onLine() is true the link ends with an empty "&bundleName="; otherwise it carries
        // the encoded bundle name.
        bundleName = GetH5InfoUtlis.onLine() ? "" : bundleName;

        ShortcutInfo info4 = new ShortcutInfo.Builder(this,"shortcuts_serch_id")
                .setShortLabel(getString(R.string.shortcuts_serch))
                .setIcon(Icon.createWithResource(this,R.mipmap.shortcuts_search))
                .setIntent(new Intent(Intent.ACTION_VIEW,Uri.parse(searchIntentUrl + searchUrl + "&bundleName=" + bundleName)))
                .build();
        shortcutManager.addDynamicShortcuts(Arrays.asList(info4));
    }

    /**
     * onRestart, onStart and onStop add only instrumentation around the platform behaviour; onStop
     * calls it before super.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SplashActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(SplashActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(SplashActivity.this);
        super.onStop();
    }

}

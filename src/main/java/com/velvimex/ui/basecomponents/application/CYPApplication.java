/*
 * Sets up the app when the process starts. onCreate runs, in a fixed order, routing, the host
 * interceptor, analytics, update checks, React Native, web views, messaging, crash handling, maps
 * and a location client, then registers for activity lifecycle callbacks. Static fields expose the
 * instance, its contexts and the splash-advert cache paths. A name-keyed activity map lets screens
 * register and later finish each other. The lifecycle callbacks keep a newest-first list of live
 * activities and write a page-leave statistic when pages stop or tracked pages pause. Location
 * fixes land in one field that the getters read.
 */
package com.velvimex.ui.basecomponents.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.react.ReactPackage;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewStatesListener;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.alltrack.lib.SccConfigOptions;
import com.lanvitor.android.sdk.mobstat2.lib.MobStat;
import com.lanvitor.android.sdk.mobstat2.lib.Platforms;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.core.SCCBridgePackage;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.velvimex.android.sdk.stheme.SThemePackage;
import com.velvimex.cheyipaicommon.CYPAppUpdateUtil;
import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.cheyipaicommon.UserInfo;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.webview.WebViewCreatedEvent;
import com.antfortune.freeline.FreelineCore;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.core.base.modules.app.BaseApplication;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.utils.LogUtils;
import com.velvimex.core.base.weixin.WXKeys;
import com.velvimex.core.base.wintone.utils.Devcode;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.basecomponents.utils.AccountHandle;
import com.velvimex.ui.basecomponents.utils.CYPNetChangeObserver;
import com.velvimex.ui.basecomponents.utils.CYPNetWorkUtil;
import com.velvimex.ui.basecomponents.utils.CYPNetworkStateReceiver;
import com.velvimex.ui.basecomponents.utils.ChannelHelper;
import com.velvimex.ui.basecomponents.utils.CrashHandler;
import com.velvimex.ui.basecomponents.utils.IntentUtil;
import com.velvimex.ui.basecomponents.utils.LayoutResLoader;
import com.velvimex.ui.message.MessageUtil;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.ui.basecomponents.utils.exception.ApplicationException;
import com.velvimex.ui.basecomponents.utils.file.FilePutUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.timecountdown.TimeUtils;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.homepage.beans.SplashAdvData;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.homepage.beans.SplashAdvResponse;
import com.velvimex.ui.host.HostInterceptor;
import com.velvimex.ui.host.HostUtils;
import com.velvimex.ui.mycyp.utils.CommonThreadHelper;
import com.velvimex.ui.publicbusiness.buryingpoint.Statistics;
import com.velvimex.cheyipaitrade.signalr.ServiceManager;
import com.velvimex.ui.publicbusiness.signalr.SignalrManager;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;

import retrofit2.GlobalExtPool;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

@NBSInstrumented
public class CYPApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate and again in checkNetWork; stays null until onCreate runs, so the static
     * getters that return it give null before then.
     */
    public static CYPApplication application = null;
    private static CYPTabActivityGroup groupActivity;
    /**
     * Sent as the app code to the update check and to CypAppUtils at the end of onCreate.
     */
    public static final String APP_CODE = "10";

    static String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    /**
     * Returned by getLocationCity whenever no fix or no city name is available.
     */
    public static String DEFAULT_CITY = "北京";
    private static Context mContext;
    private CYPActivityManager mActivityManager;
    private LayoutResLoader mLayoutResLoader;
    private CYPNetChangeObserver mNetChangeObserver;
    private final Boolean networkAvailable = false;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    /**
     * Live activities, newest first: onActivityCreated pushes at the head and onActivityDestroyed
     * removes the same instance.
     */
    private LinkedList<Activity> mExistedActivitys = new LinkedList<Activity>();
    public SignalrManager signalrManager;
    /**
     * Activities registered by name through putActivity; created in onCreate, so the put, get and
     * remove methods need onCreate to have run.
     */
    private HashMap<String, Activity> activity = null;
    private static final String TAG = "CYPApplication";
    /** One for the process: an application made again (as in tests) must not chain a second one. */
    private static final HostInterceptor HOST_INTERCEPTOR = new HostInterceptor();
    public static final String PACKAGE_NAME = "com.velvimex.ui";//具体报名要和manifest一致
    /** The cached splash advert picture and advert (JSON of SplashAdvData); set in onCreate. */
    public static String LOCAL_ADV_IMG = "";
    public static String LOCAL_ADV_OBJECT = "";
    // 这里填写的是您在百度LBS平台上注册应用时所得的【开发者Key】
    public String mapKey = "YOUR_BAIDU_MAP_KEY";

    // 定位相关
    private LocationClient mLocClient;
    public boolean alreadyViewLogin;
    private BDLocation mBDLocation;
    // 授权key
    static boolean m_bKeyRight = true;

    @Override
    public void onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns();
        super.onCreate();
        //增量编译
        FreelineCore.init(this);
        this.application = this;
        // The cache paths are fixed here, before anything can call updateSplashAdv or
        // saveSplashAdv, which build their files from them.
        LOCAL_ADV_IMG = new File(getFilesDir(), "splash_adv_img").getPath();
        LOCAL_ADV_OBJECT = new File(getFilesDir(), "splash_adv_object").getPath();
        initARouter();
        // The app's server comes from its host settings (the hosts file of the build type).
        HostUtils.init();
        // Removing before adding makes the registration idempotent, leaving exactly one copy of
        // the shared interceptor in the global list however often this runs.
        GlobalExtPool.removeGlobalHttpInterceptor(HOST_INTERCEPTOR);
        GlobalExtPool.addGlobalHttpInterceptor(HOST_INTERCEPTOR);

        initChannel();
        // account
        initAccount();
        // statistics: MobStat events and the all-track data, uploaded to the data center's log host
        MobStat.init(this, Platforms.PLATFORM_AUCTION);
        // The all-track SDK receives the current user's id and phone as they stand at start-up.
        UserInfo user = CypGlobalBaseInfo.getUserInfo();
        SccAllTrackDataAPI.startWithConfigOptions(this, new SccConfigOptions()
                .setLogUrl(HostUtils.getInstance().getHost().getDatacenterLogCenter())
                .setAppChannel(ChannelHelper.getChannel())
                .setAccountInfo(new AccountInfo(user.getCheniuId(), "", "", user.getUserPhone(), null)));
        // the upgrade check the home page asks for, on the app's server
        CYPAppUpdateUtil.initAppUpdate(this, false, false, false, 4, APP_CODE, ChannelHelper.getChannel(),
                true, HostUtils.getInstance().getHost().getServerHost().replaceAll("/$", ""));
        // React Native screens: their hosts load the app's bridge and theme packages
        RNManager.init(this, false, Arrays.<ReactPackage>asList(new SCCBridgePackage(), new SThemePackage()));
        // a web view screen tells the tab pages waiting for it that its web view is made
        JarvisWebviewConfig.getDefault().setWebviewStatesListener(new JarvisWebviewStatesListener() {
            @Override
            public void onWebviewCreated(JarvisWebviewFragment fragment, JarvisWebview webview) {
                // Each created web view posts its fragment's initial URL on the RxBus2 bus,
                // letting subscribers match the event to the page they wait for.
                RxBus2.get().post(new WebViewCreatedEvent(fragment.getInitUrl(), false));
            }
        });
        // the message center, which the home and mine pages ask for unread counts
        MessageUtil.init();
        // weiXinKey
        initWeiXinKey();

        initWintoneDevcode();

        // 增加异常捕获机制
        CrashHandler catchHandler = CrashHandler.getInstance();
        catchHandler.init(getApplicationContext());

        // Besides registering the network observer, this installs the default uncaught-exception
        // handler on non-beta builds.
        checkNetWork();

        CommonThreadHelper.getInstance().executeGetPackages();

        // Creates and starts the location client, so requestLocation and permissionInit work only
        // after this line.
        onAfterCreateApplication();
        getActivityManager();
        signalrManager = new SignalrManager(this);

        activity = new HashMap<String, Activity>();

        new ServiceManager(this).startService();
        // The map SDK is initialised before its coordinate type is set; BD09LL matches the bd09ll
        // coordinates the location client asks for in onAfterCreateApplication.
        SDKInitializer.initialize(this);

        //设置坐标类型为百度经纬度坐标
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //监听Activity生命周期
        registerActivityLifecycleCallbacks(this);

        LogUtils.setShowLog(false);

        //设置appCode
        CypAppUtils.setAppCode(APP_CODE);

        // Closes the instrumentation span begun at the top of onCreate; work added after this line
        // falls outside the measured start-up.
        NBSAppInstrumentation.applicationCreateEndIns();

    }

    private void initWeiXinKey() {
        WXKeys.setAppID("YOUR_WX_APP_ID");
        WXKeys.setAppSecret("YOUR_WX_APP_SECRET");
        WXKeys.setAppSecondID("YOUR_WX_SECOND_APP_ID");
    }

    private void initWintoneDevcode() {
        Devcode.setDevcode("YOUR_WINTONE_DEVCODE");
    }
    private void initARouter() {
        //ARouter执行顺序
        /*1.启动ARouter并加入注解**/
        if (isApkDebugable(this)) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        // Called after the debug switches above, so on debuggable builds logging and debug mode
        // are already on when routing is initialised.
        ARouter.init(CYPApplication.this);
    }


    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags; any exception while reading them
     * yields false, so the non-debug path is the fallback.
     */
    public boolean isApkDebugable(Context context) {
        boolean isApkInDebug = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            isApkInDebug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return isApkInDebug;
    }

    /**
     * Held statically until replaced; no code here clears it.
     */
    public static void setGroup(CYPTabActivityGroup reference) {
        groupActivity = reference;
    }

    public static CYPTabActivityGroup getGroupActivity() {
        return groupActivity;
    }

    @Override
    public void initAccount() {
        // Replaces the inherited account field; cleanAccount later acts on this handle.
        account = new AccountHandle();
    }

    @Override
    public void initAppCode() {

    }

    @Override
    public void initLoation() {
    }

    /**
     * Configures a high-accuracy client for bd09ll coordinates with address, description and POI
     * list, GPS on and a 1000 ms scan span, so BDLocationListenerImpl receives a fix about once a
     * second after start().
     */
    public void onAfterCreateApplication() {
        CYPLogger.v("initBaiduMap", "onCreate");
        //高精模式 百度位置服务每秒回调百度GPS信号
        mLocClient = new LocationClient(this);
        BDLocationListenerImpl bdLocationListener = new BDLocationListenerImpl();
        mLocClient.registerLocationListener(bdLocationListener);
        Log.e("Login", "mLocClient.registerLocationListener");
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        int span = 1000;
        option.setScanSpan(span);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocClient.setLocOption(option);
        Log.e("Login", "mLocClient.setLocOption");
        mLocClient.start();
        mContext = this;
    }

    /**
     *   分库
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The instrumentation begin and end calls bracket the base-context work so its time is
        // measured.
        NBSAppInstrumentation.attachBaseContextBeginIns(base);
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, makes classes in secondary dex files loadable
        // by the time onCreate runs.
        MultiDex.install(base);
        NBSAppInstrumentation.attachBaseContextEndIns();
    }

    /**
     * 友盟配置.
     */
    private void initChannel() {
        // 获取渠道信息
        String channel = ChannelHelper.getChannel();
        // /设置渠道
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, UMENG_APPKEY, channel));
    }

    private void checkNetWork() {
        application = this;
        // Boolean.parseBoolean gives true only for "true" in any letter case, so any other value
        // of R.string.isBeta counts as a release build and gets the handler from
        // getUncaughtExceptionHandler.
        if (!Boolean.parseBoolean(getString(R.string.isBeta))) {
            // 全局异常捕获
            Thread.setDefaultUncaughtExceptionHandler(getUncaughtExceptionHandler());
        }

        // 网络监察
        mNetChangeObserver = new CYPNetChangeObserver() {

            @Override
            public void onConnect(CYPNetWorkUtil.netType type) {
                super.onConnect(type);
            }

            @Override
            public void onDisConnect() {
                super.onDisConnect();
            }

        };

        CYPNetworkStateReceiver.registerObserver(mNetChangeObserver);
    }

    /**
     * Set at the end of onAfterCreateApplication, so this returns null until that has run.
     */
    public static Context getAppContext() {
        return mContext;
    }

    /**
     * The application itself as a context; null before onCreate has set it.
     */
    public static Context getContext() {
        return application;
    }

    /**
     * A value of the application's meta-data in the manifest, or null when there is none.
     */
    public static String readMetaValue(String key) {
        // GET_META_DATA makes metaData available; any exception, such as application still being
        // null before onCreate, is caught and gives null.
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the start-up work that waits for the user's consent to the privacy terms: asks the
     * location client for a fix.
     */
    public void permissionInit() {
        // Does nothing unless the location client exists and is started, as requestLocation
        // checks.
        requestLocation();
    }

    /**
     * Fetches the current splash advert and caches it for the next start: the picture in
     * LOCAL_ADV_IMG and the advert itself, as JSON, in LOCAL_ADV_OBJECT. When there is no advert,
     * or its picture can't be had, both caches are removed.
     */
    public static void updateSplashAdv(Context context) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("businessPlatform", "SHD");
        map.put("adType", "KP");
        // Sets the advert server as base URL and turns the loading display off before building the
        // client; the request path comes from R.string.splash_adv.
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL("https://adv.example/")
                .setRetrofitLoading(false).newRetrofitClient()
                .executeGet(context.getString(R.string.splash_adv), map,
                        new CoreRetrofitClient.ResponseCallBack<SplashAdvResponse>() {
                            @Override
                            public void onSucceess(final SplashAdvResponse response) {
                                // saveSplashAdv blocks on a picture download and file writes, so
                                // it runs on a new thread; a null response or null data reaches it
                                // as null and clears both caches.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        saveSplashAdv(response == null ? null : response.data);
                                    }
                                }).start();
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // On failure the cache files are left as they were, so the
                                // previous advert stays in place.
                                CYPLogger.i(TAG, "updateSplashAdv: " + t);
                            }
                        });
    }

    /**
     * Builds its files from the paths set in onCreate, so it must not run before them.
     */
    static void saveSplashAdv(SplashAdvData adv) {
        File img = new File(LOCAL_ADV_IMG);
        File object = new File(LOCAL_ADV_OBJECT);
        // TextUtils.isEmpty treats both a null and an empty picture address as no advert.
        if (adv == null || TextUtils.isEmpty(adv.mainPictureAddress)) {
            img.delete();
            object.delete();
            return;
        }
        // A blocking OkHttp call; try-with-resources closes the response on every path, including
        // the thrown IOException.
        try (Response response = new OkHttpClient().newCall(
                    new Request.Builder().url(adv.mainPictureAddress).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // Thrown so the catch below deletes both caches, keeping picture and JSON in step.
                throw new IOException("picture answered " + response.code());
            }
            // Creates the parent directory when it is missing and has no effect when it already
            // exists.
            img.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(img)) {
                // The picture is fully written before the JSON is started, and a failure in either
                // write deletes both files, so after a caught failure neither remains.
                out.write(response.body().bytes());
            }
            try (FileOutputStream objectOut = new FileOutputStream(object)) {
                // Gson serialises the whole SplashAdvData, and the JSON is stored as UTF-8 bytes.
                objectOut.write(new Gson().toJson(adv).getBytes("UTF-8"));
            }
        } catch (Exception e) {
            CYPLogger.i(TAG, "saveSplashAdv: " + e);
            img.delete();
            object.delete();
        }
    }

    /**
     * Takes the process-wide manager on first use; onCreate calls this once, so later calls return
     * the same object.
     */
    public CYPActivityManager getActivityManager() {
        if (mActivityManager == null) {
            mActivityManager = CYPActivityManager.getAppManager();
        }
        return mActivityManager;
    }


    public static CYPApplication getApplication() {
        return application;
    }

    public Boolean isNetworkAvailable() {
        return networkAvailable;
    }

    /**
     * Fetched from LayoutResLoader on the first call unless setLayoutLoader has already supplied
     * one.
     */
    public LayoutResLoader getLayoutLoader() {
        if (mLayoutResLoader == null) {
            mLayoutResLoader = LayoutResLoader.getInstance(this);
        }
        return mLayoutResLoader;
    }

    public void setLayoutLoader(LayoutResLoader layoutLoader) {
        this.mLayoutResLoader = layoutLoader;
    }

    public void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    /**
     * Falls back to the ApplicationException handler for this application when none was set
     * through setUncaughtExceptionHandler, and keeps it for later calls.
     */
    private Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        if (uncaughtExceptionHandler == null) {
            uncaughtExceptionHandler = ApplicationException.getInstance(this);
        }
        return uncaughtExceptionHandler;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 获取当前定位数据
     *
     * @return
     */
    public BDLocation getLocation() {
        return mBDLocation;
    }

    /**
     * 获取当前纬度
     *
     * @return
     */
    public double getLat() {
        // Returns 0.0 until the first fix has arrived; getLng does the same.
        return mBDLocation != null ? mBDLocation.getLatitude() : 0.0;
    }

    /**
     * 获取当前经度
     *
     * @return
     */
    public double getLng() {
        return mBDLocation != null ? mBDLocation.getLongitude() : 0.0;
    }

    /**
     * 获取当前城市
     *
     * @return
     */
    public String getLocationCity() {
        if (mBDLocation != null) {
            String city = mBDLocation.getCity();
            // Every 市 character is removed, so 北京市 becomes 北京; a null or empty city falls back to
            // DEFAULT_CITY.
            return TextUtils.isEmpty(city) ? DEFAULT_CITY : city.replaceAll("市", "");

        } else {
            return DEFAULT_CITY;
        }
    }

    public class BDLocationListenerImpl implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each callback replaces the held fix, so the getters see the latest one delivered.
            mBDLocation = location;
        }
    }

    // 请求定位，获取定位
    public void requestLocation() {
        // Does nothing when the client was never created or is not started; stopLocation checks
        // the same way.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.requestLocation();
        }
    }

    // 关闭定位
    public void stopLocation() {
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
    }

    /**
     * Uses the static field Activity, whose value "Activity" is the key, so the argument-less
     * variants share one slot in the map, apart from named entries.
     */
    public void putActivity(Activity acticity) {
        this.activity.put(this.Activity, acticity);
    }

    /**
     * Named entries let other code finish a given screen, as finishLoginActivity does with the key
     * CYPLoginActivity.
     */
    public void putActivity(String acityName, Activity acticity) {
        this.activity.put(acityName, acticity);
    }


    public Activity getActivity() {
        return this.activity.get(this.Activity);
    }

    public void removeActivity(String acityName) {
        this.activity.remove(acityName);
    }

    public void removeActivity() {
        this.activity.remove(this.Activity);
    }

    /**
     * Finishes the activity in the shared slot but leaves it in the map; removeActivity() drops
     * the entry.
     */
    public void finshActivity() {
        Activity a = this.activity.get(this.Activity);
        if (a != null) {
            a.finish();
        }
    }

    public void finishLoginActivity() {
        //退出登录界面
        if (activity != null) {
            // Finds the login screen only if it registered itself through putActivity under
            // exactly this name.
            Activity b = this.activity.get("CYPLoginActivity");
            if (b != null) {
                b.finish();
            }
        }
    }

    public void cleanAccount() {
        if (account != null) {
            account.cleanAccount();
        }
    }


    public void exitApp(Boolean isBackground) {
        // Finishes every activity the manager holds, newest first.
        getActivityManager().finishAllActivity();
    }

    public boolean isLogin() {
        return GlobalConfigHelper.getInstance().isLogin();
    }

    private static String Activity = "Activity";

    /**
     * The last page left and its recorded path, overwritten by each recordLeaveAction call.
     */
    String currentPage;
    String currentPath;

    /**
     * 需要保存页面打标签的集合
     */
    static String activityGroups = "HomeActivity;TradingHallAchieveActivity;FreeMarketActivity;CreateValuesServiceActivity;MyCYPActivity";

    /**
     * The tab group container is matched by simple name and never added, so it needs no removal
     * later.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //保存当前界面
        if (mExistedActivitys != null && activity != null) {
            //CYPTabActivityGroup不存储
            if (!activity.getClass().getSimpleName().equals("CYPTabActivityGroup")) {
                mExistedActivitys.offerFirst(activity);
                CYPLogger.i(TAG, "onActivityCreated: " + activity.getClass().getName() + "/Time:" + TimeUtils.getNow() + "/size:" + mExistedActivitys.size());
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    /**
     * activityGroups.contains tests for a substring of the semicolon-joined list, so HomeActivity
     * matches. Listed pages record a leave here and again when they stop.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        CYPLogger.i(TAG, "onActivityPaused: " + activity.getClass().getName());
        if (activity != null) {
            String activityShortName = activity.getClass().getSimpleName();
            if (activityGroups.contains(activityShortName)) {
                recordLeaveAction(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //记录离开页面
        if (activity != null) {
            // Every stopped activity except the tab group container records a leave.
            if (!activity.getClass().getSimpleName().equals("CYPTabActivityGroup")) {
                recordLeaveAction(activity);
            }
        }
    }

    /**
     * 记录界面路径信息
     * tips:页面路径数据一定要和初始化页面数据一致
     *
     * @param activity 界面实例
     */
    private void recordLeaveAction(Activity activity) {
        currentPage = activity.getClass().getName();
        // The path is looked up in shared preferences under the full class name; when none was
        // saved, the class name itself serves as the path.
        currentPath = (String) SharedPrefersUtils.get(getApplicationContext(), currentPage, "");
        currentPath = TextUtils.isEmpty(currentPath) ? currentPage : currentPath;
        CYPLogger.i(TAG, "recordLeaveAction: 离开页面：" + currentPath);

        // The statistic carries the path, the product line derived from it, an empty referrer and
        // a fixed event type, and is written out through FilePutUtils.
        Statistics statistics = new Statistics();
        statistics.setUrl(currentPath);
        statistics.setProductLine(IntentUtil.getProductLineByPath(currentPath));
        statistics.setReffer("");
        statistics.setEventType("3");
        FilePutUtils.writeFile("", statistics);

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //移除当前界面
        if (mExistedActivitys != null && activity != null) {
            if (activity != null) {
                // Removing an instance the list never held, such as the tab group, leaves the list
                // unchanged.
                mExistedActivitys.remove(activity);
                CYPLogger.i(TAG, "onActivityDestroyed: " + activity.getClass().getName() + "/Time:" + TimeUtils.getNow() + "/size:" + mExistedActivitys.size());
            }


        }
    }
}

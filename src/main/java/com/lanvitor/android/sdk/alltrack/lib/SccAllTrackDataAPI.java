/*
 * Drives automatic tracking. startWithConfigOptions stores the config statically, then getInstance
 * builds one instance per application context. That constructor sets up Sdk, UploadManager with
 * three entry plugins, persistence, a task-queue thread, the database, lifecycle callbacks and the
 * circle network service. track and trackViewScreen only enqueue work; the queued trackEvent
 * builds one JSON record and converts it by event name into a PageEntry, ActionEntry or
 * StartAndEndEntry for UploadManager.submit. The config must be stored before an instance is
 * built, since the constructor, initBase and initNetwork read it. The eventId/preEventId chain
 * lives in UploadManager and is shared with AllTrackRouteUtil.
 */
package com.lanvitor.android.sdk.alltrack.lib;

import android.app.Application;
import android.content.Context;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.lanvitor.android.sdk.alltrack.lib.circle.SccCircle;
import com.lanvitor.android.sdk.alltrack.lib.circle.network.CallService;
import com.lanvitor.android.sdk.alltrack.lib.data.DbAdapter;
import com.lanvitor.android.sdk.alltrack.lib.data.PersistentLoader;
import com.lanvitor.android.sdk.alltrack.lib.entry.ActionEntry;
import com.lanvitor.android.sdk.alltrack.lib.entry.PageEntry;
import com.lanvitor.android.sdk.alltrack.lib.entry.StartAndEndEntry;
import com.lanvitor.android.sdk.alltrack.lib.plugin.ActionPlugin;
import com.lanvitor.android.sdk.alltrack.lib.plugin.AllTrackPagePlugin;
import com.lanvitor.android.sdk.alltrack.lib.plugin.StartAndEndPlugin;
import com.lanvitor.android.sdk.alltrack.lib.util.DateFormatUtils;
import com.lanvitor.android.sdk.alltrack.lib.util.GsonUtil;
import com.lanvitor.android.sdk.alltrack.lib.util.JSONUtils;
import com.lanvitor.android.sdk.alltrack.lib.util.ManifestUtil;
import com.lanvitor.android.sdk.alltrack.lib.util.SensorsDataUtils;
import com.lanvitor.android.sdk.alltrack.lib.util.StringUtil;
import com.lanvitor.android.sdk.clocksync.SyncedClock;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.dataupload2.collect.InformationCollector;
import com.lanvitor.android.sdk.dataupload2.collect.entity.ExtraMetaInfo;
import com.lanvitor.android.sdk.dataupload2.collect.entity.LoginCollectInfo;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;
import com.lanvitor.android.sdk.dataupload2.upload.network.NetworkSdk;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sensors Analytics SDK
 */
public class SccAllTrackDataAPI implements ISensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";
    /**
     * Set from the pageId property by trackViewScreen before any task is queued, so it updates
     * even when nothing gets tracked; cleared by clearLastScreenUrl.
     */
    public static String mLastScreenUrl;
    public static String mCustomPageTitle;


    /**
     * One instance per application context. Every access synchronizes on this map, and
     * sharedInstance returns whichever value the HashMap iterates first.
     */
    private static final Map<Context, SccAllTrackDataAPI> sInstanceMap = new HashMap<>();
    private TrackTaskManager mTrackTaskManager;
    private TrackTaskManagerThread mTrackTaskManagerThread;

    /**
     * Static and shared by all instances: the full constructor sets it after the process gate,
     * while the no-arg constructor resets it to null.
     */
    private static Context mApplicationContext;

    /**
     * Written only by startWithConfigOptions; it must be non-null before construction, initBase,
     * initNetwork, isMultiProcess or getUid run.
     */
    private static SccConfigOptions sMSCConfigOptions;
    public static PageEntry mNowScreenInfo;
    private SensorsDataScreenOrientationDetector mOrientationDetector;


    public static Context getApplicationContext() {
        return mApplicationContext;
    }


    /**
     * Used by the empty implementation. The task manager stays null here, so track and
     * trackViewScreen return early.
     */
    SccAllTrackDataAPI() {
        mApplicationContext = null;
    }

    SccAllTrackDataAPI(Context context, boolean debugMode) {
        SALog.setEnableLog(debugMode);

        String packageName = context.getPackageName();
        SALog.d("PackageName-->", packageName);

        //是否enableMultiProcess()
        if (sMSCConfigOptions.isMultiProcess() &&
                !StringUtil.getCurProcessName((Application) context).equals(packageName)) {
            // With multi-process enabled, a process whose name differs from the package name stops
            // here. getInstance still caches the instance, but it has no task manager, so its
            // track calls are dropped.
            return;
        }
        SALog.d("initPackageName-->", packageName);

        // Must be set before enableTrackScreenOrientation, which builds the detector from this
        // context.
        mApplicationContext = context.getApplicationContext();


        /***init对应各种类型的Lib配置****************/

        initBase(context, debugMode);
        // Runs after initBase, which has already called UploadManager.init.
        UploadManager.setLog(debugMode);
        //默认开启了，屏幕方向检测
        enableTrackScreenOrientation(true);

        //UploadManager init 注册相应的Plugin
        //ActionEntry、PageEntry、StartAndEndEntry上传注册
        UploadManager.register(ActionPlugin.get());
        UploadManager.register(AllTrackPagePlugin.get());
        UploadManager.register(StartAndEndPlugin.get());

        UploadManager.allTrackVersion = "1.1.6";
        /**初始化 采集相关的配置************************************/
        String packageName1 = context.getApplicationContext().getPackageName();

        PersistentLoader.initLoader(context);

        mTrackTaskManager = TrackTaskManager.getInstance();
        mTrackTaskManagerThread = new TrackTaskManagerThread();
        // A separate named thread runs TrackTaskManagerThread, while track adds its Runnables to
        // mTrackTaskManager from the caller's thread.
        new Thread(mTrackTaskManagerThread, "SA.TaskQueueThread").start();


        // Creates the DbAdapter singleton. Until it exists, setSessionIntervalTime ignores its
        // argument and getSessionIntervalTime returns 30,000 ms.
        DbAdapter.getInstance(context, packageName1);

        // This instance is passed to SensorsDataActivityLifecycleCallbacks, and the
        // AppStateManager singleton is registered as a second listener.
        Application app = (Application) context.getApplicationContext();
        /**
         * 注册ActivityLife监听，为之后的AOP埋点方式做准备
         */

        app.registerActivityLifecycleCallbacks(new SensorsDataActivityLifecycleCallbacks(this, context));
        // 监听应用生命周期
        app.registerActivityLifecycleCallbacks(AppStateManager.getInstance());
        //圈选服务的网络配置
        initNetwork();

    }


    /**
     * Takes the build type from the manifest, falling back to TEST in debug and PROD otherwise,
     * then initializes Sdk and UploadManager. Sdk.init must run before the Sdk.getHostInfo call
     * below.
     */
    private void initBase(Context context, boolean isDebugMode) {
        BuildType buildType = ManifestUtil
                .getBuildType(context);
        if (buildType == null) {
            if (isDebugMode) {
                buildType = BuildType.TEST;
            } else {
                buildType = BuildType.PROD;
            }
        }

        Application app = (Application) context;
        // The account is looked up from the config each time the lazy callback runs, not captured
        // here.
        Sdk.init(app, buildType, new Sdk.LazyInitial() {
            @Override
            public AccountInfo getAccountInfo() {
                return sMSCConfigOptions.mAccountInfo;

            }
        });

        // A null appName or projectId in the config falls back to the host app name or to the
        // manifest value under com.lanvitor.sdk.projectId.
        String app_name = sMSCConfigOptions.appName == null ? Sdk.getHostInfo().getAppName() : sMSCConfigOptions.appName;

        String sdkName = sMSCConfigOptions.projectId == null ?
                StringUtil.getConfiguration(context, "com.lanvitor.sdk.projectId", true) :
                sMSCConfigOptions.projectId;

        UploadManager.init(app, new ExtraMetaInfo.Builder()
                .setAppChannel(sMSCConfigOptions.getAppChannel())
                .setAppEdition(sMSCConfigOptions.getAppEdition())
                .build(), sMSCConfigOptions.logUrl, sdkName, app_name);
    }

    boolean isMultiProcess() {
        return sMSCConfigOptions.mEnableMultiProcess;
    }

    /**
     * Accepts 10,000 to 300,000 ms inclusive: 5,000 or 400,000 is only logged, while 60,000 is
     * committed to DbAdapter. Nothing is stored before DbAdapter exists.
     */
    public void setSessionIntervalTime(int sessionIntervalTime) {
        if (DbAdapter.getInstance() == null) {
            SALog.i(TAG, "The static method sharedInstance(context, serverURL, debugMode) should be called before calling sharedInstance()");
            return;
        }

        if (sessionIntervalTime < 10 * 1000 || sessionIntervalTime > 5 * 60 * 1000) {
            SALog.i(TAG, "SessionIntervalTime:" + sessionIntervalTime + " is invalid, session interval time is between 10s and 300s.");
        } else {
            DbAdapter.getInstance().commitSessionIntervalTime(sessionIntervalTime);
        }
    }

    /**
     * Returns at once; trackEvent runs later on the task queue, and any exception there is logged,
     * not thrown. Without a task manager the event is dropped.
     */
    public void track(final String eventName, final JSONObject properties) {
        if (mTrackTaskManager == null) {
            return;
        }
        mTrackTaskManager.addTrackEventTask(new Runnable() {
            @Override
            public void run() {
                try {
                    SccAllTrackDataAPI.this.trackEvent(EventType.TRACK, eventName, properties);
                } catch (Exception e) {
                    SALog.printStackTrace(e);
                }
            }
        });
    }

    /**
     * Builds the record in layers: libProperties (orientation plus caller properties), then
     * finalProperties with timestamp, event, uid, domain, chain ids and sessionId. It then
     * converts the record by event name for upload.
     */
    private void trackEvent(EventType eventType, String eventName, JSONObject properties) {

        try {
            // A name ending in _SATimer that is longer than 45 characters loses its last 45; for
            // example, a 50-character name keeps its first 5.
            if (!TextUtils.isEmpty(eventName) && eventName.endsWith("_SATimer") && eventName.length() > 45) {
                eventName = eventName.substring(0, eventName.length() - 45);
            }

            JSONObject libProperties = new JSONObject();
            try {
                // Only TRACK events get deviceOrientation, and only when the detector reports a
                // non-empty value.
                if (eventType.isTrack()) {
                    String orientation = getScreenOrientation();
                    if (!TextUtils.isEmpty(orientation)) {
                        libProperties.put("deviceOrientation", orientation);
                    }
                }
            } catch (Exception e) {
                SALog.printStackTrace(e);
            }

            // Defaults to the synced clock. Only $AppEnd may override it with a positive
            // event_time, which is then removed so it is not uploaded twice. A missing event_time
            // throws inside the try and keeps the clock value.
            long currentTime = SyncedClock.getDefault().currentTimeMillis();

            if (properties != null) {
                try {
                    if (AopConstants.APP_END_EVENT_NAME.equals(eventName)) {//预置属性

                        long eventTime = properties.getLong("event_time");
                        if (eventTime > 0) {
                            currentTime = eventTime;
                        }

                        properties.remove("event_time");
                    }
                } catch (Exception e) {
                    SALog.printStackTrace(e);
                }

                // Caller properties are merged with libProperties only when supplied; a null map
                // leaves libProperties with at most the orientation.
                SensorsDataUtils.mergeJSONObject(properties, libProperties);
            }

            JSONObject finalProperties = new JSONObject();

            finalProperties.put("timestamp", currentTime);

            try {
                // A Date under $time becomes a millisecond time only when DateFormatUtils accepts
                // it. The key is removed either way, so the raw Date is not merged below.
                if (libProperties.has("$time")) {
                    try {
                        Object value = libProperties.opt("$time");
                        if (value instanceof Date) {
                            if (DateFormatUtils.isDateValid((Date) value)) {
                                finalProperties.put("time", ((Date) value).getTime());
                            }
                        }
                    } catch (Exception e) {
                        SALog.printStackTrace(e);
                    }
                    libProperties.remove("$time");
                }
            } catch (Exception e) {
                SALog.printStackTrace(e);
            }


            // track always passes TRACK, so records queued through it carry the event name.
            if (eventType == EventType.TRACK) {
                finalProperties.put("event", eventName);
            }
            // Uses the account's user id, or the collected device id when there is no account or
            // the id is empty.
            AccountInfo accountInfo = Sdk.getLazyPattern().getAccountInfo();
            String uid = accountInfo == null ? null : accountInfo.getUserId();

            finalProperties.put("uid", TextUtils.isEmpty(uid) ? InformationCollector.getInstance().getDeviceId(Sdk.getHostInfo().getApplication()) : uid);
            finalProperties.put("domain", mApplicationContext.getPackageName());
            SensorsDataUtils.mergeJSONObject(libProperties, finalProperties);

            // Each event except $AppViewScreen gets a fresh eventId, takes the current preEventId
            // from UploadManager, and then becomes the new preEventId. For example, a click
            // followed by $AppEnd gives the end event a preEventId equal to the click's eventId. A
            // null eventName throws here and is caught below, so nothing is submitted.
            if (!eventName.equals("$AppViewScreen")) {
                String eventId = UUID.randomUUID().toString();

                finalProperties.put("preEventId", UploadManager.getPreEventId());
                UploadManager.setPreEventId(eventId);

                finalProperties.put("eventId", eventId);

            }

            finalProperties.put("sessionId", UploadManager.getSessionId());

            // Gson turns the JSON into the entry class chosen by event name. Other names produce
            // no upload, and a null conversion result is skipped.
            switch (eventName) {
                case "$AppViewScreen":
                    //上传PageEntry对象

                    PageEntry pageEntry = GsonUtil.GsonToBean(finalProperties.toString(), PageEntry.class);
                    if (pageEntry != null) {
                        UploadManager.submit(pageEntry);
                        SALog.i(TAG, pageEntry.toString());
                    }


                    break;
                case "$AppClick":
                    //上传点击事件对象


                    //类型
                    finalProperties.put("actiontype", "CLICK");

                    // Conversion runs after actiontype is set, so CLICK is part of the JSON Gson
                    // reads.
                    ActionEntry action = GsonUtil.GsonToBean(finalProperties.toString(), ActionEntry.class);
                    if (action != null) {
                        UploadManager.submit(action);
                        SALog.i(TAG, action.toString());
                    }

                    break;
                // App start and end share one entry type.
                case "$AppStart":
                case "$AppEnd":
                    //App打开和挂起
                    StartAndEndEntry entry = GsonUtil.GsonToBean(finalProperties.toString(), StartAndEndEntry.class);
                    if (entry != null) {
                        UploadManager.submit(entry);
                        SALog.i(TAG, entry.toString());
                    }
                    break;
            }
            // 打印 可采集 的埋点


            if (SALog.isLogEnabled()) {
                // Formatting happens only when logging is on.
                SALog.i(TAG, "track event:\n" + JSONUtils.formatJson(finalProperties.toString()));
            }
        } catch (JSONException e) {
            // JSON 异常时放弃本次事件
        } catch (Exception ee) {
            SALog.printStackTrace(ee);
        }
    }

    /**
     * isTrackFromAop is ignored; this delegates to the two-argument form.
     */
    @Deprecated
    public void trackViewScreen(final String url, final JSONObject properties, boolean isTrackFromAop) {
        trackViewScreen(url, properties);
    }

    /**
     * Queues a task that copies the properties and calls track, which queues a second task, so a
     * page view passes through the queue twice. url serves only as a guard and is not added to the
     * record.
     */
    public void trackViewScreen(final String url, final JSONObject properties) {

        if (properties != null) {
            mLastScreenUrl = properties.optString(AopConstants.SCREEN_NAME);
        }
        if (mTrackTaskManager == null) {
            return;
        }

        mTrackTaskManager.addTrackEventTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Nothing is tracked when url is empty and properties is null.
                    if (!TextUtils.isEmpty(url) || properties != null) {
                        JSONObject popertiesContext = new JSONObject();
                        if (properties != null) {
                            SensorsDataUtils.mergeJSONObject(properties, popertiesContext);
                        }

                        SccAllTrackDataAPI.this.track(AopConstants.APP_PAGE_EVENT_NAME, popertiesContext);
                    }
                } catch (Exception e) {
                    SALog.printStackTrace(e);
                }
            }
        });
    }


    public void clearLastScreenUrl() {
        mLastScreenUrl = null;
    }


    /**
     * Before DbAdapter exists, this reports the 30,000 ms default instead of a stored value.
     */
    public int getSessionIntervalTime() {
        if (DbAdapter.getInstance() == null) {
            SALog.i(TAG, "The static method sharedInstance(context, serverURL, debugMode) should be called before calling sharedInstance()");
            return 30 * 1000;
        }
        return DbAdapter.getInstance().getSessionIntervalTime();
    }

    /**
     * Throws NullPointerException on a null context or config. The config is replaced on every
     * call, but the constructor runs once per application context, so a second call does not
     * reinitialize.
     */
    public static void startWithConfigOptions(Context context, SccConfigOptions mSAConfigOptions) {
        if (context == null || mSAConfigOptions == null) {
            throw new NullPointerException("Context、SAConfigOptions 不可以为 null");
        }
        sMSCConfigOptions = mSAConfigOptions;
        getInstance(context, mSAConfigOptions.isDebug);
    }

    /**
     * Keys on the application context, so Activity and Application contexts of one app share one
     * instance. Creation happens under the map lock, so concurrent callers get the same instance.
     */
    private static SccAllTrackDataAPI getInstance(Context context, boolean isDebugMode) {
        //仅仅使用了 ApplicationContext 作为缓存的 Key
        synchronized (sInstanceMap) {
            Context appContext = context.getApplicationContext();

            SccAllTrackDataAPI instance = sInstanceMap.get(appContext);
            if (null == instance) {
                instance = new SccAllTrackDataAPI(appContext, isDebugMode);
                sInstanceMap.put(appContext, instance);
            }
            return instance;
        }
    }

    /**
     * Returns the first stored instance. With none stored, each call returns a new, uncached empty
     * implementation whose constructor sets the shared application context to null.
     */
    public static SccAllTrackDataAPI sharedInstance() {
        synchronized (sInstanceMap) {
            if (sInstanceMap.size() > 0) {
                for (SccAllTrackDataAPI instance : sInstanceMap.values()) {
                    return instance;
                }
            }
            return new SccAllTrackDataAPIEmptyImplementation();
        }
    }

    //屏幕方向检测
    @Override
    public void enableTrackScreenOrientation(boolean enable) {
        // Creates the detector once from the application context and enables it. Disabling also
        // discards it, so getScreenOrientation returns null. Exceptions are logged, not thrown.
        try {
            if (enable) {
                if (mOrientationDetector == null) {
                    mOrientationDetector = new SensorsDataScreenOrientationDetector(mApplicationContext,
                            SensorManager.SENSOR_DELAY_NORMAL);
                }
                mOrientationDetector.enable();
            } else {
                if (mOrientationDetector != null) {
                    mOrientationDetector.disable();
                    mOrientationDetector = null;
                }
            }
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
    }

    @Override
    public String getScreenOrientation() {
        try {
            // Null when no detector exists or when it throws.
            if (mOrientationDetector != null) {
                return mOrientationDetector.getOrientation();
            }
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }

        return null;
    }



    private static void initNetwork() {

        // Registers CallService's base URLs per build type, with the config's circleUrl as the
        // custom URL.
        NetworkSdk.putServiceFactory(CallService.class, new BaseUrlSelector.Builder()
                .setProdUrl("https://stats-prod.example/")
                .setPreUrl("https://stats-pre.example/")
                .setTestUrl("http://stats-test.example/")
                .setDevUrl("http://stats-test.example/")
                .setCustomUrl(sMSCConfigOptions.circleUrl)
                .build());
    }


    /** The pid of the select mode in force (set by SccCircle). */
    public static String getPid() {
        return SccCircle.getPid();
    }

    /** The code of the select mode in force (set by SccCircle). */
    public static String getSelectModeCode() {
        return SccCircle.getSelectModeCode();
    }

    public static PageEntry getNowScreenInfo() {
        return mNowScreenInfo;
    }

    /**
     * Null when the config has no account info; otherwise the account's user id, which may itself
     * be null.
     */
    public static String getUid() {
        if (sMSCConfigOptions.getAccountInfo() == null) {
            return null;
        }
        return sMSCConfigOptions.getAccountInfo().getUserId();
    }

    /**
     * Static and unsynchronized, so the last writer wins.
     */
    public static void setNowScreenInfo(PageEntry nowScreenInfo) {
        mNowScreenInfo = nowScreenInfo;
    }

    /**
     * Login and logout submit the same LoginCollectInfo type, differing only in the boolean flag.
     */
    public static void login(String uid) {
        UploadManager.submit(new LoginCollectInfo(uid, true));
    }

    public static void logout(String uid) {
        UploadManager.submit(new LoginCollectInfo(uid, false));
    }


    public static String getCustomPageTitle() {
        return mCustomPageTitle;
    }

    public static void setCustomPageTitle(String customPageTitle) {
        mCustomPageTitle = customPageTitle;
    }
}

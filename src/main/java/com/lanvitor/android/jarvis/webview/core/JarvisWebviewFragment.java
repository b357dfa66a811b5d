/*
 * Hosts one web page in a fragment and connects it to native navigation, pull-to-refresh, the
 * JavaScript bridge and offline bundles. newInstance packs the launch settings into the arguments
 * bundle. onCreateView builds the views, keys the bridge, reads the arguments, configures the web
 * view and then loads either the initial URL or an offline bundle resolved through BundleManager.
 * Page callbacks from JarvisWebview drive the PageStatusNotifier, the title bar, the loading and
 * refresh UI and the bundle fallback chain. That chain is shared between getLoadBundle and the
 * page-error callback through mNextLoadStatus. Lifecycle hooks forward to the notifier and
 * tracking helpers, and onDestroyView tears down the web view and its bridge entry.
 */
package com.lanvitor.android.jarvis.webview.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jockey.Jockey;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.bridge.model.H5MoreItem;
import com.lanvitor.android.jarvis.webview.bridge.model.H5MoreMenuItem;
import com.lanvitor.android.jarvis.webview.bridge.model.MenuItem;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarCenter;
import com.lanvitor.android.jarvis.webview.bridge.util.CookieUtil;
import com.lanvitor.android.jarvis.webview.bridge.widget.UIDelegate;
import com.lanvitor.android.jarvis.webview.bundle.manager.BundleManager;
import com.lanvitor.android.jarvis.webview.bundle.manager.LambdaCallback;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5Response;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.connectors.BuriedPointHelper;
import com.lanvitor.android.jarvis.webview.connectors.EventDisPatcher;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewStatesListener;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.core.event.JarvisEventStation;
import com.lanvitor.android.jarvis.webview.core.event.PageStatusNotifier;
import com.lanvitor.android.jarvis.webview.core.widget.loading.LoadingDialogHelper;
import com.lanvitor.android.jarvis.webview.core.widget.refreshview.CustomRefreshHeader;
import com.lanvitor.android.jarvis.webview.core.widget.webview.FileDefaultChooseManager;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewDefaultPageCallBack;
import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.OnCustomViewCallback;
import com.lanvitor.android.jarvis.webview.navigation.AppBar;
import com.lanvitor.android.jarvis.webview.util.JarvisCommonUtil;
import com.lanvitor.android.jarvis.webview.util.JarvisUserAgentUtil;
import com.lanvitor.android.jarvis.webview.util.LogUtil;
import com.lanvitor.android.jarvis.webview.util.MapUtil;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.alltrack.lib.SensorsDataAutoTrackHelper;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observes JarvisEventStation for the notification names passed in the arguments and forwards each
 * event's data to the page.
 */
@NBSInstrumented
public class JarvisWebviewFragment extends Fragment implements JarvisEventStation.Observer {

    private void addBuriedPoint() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each of these three overrides calls the superclass first and then reports the same state
        // change to both tracking helpers.
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Log tag for the page callbacks below.
     */
    private static final String tag = "JarvisWebviewFragment";

    /**
     * Keys of the arguments bundle. newInstance writes them; initData, generateJarvisCode,
     * initRefreshStatus and registerEventStation read them back.
     */
    public static final String ARGUMENT_URL = "argument_url";
    public static final String ARGUMENT_EXTRA_URL = "argument_extra_url";
    public static final String ARGUMENT_NAV = "argument_nav";
    public static final String ARGUMENT_BUNDLE_NAME = "argument_bundle_name";
    public static final String ARGUMENT_REFRESH_ENABLE = "argument_refresh_enable";
    public static final String ARGUMENT_REFRESH_PROTOCOL = "argument_refresh_protocol";
    public static final String ARGUMENT_NOTIFICATION_NAMES = "argument_notification_names";
    public static final String ARGUMENT_AUTO_PLAY = "argument_auto_play";
    public static final String ARGUMENT_ROUTE_REQUEST_CODE = "argument_route_request_code";

    /**
     * Key in the page's reply to GO_BACK_EVENT. A value of 1, or no value, lets the native back
     * handling run.
     */
    private static final String GO_BACK = "goback";

    /**
     * Event names sent to the page through BridgeProcessor.
     */
    private static final String GO_BACK_EVENT = "GoBackEvent";
    private static final String RIGHT_BAR_EVENT = "RightBarEvent";
    private static final String RIGHT_SUB_BAR_EVENT = "RightSubBarEvent";
    /**
     * Intent extra carrying the string that handleActivityResult hands to the pending JS callback.
     */
    public static final String EXTRA_H5_DATA = "Tower_h5_data";
    /**
     * Intent extra compared with mWebViewTag in handleActivityResult to decide whether this
     * activity finishes and passes the tag on.
     */
    private static final String EXTRA_TAG = "tagStr";
    private static final String APPEAR_ACTION = "AppearAction";
    private static final String DISAPPEAR_ACTION = "DisappearAction";
    private static final String MORE_INFO_BRIDGE = "moreInfoBridge";
    /**
     * Request code that handleActivityResult accepts for page data, equal to 32767.
     */
    private static final int REQ_DATA = Short.MAX_VALUE;
    /**
     * Menu item id of the refresh entry that openMoreAndSetting appends to the more menu.
     */
    private static final int ID_REFRESH = Short.MAX_VALUE;

    /**
     * Created at the end of initWebView and used by onShowMoreLayout to show the more menu.
     */
    private UIDelegate mUiDelegate;

    /**
     * Set in onAttach and used for finish, setResult, orientation changes and tracking, so those
     * calls need the fragment to be attached.
     */
    private Activity mActivity;
    protected SmartRefreshLayout mRefreshLayout;
    private CustomRefreshHeader mRefreshHeader;
    protected AppBar mTitleBar;
    private JarvisWebview mWebView;
    /**
     * Starting address, used again as the last fallback when bundle resolution fails.
     */
    private String mInitUrl;
    /**
     * Address most recently passed to load, which getLoadUrl returns.
     */
    private String mUrl;
    /**
     * Main-thread handler, created lazily by getHandler.
     */
    private Handler mHandler;
    /**
     * A non-empty value sends the first load through the offline bundle path instead of loading
     * mInitUrl directly.
     */
    private String bundleName;
    /**
     * Empty means pull-to-refresh reloads the page. Otherwise the value is routed through Router.
     */
    private String mRefreshProtocol = "";
    /**
     * Held separately by each instance of this fragment. It holds the strategy to
     * fall back to if the page loaded from a bundle fails. It is cleared when a page finishes or
     * the chain ends, and reset whenever a new view is built.
     */
    private BundleManager.LoadStrategy mNextLoadStatus;
    /**
     * Key that registers this container with BridgeProcessor in initData and releases it in
     * onDestroyView.
     */
    private String mJarvisCode;
    /**
     * Activity返回结果监听器
     */
    private JsToNativeCallBack<String> mOnActivityResultCompletedListener;
    /**
     * Filled from JarvisWebviewConfig.getDefault() in onAttach when still null. Most methods read
     * it without a null check.
     */
    private JarvisWebviewConfig mJarvisWebviewConfig;
    /**
     * Returned as is by getRouterCallBackList, so all callers share one list per fragment.
     */
    private final List<Integer> mRouterCallbackList = new ArrayList<>();
    private NavigationInstruction mNavigationInstruction;
    /**
     * Router request code from the arguments, -1 when absent. It is passed to PageStatusNotifier
     * and to Router.invokeCallback.
     */
    private int requestCode;
    /**
     * When set, it is passed with the arguments to the config's trigger callback in onDestroyView.
     */
    private String mResultJson;
    /**
     * Reset to false on every page start. While true, back and more-menu clicks ask the page first
     * through the bridge.
     */
    private boolean mHasJockey = false;
    private Jockey mJockey;
    /**
     * Compared with the tag extra of returned results. Changed only through setWebTag.
     */
    private String mWebViewTag = "NONE";
    /**
     * The difference between these two times is reported as the load duration with each page
     * finish or error.
     */
    private long mStartLoadTime;
    private long mEndLoadTime;

    private FileDefaultChooseManager mFileDefaultChooseManager;
    private PageStatusNotifier mPageStatusNotifier;
    /**
     * Time the loading dialog was last shown, -1 before the first show. operateLoadingView uses it
     * to keep the dialog up for at least one second.
     */
    private long mTempLoadingMillisTime = -1;

    /**
     * Full-screen state for custom views, such as video. mFullScreenView is non-null only while
     * one is shown, and mFullScreenCallback belongs to that view.
     */
    private FrameLayout mFullScreenContainer;
    private View mFullScreenView;
    private WebChromeClient.CustomViewCallback mFullScreenCallback;
    /**
     * Made visible only when the config supplies a LoadingViewCallback. It is hidden on page
     * title, finish and error.
     */
    protected FrameLayout mLoadingLayout;
    private boolean hiddenChangedSymbol = true;

    /**
     * An empty bundle keeps getArguments() non-null for instances built without the static
     * factory, so every read falls back to its default.
     */
    public JarvisWebviewFragment() {
        Bundle bundle = new Bundle();
        setArguments(bundle);
    }

    /**
     * Instance method that ignores the receiver and returns a fresh fragment with empty arguments.
     */
    public JarvisWebviewFragment newInstance() {
        return new JarvisWebviewFragment();
    }

    /**
     * Convenience overloads that pass null for the options and then for the notification names.
     */
    public static JarvisWebviewFragment newInstance(String url, String extra_url, HashMap nav, String bundleName, boolean refreshV, String refreshUrl, boolean showLoading, int routerRequestCode) {
        return newInstance(url, extra_url, nav, bundleName, refreshV, refreshUrl, showLoading, null, routerRequestCode);
    }

    public static JarvisWebviewFragment newInstance(String url, String extra_url, HashMap nav, String bundleName, boolean refreshV, String refreshUrl, boolean showLoading, JarvisWebviewOptions jarvisWebviewOptions, int routerRequestCode) {
        return newInstance(url, extra_url, nav, bundleName, refreshV, refreshUrl, showLoading, jarvisWebviewOptions, null, routerRequestCode);

    }

    /**
     * Stores every launch setting in the arguments. showLoading goes under ARGUMENT_AUTO_PLAY and
     * later reaches setAutoPlay. The options go under the literal key "JarvisWebviewOptions",
     * which initData reads back.
     */
    public static JarvisWebviewFragment newInstance(String url, String extra_url, HashMap nav, String bundleName, boolean refreshV, String refreshUrl, boolean showLoading, JarvisWebviewOptions jarvisWebviewOptions, ArrayList<String> notificationNames, int routerRequestCode) {
        JarvisWebviewFragment loadH5Fragment = new JarvisWebviewFragment();
        Bundle argument = new Bundle();
        argument.putString(ARGUMENT_URL, url);
        argument.putString(ARGUMENT_EXTRA_URL, extra_url);
        argument.putSerializable(ARGUMENT_NAV, nav);
        argument.putString(ARGUMENT_BUNDLE_NAME, bundleName);
        argument.putBoolean(ARGUMENT_REFRESH_ENABLE, refreshV);
        argument.putString(ARGUMENT_REFRESH_PROTOCOL, refreshUrl);
        argument.putBoolean(ARGUMENT_AUTO_PLAY, showLoading);
        argument.putSerializable("JarvisWebviewOptions", jarvisWebviewOptions);
        // A null list is left out, so registerEventStation finds nothing and registers no
        // observer.
        if (notificationNames != null) {
            argument.putStringArrayList(ARGUMENT_NOTIFICATION_NAMES, notificationNames);
        }
        argument.putInt(ARGUMENT_ROUTE_REQUEST_CODE, routerRequestCode);
        loadH5Fragment.setArguments(argument);
        return loadH5Fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The default config is used when none was set. The user agent is initialised here, before
        // initWebView applies getLanvitorUA().
        mActivity = getActivity();
        if (mJarvisWebviewConfig == null) {
            mJarvisWebviewConfig = JarvisWebviewConfig.getDefault();
        }
        // Without an activity the user agent is not initialised, and initWebView still applies
        // whatever getLanvitorUA() returns.
        if (mActivity != null) {
            Application application = mActivity.getApplication();
            String appName = mJarvisWebviewConfig.getAppName();
            String versionName = JarvisCommonUtil.getVersionName(application);
            JarvisUserAgentUtil.init(mActivity.getApplication(), appName, versionName);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by unRegisterContainer in onDestroy. It runs before generateJarvisCode
        // reads the container count.
        JarvisWebviewManager.getInstance().registerContainer();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The session begin and end calls bracket the whole view creation, including the first
        // load.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.jarvis_webview_fragment, container, false);
        // Order matters here. initView finds the views every later step uses, and
        // generateJarvisCode must run before initData, which hands mJarvisCode to the bridge. The
        // web view settings and refresh state are applied before the first load below.
        initView(view);
        generateJarvisCode();
        initData();
        initWebView();
        initRefreshStatus();
        notifyWebViewCreated();
        registerEventStation();
        // Clears any fallback left by an earlier view of this instance before it starts its own load.
        mNextLoadStatus = null;
        // 默认直接加载initUrl
        if (!TextUtils.isEmpty(bundleName) && JarvisWebviewConfig.getDefault().getContext() != null) {
            loadOfflineBundle(BundleManager.LoadStrategy.OFFLINE_PRESENT);
        } else {
            load(mInitUrl);
            if (mJarvisWebviewConfig.getLoadBundleCallback() != null) {
                mJarvisWebviewConfig.getLoadBundleCallback().online(mInitUrl);
            }
        }
        addBuriedPoint();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView(View contentView) {
        mRefreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refresh_jarvis);
        mRefreshHeader = (CustomRefreshHeader) contentView.findViewById(R.id.refresh_header);
        mTitleBar = (AppBar) contentView.findViewById(R.id.jarvis_title);
        mWebView = (JarvisWebview) contentView.findViewById(R.id.webview_jarvis);
        mFullScreenContainer = contentView.findViewById(R.id.full_container);
        // Pulling down either reloads the web view or starts the stored route. The indicator is
        // closed by endRefresh when a page finishes or fails.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (TextUtils.isEmpty(mRefreshProtocol)) {
                    reload();
                } else {
                    Router.start(getActivity(), mRefreshProtocol);
                }
            }
        });
        mLoadingLayout = contentView.findViewById(R.id.fl_progress_view);
        // getJarvisWebviewConfig() already holds the config set in onAttach, so the loading
        // callback can attach its view at once.
        JarvisWebviewConfig.LoadingViewCallback mLoadingViewCallback = getJarvisWebviewConfig().getLoadingViewCallback();
        if (mLoadingViewCallback != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
            mLoadingViewCallback.onAttachView(this, mLoadingLayout);
        }
    }

    /**
     * Concatenates the container count, the current time in milliseconds, the URL and the bundle
     * name with no separators. For example, count 3, time 1000, url "page" and bundle "" give
     * "31000page".
     */
    private void generateJarvisCode() {
        String url = getArguments().getString(ARGUMENT_URL, "");
        String bundleName = getArguments().getString(ARGUMENT_BUNDLE_NAME, "");
        mJarvisCode = String.valueOf(JarvisWebviewManager.getInstance().getContainerNum()) + System.currentTimeMillis() + url + bundleName;
    }

    private void initData() {
        // Binds the bridge to this web view and fragment under mJarvisCode.
        BridgeProcessor.getInstance().enableBridgeIn(mJarvisCode, mWebView, mWebView.getJockeyWebViewClient(), this);
        // The main URL wins. The extra URL is used only when the main one is empty, and mInitUrl
        // stays empty when both are.
        if (TextUtils.isEmpty(mInitUrl)) {
            mInitUrl = getArguments().getString(ARGUMENT_URL);
            mUrl = mInitUrl;
        }
        if (TextUtils.isEmpty(mInitUrl)) {
            mInitUrl = getArguments().getString(ARGUMENT_EXTRA_URL);
            mUrl = mInitUrl;
        }
        boolean autoPlay = getArguments().getBoolean(ARGUMENT_AUTO_PLAY);
        JarvisWebviewOptions jarvisWebviewOptions;
        // Without options from the caller, a fresh default set from JarvisWebviewOptions.create()
        // is used.
        if (getArguments().getSerializable("JarvisWebviewOptions") != null) {
            jarvisWebviewOptions = (JarvisWebviewOptions) getArguments().getSerializable("JarvisWebviewOptions");
        } else {
            jarvisWebviewOptions = JarvisWebviewOptions.create();
        }

        Map navigationConfig = (Map) getArguments().getSerializable(ARGUMENT_NAV);
        requestCode = getArguments().getInt(ARGUMENT_ROUTE_REQUEST_CODE, -1);
        bundleName = getArguments().getString(ARGUMENT_BUNDLE_NAME);

        mFileDefaultChooseManager = new FileDefaultChooseManager(this);
        mTitleBar.putExtraRouterContext(this);
        mNavigationInstruction = new NavigationInstructionImpl(mTitleBar);
        //根据配置文件设置导航栏
        mNavigationInstruction.updateNavigationConfig(mJarvisWebviewConfig.getNav());
        BuriedPointHelper.addNavBuriedPoint(mActivity, mJarvisWebviewConfig.getNav(), "DEFINE_INIT");
        // The per-launch navigation map is applied after the config's default navigation, and each
        // is reported with its own tracking type.
        mNavigationInstruction.updateNavigationConfig(navigationConfig);
        BuriedPointHelper.addNavBuriedPoint(mActivity, navigationConfig, "DEFINE_OPEN_JARVIS");
        // The notifier gets the request code, the web view and this fragment, and also receives
        // the lifecycle calls made in onStart, onPause, onResume, onStop and onDestroy.
        mPageStatusNotifier = new PageStatusNotifier(requestCode, mWebView, this, jarvisWebviewOptions);
        //添加配置提供的页面事件监听
        if (mJarvisWebviewConfig.getPageStatusNotifierListener() != null) {
            mPageStatusNotifier.addPageStatusNotifierListener(mJarvisWebviewConfig.getPageStatusNotifierListener());
        }
        mWebView.setAutoPlay(autoPlay);
        mWebView.setJarvisWebviewOptions(jarvisWebviewOptions);
        // The same choice between the config's chooser and the default one is repeated in
        // handleActivityResult and onRequestPermissionsResult, so results reach the object that
        // started the file pick.
        if (mJarvisWebviewConfig.getChooseFileListener() == null) {
            mWebView.setChooseFileListener(mFileDefaultChooseManager);
        } else {
            mWebView.setChooseFileListener(mJarvisWebviewConfig.getChooseFileListener());
        }

        // Drives the title bar and the notifier from page events, and runs the bundle fallback
        // when the main page fails.
        mWebView.addPageCallback(new JarvisWebviewDefaultPageCallBack() {
            @Override
            public void onPageTitle(String title) {
                super.onPageTitle(title);
                mNavigationInstruction.changeTitle(new TitleBarCenter(title));
            }

            @Override
            public void onPageStarted(String url) {
                super.onPageStarted(url);
                LogUtil.instance().d(tag, "onPageStarted");
                mPageStatusNotifier.onPageStarted(url);
                mNavigationInstruction.pageStart();
            }

            @Override
            public void onPageProgress(int progress) {
                super.onPageProgress(progress);
                LogUtil.instance().d(tag, String.valueOf(progress));
                mNavigationInstruction.pageProgress(progress);
            }

            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
                LogUtil.instance().d(tag, "onPageFinished");
                mPageStatusNotifier.onPageFinished(url);
                mNavigationInstruction.pageFinish();
                // A finished page ends the fallback chain, so later errors on it do not load
                // another bundle.
                mNextLoadStatus = null;
            }

            @Override
            public void onPageError(int errorCode, String description, String reportedUrl) {
                super.onPageError(errorCode, description, reportedUrl);
                LogUtil.instance().d(tag, "onPageError");

                // Aligns the scheme of the reported URL with the web view's current URL. For
                // example, if the web view shows an https address and the error names the same
                // address with http, failingUrl becomes the https form, so the equality check
                // below matches.
                String failingUrl = reportedUrl;
                if (mWebView.getUrl() != null && reportedUrl.contains("://")) {
                    if (mWebView.getUrl().startsWith("https://")) {
                        failingUrl = "https" + reportedUrl.substring(reportedUrl.indexOf("://"));
                    } else if (mWebView.getUrl().startsWith("http://")) {
                        failingUrl = "http" + reportedUrl.substring(reportedUrl.indexOf("://"));
                    }
                }

                // Only errors for the address the web view is showing are handled. Errors reported
                // for other addresses pass through untouched.
                if (mWebView.getUrl() != null && mWebView.getUrl().equals(failingUrl)) {
                    mWebView.stopLoading();
                    // A load-bundle callback takes over completely: the notifier, the title bar
                    // and the fallback chain are skipped.
                    if (mJarvisWebviewConfig.getLoadBundleCallback() != null) {
                        mJarvisWebviewConfig.getLoadBundleCallback().onFailed(mWebView, reportedUrl);
                    } else {
                        LogUtil.instance().d(tag, "onPageError  failingUrl equals  originalUrl");
                        mPageStatusNotifier.onPageError(errorCode, description, reportedUrl);
                        mNavigationInstruction.pageError();
                        // With OFFLINE_PRESENT loaded, mNextLoadStatus is ONLINE_PRESENT, so an
                        // error loads the online bundle. That step sets the next strategy to null,
                        // so a second error stops there.
                        if (!TextUtils.isEmpty(bundleName) && mJarvisWebviewConfig.getContext() != null) {
                            if (mNextLoadStatus != null) {
                                loadOfflineBundle(mNextLoadStatus);
                            }
                        }
                    }
                }
            }
        });
    }

    private void initWebView() {

        // Full-screen support: the web view's custom view is shown inside mFullScreenContainer
        // above the page.
        mWebView.setCustomViewCallback(new OnCustomViewCallback() {
            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // Only one custom view is shown at a time. A second request is refused at once by
                // reporting it hidden.
                if (mFullScreenView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mFullScreenView = view;
                mFullScreenView.setVisibility(View.VISIBLE);
                mFullScreenCallback = callback;
                mFullScreenContainer.setVisibility(View.VISIBLE);
                mFullScreenContainer.addView(mFullScreenView);
            }

            @Override
            public void onHideCustomView() {
                if (mFullScreenView == null) {
                    return;
                }
                mFullScreenView.setVisibility(View.GONE);
                mFullScreenContainer.removeView(mFullScreenView);
                mFullScreenView = null;
                mFullScreenContainer.setVisibility(View.GONE);
                // The stored callback is invoked last, after the view is detached and state is
                // cleared, and any exception from it is only printed.
                try {
                    mFullScreenCallback.onCustomViewHidden();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Adds the shared page callback held by JarvisWebviewManager to this web view.
        mWebView.addPageCallback(JarvisWebviewManager.getInstance().getWebPageCallback());

        mWebView.addPageCallback(new JarvisWebviewDefaultPageCallBack() {
            @Override
            public void onPageStarted(String url) {
                // Clearing the flag means back and more-menu clicks stop asking the page through
                // the bridge until setHasJockey(true) is called again.
                mHasJockey = false;
                mStartLoadTime = System.currentTimeMillis();
            }

            @Override
            public void onPageTitle(String title) {
                super.onPageTitle(title);
                mLoadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
                mEndLoadTime = System.currentTimeMillis();
                mLoadingLayout.setVisibility(View.GONE);
                endRefresh();
                // Reports the load time, URL and user agent with a "Success" result. The error
                // path below reports "Failed".
                BuriedPointHelper.addBundleBuriedPoint(mActivity, mEndLoadTime - mStartLoadTime, url, mWebView.getSettings().getUserAgentString(), "Success");
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                super.onPageError(errorCode, description, failingUrl);
                mEndLoadTime = System.currentTimeMillis();
                mLoadingLayout.setVisibility(View.GONE);
                BuriedPointHelper.addBundleBuriedPoint(mActivity, mEndLoadTime - mStartLoadTime, failingUrl, mWebView.getSettings().getUserAgentString(), "Failed");

                endRefresh();
            }
        });
        // Applies the user agent that onAttach initialised.
        mWebView.getSettings().setUserAgentString(JarvisUserAgentUtil.getLanvitorUA());
        // Bridge registration is repeated for every view built, and the UI delegate is created
        // only after the web view is configured.
        EventDisPatcher.getInstance().initRegisterBridge();
        initUIDelegate();
    }

    private void initRefreshStatus() {
        // Refresh defaults to disabled when the arguments hold no flag.
        updateRefreshStatus(getArguments().getBoolean(ARGUMENT_REFRESH_ENABLE, false), getArguments().getString(ARGUMENT_REFRESH_PROTOCOL), "DEFINE_OPEN_JARVIS");
    }

    private void notifyWebViewCreated() {
        // Reads the listener from the default config rather than mJarvisWebviewConfig.
        JarvisWebviewStatesListener jarvisWebviewStatesListener = JarvisWebviewConfig.getDefault().getWebviewStatesListener();
        if (jarvisWebviewStatesListener != null) {
            jarvisWebviewStatesListener.onWebviewCreated(this, getWebView());
        }
    }

    /**
     * Registers this fragment once per notification name. onDestroyView removes it again.
     */
    private void registerEventStation() {
        if (getArguments() != null) {
            ArrayList<String> notificationNames = getArguments().getStringArrayList(ARGUMENT_NOTIFICATION_NAMES);
            if (notificationNames != null && notificationNames.size() > 0) {
                for (String name : notificationNames) {
                    JarvisEventStation.getInstance().registerObserver(name, this);
                }
            }
        }
    }

    /**
     * OFFLINE_PRESENT tries the offline bundle with ONLINE_PRESENT as its fallback. ONLINE_PRESENT
     * has no fallback. Any other strategy does nothing.
     */
    private void loadOfflineBundle(BundleManager.LoadStrategy loadStrategy) {
        switch (loadStrategy) {
            case OFFLINE_PRESENT: //先加载离线包 离线包不存在加载线上地址
                getLoadBundle(BundleManager.LoadStrategy.OFFLINE_PRESENT, BundleManager.LoadStrategy.ONLINE_PRESENT);
                break;
            case ONLINE_PRESENT:
                getLoadBundle(BundleManager.LoadStrategy.ONLINE_PRESENT, null);
                break;
        }
    }

    /**
     * Stores the next strategy before the request, so that if the resolved bundle page later
     * fails, the page-error callback can continue the chain. The callback then handles the
     * in-progress, failed and success codes.
     */
    private void getLoadBundle(final BundleManager.LoadStrategy loadStrategy, final BundleManager.LoadStrategy nextStrategy) {
        if (loadStrategy != null) {
            mNextLoadStatus = nextStrategy;
            BundleManager.requireH5Url(new LambdaCallback<H5Response>() {
                @Override
                public void onCallback(H5Response data) {
                    // DOING opens the loading dialog, and both final codes close it.
                    if (data.code == H5Response.Code.DOING) {
                        operateLoadingView(true);
                    } else if (data.code == H5Response.Code.FAILED) {
                        operateLoadingView(false);
                        if (mJarvisWebviewConfig.getLoadBundleCallback() != null) {
                            mJarvisWebviewConfig.getLoadBundleCallback().onFailed(mWebView, "");
                        }
                        if (nextStrategy != null) {
                            loadOfflineBundle(nextStrategy);
                        } else {
                            mNextLoadStatus = null;
                            load(mInitUrl);
                            if (mJarvisWebviewConfig.getLoadBundleCallback() != null) {
                                mJarvisWebviewConfig.getLoadBundleCallback().online(mInitUrl);
                            }
                        }

                    } else if (data.code == H5Response.Code.SUCCESS) {
                        operateLoadingView(false);
                        // Success with an empty address is treated like the end of the chain and
                        // falls back to the initial URL.
                        if (!TextUtils.isEmpty(data.data)) {
                            String dataUrl = data.data;
                            //离线包url协议以initUrl一致
                            if (!TextUtils.isEmpty(mInitUrl) && loadStrategy == BundleManager.LoadStrategy.OFFLINE_PRESENT) {
                                if (mInitUrl.startsWith("https://")) {
                                    dataUrl = "https" + data.data.substring(data.data.indexOf("://"));
                                } else if (mInitUrl.startsWith("http://")) {
                                    dataUrl = "http" + data.data.substring(data.data.indexOf("://"));
                                }
                            }
                            // Reports the resolved address as offline or online according to the
                            // strategy that produced it.
                            if (loadStrategy == BundleManager.LoadStrategy.OFFLINE_PRESENT) {
                                if (mJarvisWebviewConfig.getLoadBundleCallback() != null) {
                                    mJarvisWebviewConfig.getLoadBundleCallback().offline(dataUrl);
                                }
                            } else {
                                if (mJarvisWebviewConfig.getLoadBundleCallback() != null) {
                                    mJarvisWebviewConfig.getLoadBundleCallback().online(dataUrl);
                                }
                            }
                            load(dataUrl);
                        } else {
                            mNextLoadStatus = null;
                            load(mInitUrl);
                            if (mJarvisWebviewConfig.getLoadBundleCallback() != null) {
                                mJarvisWebviewConfig.getLoadBundleCallback().online(mInitUrl);
                            }
                        }
                    }
                }
            }, bundleName, loadStrategy);
        }
    }

    /**
     * Keeps the dialog visible for at least 1000 ms. If it was shown at time 1000 and closed at
     * 1300, the close is delayed 700 ms. A close at 2500, or one with no earlier show (time -1),
     * runs with no delay.
     */
    protected void operateLoadingView(boolean open) {
        if (open) {
            mTempLoadingMillisTime = System.currentTimeMillis();
            LoadingDialogHelper.showLoadingDialog(getContext());
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long delayMillis = 0;
            if ((currentTimeMillis - mTempLoadingMillisTime) > 1000) {
                delayMillis = 0;
            } else {
                delayMillis = 1000 - (currentTimeMillis - mTempLoadingMillisTime);
            }
            // The no-argument Handler posts to the looper of the calling thread.
            new Handler().postDelayed(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    LoadingDialogHelper.closeLoadingDialog();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, delayMillis);
        }
    }

    @Override
    public void onEvent(String event, final Map<String, Object> data) {
        if (mWebView != null) {
            mWebView.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    BridgeProcessor.getInstance().sendBridge(mWebView, "jarvisNativeNotification", data);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * The notifier is null-checked because it exists only after onCreateView has run initData.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        if (mPageStatusNotifier != null) {
            mPageStatusNotifier.onStart(getActivity());
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPageStatusNotifier != null) {
            mPageStatusNotifier.onStop(getActivity());
        }
    }

    /**
     * Balances the registerContainer call in onCreate, so the container count that
     * generateJarvisCode reads drops again.
     */
    @Override
    public void onDestroy() {
        if (mPageStatusNotifier != null) {
            mPageStatusNotifier.onDestroy();
        }
        JarvisWebviewManager.getInstance().unRegisterContainer();
        super.onDestroy();
    }

    /**
     * Set by bridge code once the page has a bridge. Read by backPressed and the more-menu
     * handlers.
     */
    public boolean getHasJockey() {
        return mHasJockey;
    }

    public void setHasJockey(boolean hasJockey) {
        this.mHasJockey = hasJockey;
    }

    /**
     * Stores the Jockey instance that callers hand in.
     */
    public Jockey getJockey() {
        return mJockey;
    }

    public void setJockey(Jockey mJockey) {
        this.mJockey = mJockey;
    }

    /**
     * Removes this observer from every event before the web view is destroyed, so onEvent no
     * longer posts to it.
     */
    @Override
    public void onDestroyView() {
        JarvisEventStation.getInstance().removeObserver(JarvisWebviewFragment.this);
        JarvisWebviewConfig.LazyTriggerCallback triggerCallback = mJarvisWebviewConfig.getTriggerCallback();
        // The trigger callback runs only when a result was set through setResultJson and the
        // activity still has an intent.
        if (triggerCallback != null && mResultJson != null && mActivity.getIntent() != null) {
            triggerCallback.onCallback(getArguments(), mResultJson);
        }
        // After this, mWebView is null. A later load posts to the main thread and then does
        // nothing, and onEvent drops its events.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.clearHistory();
            mWebView.removeAllPageCallBack();
            mWebView.destroy();
            mWebView = null;
        }
        // Releases the bridge entry registered under mJarvisCode in initData.
        BridgeProcessor.getInstance().closeJarvis(mJarvisCode);
        super.onDestroyView();
    }

    /**
     * Package-private setter for the tag that handleActivityResult compares.
     */
    void setWebTag(String webViewTag) {
        this.mWebViewTag = webViewTag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * The file chooser gets the result first and stops processing when it consumes it. Only
     * REQ_DATA with RESULT_OK is handled after that.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 文件上传回调
        if (mJarvisWebviewConfig.getChooseFileListener() == null) {
            if (mFileDefaultChooseManager.operateActivityResult(requestCode, resultCode, data)) {
                return;
            }
        } else {
            if (mJarvisWebviewConfig.getChooseFileListener().operateActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        if (requestCode != REQ_DATA || resultCode != Activity.RESULT_OK) {
            return;
        }
        String h5Data = data.getStringExtra(EXTRA_H5_DATA);
        // The listener is one-shot: it is cleared after one call, so each page request needs a new
        // setOnActivityResultCompletedListener.
        if (mOnActivityResultCompletedListener != null) {
            mOnActivityResultCompletedListener.callBack(h5Data);
            mOnActivityResultCompletedListener = null;
        }
        String tagStr = data.getStringExtra(EXTRA_TAG);
        // When the returned tag names a different web view, this activity finishes with RESULT_OK
        // and passes the same tag to its own caller.
        if (tagStr != null && !tagStr.equals(mWebViewTag)) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_TAG, tagStr);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        }
    }

    /**
     * True when Router returns a non-null value for this fragment's request code.
     */
    public boolean routeInvokeCallback(Map<String, ?> result) {
        return (Router.invokeCallback(requestCode, result, false) != null);
    }

    public void setOnActivityResultCompletedListener(JsToNativeCallBack<String> listener) {
        this.mOnActivityResultCompletedListener = listener;
    }

    public void setResultJson(String json) {
        mResultJson = json;
    }


    /**
     * Records mUrl at once. If the web view or the config is not ready, the load is posted to the
     * main thread and skipped there if the web view is still missing.
     */
    public void load(final String url) {
        this.mUrl = url;
        if (mWebView == null || mJarvisWebviewConfig == null) {
            getHandler().post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mWebView != null) {
                        doLoad(url);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            doLoad(url);
        }
    }

    /**
     * Created on the main looper the first time it is needed and reused after that.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * Before loading, syncs every cookie from the config's cookie callback into the target URL,
     * but only when the URL's host matches an entry in the callback's white list.
     */
    private void doLoad(String url) {
        JarvisWebviewConfig.LazyCookieCallback lazyCookieCallback = mJarvisWebviewConfig.getCookieCallback();
        if (lazyCookieCallback != null && mUrl != null && url != null) {
            List<String> whiteList = lazyCookieCallback.getHostWhiteList();
            String urlHost = Uri.parse(url).getHost();
            if (whiteList != null && urlHost != null) {
                for (String host : whiteList) {
                    // The first matching entry syncs all cookies, and the loop then stops, so
                    // duplicate entries sync nothing twice.
                    if (isHostMatched(urlHost, host)) {
                        Map<String, String> cookies = lazyCookieCallback.getCookies();
                        if (cookies != null) {
                            for (String key : cookies.keySet()) {
                                String cookieValue = key + "=" + cookies.get(key);
                                CookieUtil.syncCookie(getActivity(), url, cookieValue);
                            }
                        }
                        break;
                    }
                }
            }
        }
        if (!(mWebView instanceof View)) {
            this.mWebView.loadUrl(url);
        } else {
            NBSWebLoadInstrument.loadUrl(mWebView, url);
        }
    }

    /**
     * Case-insensitive host match, with the list entry trimmed. With entry "b.test", both "b.test"
     * and "a.b.test" match but "ab.test" does not. With entry ".b.test", "a.b.test" matches
     * through endsWith and "b.test" through the stripped form. An empty or null entry never
     * matches.
     */
    private static boolean isHostMatched(String urlHost, String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String target = urlHost.toLowerCase();
        String entry = host.trim().toLowerCase();
        if (entry.startsWith(".")) {
            return target.endsWith(entry) || target.equals(entry.substring(1));
        }
        return target.equals(entry) || target.endsWith("." + entry);
    }

    /**
     * When the page has a bridge, it decides first: a reply with goback set to 1, or missing, runs
     * the native back. Any other value leaves back handling to the page.
     */
    public void backPressed() {
        if (mHasJockey) {
            BridgeProcessor.getInstance().sendBridge(mWebView, GO_BACK_EVENT, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String name, Map<String, Object> data) {
                    int isGoBack = MapUtil.optInt(data, GO_BACK, 1);
                    if (1 == isGoBack) {
                        onClickBackNative();
                    }
                }
            });
        } else {
            onClickBackNative();
        }
    }


    /**
     * Steps back in web history while possible. Otherwise it finishes the hosting activity.
     */
    public void onClickBackNative() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            mActivity.finish();
        }
    }

    /**
     * Only the first non-empty protocol is kept, because later calls change the protocol only
     * while it is still empty. The enable flag and the tracking call apply on every call.
     */
    public void updateRefreshStatus(boolean enable, String refreshProtocol, String buriedPointType) {
        //下拉刷新埋点
        BuriedPointHelper.addPullRefreshBuriedPoint(mActivity, enable, refreshProtocol, buriedPointType);
        if (TextUtils.isEmpty(mRefreshProtocol)) {
            mRefreshProtocol = refreshProtocol;
        }
        mRefreshLayout.setEnableRefresh(enable);
    }

    public void startRefresh() {
        // Starts the refresh animation and triggers the refresh listener set in initView.
        mRefreshLayout.autoRefresh();
    }

    public void endRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * 设置下拉刷新UI背景色
     *
     * @param backgroundColor
     */
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        mRefreshLayout.setBackgroundColor(backgroundColor);
    }

    /**
     * 获取JarvisWebviewConfig
     *
     * @return JarvisWebviewConfig
     */
    public JarvisWebviewConfig getJarvisWebviewConfig() {
        return mJarvisWebviewConfig;
    }

    /**
     * Does nothing once the web view is destroyed.
     */
    public void reload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * Falls back lazily to the extra URL when nothing has been loaded yet.
     */
    public String getLoadUrl() {
        if (mUrl == null) {
            mUrl = getArguments().getString(ARGUMENT_EXTRA_URL);
        }
        return mUrl;
    }

    /**
     * Same lazy fallback for the starting address.
     */
    public String getInitUrl() {
        if (mInitUrl == null) {
            mInitUrl = getArguments().getString(ARGUMENT_EXTRA_URL);
        }
        return mInitUrl;
    }

    /**
     * 右边第二按钮点击回调
     */
    public void onClickSubRight() {
        // Sent without a reply callback, so the page handles the click entirely.
        BridgeProcessor.getInstance().sendBridge(mWebView, RIGHT_SUB_BAR_EVENT);
    }

    /**
     * 右边第一按钮点击回调
     */
    public void onClickRightMore() {
        // The page's reply field "native" decides: 1, or missing, opens the native more menu. Any
        // other value leaves the click to the page.
        if (mHasJockey) {
            BridgeProcessor.getInstance().sendBridge(mWebView, RIGHT_BAR_EVENT, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String name, Map<String, Object> data) {
                    int moreItem = MapUtil.optInt(data, "native", 1);
                    if (moreItem == 1) {
                        openMoreAndSetting();
                    }
                }
            });
        } else {
            openMoreAndSetting();
        }
    }

    /**
     * 打开更多菜单
     */
    private void openMoreAndSetting() {
        if (mHasJockey) {
            BridgeProcessor.getInstance().sendBridge(mWebView, MORE_INFO_BRIDGE, new NativeToJsCallback<H5MoreItem>() {
                        @Override
                        public void onCallBack(String name, H5MoreItem data) {
                            try {
                                List<MenuItem> menuItems = new ArrayList<>();
                                List<H5MoreMenuItem> items = data.getItems();
                                if (items != null) {
                                    for (H5MoreMenuItem item : items) {
                                        int id = item.getId();
                                        String text = item.getText();
                                        String icon = item.getImage();
                                        menuItems.add(new MenuItem(id, text, icon));
                                    }
                                }
                                if (mJarvisWebviewConfig != null) {
                                    menuItems.add(new MenuItem(ID_REFRESH, "刷新", null, mJarvisWebviewConfig.getRefreshIcon()));
                                }
                                onShowMoreLayout(menuItems);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        } else {
            try {
                List<MenuItem> menuItems = new ArrayList<>();
                if (mJarvisWebviewConfig != null) {
                    menuItems.add(new MenuItem(ID_REFRESH, "刷新", null, mJarvisWebviewConfig.getRefreshIcon()));
                }
                onShowMoreLayout(menuItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onShowMoreLayout(List<MenuItem> menuItems) {
        // The delegate exists only after initWebView, so a call before the view is built shows
        // nothing.
        UIDelegate uiDelegate = getUIDelegate();
        if (uiDelegate != null) {
            //加载弹出更多列表的图标
            uiDelegate.onShowMoreLayout(menuItems, new UIDelegate.LoadImageListener() {
                @Override
                public void loadImage(ImageView view, String url) {
                    // Menu icons are loaded through EventDisPatcher on behalf of this fragment.
                    EventDisPatcher.getInstance().loadImage(JarvisWebviewFragment.this, view, url);
                }
            });
        }
    }

    @Override
    public void onPause() {
        // The notifier hears about the pause before the superclass call. In onResume it is
        // likewise called before super.onResume.
        mPageStatusNotifier.onPause(getActivity());
        super.onPause();
        SensorsDataAutoTrackHelper.trackFragmentPause(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Tells the page it became visible or hidden. These calls carry no data and expect no reply.
     */
    public void onPageAppear() {
        BridgeProcessor.getInstance().sendBridge(mWebView, APPEAR_ACTION);
    }

    public void onPageDisappear() {
        BridgeProcessor.getInstance().sendBridge(mWebView, DISAPPEAR_ACTION);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        mPageStatusNotifier.onResume(getActivity());
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    public List<Integer> getRouterCallBackList() {
        return mRouterCallbackList;
    }

    private void initUIDelegate() {
        mUiDelegate = new UIDelegate(this);
    }

    public UIDelegate getUIDelegate() {
        return mUiDelegate;
    }

    public NavigationInstruction getNavigationInstruction() {
        return mNavigationInstruction;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    /**
     * Locks the hosting activity to portrait when true and to landscape when false.
     */
    public void setRequestedOrientation(boolean portrait) {
        if (portrait) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public JarvisWebview getWebView() {
        return mWebView;
    }

    /**
     * Permission results go to the same file chooser that handleActivityResult uses, so the
     * chooser that asked for a permission receives the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mJarvisWebviewConfig.getChooseFileListener() == null) {
            mFileDefaultChooseManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            mJarvisWebviewConfig.getChooseFileListener().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

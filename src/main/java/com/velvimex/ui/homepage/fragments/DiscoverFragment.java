/*
 * Hosts a child web fragment that shows the subscription focus page in fl_container, and passes
 * native events to that page over a JS bridge. The first time the fragment becomes visible,
 * setUserVisibleHint creates or reuses the child and, one second later, swaps its pull-to-refresh
 * header; each later visible pass asks the page to refresh its list. init registers this instance
 * on the event bus, so tab changes are forwarded to the page and the first WebViewCreatedEvent for
 * the focus URL attaches page callbacks that fill whiteScreenError. For offline loads, a 7-second
 * timer then loads the online URL and saves an error report unless initH5Over has already marked
 * the page as mounted.
 */
package com.velvimex.ui.homepage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.velvimex.cheyipaicommon.base.beans.WhiteScreenError;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.cheyipaicommon.base.views.RefreshLottieHeader;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.WhiteScreenErrorReport;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.interfaces.IJarvisWebviewFragment;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusGuideEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.models.DiscoverModel;
import com.velvimex.utils.GsonUtil;
import com.velvimex.webview.GetH5InfoUtlis;
import com.velvimex.webview.WebViewCreatedEvent;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;
import com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class DiscoverFragment extends BaseFragment implements IJarvisWebviewFragment {

    public static final String TAG = "DiscoverFragment";
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private DiscoverModel mViewModel;
    private SCLoadingDialog mScLoadingDialog;

    private boolean isVisibleToUser;
    /**
     * True until the first visible pass, which is the only pass that creates the child fragment;
     * after that, visible passes call requestData instead.
     */
    private boolean isFrist = true;
    /**
     * Cleared by the first WebViewCreatedEvent whose URL contains the focus path, so page
     * callbacks and the offline timer are set up at most once per instance.
     */
    private boolean isFristCallBack = true;
    /**
     * Null until the first visible pass; every bridge call checks it and its web view before
     * sending.
     */
    private JarvisWebviewFragment mFragment;
    /**
     * Static so that the static initH5Over can set it, which means every instance shares it.
     * It is set back to false when a new child web fragment is built.
     */
    private static boolean isH5LoadOver = false;
    /**
     * Last tag passed to initH5Over; it is copied into the error report when the page fails or the
     * offline timer expires.
     */
    private static String pageH5Tag;
    /**
     * Started in onWebViewCreatedEvent and cancelled in onDestroy, so onFinish cannot reload or
     * report after the fragment is destroyed.
     */
    private CountDownTimer mLoadTimer;

    /* 记录白屏错误信息start */
    private WhiteScreenError whiteScreenError = new WhiteScreenError();
    /* 记录白屏错误信息end */

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        CYPLogger.d(TAG, isVisibleToUser + "||isFrist:" + isFrist);
        //可见 不是第一次
        if (isVisibleToUser && !isFrist && mFragment != null) {
            CYPLogger.i(TAG, "刷新了: ");
            // Visible again after the first pass with a child present: the page is only told to
            // reload its list, and the fragment is not rebuilt.
            requestData();
            return;
        }
        if (isVisibleToUser && isFrist) {
            // Clearing the flag before the setup work means this block runs once per instance,
            // even if true is delivered again.
            isFrist = false;
            //优雅降级
            String offlineBundle = GetH5InfoUtlis.onLine() ? "" : "h5_lanvitor_24330#/subscription/focus?referer=subScriptionTab";
            // The online URL is always built, but offlineBundle is empty whenever
            // GetH5InfoUtlis.onLine() is true, so the child gets a non-empty bundle only when not
            // online.
            String url = GetH5InfoUtlis.getBaseUrl() + "/subscription/focus?referer=subScriptionTab";

            CYPLogger.d("offline", "关注订阅bundle:" + offlineBundle + "，----" + url);
            // Reset before the new child loads so that a mount signal from an earlier page does
            // not count; only initH5Over sets it back to true.
            isH5LoadOver = false;
            // The cast to HashMap holds because getNavConfigMap always builds a new HashMap.
            mFragment = JarvisWebviewFragment.newInstance(url, null, (HashMap) getNavConfigMap(), offlineBundle, false, null, false, 2);
            // If the child manager already has a web fragment in fl_container, that one is kept
            // and the freshly built instance is discarded instead of being added as a second one.
            if (getChildFragmentManager().findFragmentById(R.id.fl_container) instanceof JarvisWebviewFragment) {
                mFragment = (JarvisWebviewFragment) getChildFragmentManager().findFragmentById(R.id.fl_container);
            } else {
                getChildFragmentManager().beginTransaction().add(R.id.fl_container, mFragment).commit();
            }

            // 延迟替换 H5 页面的下拉刷新头
            flContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs one second after posting; because commit() is asynchronous, the child
                    // view may still be null, and in that case the header is left as is and the
                    // swap is not retried.
                    if (mFragment != null && mFragment.getView() != null) {
                        CYPLogger.i(TAG, "run: 3232232323");
                        SmartRefreshLayout refresh_jarvis = (SmartRefreshLayout) mFragment.getView().findViewById(R.id.refresh_jarvis);
                        if (refresh_jarvis != null && !(refresh_jarvis.getRefreshHeader() instanceof RefreshLottieHeader)) {
                            CYPLogger.i(TAG, "run: tretwterrettwre");
                            refresh_jarvis.setRefreshHeader(new RefreshLottieHeader(mContext));
                        }
                    }
                }
            }, 1000);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        CYPLogger.d(TAG, "onResume");
    }

    @Override
    protected void init() {
        RxBus2.get().register(this);
        CYPLogger.d(TAG, "init");
        RxBusGuideEvent event = new RxBusGuideEvent(3);
        RxBus2.get().post(event);

    }


    public void onDestroy() {
        if (mLoadTimer != null) {
            mLoadTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.discover_fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(DiscoverModel.class);
    }


    @Subscribe
    public void onRxBusUpdateTab(TabChangeEvent event) {
        if (event == null) return;
        CYPLogger.i(TAG, "event: " + event.getId());
        if (event.getId() == 2) {
            if (isFristCallBack) {
                CYPLogger.d(TAG, "TabChangeEvent");
            }
        }

        // Every non-null event is forwarded whatever its id, e.g. id 2 with second id 1 reaches
        // the page as {selecteTabIndex=2, fragindex=1}; if the child or its web view does not
        // exist yet, the event is dropped.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("selecteTabIndex", event.getId());
        eventValue.put("fragindex", event.getSecondId());
        if (this.mFragment != null && this.mFragment.getWebView() != null) {
            BridgeProcessor.getInstance().sendBridge(this.mFragment.getWebView(), "cypChangeTabIndex", eventValue, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String methoda, Map<String, Object> s) {
                    CYPLogger.i(TAG, "onCallBack: dssddssdadfs");
                }
            });
        }


    }


    /**
     * Builds the nav-bar config for the child web fragment: top-level colors and flags plus six
     * nested mode maps, each with an enable flag. A new map is built on every call, so one
     * caller's changes never reach another.
     */
    public static Map<String, Object> getNavConfigMap() {

        Map<String, Object> bottomDividerMode = new HashMap<>();
        bottomDividerMode.put("enable", Boolean.valueOf(true));
        bottomDividerMode.put("color", "#D5D5D5");
        Map<String, Object> progressMode = new HashMap<>();
        progressMode.put("enable", Boolean.valueOf(false));
        progressMode.put("color", "#F03F17");
        Map<String, Object> centerMode = new HashMap<>();
        centerMode.put("enable", Boolean.valueOf(true));
        centerMode.put("color", "#000000");
        centerMode.put("size", Integer.valueOf(18));
        centerMode.put("type", "title");
        centerMode.put("text", "");
        Map<String, Object> invertMode = new HashMap<>();
        invertMode.put("enable", Boolean.valueOf(false));
        invertMode.put("color", "#FFFFFF");
        Map<String, Object> tailMode = new HashMap<>();
        tailMode.put("enable", Boolean.valueOf(false));
        Map<String, Object> leadMode = new HashMap<>();
        leadMode.put("enable", Boolean.valueOf(true));
        leadMode.put("size", "16");
        leadMode.put("color", "#F03F17");
        Map<String, Object> mode = new HashMap<>();
        mode.put("bgColor", "#FFFFFF");
        mode.put("primaryColor", "#FFFFFF");
        mode.put("enable", Boolean.valueOf(false));
        mode.put("translucentMode", Boolean.valueOf(false));
        mode.put("translucentStatusAndTitle", Boolean.valueOf(true));
        mode.put("bottomDividerMode", bottomDividerMode);
        mode.put("progressMode", progressMode);
        mode.put("centerMode", centerMode);
        mode.put("invertMode", invertMode);
        mode.put("tailMode", tailMode);
        mode.put("leadMode", leadMode);
        mode.put("disableTranslucentMode", Boolean.valueOf(true));


        return mode;
    }


    /*
    * 通知 H5 刷新列表
    * **/

    public void requestData() {
        // Sends refreshTheList with an empty parameter map; nothing is sent until the child web
        // view exists, and the callback only logs.
        if (mFragment != null && mFragment.getWebView() != null) {
            Map<String, Object> methodParams = new HashMap<>();
            BridgeProcessor.getInstance().sendBridge(mFragment.getWebView(), "refreshTheList", methodParams, new NativeToJsCallback<Map<String, Object>>() {
                @Override
                public void onCallBack(String method, Map<String, Object> map) {
                    CYPLogger.i(TAG, "onCallBack");


                }
            });
        }

    }

    /**
     * Stores any tag for error reports, but sets isH5LoadOver only when the tag equals focusmount:
     * "focusmount" sets it to true, while any other tag or null leaves it unchanged. Nothing here
     * resets it to false.
     */
    public static void initH5Over(Context mContext, String modelTag) {
        CYPLogger.i("xingneng", "focus initH5Over onCallBack:" + modelTag);
        pageH5Tag = modelTag;
        if (TextUtils.equals(modelTag, "focusmount")) {
            isH5LoadOver = true;
        }
        CYPLogger.i("xingneng", "focus initH5Over onCallBack isH5LoadOver:" + isH5LoadOver);
    }

    @Subscribe
    public void onWebViewCreatedEvent(WebViewCreatedEvent event) {
        // Only the first event whose URL contains /subscription/focus is handled; event.getUrl()
        // must be non-null here.
        if (isFristCallBack && event.getUrl().contains("/subscription/focus")) {
            CYPLogger.i("xingneng", "focusfragment onWebViewCreatedEvent :");
            isFristCallBack = false;
            // The flag is already cleared at this point, so if the child web view is missing now,
            // no page callbacks are ever attached for this instance.
            if (mFragment != null && mFragment.getWebView() != null) {
                mFragment.getWebView().addPageCallback(new JarvisWebviewPageCallback() {
                    @Override
                    public void onPageTitle(String title) {
                        CYPLogger.d(TAG, "onPageTitle:" + title);
                    }

                    @Override
                    public void onPageStarted(String url) {
                        CYPLogger.d(TAG, "onPageStarted:" + url);
                        CYPLogger.i("xingneng", "focus initJarvisWebview onPageStarted url:" + DateUtils.getCurrentTimeMILL());
                        // Each callback records the latest load stage, so a saved report shows how
                        // far loading got.
                        whiteScreenError.setPageProgressTag("onPageStarted");
                        whiteScreenError.setPageUrl(url);
                    }

                    @Override
                    public void onPageFinished(String url) {
                        CYPLogger.i("xingneng", "focus initJarvisWebview onPageFinished url:" + url);
                        whiteScreenError.setPageProgressTag("onPageFinished");
                    }

                    @Override
                    public void onPageProgress(int progress) {
                        CYPLogger.d(TAG, "hall onPageProgress:" + progress);
                        whiteScreenError.setPageProgressTag("onPageProgress");
                        whiteScreenError.setPageProgress(progress);
                    }

                    @Override
                    public void onPageError(int errorCode, String description, String failingUrl) {
                        CYPLogger.d(TAG, "onPageError + errorCode:" + errorCode);
                        CYPLogger.d(TAG, "onPageError + description:" + description);
                        CYPLogger.d(TAG, "onPageError + failingUrl:" + failingUrl);
                        CYPLogger.i("xingneng", "focus initJarvisWebview onPageError url:" + description + failingUrl);

                        // The tag and offline flag go through static setters on WhiteScreenError,
                        // while the description is set on this instance.
                        WhiteScreenError.setPageH5Tag(pageH5Tag);
                        WhiteScreenError.setPageH5Offline(true);
                        whiteScreenError.setPageProgressError(description);

                    }
                });
            }
            if (event.isOffLine()) {
                mLoadTimer = new CountDownTimer(7000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        CYPLogger.i("xingneng", "focusfragment onTick :");
                    }

                    @Override
                    public void onFinish() {
                        CYPLogger.i("xingneng", "focusfragment onTick onFinish:" + isH5LoadOver);

                        // Still false after 7000 ms means no focusmount tag has arrived, so the
                        // online focus URL is loaded and a report is saved.
                        if (!isH5LoadOver) {
                            if (mFragment != null && mFragment.getWebView() != null) {
                                JarvisWebview webView = mFragment.getWebView();
                                String subscribeH5 = GetH5InfoUtlis.getBaseUrl() + "/subscription/focus?referer=subScriptionTab";
                                // A web view that is a View is loaded through the instrumentation
                                // wrapper; otherwise loadUrl is called directly.
                                if (!(webView instanceof View)) {
                                    webView.loadUrl(subscribeH5);
                                } else {
                                    NBSWebLoadInstrument.loadUrl(webView, subscribeH5);
                                }
                            }

                            // The report is saved even when no reload started because the child or
                            // its web view was missing; the error object is turned into JSON and
                            // URL-encoded first.
                            WhiteScreenError.setPageH5Tag(pageH5Tag);
                            WhiteScreenError.setPageH5Offline(true);
                            //上报h5白屏数据
                            new WhiteScreenErrorReport(getMContext()).saveWhiteScreenError(URLEncoder.encode(GsonUtil.GsonString(whiteScreenError)));

                        }

                    }
                }.start();
            }

        }
    }

    @Override
    public JarvisWebviewFragment getFragment() {
        // Null before the first visible pass.
        return this.mFragment;
    }

}

/*
 * Hosts the trading hall page as a child web view fragment and lets native code drive it. The
 * child fragment is created lazily on the first visible hint and is pointed at an offline bundle
 * when GetH5InfoUtlis reports not online. Later visible hints refresh it through a bridge call.
 * RxBus2 events switch the page's tab, and the first web view created for the car source page gets
 * page callbacks that fill a WhiteScreenError record. For offline loads, a 7 second timer falls
 * back to the online URL and saves that record unless the static initH5Over has reported the page
 * mounted in the meantime.
 */
package com.velvimex.cheyipaitrade.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.base.beans.WhiteScreenError;
import com.velvimex.cheyipaicommon.base.fragments.BaseFragment;
import com.velvimex.core.base.rxbus2.RxBus2;
import com.velvimex.core.base.rxbus2.annotation.Subscribe;
import com.velvimex.cheyipaicommon.utils.DateUtils;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.WhiteScreenErrorReport;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.cheyipaitrade.R;
import com.velvimex.cheyipaitrade.interfaces.IJarvisWebviewFragment;
import com.velvimex.cheyipaitrade.rxbusevents.RxBusGuideEvent;
import com.velvimex.cheyipaitrade.rxbusevents.TabChangeEvent;
import com.velvimex.utils.GsonUtil;
import com.velvimex.webview.GetH5InfoUtlis;
import com.velvimex.webview.WebViewCreatedEvent;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.lanvitor.android.jarvis.webview.bridge.callback.NativeToJsCallback;
import com.lanvitor.android.jarvis.webview.connectors.BridgeProcessor;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class TradingH5Fragment extends BaseFragment implements IJarvisWebviewFragment
{
    public final static String TAG = "TradingH5Fragment";
    /**
     * isFrist gates the one-time page creation in setUserVisibleHint, and isFristCallBack gates
     * the one-time setup in onWebViewCreatedEvent.
     */
    private boolean isFrist = true;
    private boolean isFristCallBack = true;
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.container_trading_flly)
    FrameLayout flContainer;
    private JarvisWebviewFragment mFragment;
    /**
     * 是否对用户可见
     */
    private boolean isVisibleToUser;
    private SCLoadingDialog mScLoadingDialog;

    public static TradingH5Fragment newInstance() {
        return new TradingH5Fragment();
    }

    /**
     * Visibility drives loading. The first visible call builds and adds the child page. Each later
     * visible call asks the page to refresh its list, which is skipped while no child fragment
     * exists. Invisible calls only record the flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        CYPLogger.d(TAG, isVisibleToUser + "||isFrist:" + isFrist);
        if (isVisibleToUser && !isFrist) {
            if (mFragment == null) {
                return;
            }
            CYPLogger.i(TAG, "刷新了: ");
            requestData();
        } else if (isVisibleToUser && isFrist) {
            isFrist = false;
            String bundleName = "";
            // When not online, bundleName names the local bundle followed by the same route after
            // #. When online it stays empty and the child loads urlNew.
            if (!GetH5InfoUtlis.onLine()) {
                bundleName = "h5_lanvitor_24330" + "#/carSource?isHall=1&refer=cyptable";
            }

            String urlNew = GetH5InfoUtlis.getBaseUrl() + "/carSource?isHall=1&refer=cyptable";
            CYPLogger.d("offline", "大厅 bundle:" + bundleName + "，----" + urlNew);
            // Cleared before the new page is created, so a mount report from an earlier page
            // cannot stop the offline fallback timer.
            isH5LoadOver = false;
            mFragment = JarvisWebviewFragment.newInstance(urlNew, null, (HashMap) getNavConfigMap(), bundleName, false,null, false, 2);
            // If the container already holds a child web view fragment, such as one restored by
            // the fragment manager, that one is reused and the instance just built is dropped.
            // Otherwise the new one is committed into the container.
            if (getChildFragmentManager().findFragmentById(R.id.container_trading_flly) instanceof JarvisWebviewFragment) {
                mFragment = (JarvisWebviewFragment) getChildFragmentManager().findFragmentById(R.id.container_trading_flly);
            } else {
                getChildFragmentManager().beginTransaction().add(R.id.container_trading_flly, mFragment).commit();
            }
            // The guide event is posted now only if neither guide flag is set, and posted again
            // after 100 ms if the second flag is still unset. A user who has seen only the first
            // guide therefore gets just the delayed post, and one with both flags unset gets two.
            if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), "showedHallNewGuide", false) && !SharedPrefersUtils.getValue(CypAppUtils.getContext(), "showedHallNewGuide2", false)) {
                final RxBusGuideEvent event = new RxBusGuideEvent(2);
                RxBus2.get().post(event);
                CYPLogger.i("TAG", "onRxBusGuideEvent: H5页面发出消息");
            }
            flContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!SharedPrefersUtils.getValue(CypAppUtils.getContext(), "showedHallNewGuide2", false)) {
                        final RxBusGuideEvent event = new RxBusGuideEvent(2);
                        RxBus2.get().post(event);
                    }
                }
            }, 100);
        }
    }

    /**
     * Builds the navigation bar config handed to the child web view fragment. It nests maps for
     * the divider, progress bar, title, invert, right button and back button under a top level
     * whose enable is false. Each call returns new maps, so a caller can change them without
     * affecting others.
     */
    public static Map<String, Object> getNavConfigMap() {
        //底部线的样式
        Map<String, Object> colorNew = new HashMap<>();
        colorNew.put("enable", true);
        colorNew.put("color", "#D5D5D5");
        //上部进度条的样式
        Map<String, Object> progressMode = new HashMap<>();
        progressMode.put("enable", false);
        progressMode.put("color", "#F03F17");
        //标题的样式
        Map<String, Object> centerMode = new HashMap<>();
        centerMode.put("enable", true);
        centerMode.put("color", "#000000");
        centerMode.put("size", 18);
        centerMode.put("type", "title");
        centerMode.put("text", "");
        Map<String, Object> invertMode = new HashMap<>();
        invertMode.put("enable", false);
        invertMode.put("color", "#FFFFFF");
        //右按钮的样式
        Map<String, Object> tailMode = new HashMap<>();
        tailMode.put("enable", false);
        //返回按钮的样式
        Map<String, Object> leadMode = new HashMap<>();
        leadMode.put("enable", true);
        leadMode.put("size", "16");
        leadMode.put("color", "#F03F17");
        //全部nav参数
        Map<String, Object> navConfig = new HashMap<>();
        navConfig.put("bgColor", "#FFFFFF");
        navConfig.put("primaryColor", "#FFFFFF");
        navConfig.put("enable", false);
        navConfig.put("translucentMode", false);
        navConfig.put("translucentStatusAndTitle", true);
        navConfig.put("statusBarStyle", "dark");
        navConfig.put("bottomDividerMode", colorNew);
        navConfig.put("progressMode", progressMode);
        navConfig.put("centerMode", centerMode);
        navConfig.put("invertMode", invertMode);
        navConfig.put("tailMode", tailMode);
        navConfig.put("leadMode", leadMode);
        navConfig.put("disableTranslucentMode", true);
        return navConfig;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.trading_h5_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CYPLogger.d(TAG, "onResume");
    }

    @Override
    protected void init() {
        // Registration lets the @Subscribe methods receive tab and web-view-created events. A
        // guide event with value 2 is also posted on every init.
        RxBus2.get().register(this);
        CYPLogger.d(TAG, "init");
        final RxBusGuideEvent event = new RxBusGuideEvent(2);
        RxBus2.get().post(event);
    }

    @Override
    public void onDestroy() {
        // The fallback timer is cancelled so its onFinish cannot load a URL or save a report after
        // the fragment is destroyed.
        if (mHallLoadTimer != null) {
            mHallLoadTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 切换tab事件
     */
    @Subscribe
    public void onRxBusChangeTabEvent(TabChangeEvent event) {
        if (event == null) {
            return;
        }
        CYPLogger.i(TAG, "onRxBusChangeTabEvent: " + event.toString());
        // When DisplayUtil.isFastHallTabChange(200) reports true, the event is only logged.
        // Otherwise the tab and sub-tab ids are sent to the page under the keys selecteTabIndex
        // and fragindex.
        final boolean fastHallTabChange = DisplayUtil.isFastHallTabChange(200);
        if (fastHallTabChange) {
            CYPLogger.i(TAG, "onRxBusChangeTabEvent: 返回了llllll");
        } else {
            CYPLogger.i(TAG, "onRxBusChangeTabEvent: 返回了" + event.getId() + event.getSecondId());
            final HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("selecteTabIndex", event.getId());
            stringObjectHashMap.put("fragindex", event.getSecondId());
            // Skipped while the child page or its web view is absent, so a tab change before the
            // first display is dropped rather than queued.
            if (mFragment != null && mFragment.getWebView() != null) {
                CYPLogger.i(TAG, "onRxBusChangeTabEvent: cypChangeTabIndex");
                //切换tab
                BridgeProcessor.getInstance().sendBridge(mFragment.getWebView(), "cypChangeTabIndex", stringObjectHashMap, new NativeToJsCallback<Map<String, Object>>() {
                    @Override
                    public void onCallBack(String data, Map<String, Object> jsCallBackData) {
                        CYPLogger.i(TAG, "onCallBack: dssddssdadfs");
                    }
                });
            }
        }

    }

    /**
     * 刷新接口
     */
    public void requestData() {
        // Sends the refreshTheList bridge call with an empty payload. The callback only logs.
        if (mFragment == null || mFragment.getWebView() == null) {
            return;
        }
        final HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        BridgeProcessor.getInstance().sendBridge(mFragment.getWebView(), "refreshTheList", stringObjectHashMap, new NativeToJsCallback<Map<String, Object>>() {
            @Override
            public void onCallBack(String data, Map<String, Object> jsCallBackData) {
                CYPLogger.i(TAG, "onCallBack");
            }
        });
    }

    //webview监听
    private static String pageH5Tag;
    /**
     * Set by initH5Over and cleared when a new hall page is created.
     */
    private static boolean isH5LoadOver;
    /**
     * Created only for offline loads in onWebViewCreatedEvent and null otherwise, which is why
     * onDestroy checks it.
     */
    private CountDownTimer mHallLoadTimer;

    /**
     * Static, so it needs no instance of this fragment. Every tag is kept for the white-screen
     * report, but only hallmount sets isH5LoadOver. Nothing here clears the flag, so it stays true
     * until setUserVisibleHint creates a new page.
     */
    public static void initH5Over(Context context, String tag) {
        CYPLogger.i("xingneng", "hall initH5Over onCallBack:" + tag);
        pageH5Tag = tag;
        if (TextUtils.equals(tag, "hallmount")) {
            isH5LoadOver = true;
        }
        CYPLogger.i("xingneng", "hall initH5Over onCallBack isH5LoadOver:" + isH5LoadOver);
    }

    @Subscribe
    public void onWebViewCreatedEvent(WebViewCreatedEvent event) {
        // Handles only the first event whose URL contains carSource. Every later event, including
        // those from other pages, is ignored.
        if (isFristCallBack && event.getUrl().contains("carSource")) {
            CYPLogger.i("xingneng", "hallfragment onWebViewCreatedEvent :");
            isFristCallBack = false;
            if (mFragment != null && mFragment.getWebView() != null) {
                mFragment.getWebView().addPageCallback(new JarvisWebviewPageCallback() {
                    @Override
                    public void onPageTitle(String title) {
                        CYPLogger.d(TAG, "onPageTitle:" + title);
                    }

                    @Override
                    public void onPageStarted(String url) {
                        CYPLogger.d(TAG, "onPageStarted:" + url);
                        CYPLogger.i("xingneng", "hall initJarvisWebview onPageStarted url:" + DateUtils.getCurrentTimeMILL());
                        // The page callbacks keep the latest stage, URL, progress and error in
                        // whiteScreenError, so a later report shows how far loading got.
                        whiteScreenError.setPageProgressTag("onPageStarted");
                        whiteScreenError.setPageUrl(url);
                    }

                    @Override
                    public void onPageFinished(String url) {
                        CYPLogger.i("xingneng", "hall initJarvisWebview onPageFinished url:" + url);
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
                        CYPLogger.i("xingneng", "hall initJarvisWebview onPageError url:" + description + failingUrl);
                        whiteScreenError.setPageProgressError(description);
                    }
                });
            }
            if (event.isOffLine()) {
                // Runs 7000 ms in total with ticks every 1000 ms. The ticks only log, and the
                // decision is made once in onFinish.
                mHallLoadTimer = new CountDownTimer(7000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        CYPLogger.i("xingneng", "hallfragment onTick :");
                    }

                    @Override
                    public void onFinish() {
                        CYPLogger.i("xingneng", "hallfragment onTick onFinish:" + isH5LoadOver);
                        // If isH5LoadOver is still false after 7 seconds, no hallmount report
                        // arrived. The online URL is then loaded instead, and the record, marked
                        // offline with the last tag, is saved as URL-encoded JSON.
                        if (!isH5LoadOver) {
                            if (mFragment != null && mFragment.getWebView() != null) {
                                // 离线包未加载完成时改为加载线上地址
                                final JarvisWebview webView = mFragment.getWebView();
                                final String url = GetH5InfoUtlis.getBaseUrl() + "/carSource?isHall=1&refer=cyptable";
                                // A JarvisWebview that is a View goes through the load
                                // instrumentation; otherwise loadUrl is called directly.
                                if(!(webView instanceof View)){
                                    webView.loadUrl(url);
                                }else{
                                    NBSWebLoadInstrument.loadUrl(webView, url);
                                }

                            }
                            whiteScreenError.setPageH5Tag(pageH5Tag);
                            whiteScreenError.setPageH5Offline(true);
                            new WhiteScreenErrorReport(getMContext()).saveWhiteScreenError(URLEncoder.encode(GsonUtil.GsonString(whiteScreenError)));
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public JarvisWebviewFragment getFragment() {
        return mFragment;
    }

    /**
     * Instance initializers run at construction, so this is set before any callback or timer reads
     * it, even though it is declared last.
     */
    private WhiteScreenError whiteScreenError = new WhiteScreenError();
}

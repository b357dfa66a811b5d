/*
 * Base activity that hosts a JsBridge WebView for H5 pages, with an optional title bar, share
 * icon, bottom view, progress bar and pull-to-refresh. onCreate finds the views and calls the
 * subclass's init(). It then applies the flags that init() set through the protected setters,
 * wires the bridge, and loads getWebViewUrl() with merged HTTP headers. Last it calls
 * registHandler() and callHandler(). Pages can store and read strings in shared preferences
 * through the appCommFunForJs handler. Back navigation walks the WebView history before closing.
 */
package com.velvimex.ui.basecomponents.baseactivitys.bridgewebview;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvimex.core.base.api.HttpData;
import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.DisplayUtil;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.basecomponents.utils.sharedpreferences.SharedPreferencesUtils;
import com.velvimex.cheyipaicommon.base.api.HttpParams;
import com.velvimex.ui.publicbusiness.share.ShareUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BasicWebViewActivity extends AppCompatActivity {
    protected BridgeWebView baseWebView;
    protected RelativeLayout headerLayoutTop;
    protected LinearLayout llBack;
    protected TextView titleTV;
    protected ImageView shareIV;
    private View.OnClickListener backListener;
    protected LinearLayout bottomLayout;
    private int bottomLayoutId;
    protected WebSettings webSettings;
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Title chosen by the subclass; while it stays empty, the page's own title is shown instead.
     */
    private String titleText = "";
    private String mH5Url;

    private boolean isHasTitleBar = false;
    private boolean isHasShareIcon = false;
    private boolean isShowLoading = true;
    private boolean isRefreshEnable = false;

    protected BasicWebViewProgressBar webviewProgressbar;

    private static final String TAG = "BasicWebViewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelegate().setContentView(R.layout.activity_base_webview);

        // Views must be found before init(), because subclass setters such as setBottomLayout and
        // setShare use them directly.
        initBaseView();

        // Must come before setTitle, showPageLoading and initSwipeRefreshLayout, which read the
        // flags the subclass sets here. Calling those setters later has no effect.
        init();

        setTitle();

        showPageLoading();

        initSwipeRefreshLayout();

        initWebView();

        setWebViewSettings();

        registHandler();

        callHandler();
    }

    /**
     * 界面控件初始化
     */
    private void initBaseView() {
        headerLayoutTop = findViewById(R.id.header_layout_top);
        llBack = findViewById(R.id.ll_back);
        titleTV = findViewById(R.id.tv_title);
        shareIV = findViewById(R.id.iv_image2);
        baseWebView = findViewById(R.id.js_wv);
        bottomLayout = findViewById(R.id.content_bottom);
        webviewProgressbar = findViewById(R.id.webview_progressbar);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
    }

    private void initSwipeRefreshLayout() {
        if (isRefreshEnable) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setColorSchemeColors(
                    getResources().getColor(R.color.car_source_red),
                    getResources().getColor(R.color.holo_green_light),
                    getResources().getColor(R.color.holo_orange_light),
                    getResources().getColor(R.color.holo_red_light));
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Both branches stop the spinner at once. The page reloads only when
                    // DisplayUtil.isFastDrop() returns false.
                    if (DisplayUtil.isFastDrop()) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        baseWebView.reload();
                    }
                }
            });
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * 是否显示title
     *
     * @param isHasTitleBar
     */
    protected void setTitleBar(boolean isHasTitleBar, String titleText) {
        // Only stores the values; setTitle applies them in onCreate, so this must be called from
        // init().
        this.isHasTitleBar = isHasTitleBar;
        this.titleText = titleText;
    }

    /**
     * 设置底部view
     *
     * @param bottomLayoutId
     */
    protected void setBottomLayout(int bottomLayoutId) {
        this.bottomLayoutId = bottomLayoutId;
        // A positive id inflates that layout and appends it to bottomLayout; 0 or a negative id
        // hides the area. Each call with a positive id adds another copy, since nothing is removed
        // first.
        if (bottomLayoutId > 0) {
            bottomLayout.setVisibility(View.VISIBLE);
            getLayoutInflater().inflate(bottomLayoutId, bottomLayout, true);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    protected void setShare(boolean isHasShareIcon) {
        this.isHasShareIcon = isHasShareIcon;
        // Unlike setTitleBar, this changes visibility immediately, so it works at any time after
        // the views are found.
        if (isHasShareIcon) {
            shareIV.setVisibility(View.VISIBLE);
        } else {
            shareIV.setVisibility(View.GONE);
        }
    }

    protected void toShare(final Activity activity, final String title, final String content, final String photo, final String shareUrl, final int iconID, final ShareUtil.CallBackShareResult callBackShareResult, final View.OnClickListener shareListener) {
        // Replaces any earlier click listener on the share icon. Each click first runs
        // shareListener if given, then builds a new ShareUtil from the captured values. The
        // default photo is set only when iconID is above 0.
        shareIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onClick(v);
                }
                ShareUtil shareUtil = new ShareUtil(activity, title, content, photo, shareUrl);
                if (iconID > 0) {
                    shareUtil.setDefaultPhoto(iconID);
                }
                if (callBackShareResult != null) {
                    shareUtil.setCallBackShareResult(callBackShareResult);
                }
                shareUtil.toShare();
            }
        });
    }

    protected void setBackListener(View.OnClickListener backListener) {
        // Takes effect only if set in init(), since setTitle installs the back listener once.
        // Without it, the title back button uses parentBackListener.
        this.backListener = backListener;
    }

    protected void setLoading(boolean isShowLoading) {
        // Read once by showPageLoading; pageLoadCallBack hides the bar again when the page
        // finishes.
        this.isShowLoading = isShowLoading;
    }

    protected void setRefreshEnable(boolean isRefreshEnable) {
        // Read once by initSwipeRefreshLayout; when false, the layout stays disabled.
        this.isRefreshEnable = isRefreshEnable;
    }

    private void showPageLoading() {
        if (isShowLoading) {
            webviewProgressbar.setVisibility(View.VISIBLE);
        } else {
            webviewProgressbar.setVisibility(View.GONE);
        }
    }

    private void setTitle() {
        if (isHasTitleBar) {
            headerLayoutTop.setVisibility(View.VISIBLE);
            titleTV.setText(titleText);
            // The back listener is attached only when the title bar is shown.
            setBackListener();
        } else {
            headerLayoutTop.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回监听
     */
    private void setBackListener() {
        if (backListener != null) {
            llBack.setOnClickListener(backListener);
        } else {
            llBack.setOnClickListener(parentBackListener);
        }
    }

    /**
     * 默认返回点击方法
     */
    View.OnClickListener parentBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            baseBack();
        }
    };

    /**
     * 初始化WebView
     */
    private void initWebView() {
        JsWebViewClient jsBridgeWebViewClient = new JsWebViewClient(baseWebView);
        jsBridgeWebViewClient.setPath("webapp://m.app.example");
        jsBridgeWebViewClient.setPageLoadCallBack(pageLoadCallBack);
        baseWebView.requestFocus();
        baseWebView.setWebViewClient(jsBridgeWebViewClient);
        baseWebView.setDefaultHandler(new myHadlerCallBack());
        baseWebView.setWebChromeClient(chromeClient);
        // Registers the handler pages call as appCommFunForJs, then sends "callh5" to the page's
        // jsCommFunForApp handler. callBackFunction only logs the reply.
        baseWebView.registerHandler("appCommFunForJs", bridgeHandler);
        baseWebView.callHandler("jsCommFunForApp", "callh5", callBackFunction);
        // getHeader always returns a map, so the URL loads with headers. Nothing loads when
        // getWebViewUrl() returns null or empty.
        Map<String, String> header = getHeader();
        mH5Url = getWebViewUrl();
        if (!TextUtils.isEmpty(mH5Url)) {
            if (header != null) {
                baseWebView.loadUrl(mH5Url, header);
            } else {
                baseWebView.loadUrl(mH5Url);
            }
        }
    }

    /**
     * 设置h5 setting
     */
    protected void setWebViewSettings() {
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        //设置webview属性
        webSettings = baseWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        // Cache limit is 1024 * 1024 * 8 = 8,388,608 bytes (8 MiB), kept under the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * 设置请求头
     */
    private Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<String, String>();
        // HttpData headers go in first and HttpParams headers second, so a key present in both
        // takes the HttpParams value.
        header.putAll(HttpData.getHeader());
        header.putAll(new HttpParams().initHttpHeader());
        return header;
    }

    /**
     * 实现back
     */
    @Override
    public void onBackPressed() {
        baseBack();
    }

    private void baseBack() {
        // Shared by the hardware back key and the default title back button. While the WebView has
        // history it steps back one page; the activity finishes only from the first page.
        if (baseWebView.canGoBack()) {
            baseWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (baseWebView != null) {
            // Set to null after destroy so a repeated call does not touch the destroyed view. Code
            // using baseWebView after this point sees null.
            baseWebView.destroy();
            baseWebView = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化实现
     */
    protected abstract void init();

    /**
     * 获取h5路径
     */
    protected abstract String getWebViewUrl();

    /**
     * 注册事件
     */
    protected abstract void registHandler();

    /**
     * 调用事件
     */
    protected abstract void callHandler();

    JsWebViewClient.PageLoadCallBack pageLoadCallBack = new JsWebViewClient.PageLoadCallBack() {
        @Override
        public void onPageFinished() {
            // Hides the progress bar when JsWebViewClient reports the page finished, whatever
            // showPageLoading chose.
            webviewProgressbar.setVisibility(View.GONE);
        }
    };
    /**
     * WebChromeClient
     */
    WebChromeClient chromeClient = new WebChromeClient() {

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Feeds the 0 to 100 load progress into the bar.
            webviewProgressbar.setProgress(newProgress);
            CYPLogger.d(TAG, "onProgressChanged() called with: view = [" + view + "], newProgress = [" + newProgress + "]");
        }

        public void onReceivedTitle(WebView view, String titleContent) {
            super.onReceivedTitle(view, titleContent);
            // The page's title is used only when the subclass gave none and the page supplies a
            // non-empty one. For example, with titleText "" and a page title "Orders", the bar
            // shows "Orders".
            if (TextUtils.isEmpty(titleText) && !TextUtils.isEmpty(titleContent)) {
                titleTV.setText(titleContent);
            }
        }
    };

    /**
     * Default handler for bridge messages. It shows the message data as a short toast only when
     * the message carries a callback function, and never invokes that function.
     */
    class myHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            if (function != null) {
                Toast.makeText(BasicWebViewActivity.this, data, Toast.LENGTH_SHORT).show();
            }
        }
    }

    BridgeHandler bridgeHandler = new BridgeHandler() {

        @Override
        public void handler(String data, CallBackFunction function) {
            CYPLogger.i("JSBridgeWebView", "clickHandler = " + "submitFromWeb" + ", data from web = " + data);
            try {
                // Expects JSON like {"type":"save","data":{"key":"k","value":"v"}}. Malformed
                // JSON, or a missing type, data object, key or save value, throws and is caught
                // below, so nothing is saved or returned.
                JSONObject mJsonObject = new JSONObject(data);
                String h5Type = mJsonObject.getString("type");
                JSONObject mJsonData = mJsonObject.optJSONObject("data");
                String key = mJsonData.getString("key");
                if (!TextUtils.isEmpty(h5Type)) {
                    // Only save and get are handled; any other type is ignored and gets no
                    // callback. Values live in the "js" preferences under the page's key.
                    switch (h5Type) {
                        case "save":
                            String saveValue = mJsonData.getString("value");
                            SharedPreferencesUtils.saveString("js", BasicWebViewActivity.this.getApplication(), key, saveValue);
                            break;
                        case "get":
                            String value = SharedPreferencesUtils.getString("js", BasicWebViewActivity.this.getApplication(), key, "");
                            // For {"type":"get","data":{"key":"k"}}, the page receives the stored
                            // string, or "" if k was never saved.
                            function.onCallBack(value);
                            break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };


    /**
     * Receives the page's reply to the callh5 message sent in initWebView and only logs it.
     */
    CallBackFunction callBackFunction = new CallBackFunction() {
        @Override
        public void onCallBack(String data) {
            CYPLogger.i("jsCommFunForApp->", data);
        }
    };
}

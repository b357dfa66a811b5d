/*
 * Shows a plain WebView that loads the intent's "url" extra and lets the page and the app call
 * each other. A custom client loads URLs accepted by StringUtil.isHttp in the same webview. It
 * hands other schemes, alipays links wrapped in a platformapi/startapp URL, and .apk links to the
 * system as intents. Page JavaScript calls YCGJCallCYP on the cypObject bridge with a JSON message
 * whose type asks for user info, starts a login flow followed by the same reply, or closes the
 * activity. Replies go back through CYPCallYCGJ, which runs a script in the page on the UI thread.
 */
package com.velvimex.webview.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velvimex.cheyipaicommon.CypGlobalBaseInfo;
import com.velvimex.webview.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.lanvitor.android.jarvis.webview.util.LogUtil;
import com.lanvitor.android.jarvis.webview.util.StringUtil;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class YCGJActivity extends AppCompatActivity {

    /**
     * Both platformapi and startapp in a URL mean the value after scheme= is decoded and opened
     * when it starts with alipays.
     */
    private static final String PLATE_FROM_API = "platformapi";
    private static final String START_APP = "startapp";
    /**
     * URLs ending in this suffix go to the system instead of being loaded in the webview.
     */
    private static final String END_APK = ".apk";
    private static final String ALI_PAYS = "alipays";
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_y_c_g_j);
        mWebView =  findViewById(R.id.wv);
        String url = getIntent().getStringExtra("url");

        // mWebView is always a View, so the instrumented NBSWebLoadInstrument.loadUrl path is the
        // one taken.
        if(!(mWebView instanceof View)) {
            mWebView.loadUrl(url);
        }else {
            NBSWebLoadInstrument.loadUrl((View) mWebView, url);
        }
        WebSettings settings = mWebView.getSettings();
        // Always-allow mixed content lets an https page load http resources, and LOAD_NO_CACHE
        // below sends every load to the network.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.content_ll);
        WebView webView = mWebView;
        NBSWebViewClient client = new NBSWebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // intent: and android-app: URIs are parsed with their own flags and any other scheme
            // becomes ACTION_VIEW. Clearing the component and selector and adding BROWSABLE leaves
            // only apps that accept browsable links as targets. If starting fails, false lets the
            // webview try the URL.
            if (!StringUtil.isHttp(url)){
                LogUtil.instance().d("startActivity:" + url);
                try {
                    Intent intent;
                    if (StringUtil.isIntentSchemeUri(url)) {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } else if (StringUtil.isAppSchemeUri(url)) {
                        intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    }
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    LogUtil.instance().e("startActivity failed:" + url);
                    return false;
                }
            }

            if (url.contains(PLATE_FROM_API) && url.contains(START_APP)) {
                try {
                    String[] split = url.split("scheme=");
                    if (split.length > 1) {  //url格式不正确的话，不拦截
                        url = URLDecoder.decode(split[1], "UTF-8");
                        if (url.startsWith(ALI_PAYS)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                            startActivity(intent);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.instance().e("JarvisWebview->shouldOverrideUrlLoading->url.contains(PLATE_FROM_API)", e.getMessage());
                }
                return false;
            } else {
                LogUtil.instance().d("Url: " + url);
            }
            // .apk URLs are sent to ACTION_VIEW for another app to handle; startActivity throws
            // ActivityNotFoundException if no app can take it, and nothing here catches that.
            if (url.endsWith(END_APK)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }

               // Every remaining URL is loaded in the same webview, and true stops the webview
               // from loading it a second time.
               if(!(view instanceof View)) {
                   view.loadUrl(url);
               }else {
                   NBSWebLoadInstrument.loadUrl((View) view, url);
               }
                return true;
            }
        };

        // webView is declared as a WebView, so the instrumented setWebViewClient path is the one
        // taken.
        if(!(webView instanceof WebView)) {
            webView .setWebViewClient(client);
        }else {
            NBSWebLoadInstrument.setWebViewClient((WebView) webView,client);
        }
        // Page scripts reach the @JavascriptInterface methods of YcgjH52Cyp as window.cypObject.
        mWebView.addJavascriptInterface(new YcgjH52Cyp(this), "cypObject");

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds the payload on the calling thread and then runs the script on the UI thread, because
     * JavascriptInterface calls arrive off the UI thread and WebView methods must run on it. The
     * payload is inserted as a JSON literal, e.g.
     * CYPCallYCGJ({"type":"getUserInfo","data":{"phone":"..."}}). A JSONException can only occur
     * while building it, and then no script runs.
     */
    private void CYPCallYCGJ(final String type) {
        try {
            final String finalUserinfo = getuserInfoYCGJ(type);
            //在webview中调用js
            runOnUiThread(new Runnable() {

                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    mWebView.evaluateJavascript("CYPCallYCGJ(" + finalUserinfo + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * The request type is echoed back under "type", and the phone from
     * CypGlobalBaseInfo.getUserInfo() is nested under "data".
     */
    private String getuserInfoYCGJ(String type) throws JSONException {
        JSONObject cypObj = new JSONObject();
        cypObj.put("type", type);
        JSONObject infoObj = new JSONObject();
        infoObj.put("phone", CypGlobalBaseInfo.getUserInfo().getUserPhone());
        cypObj.put("data", infoObj);
        return cypObj.toString();
    }

    //是JavascriptInterface 注解定义的类
    public class YcgjH52Cyp {

        private Context context;
        public YcgjH52Cyp(Context context) {
            this.context = context;
        }

        /**
         * Parses the page's JSON and dispatches on its "type" field; unknown types are ignored,
         * and malformed JSON or a missing type is caught and printed.
         */
        @JavascriptInterface
        public void YCGJCallCYP(String ycgjbean) {

            try {
                JSONObject ycgjMess = new JSONObject(ycgjbean);
                final String type = ycgjMess.getString("type");
                if (type.equals("getUserInfo")) {
                    CYPCallYCGJ(type);
                } else if (type.equals("goToLogin")) {
                    // Opens the login route through the router; once it reports a result, the
                    // reply is posted 500 ms later on the webview, so it carries whatever user
                    // info is current at that moment.
                    IntellijCall[] calls = IntellijCall.create("velvimex://loginopen/login");
                    calls[0].call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> payloadMap) {
                            mWebView.postDelayed(new Runnable() {
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    CYPCallYCGJ(type);
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }, 500);
                        }
                    });
                } else if (type.equals("close")) {
                    //关闭页面
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back steps through webview history while there is any; only on the first page does the
        // key reach the superclass and leave the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    /**
     * Wraps the superclass call in instrumentation begin and end hooks, as the remaining lifecycle
     * overrides do; onStop reports before calling super.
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

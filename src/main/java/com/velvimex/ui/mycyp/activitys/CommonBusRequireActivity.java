/*
 * Displays a titled text or web page that is passed in through the intent. content is loaded as a
 * URL when POSITION is 2 and rendered as an HTML string otherwise. onPreOnCreate reads all extras
 * before the layout exists. onAfterSetContentView then configures the injected WebView, shows the
 * remark line when the "shouhou" flag is set, and loads the page. Once the activity is destroyed,
 * every view under the window's decor view is detached.
 */
package com.velvimex.ui.mycyp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/**
 * 普通用户具体要求
 */
@NBSInstrumented
public class CommonBusRequireActivity extends MyCYPBaseActivity implements TraceFieldInterface {
    @ViewInject(id = R.id.fl_message_id)
    FrameLayout flMessage;

    @ViewInject(id = R.id.tv_title_c)
    private TextView tv_title;

    /**
     * content holds either a URL or raw HTML, and position decides which of the two it is.
     */
    private String content;
    private int position;
    private boolean shouhou;

    /**
     * click = "onBack" binds the back icon to the public onBack(View) method by name, so renaming
     * or narrowing that method breaks the binding.
     */
    @ViewInject(click = "onBack", id = R.id.iv_mycyp_back)
    ImageView iv_mycyp_back;

    @ViewInject(id = R.id.wv_more)
    WebView webView;

    @ViewInject(id = R.id.remark)
    TextView remark;

    private Intent intent;

    /**
     * Called when the activity is first created.
     * @param savedInstanceState
     */
    @Override
    protected void onPreOnCreate(Bundle savedInstanceState){
        super.onPreOnCreate(savedInstanceState);
        // requestWindowFeature must be called before the content view is set, which is why it runs
        // in this pre-create hook rather than later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        intent = getIntent();
        content = intent.getStringExtra("CONTENT");
        // When POSITION is missing it defaults to 0, which takes the HTML-string branch below.
        position = intent.getIntExtra("POSITION", 0);
        shouhou = intent.getBooleanExtra("shouhou", false);
    }

    @Override
    protected void onAfterSetContentView() {
        super.onAfterSetContentView();
        onInit(CommonBusRequireActivity.this,flMessage);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // JavaScript is enabled for both URL pages and HTML strings. Zoom is allowed, with the
        // built-in zoom controls.
        webSettings.setJavaScriptEnabled(true);
        // The remark text stays in its layout-defined visibility unless "shouhou" is true.
        if(shouhou){
            remark.setVisibility(View.VISIBLE);
        }
        tv_title.setText(intent.getStringExtra("TITLE"));
        try {
            if (position == 2) {
                // The client is installed through NBSWebLoadInstrument so page loads are traced,
                // and it is installed only for the URL branch.
                NBSWebLoadInstrument.setWebViewClient(webView, new MyWebViewClient());
                webView.loadUrl(content);
            } else {
                // The HTML string is rendered as UTF-8 "text/html" with empty base and history
                // URLs.
                webView.loadDataWithBaseURL("", content,
                        "text/html", "UTF-8", "");
            }
        } catch (Exception e) {
        }
    }

    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView and the rest of the view tree are removed from the window's root after the
        // base class has finished its own teardown.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
    }

    @NBSInstrumented
    private class MyWebViewClient extends NBSWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after super.onCreate, and each later hook reports its event before
        // calling super.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}

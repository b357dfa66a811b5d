/*
 * Shows a payment page inside a WebView. Once the layout is set, it titles the screen, enables
 * JavaScript and installs a client that closes the activity when one fixed completion address is
 * requested. It then renders HTML taken from the intent. The back row and the lifecycle overrides
 * pass through the tracing agent around the base behaviour.
 */
package com.velvimex.ui.mycyp.activitys;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.baseactivitys.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

@NBSInstrumented
public class WebPayActivity extends CYPActivity implements TraceFieldInterface {
	/** 返回 */
	@ViewInject(id = R.id.ll_back)
    LinearLayout ll_back;
	/** webview */
	@ViewInject(id = R.id.webview)
    WebView webview;
	/** 标题 */
	@ViewInject(id=R.id.tv_title)
    TextView title;
	
	
	@Override
	protected void onAfterSetContentView() {
		// The views used here are filled by the ViewInject annotations before this callback runs.
		title.setText(getString(R.string.recharge));
		ll_back.setOnClickListener(this);
		// JavaScript is turned on because the supplied payment markup is rendered inside this
		// view.
		webview.getSettings().setJavaScriptEnabled(true);  
		NBSWebViewClient webViewClient = new NBSWebViewClient() {  
            @Override  
            public boolean shouldOverrideUrlLoading(WebView view, String url) {  
                boolean ret = true;  
                //支付成功跳转的连接  
				if (url.equals("http://wappaygw.alipay.com/cashier/1")) {
					finish();
					ret = false;
                } else {  
                    view.loadUrl(url);  
                }  
                return ret;  
            }  
	          
	            // The three overrides below only delegate to the base client.
	            @Override  
	            public void onPageStarted(WebView view, String url, Bitmap favicon) {  
	                super.onPageStarted(view, url, favicon);  
	            }  
	          
	            @Override  
	            public void onPageFinished(WebView view, String url) {  
	                super.onPageFinished(view, url);  
	            }  
	          
	            @Override  
	            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {  
	                super.onReceivedSslError(view, handler, error);  
	            }  
	        };

		// 自定义的WebView加载监听
		if (webview instanceof WebView) {
			// Installing the client through the tracing wrapper lets page loads be recorded as
			// well as handled.
			NBSWebLoadInstrument.setWebViewClient(webview, webViewClient);
		}else{
			webview.setWebViewClient(webViewClient);
		}

		// The extra is rendered as HTML markup with a null base URL, so it is page content rather
		// than an address to fetch; a missing extra gives a null string.
		String html = getIntent().getStringExtra("WebViewUrl");
		this.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

	}

	/**
	 * Only the back row is handled, and it closes the screen; the tracing enter and exit calls run
	 * for every click.
	 */
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.ll_back:
			finish();
			break;

		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * These overrides add tracing calls around the base lifecycle methods.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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

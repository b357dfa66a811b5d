/*
 * Shows web content passed in by intent, either as a page address or as an HTML string.
 * onPreOnCreate reads the CONTENT, POSITION and shouhou extras; onAfterSetContentView then sets up
 * the WebView, shows the remark when shouhou is true and sets the title from TITLE. POSITION 2
 * loads CONTENT as an address, and any other value renders it as HTML. onDestroy hides and
 * destroys the WebView.
 */
package com.belmera.p.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;

/**
 * 网页显示 界面
 */
public class CommonBusRequireActivity extends CYPActivity {

	@ViewInject(id = R.id.wv_more)
	WebView webView;

	@ViewInject(id = R.id.tv_title_a)
	TextView tv_webview_title;

	@ViewInject(id = R.id.remark)
	TextView remark;
	@ViewInject(id = R.id.bt_back, click = "onClick")
	TextView bt_back;

	private Intent intent;

	// 传入的参数
	private String content;
	private int position;
	private boolean shouhou;

	@Override
	protected void onPreOnCreate(Bundle savedInstanceState) {
		super.onPreOnCreate(savedInstanceState);
		// Android applies requestWindowFeature only before the content view is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		intent = getIntent();

		content = intent.getStringExtra("CONTENT");
		// Defaults to 0, which takes the HTML branch below.
		position = intent.getIntExtra("POSITION", 0);
		shouhou = intent.getBooleanExtra("shouhou", false);
	}

	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		WebSettings webSetting = webView.getSettings();

		webSetting.setSupportZoom(true); // 设置是否支持缩放
		webSetting.setBuiltInZoomControls(true); // 显示缩放控件
		webSetting.setJavaScriptEnabled(true); // 设置是否支持脚本

		if (shouhou) {
			remark.setVisibility(View.VISIBLE);
		}
		tv_webview_title.setText(intent.getStringExtra("TITLE"));
		try {

			// Load errors are caught and ignored, leaving the page blank.
			switch (position) {
			case 2:
				// 位置2是网址，加载完整的网址
				webView.setWebViewClient(new MyWebViewClient()); // 加载页面时不跳转到系统浏览器
				webView.loadUrl(content); 
				break;
			default:
				webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
				break;
			}
		} catch (Exception e) {
		}
	}

	public void onClick(View v) {
		finish();
	}

	/**
	 * Opens each followed link in this WebView and returns true, so the system browser is not
	 * launched.
	 */
	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}

	@Override
	protected void onDestroy() {
		// The WebView is destroyed before super.onDestroy runs.
		if (webView != null) {
			webView.setVisibility(View.GONE);
			webView.destroy();
		}

		super.onDestroy();
	}

}

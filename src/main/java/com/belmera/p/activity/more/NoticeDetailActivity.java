/*
 * Loads one notice, chosen by the "id" extra, and shows its title and HTML content. load() sends a
 * GET through CYPHttpHelper. The callback stores Title and Content in fields and posts what 0, or
 * posts what 1 with a message text. The handler then closes the dialog and fills the title view
 * and the WebView, or shows a toast.
 */
package com.belmera.p.activity.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;

@SuppressLint("SetJavaScriptEnabled")
public class NoticeDetailActivity extends CYPActivity {

	@ViewInject(id = R.id.bt_back, click = "onClick")
	TextView bt_back;
	@ViewInject(id = R.id.noticetitle)
	TextView notice_title;
	@ViewInject(id = R.id.tv_title_a)
	TextView tv_webview_title;
	@ViewInject(id = R.id.wv_more)
	WebView webView;

	private String title, content;
	private int postion, id;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		// The id defaults to 0 when the extra is missing.
		id = intent.getIntExtra("id", 0);
		setContentView(R.layout.commonbusrequire);
		// Views are injected after setContentView so that setWebView finds webView.
		initInjectedView(this);
		setWebView();
		load();
	}

	protected void setWebView() {

		WebSettings settings = webView.getSettings();

		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setJavaScriptEnabled(true);
	}

	protected void load() {
		showDialog();
		CYPHttpHelper http = new CYPHttpHelper();
		http.configCharset("UTF-8");
		String url = URLBuilder.buildURL(NoticeDetailActivity.this, new URLBuilder.NoticeDetailURLEntity(id));
		Log.i("JSON_DATA", url);

		http.get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String result) {
				Log.i("JSON_DATA", result);
				JSONObject json = JSONObject.parseObject(result);
				Message msg = Message.obtain();
				// ResId 0 is treated as success. Any other value shows the server's ResMsg in a
				// toast.
				if (json.getIntValue("ResId") == 0) {
					title = json.getString("Title");
					content = json.getString("Content");
					msg.what = 0;
					handler.sendMessage(msg);
				} else {
					msg.what = 1;
					msg.obj = json.getString("ResMsg");
					handler.sendMessage(msg);
				}

			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				Message msg = Message.obtain();
				msg.what = 1;
				// A failed request is reported through the same what 1 path, using a fixed
				// resource string.
				msg.obj = getString(R.string.get_data_fail_internet);
				handler.sendMessage(msg);
			}
		});

	}

	private Handler handler = new Handler() {
		// The handler reads the fields; msg.what 1 carries the server's or the failure's message in msg.obj.
		public void handleMessage(android.os.Message msg) {
			// The dialog is closed for both outcomes before any view update.
			closeDialog();
			try {
				tv_webview_title.setText(getString(R.string.notice_detail));
				if (msg.what == 1) {
					Toast.makeText(NoticeDetailActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
					return;
				}
				// A null title leaves the layout's own text. The content is passed unchanged as
				// HTML with an empty base URL.
				if (title != null) {
					notice_title.setText(title);
				}
				webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");

			} catch (Exception e) {
			}
		};
	};

	public void onClick(View v) {
		finish();

	}

	@Override
	protected void onDestroy() {
		// The WebView is hidden and destroyed before the activity's own teardown.
		if (webView != null) {
			webView.setVisibility(View.GONE);
			webView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Loads every clicked link inside the same view and returns true to keep it there.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}

}

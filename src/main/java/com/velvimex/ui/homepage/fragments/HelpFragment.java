/*
 * Loads a help page into a JavaScript bridge WebView after a background reachability check, and
 * shows a retry panel when that check fails. showCarReport shows a loading dialog, probes wv_url
 * on a worker thread and posts the result to a Handler. A 404 result shows ll_subscribe, and
 * tapping it repeats the probe; any other result loads the page, and onPageFinished then hides the
 * dialog and the panel. A shareToWechat call from the page stores a HelpBean and sets isTwo, which
 * shareHelpUrl and goBack later use. File-upload requests from the page go through pickFile and
 * return in onActivityResult.
 */
package com.velvimex.ui.homepage.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.core.base.activity.AbsBaseFragment;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.ui.basecomponents.utils.CYPNetWorkUtil;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.homepage.activitys.FirstPromptDialog;
import com.velvimex.ui.homepage.activitys.HelpActivity;
import com.velvimex.ui.homepage.models.bean.HelpBean;
import com.velvimex.ui.publicbusiness.share.ShareUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** 帮助界面的主内容*/

public class HelpFragment extends AbsBaseFragment {

	@InjectView(R.id.bridge_webview)
	BridgeWebView webView;
	/**
	 * Pending upload callback: openFileChooser stores it and onActivityResult delivers it once,
	 * then clears it.
	 */
	ValueCallback<Uri> mUploadMessage;

	/**
	 * Request code for the image picker; onActivityResult acts only on results with this code.
	 */
	int REQUEST_CODE = 0;
	/**
	 * Default page; showHelpWebView replaces it only with a non-empty URL.
	 */
	String wv_url = "http://help.example/help/list.html#!/" ;
	@InjectView(R.id.ll_subscribe)
	LinearLayout ll_subscribe;
	@InjectView(R.id.iv_no_data)
	ImageView iv_no_data;
	@InjectView(R.id.tv_no_data)
	TextView tv_no_data;
	@InjectView(R.id.tv_no_data_big)
	TextView tv_no_data_big;

	/**
	 * Reassigned on each showCarReport call. onPageFinished dismisses it directly, relying on
	 * showCarReport having set it first.
	 */
	CYPLoadingDialog mLoadingDialog = null;
	private HelpBean helpBean = null;        //从web中获取的帮助的bean类
	/**
	 * Set to true when the page sends shareToWechat and back to false in goBack.
	 */
	public boolean isTwo = false ;           //判断是否是二级界面

	@Override
	protected int getContentLayout() {
		return R.layout.fragment_help;
	}

	@Override
	public void setFragmentType(int Type) {

	}
	//当从帮助的主界面传值过来加载的url
	public void showHelpWebView(String wv_urls){

		// A null or empty argument keeps the previous wv_url, so the probe runs again on the last
		// page.
		if(!TextUtils.isEmpty(wv_urls)){
			wv_url = wv_urls ;
		}
		showCarReport(webView);
	}

	@Override
	protected void init(Bundle bundle, View view) {
		ButterKnife.inject(this, view);
		setFragmentStatus(3);

		// The preference defaults to true, so the first-prompt dialog appears whenever the key is
		// unset or holds true.
		boolean isFirstService = (Boolean) SharedPrefersUtils.get(getActivity(), "FirstPromptDialog",true);
		showFirstDialog(isFirstService);

		// MyWebViewClient extends the bridge client, and its overrides call super, so
		// page-to-native bridge messages still reach the registered handlers.
		webView.setWebViewClient(new MyWebViewClient(webView));
		// DefaultHandler answers bridge calls that name no registered handler.
		webView.setDefaultHandler(new DefaultHandler());
		webView.setWebChromeClient(new WebChromeClient() {

			// The three openFileChooser overloads all lead to the one-argument form, which stores
			// the callback and then starts the picker.
			@Override
			public void openFileChooser(ValueCallback<Uri> uploadMsg,
										String AcceptType, String capture) {
				openFileChooser(uploadMsg);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg,
										String AcceptType) {
				openFileChooser(uploadMsg);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				mUploadMessage = uploadMsg;
				pickFile();
			}

		});

		ll_subscribe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCarReport(webView);
			}
		});
		// Fills the failure panel's image and texts once; showLoadfailed only toggles its
		// visibility afterwards.
		initNoDataView(R.mipmap.xiaoyi2_load_error, R.string.load_error, R.string.service_busy);
		// The page must call the handler by this exact name for its share data to reach
		// bridgeHandler.
		webView.registerHandler("shareToWechat", bridgeHandler);
	}
	private void showFirstDialog(boolean b){
		if(b){
			FirstPromptDialog dialog = new FirstPromptDialog();
			dialog.setData(getActivity(), "FirstPromptDialog");
			dialog.show(getFragmentManager(), "FirstPromptDialog");
		}
	}
	public void pickFile() {
		Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
		chooserIntent.setType("image/*");
		startActivityForResult(chooserIntent, REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with another request code, or one that arrives with no pending callback, is
		// ignored.
		if (requestCode == REQUEST_CODE && mUploadMessage != null) {
			// A cancelled pick or empty data delivers null, so the page's pending upload is still
			// answered.
			Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
			mUploadMessage.onReceiveValue(result);
			// Cleared so that a later result cannot answer the same callback twice.
			mUploadMessage = null;
		}
	}

	class MyWebViewClient extends BridgeWebViewClient {

		public MyWebViewClient(BridgeWebView webView) {
			super(webView);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);
			mLoadingDialog.dismiss();
			// Reverses showLoadfailed, so a retry that succeeds hides the failure panel again.
			webView.setVisibility(View.VISIBLE);
			ll_subscribe.setVisibility(View.GONE);

		}
	}

	protected void showCarReport(WebView mWebView) {
		mLoadingDialog = DialogUtils.showLoadingDialog(
				getActivity(), getActivity()
						.getString(R.string.common_loading_loadingmsg));
		if(mLoadingDialog!=null){
			mLoadingDialog.show();
		}
		// The Handler is created on the thread calling showCarReport (init or a click, so the main
		// thread). dispatchMessage therefore runs there and may touch views.
		final Handler handler = new Handler(){
			@Override
			public void dispatchMessage(Message msg) {
				super.dispatchMessage(msg);
				// what stays 0 when the probe succeeds, so any value other than 404 loads the
				// page.
				if (msg.what == 404) {
					showLoadfailed();
					if (mLoadingDialog != null) {
						mLoadingDialog.dismiss();
					}
				} else {
					loadWebViewUrl();
				}
			}
		};

		new Thread(new Runnable() {
			@Override
			public void run() {
				Message msg = handler.obtainMessage();
				// A URL without "http" fails at once with no network probe; for example, the
				// default wv_url contains "http", so it goes through checkURL.
				if (wv_url.contains("http")) {
					boolean canGet = CYPNetWorkUtil.checkURL(wv_url); // 测试返回码
					if (!canGet) {
						msg.what = 404;
					}
				} else {
					msg.what = 404;
				}
				// The message is sent on every path, so the handler always either loads the page
				// or shows the failure panel.
				handler.sendMessage(msg);
			}
		}).start();
	}
	private void loadWebViewUrl() {
		webView.loadUrl(wv_url);
		// These settings are applied again on every load.
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportMultipleWindows(true);
	}

	private void showLoadfailed() {
		webView.setVisibility(View.GONE);
		ll_subscribe.setVisibility(View.VISIBLE);
	}
	private void initNoDataView(int picId,int strId_big, int strId) {
		tv_no_data_big.setVisibility(View.VISIBLE);
		tv_no_data_big.setText(getString(strId_big));
		iv_no_data.setImageResource(picId);
		tv_no_data.setText(getString(strId));
	}

	BridgeHandler bridgeHandler = new BridgeHandler() {
		@Override
		public void handler(String data, CallBackFunction function) {
			CYPLogger.i("BSM", "handler = submitFromWeb, data from web = " + data);
			// Parses the bridge data as JSON into a HelpBean. function is never called, so the
			// page receives no reply.
			Type listType = new TypeToken<HelpBean>() {
			}.getType();
			Gson gson = new Gson();
			helpBean = gson.fromJson(data, listType);
			// The cast requires the host activity to be a HelpActivity.
			isTwo = true ;
			((HelpActivity)getActivity()).setRight(true);
		}
	};

	/**
	 * 分享帮助链接
	 */
	public void shareHelpUrl(){

		// Nothing is shared until the page has sent shareToWechat at least once; later calls reuse
		// the last bean received.
		if (helpBean != null) {
			String imgUrl = helpBean.getImgUrl();
			String title = helpBean.getTitle();
			String desc = helpBean.getDesc();
			String link = helpBean.getLink();

			ShareUtil shareUtil = new ShareUtil(getActivity(), title, desc, imgUrl, link);
			shareUtil.toShare();
		}
	}
	//返回键处理
	public void goBack(){
		// Resets only isTwo and steps back in WebView history; helpBean keeps the last received
		// data.
		isTwo = false ;
		webView.goBack();
	}

}

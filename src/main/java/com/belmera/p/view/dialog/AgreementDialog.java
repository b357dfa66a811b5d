/*
 * Shows agreement HTML in a dialog that cannot be cancelled and acts on the user's choice.
 * Accepting reports the agreement id with isagree 1 to the logagreement query and shows a loading
 * dialog bound to the request until it succeeds or fails. Declining calls the exit endpoint; on
 * either outcome it clears notifications, stops the push service, finishes the activity and ends
 * the process.
 */
package com.belmera.p.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.velvimex.ui.R;
import com.belmera.p.activity.MainActivity;
import com.belmera.p.entity.serverentity.AgreementEntity;
import com.belmera.p.utils.NotifyManager;
import com.belmera.p.zAPI.CYPApplication;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.push.ServiceManager;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.HashMap;

public class AgreementDialog extends Dialog implements android.view.View.OnClickListener{
	private MainActivity context;
	private AgreementEntity entity;
	private Button yes,no;
	private WebView web;
	public AgreementDialog(MainActivity context,AgreementEntity entity){
		super(context, R.style.SelectAreaDialog);
		this.context = context;
		this.entity = entity;
		// Not cancelable, so the back key or an outside touch cannot skip the choice.
		this.setCancelable(false);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agreement_dialog);
		yes = (Button)findViewById(R.id.dialog_btn_yes);
		no = (Button)findViewById(R.id.dialog_btn_no);
		web = (WebView)findViewById(R.id.webview);
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		// The agreement text is rendered as HTML in UTF-8 with an empty base URL and an empty
		// history URL.
		web.getSettings().setSupportZoom(true);
		//加载需要显示的协议内容
		web.loadDataWithBaseURL("", entity.getAgreement(), "text/html", "UTF-8", "");
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.dialog_btn_no:
				// Dismissed first so that only the loading dialog stays on screen during the
				// request.
				this.dismiss();
				logout();
				break;
			case R.id.dialog_btn_yes:
				this.dismiss();
				agree();
				break;
		}
	}
	
	private void agree() {
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The agreement is identified by the entity's id; isagree 1 records acceptance.
		params.put("agreeid", entity.getId());
		params.put("isagree", 1);
		String url = URLBuilder.getInstance(context).getQuery("logagreement",params);
		HttpHandler<String> handler = httpHelper.get(url,new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.i("JSON_DATA", json);
				context.dismissLoadingDialog();
			}
			@Override
			public void onFailure(Throwable t, String strMsg) {
				context.dismissLoadingDialog();
			}
		});
		// The loading dialog receives the handler of the request already started. Both callbacks
		// close it, and nothing else follows an acceptance.
		context.showLoadingDialog(context.getString(R.string.exit_logout),handler);
	}
	
	private void logout() {
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		String url = URLBuilder.buildURL(context, new URLBuilder.ExitURLEntity());
		HttpHandler<String> handler = httpHelper.get(url,new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String json) {
				super.onSuccess(json);
				CYPLogger.i("JSON_DATA", json);
				context.dismissLoadingDialog();
				// Exit runs on success here and on failure below, so a failed logout request still
				// closes the app.
				exit();
			}
			@Override
			public void onFailure(Throwable t, String strMsg) {
				context.dismissLoadingDialog();
				exit();
			}
		});
		context.showLoadingDialog(context.getString(R.string.exit_logout),handler);
	}
	private void exit() {
		// Notifications are cleared and the push service stopped while the activity is still
		// alive. Then the activity is finished, the application is told to exit, and the process
		// is killed.
		NotifyManager.getInstance(context).clear();
		new ServiceManager(context.getApplication()).stopService();
		context.finish();
		CYPApplication app = (CYPApplication) context.getApplication();
		app.exitApp(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	
}

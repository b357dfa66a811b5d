/*
 * Settings screen. Views are bound through @ViewInject, and most of them route clicks to onClick.
 * onAfterSetContentView loads the sound, vibrate and notice flags from sp into the checkboxes and
 * shows the version. onClick writes each checkbox back under the same key, clears the cache behind
 * a brief progress dialog, or asks before logging out. Logging out sends an exit request and, on
 * success or failure alike, runs exit(), which clears notifications, stops the push service and
 * ends the process. onPositiveButtonClicked and onNegativeButtonClicked are the MoreHelper
 * callbacks for the update dialog.
 */
package com.belmera.p.activity.more;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.belmera.p.utils.MoreHelper;
import com.belmera.p.utils.NotifyManager;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPApplication;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.push.ServiceManager;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

/**
 * 设置页面
 * 
 * 
 */
public class SettingActivity extends CYPActivity implements AdapterView.OnItemClickListener, MoreHelper.DialogLinstener {

	@ViewInject(id = R.id.busrequire_lv_contentfg)
	ListView lv;
	@ViewInject(id = R.id.tv_title_a)
	TextView tv_password_title;
	@ViewInject(id = R.id.tv_version)
	TextView tv_version;
	/**
	 * The click attribute names the method that handles this view's clicks.
	 */
	@ViewInject(click = "onClick", id = R.id.bt_clear_cache)
	Button bt_clear_cache;
	@ViewInject(click = "onClick", id = R.id.bt_check_version)
	Button bt_check_version;
	@ViewInject(click = "onClick", id = R.id.bt_exit)
	Button bt_exit;
	@ViewInject(click = "onClick", id = R.id.bt_back)
	Button bt_back;

	@ViewInject(click = "onClick", id = R.id.cb_sound)
	CheckBox cb_sound;
	@ViewInject(click = "onClick", id = R.id.cb_vibrate)
	CheckBox cb_vibrate;
	@ViewInject(id = R.id.setting_ll_whole)
	LinearLayout ll_whole;

	@ViewInject(click = "onClick", id = R.id.cb_notice)
	CheckBox cb_notice;

	private Context mContext;
	private MoreHelper mMoreHelper;
	private ProgressDialog pd;

	/**
	 * 所有界面的初始化
	 */
	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		tv_password_title.setText(getString(R.string.head_title_setting));
		mContext = SettingActivity.this;

		mMoreHelper = new MoreHelper(mContext, this);

		// All three flags default to true, so with no saved value every checkbox starts checked.
		boolean isSound = sp.getBoolean("isSound", true);// 声音提示
		boolean vibrate = sp.getBoolean("vibrate", true);// 震动提示

		boolean notice = sp.getBoolean("notice", true);// 新消息提示

		cb_sound.setChecked(isSound);
		cb_vibrate.setChecked(vibrate);

		cb_notice.setChecked(notice);

		tv_version.setText("V" + getClientVersion());

		// The update check runs only when the installed package name equals the literal in the
		// condition; otherwise the button does nothing.
		bt_check_version.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				if (getPackageName().equals("com.velvimex.ui")) {
					mMoreHelper.updateChecke();
				}
			}
		});
	}

	/**
	 * 按钮点击事件
	 */
	public void onClick(View v) {
		// An editor is created for every click, but only the three checkbox cases commit it.
		SharedPreferences.Editor editor = sp.edit();
		switch (v.getId()) {
		case R.id.bt_back: {
			doBack(SettingActivity.this);
			finish();
			break;
		}
		case R.id.cb_sound: {
			// A CheckBox toggles before its click listener runs, so isChecked() already gives the
			// new state to store.
			editor.putBoolean("isSound", cb_sound.isChecked());
			editor.commit();
			break;
		}
		case R.id.cb_vibrate: {
			editor.putBoolean("vibrate", cb_vibrate.isChecked());
			editor.commit();
			break;
		}
		case R.id.cb_notice: {
			editor.putBoolean("notice", cb_notice.isChecked());
			editor.commit();
			break;
		}
		case R.id.bt_clear_cache: {
			pd = new ProgressDialog(mContext);
			pd.setMessage(getString(R.string.under_doing));
			pd.show();
			// The dialog is cancelled after 500 ms whether or not the cache clearing has finished;
			// tryClearCache is called right after the delay is posted.
			Handler h = new Handler();
			h.postDelayed(new Runnable() {
				public void run() {
					pd.cancel();
				}
			}, 500);
			mMoreHelper.tryClearCache(mContext);
			break;
		}
		case R.id.bt_exit: {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.exit_prompt));
			builder.setMessage(getString(R.string.exit_message));
			builder.setPositiveButton(getString(R.string.dialog_btn_yes),
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The dialog is dismissed before logout starts, so only the loading
							// dialog stays on screen during the request.
							logout();
						}
					});
			builder.setNegativeButton(getString(R.string.dialog_btn_no),
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.create().show();
			break;
		}
		}
	}

	private String getClientVersion() {
		return AppManager.getInstance(SettingActivity.this).getVersionName();
	}

	//下载最新版本
	public void onPositiveButtonClicked() {
		// A new horizontal-style progress dialog is handed to doUpdate, replacing any earlier one
		// held in pd.
		pd = new ProgressDialog(mContext);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.show();
		mMoreHelper.doUpdate(pd);
	}

	//取消下载最新版本
	public void onNegativeButtonClicked(DialogInterface dialog) {
		dialog.cancel();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	/**
	 * 实体按钮的点击事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same navigation as the back button; the back key is consumed, other keys pass on.
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下返回键
			doBack(SettingActivity.this);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void goDesktop() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//动态改变FLAG
		intent.addCategory(Intent.CATEGORY_HOME);
		startActivity(intent);
	}
	
	//退出用户登录状态
	private void logout() {
		CYPHttpHelper httpHelper = new CYPHttpHelper();
		String url = URLBuilder.buildURL(this, new URLBuilder.ExitURLEntity());
		// Both the success and the failure callback close the loading dialog and call exit(), so
		// the app quits even when the logout request fails.
		HttpHandler<String> handler = httpHelper.get(url, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				CYPLogger.i("JSON_DATA", t);
				dismissLoadingDialog();
				exit();
			}
			
			@Override
			public void onFailure(Throwable t, String strMsg) {
				dismissLoadingDialog();
				exit();
			}
		});
		
		// The handler for the request just sent is passed in together with the message.
		showLoadingDialog( getString(R.string.exit_logout), handler);
	}
	
	private void exit() {
		NotifyManager.getInstance(this).clear();

		new ServiceManager(getApplication()).stopService();
		
		// finish and exitApp run first; killProcess then ends the process, so the System.exit call
		// after it is the last step and nothing placed after it would run.
		finish();
		CYPApplication app = (CYPApplication) getApplication();
		app.exitApp(true);
		
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
}

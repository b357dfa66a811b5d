/*
 * Runs the start screen: it checks connectivity, asks the server for version info and then either
 * shows an update dialog or moves on to LoginActivity after two seconds. Without a network a
 * dialog offers the system settings or exit; choosing settings clears isNetwork so onResume checks
 * again on return. Accepting the update in the CommonDialog downloads the package to update.apk
 * under the app's external files path. It then checks that the package name and signing
 * certificates match the installed app and launches the system installer; isUpdate then makes
 * onResume finish and end the process. Declining, a failed version check, or a flag other than 1
 * or 2 all lead to the delayed login start.
 */
package com.belmera.p.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvimex.ui.R;
import com.belmera.p.entity.serverentity.VersionInfo;
import com.velvimex.cheyipaicommon.utils.AppManager;
import com.belmera.p.utils.NetworkUtils;
import com.velvimex.ui.basecomponents.dialog.CYPLoadingDialog;
import com.belmera.p.view.dialog.CommonDialog;
import com.belmera.p.zAPI.CYPActivity;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.velvimex.ui.basecomponents.utils.annotations.ViewInject;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.http.HttpHandler;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public class SplashActivity extends CYPActivity implements CommonDialog.DialogLinstener{
	/**
	 * Directory of the downloaded update; set in onAfterSetContentView and joined with fileName
	 * wherever the package file is built.
	 */
	private String apkPath;
	private String fileName = "update.apk";
	/**
	 * Handle of the running download, kept so the progress dialog's stop button can call stop on
	 * it.
	 */
	private HttpHandler<File> httpHandler ;
	private VersionInfo versionInfo;
	/**
	 * Becomes false once the user is sent to the settings screen; onResume and dispatchKeyEvent
	 * read it.
	 */
	private boolean isNetwork = true;
	/**
	 * Becomes false when the checked package is handed to the installer, which makes onResume
	 * close the app.
	 */
	private boolean isUpdate = true;
	

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean ret = false;
		// Only a back key-down is examined here and every other event goes to the superclass.
		// While isNetwork is true it finishes and kills the process; while false the back press
		// returns false without reaching the superclass.
		if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			if(isNetwork){
				this.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				ret = true;
			}
		}else{
			ret = super.dispatchKeyEvent(event);
		}
		return ret;
	}


	@Override
	protected void onAfterSetContentView() {
		super.onAfterSetContentView();
		// 客户端版本号
		clientVersion = "v".concat(getClientVersion());
		// 获取文件地址
		apkPath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + this.getPackageName() +"/files";
		// The version check, the dialogs and the navigation all start from checkNetwork; location
		// is requested independently.
		checkNetwork();
		// 请求定位
		getCYPApplication().requestLocation();
	}
	
	/**
	 * Stores "12" as the saved version on every call; when the previous value differed it restarts
	 * the package and runs checkNetwork again.
	 */
	private void checkVersion(){
		SharedPreferences sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		// 读取保存的版本
		String version = sp.getString("version", "");
		// 判断是否版本已经升级
		SharedPreferences.Editor editor = sp.edit();;
		editor.putString("version",  "12");
		editor.commit();
		if(!"12".equals(version)){
			ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			am.restartPackage(getPackageName());
			checkNetwork();
		}
	}
	
	private void checkNetwork(){
		// Not cancellable, so the user must pick either the settings button or the exit button.
		if(!NetworkUtils.isNetworkAvailable(this)){
			new AlertDialog.Builder(SplashActivity.this).setTitle(getString(R.string.network_setting))
			.setMessage(getString(R.string.network_setting_content))
			.setCancelable(false)
			.setPositiveButton(getString(R.string.ssl_confirm), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Set before leaving so onResume knows to check again when the user returns.
					isNetwork = false;
					try{
						Intent intent = new Intent(Settings.ACTION_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED|Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}catch(Exception e){
						// If starting the settings screen throws, a toast reports it; exceptions
						// from that toast are ignored.
						try{
							Toast.makeText(SplashActivity.this, getString(R.string.open_setting_error), Toast.LENGTH_LONG).show();
						}catch(Exception a){
							
						}
					}
				}
			})
			.setNegativeButton(getString(R.string.exit), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					SplashActivity.this.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}).show();
		}else{
			CYPHttpHelper httpHelper = new CYPHttpHelper();
			// Sends clienttype, which is 0; a successful reply is handled by processData.
			String url = URLBuilder.buildURL(SplashActivity.this,new URLBuilder.CheckversionURLEntity(clienttype));
			CYPLogger.i("JSON_DATA", url);
			httpHelper.get(url, new AjaxCallBack<String>() {
				@Override
				public void onSuccess(String json) {
					super.onSuccess(json);
					CYPLogger.i("JSON_DATA", json);
					processData(json);
				}
				@Override
				public void onFailure(Throwable t, String strMsg) {
					// A failed version check does not block startup: login opens after two
					// seconds.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							doActivity(LoginActivity.class);
							finish();
						}
					}, 2 * 1000);
				}
			});
		}
	}

	private void processData(String paramString) {
		CYPLogger.v(this, paramString);
		// The dialog is built for every reply but shown only for flag 1 or 2.
		versionInfo = JSON.parseObject(paramString, VersionInfo.class);
		CommonDialog dialog = new CommonDialog(this, new VersiondescriptionDialog(this, versionInfo), this);
		dialog.btn_no.setBackgroundResource(R.drawable.splash_btn_stroke);
		dialog.btn_no.setTextColor(Color.parseColor("#999999"));
		dialog.btn_yes.setBackgroundColor(Color.parseColor("#ee7500"));
		dialog.btn_no.setText("下次再说");
		dialog.btn_yes.setText("立即更新");		
		dialog.setBackGroundResource(R.drawable.splash_dialog_bg);
		// Flag 1 hides the decline button so the update cannot be skipped; flag 2 shows it.
		if(versionInfo.getFlag()==1){	//强制更新
			dialog.btn_no.setVisibility(View.GONE);
			dialog.show();
		}else if(versionInfo.getFlag()==2){
			dialog.btn_no.setVisibility(View.VISIBLE);
			dialog.btn_no.setText("下次再说");
			dialog.btn_no.setBackgroundResource(R.drawable.splash_btn_stroke);
			dialog.btn_no.setTextColor(Color.parseColor("#999999"));
			dialog.show();
		}else{
			// No update offered: a package left from an earlier download is deleted before moving
			// on.
			File f = new File(new StringBuilder(apkPath).append("/").append(fileName).toString());
			if (f.exists() && f.isFile()){
				f.delete();
			}
			new Handler().postDelayed(new Runnable(){
				public void run() {
					doActivity(LoginActivity.class);
					finish();
				}
			}, 2 * 1000);
		}
	}	
	
	/**
	 * 客户端类型，检查版本时上传
	 */
	private int clienttype = 0;
	private String clientVersion;
	private String getClientVersion() {
		return AppManager.getInstance(this).getVersionName();
	}	
	
	/**
	 * True only when the archive parses, names this app's package, and its signature set equals
	 * the installed app's. Comparing as sets ignores order, and any missing data or failed lookup
	 * returns false.
	 */
	private boolean isSignedAsThisApp(File file) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			if (installed.signatures == null || installed.signatures.length == 0) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(installed.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private void installApk(File file) {
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型  
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		startActivity(intent);
	}


	@SuppressLint("SdCardPath") 
	@Override
	public void onPositiveButtonClicked(int requestCode) {
		// Same path that processData deletes, so a previous download is replaced rather than
		// reused.
		final File file = new File(new StringBuilder(apkPath).append("/").append(fileName).toString());
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setButton(ProgressDialog.BUTTON_NEGATIVE,"停止",new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				httpHandler.stop();
			}
	    });
		if(file.exists()&&file.isFile()){
			file.delete();
		}else{
			// Otherwise the parent directories are created so the download has a place to write
			// the file.
			file.getParentFile().mkdirs();
		}
		pd.show();
		httpHandler = new CYPHttpHelper().download(versionInfo.getDownloadUrl(), file.getAbsolutePath(), new AjaxCallBack<File>() {
			public void onLoading(long count, long current) {
				super.onLoading(count, current);
				// count is the total size and current the bytes received so far; both drive the
				// horizontal bar.
				pd.setMax((int)count);
				pd.setProgress((int)current);
			}
			@Override
			public void onSuccess(File file) {
				pd.cancel();
				super.onSuccess(file);
				// A missing file or one failing the signature check is deleted and reported as a
				// download error, and the screen closes without installing.
				if (file == null || !isSignedAsThisApp(file)) {
					if (file != null && file.exists() && file.isFile()) {
						file.delete();
					}
					Toast.makeText(SplashActivity.this, getString(R.string.download_err), Toast.LENGTH_SHORT).show();
					SplashActivity.this.finish();
					return;
				}
				// Cleared before the installer starts so that onResume, on return, shows the
				// update message and ends the process.
				isUpdate = false;
				installApk(file);
			}
			@Override
			public void onFailure(Throwable t, String strMsg) {
				Toast.makeText(SplashActivity.this, getString(R.string.download_err), Toast.LENGTH_SHORT).show();
				CYPLogger.v("DownLoadErr", strMsg);
				SplashActivity.this.finish();
			}
		});
		
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {
		// Declining the optional update moves on to login after the same two-second delay.
		new Handler().postDelayed(new Runnable(){
			public void run() {
				doActivity(LoginActivity.class);
				finish();
			}
		}, 2 * 1000);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Checks again 3 s after coming back from settings; isNetwork is reset, so the check runs
		// once per visit to settings.
		if(!isNetwork){
			isNetwork = true;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					checkNetwork();
				}
			}, 3000);
		}
		// Once the installer has been launched, returning here finishes the screen at once and
		// kills the process three seconds later.
		if(!isUpdate){
			Toast.makeText(SplashActivity.this, getString(R.string.splash_update_version), Toast.LENGTH_SHORT).show();
			finish();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					android.os.Process.killProcess(android.os.Process.myPid());
					
				}
			}, 3000);
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Tapping the loading dialog's layout finishes the screen and kills the process.
		CYPLoadingDialog dialog= new CYPLoadingDialog(this, getString(R.string.common_loading_loadingmsg));
		dialog.ll.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				SplashActivity.this.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				
			}
		});
		return dialog;
	}
	
	/**
	 * Content view passed to CommonDialog in processData and filled from the fetched VersionInfo.
	 */
	class VersiondescriptionDialog extends LinearLayout{
		@ViewInject(id=R.id.splash_tv_version)
		TextView tv_version; 
		@ViewInject(id=R.id.splash_dialog_description)
		TextView tv_description;
		@ViewInject(id=R.id.splash_dialog_tv_title)
		TextView tv_title;
		
		public VersiondescriptionDialog(Context context,VersionInfo info){
			super(context);
			LayoutInflater.from(context).inflate(R.layout.dialog_versiondescription, this);
			CYPActivity.initInjectedView(this, this);
			tv_description.setText(info.getDescription());
			// The version text is upper-cased with Chinese locale rules.
			tv_version.setText(info.getVersionNo().toUpperCase(Locale.CHINA)+"");
			tv_version.getPaint().setFakeBoldText(true);
			tv_title.getPaint().setFakeBoldText(true);
		}
		
	}

}

/*
 * Ends the user's session in one of three ways: a server logout request whose success leads to a
 * plain logout or a full shutdown, a plain logout that returns to the tab screen, or a
 * double-click shutdown. Each path clears notifications through NotifyManager and finishes
 * mContext as an Activity. So mContext must be an Activity, and a CYPTabActivityGroup for the
 * double-click path, or the cast throws ClassCastException.
 */
package com.velvimex.ui.publicbusiness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;

import com.velvimex.core.base.modules.app.BaseApplication;
import com.velvimex.core.base.retrofit.net.CoreRetrofitClient;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.baseactivitys.CYPTabActivityGroup;
import com.velvimex.ui.basecomponents.dialog.DialogUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.ui.basecomponents.utils.AppRunData;
import com.velvimex.ui.basecomponents.utils.NotifyManager;
import com.velvimex.ui.businesscomponents.api.CYPBaseEntity;
import com.velvimex.cheyipaitrade.signalr.ServiceManager;

import java.util.HashMap;
import java.util.Map;

public class ExitManager {
	private Context mContext;
	private boolean isExitApp;

    public ExitManager(Context mContext, boolean isExitApp) {
        this.mContext = mContext;
        this.isExitApp = isExitApp;
    }

    /**
     * Leaves isExitApp false, so a successful ExitLoginUser falls back to exit().
     */
    public ExitManager(Context mContext) {
        this.mContext = mContext;
    }

    /**
	 * 退出登录
	 * 
	 * @param context
	 */
	public void ExitLoginUser(final Context context) {
		// Sends an empty parameter map; the request is identified only by the action_exit string
		// resource.
		Map<String, Object> params = new HashMap<String, Object>();
		RetrofitClinetImpl.getInstance(context).newRetrofitClient()
				.executePost(context.getString(R.string.action_exit), params,
						new CoreRetrofitClient.ResponseCallBack<CYPBaseEntity>() {

							@Override
							public void onSucceess(CYPBaseEntity t) {
								int resultCode = t.getResultCode();

								String StateDescription = t
										.getStateDescription();
								// Only a result code of 10000 clears the session; any other code
								// leaves the user logged in and shows the server's state
								// description if it is non-empty.
								if (10000 == resultCode) {
									if (isExitApp) {
										exitApp();
									}else {
										exit();
									}
								}else {
									if (!TextUtils.isEmpty(StateDescription)) {
										DialogUtils.showToast(context, StateDescription);
									}
								}
							}

							@Override
							public void onFailure(Throwable t) {
								// A failure shows the throwable's message only when one exists,
								// and leaves login state untouched.
								if (t != null && !TextUtils.isEmpty(t.getMessage())) {
									DialogUtils.showToast(context, t.getMessage());
								}
							}
						});
	}

	/** 普通退出 */
	public void exit() {
		/* 清除登录状态 */
		AppRunData.put("loginlogin", false);

		if (CYPApplication.getApplication() != null) {
			CYPApplication.getApplication().cleanAccount();
		}
		
		NotifyManager.getInstance(mContext).clear();

		// Starts CYPTabActivityGroup with a home_activity extra before finishing the current
		// Activity.
		Intent intent = new Intent(mContext, CYPTabActivityGroup.class);
		intent.putExtra("home_activity", "home_activity");
		mContext.startActivity(intent);

		((Activity) mContext).finish();
	}
	/** 退出应用 */
	private void exitApp() {
		/* 清除登录状态 */
		AppRunData.put("loginlogin", false);
		
		if (CYPApplication.getApplication() != null) {
			CYPApplication.getApplication().cleanAccount();
		}
		
		NotifyManager.getInstance(mContext).clear();
		//当用户退出的时候，就停止掉service
		ServiceManager serviceManager = new ServiceManager(mContext);
		serviceManager.stopService();

		((Activity) mContext).finish();
		CYPApplication app;
		app = (CYPApplication) ((Activity) mContext).getApplication();
		// Passes false here but true in doubleClickSystemExit; the process is then killed, so
		// nothing after these lines runs.
		app.exitApp(false);
		Process.killProcess(Process.myPid());
		System.exit(0);
	}

	/**
	 * 双击系统退出
	 */
	public void doubleClickSystemExit() {
		// Unlike the other two paths, this one sets isInApp instead of loginlogin and does not
		// call cleanAccount.
		AppRunData.put("isInApp", false);
		
		NotifyManager.getInstance(mContext).clear();
		//当用户退出的时候，就停止掉service
		ServiceManager serviceManager = new ServiceManager(mContext);
		serviceManager.stopService();

		((CYPTabActivityGroup) mContext).finish();// 结束activity

		CYPApplication app;
		app = (CYPApplication) ((CYPTabActivityGroup) mContext)
				.getApplication();
		app.exitApp(true);

		// The same Application object is cast again to BaseApplication, so it must extend that
		// class or the cast throws; the null check guards only this call.
		BaseApplication mApplication = (BaseApplication) ((CYPTabActivityGroup) mContext)
				.getApplication();
		if (null != mApplication) {
			mApplication.exit(true);
		}

		Process.killProcess(Process.myPid());// 杀死当前进程
		System.exit(0);// 停止Android后台进程
	}
}

/*
 * Checks by package name whether payment apps are installed, and shows a one-button notice dialog
 * when one is missing. checkWXAlipayApk maps the "alipay" and "weixin" pay types to a package,
 * asks isAppInstalled, and on a miss calls showDialog with the same type. A separate check asks
 * the given IWXAPI whether the app is both installed and supports the API.
 */
package com.velvimex.ui.basecomponents.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.tencent.mm.sdk.openapi.IWXAPI;

public class CheckInstallApk {

	/**
	 * payType must not be null. Any type other than the two known ones is not checked and returns
	 * true.
	 */
	public static boolean checkWXAlipayApk(Context context, String payType) {
		if (payType.equals("alipay")) {
			if (isAppInstalled(context, "com.eg.android.AlipayGphone") == true) {
				return true;
			} else {
				showDialog(context, "alipay");
				return false;
			}
		} else if (payType.equals("weixin")) {
			if (isAppInstalled(context, "com.tencent.mm") == true) {
				return true;
			} else {
				showDialog(context, "weixin");
				return false;
			}
		}
		return true;
	}
	// 根据包名判断app那个是否安装
	public static boolean isAppInstalled(Context context, String packagename) {
		PackageInfo packageInfo;
		try {
			// Flags of 0 ask only for basic package info. A package that is not found throws, and
			// that is turned into false.
			packageInfo = context.getPackageManager().getPackageInfo(
					packagename, 0);
		} catch (PackageManager.NameNotFoundException e) {
			packageInfo = null;
			e.printStackTrace();
		}
		if (packageInfo == null) {
			return false;
		} else {
			return true;
		}
	}


	//自动检测手机是否安装微信客户端
	public static boolean isWechatAppInstalledAndSupported(Context context, IWXAPI api) {
		return (api.isWXAppInstalled() && api.isWXAppSupportAPI());
	}

	public static void showDialog(Context context, String type) {
		View view = LayoutInflater.from(context).inflate(R.layout.mycyp_phone_call, null);
		TextView tv =(TextView) view.findViewById(R.id.cyp_phone_tv_id);
		tv.setTextSize(18f);
		// For an unknown type, the text view keeps the text from its layout.
		if ("weixin".equals(type)) {
			tv.setText(context.getString(R.string.uninstall_wechat));
		}else if ("alipay".equals(type)) {
			tv.setText(context.getString(R.string.uninstall_alipay));
		}
		AlertDialog builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
				.setView(view)
				.setTitle(context.getString(R.string.tip))
				.setNegativeButton(context.getString(R.string.dialog_btn_yes), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
		builder.show();
	}

}

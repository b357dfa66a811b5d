/*
 * Static wrapper around JPushInterface. Each call except getRegistrationID catches and prints
 * exceptions, so SDK failures do not propagate. startPush resumes only when push is stopped.
 * stopPush acts only when push is running, and clears notifications first if asked.
 */
package com.velvimex.ui.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Push.
 */
public final class PushSdk {

	/**
	 * PushSdk.
	 */
	private PushSdk() {
		// Throwing blocks instantiation even through reflection.
		throw new UnsupportedOperationException();
	}

	/**
	 * 初始化
	 */
	public static void init(Context context, boolean isDeBug) {
		try {
			// Debug mode is set before init so it applies during initialisation.
			JPushInterface.setDebugMode(isDeBug);
			JPushInterface.init(context);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 开启
	 *
	 * @param context
	 */
	public static void startPush(Context context) {
		try {
			if (JPushInterface.isPushStopped(context)) {
				JPushInterface.resumePush(context);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 关闭
	 *
	 * @param context
	 * @param clearNotification 是否清除通知栏
	 */
	public static void stopPush(Context context, boolean clearNotification) {
		try {
			if (!JPushInterface.isPushStopped(context)) {
				if (clearNotification) {
					JPushInterface.clearAllNotifications(context);
				}
				JPushInterface.stopPush(context);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 获取极光id
	 *
	 * @param context
	 * @return 返回极光id
	 */
	public static String getRegistrationID(Context context) {
		return JPushInterface.getRegistrationID(context);
	}
}

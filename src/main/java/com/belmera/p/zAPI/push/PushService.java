/*
 * Keeps a push client connected only while a periodic server check reports the user as online.
 * onCreate builds the receivers and the shared client, registers both receivers, then starts a
 * timer that sends an asynchronous online-check GET. The reply reaches onliceCheckCallback: state
 * 0 calls connect(), and any other state calls reLogin() and then disconnect(). connect and
 * disconnect broadcast CONNECT_STATUS only when the client really changes state. onDestroy
 * unregisters the receivers, stops the timer and closes the client.
 */
package com.belmera.p.zAPI.push;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.belmera.p.activity.LoginActivity;
import com.belmera.p.entity.serverentity.OnlineCheckInfo;
import com.belmera.p.zAPI.CYPApplication;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.push.client.ClientHandler;
import com.belmera.p.zAPI.push.client.PushClient;
import com.belmera.p.zAPI.push.receiver.ConnectActionReceiver;
import com.belmera.p.zAPI.push.receiver.ConnectivityReceiver;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.Timer;
import java.util.TimerTask;

public class PushService extends Service {
	/**
	 * Static, so the static send and isConnected and every instance of the service share one
	 * client; init creates it only while it is null, so it outlives a destroyed service.
	 */
	private static PushClient client;
	public static boolean onLine = false;
	private BroadcastReceiver connectivityReceiver;
	private BroadcastReceiver connectServiceReceiver;
	private Timer time;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// init has to run first because it creates the receiver objects that the two register
		// calls pass to registerReceiver.
		init();
		registerConnectivityReceiver();
		registerConnectServiceReceiver();

		time = new Timer();
		// The first run comes 30000 ms after creation and later runs every 30000 ms; an exception
		// while building the URL or sending is only logged, and the next tick tries again.
		time.schedule(new TimerTask() {

			@Override
			public void run() {
				try {
					String url = URLBuilder.buildURL(null, new URLBuilder.OnliceCheckEntity(null));
					CYPLogger.i("OnliceCheck URL", url);
					CYPHttpHelper helper = new CYPHttpHelper();
					helper.get(url, onliceCheckCallback);
				} catch (Exception e) {
					CYPLogger.e("Time OnliceCheck", "Time OnliceCheck error");
				}
			}
		}, 30*1000, 30*1000);
	}
	@Override
	public void onDestroy()
	{
		CYPLogger.i("PushService", "Service destroy");
		unregisterConnectivityReceiver();
		unregisterConnectServiceReceiver();
		time.cancel();
		if (client != null) {
			client.close();
		}
	}

	private void init() {
		connectivityReceiver = new ConnectivityReceiver(this);
		connectServiceReceiver = new ConnectActionReceiver();

		if (client == null) {
			client = new PushClient();
			client.setService(this);
			client.setHandler(new ClientHandler(client, this));
		}
	}

	public void connect() {
		// An already connected client is left alone, so repeated state-0 replies neither reconnect
		// nor broadcast again.
		if (!client.isConnected()) {
			if (client.connect()) {
				Intent intent = new Intent();
				intent.setAction(Actions.CONNECT_STATUS);
				intent.putExtra(Actions.PARAM_STATUS, Actions.CONNECT_STATUS_SUCCEED);
				sendBroadcast(intent);
			}
		}
	}

	public void disconnect() {
		if (client.isConnected()) {
			if (client.close()) {
				Intent intent = new Intent();

				intent.setAction(Actions.CONNECT_STATUS);
				intent.putExtra(Actions.PARAM_STATUS, Actions.CONNECT_STATUS_CLOSED);
				sendBroadcast(intent);
			}
		}
	}

	public static void send(String message) {
		// When the client is not connected, the message is dropped without any error.
		if (client.isConnected())
			client.send(message);
	}

	public static boolean isConnected() {
		return (client != null) && (client.isConnected());
	}

	private void registerConnectivityReceiver() {
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(this.connectivityReceiver, localIntentFilter);
	}

	private void unregisterConnectivityReceiver() {
		unregisterReceiver(this.connectivityReceiver);
	}

	private void registerConnectServiceReceiver() {
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction(Actions.CONNECT_ACTION);
		registerReceiver(this.connectServiceReceiver, localIntentFilter);
	}

	private void unregisterConnectServiceReceiver() {
		unregisterReceiver(this.connectServiceReceiver);
	}

	public boolean allowBackgroundServices() {
		boolean f = false;
		if (getSharedPreferences("config", 0).getBoolean("notice", true))
			f = true;
		return f;
	}

	public void reLogin() {
		if (!CYPApplication.application.alreadyViewLogin) {
			CYPLogger.i("alreadyViewLogin", "已经在登录页面");
			new Thread() {
				public void run() {
					if (getBaseContext() != null) {
						Looper.prepare();
						Intent intent = new Intent(PushService.this, LoginActivity.class);
						// FLAG_ACTIVITY_NEW_TASK is required because a Service context has no task
						// of its own in which to start an activity.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("relogin", 1);
						startActivity(intent);
						Looper.myLooper().quit();
						Looper.loop();
					}
				}
			}.start();
		}
	}

	/**
	 * A body that fails to parse, or parses to null so that getOnlineState throws, is caught and
	 * only logged, and the connection stays as it was.
	 */
	AjaxCallBack<String>  onliceCheckCallback = new AjaxCallBack<String>()
	{
		public void onSuccess(String paramObj)
		{
			try {
				OnlineCheckInfo entity = JSON.parseObject(paramObj, OnlineCheckInfo.class);
				// Example: state 0 opens the connection if it is closed, while state 1 opens the
				// login screen and then closes the client.
				if (entity.getOnlineState() == 0) {
					PushService.this.connect();
				} else {
					PushService.this.reLogin();
					PushService.this.disconnect();
				}
				CYPLogger.i("onliceCheckCallback", paramObj);
			} catch (Exception e) {
				CYPLogger.i("onliceCheckCallback", String.valueOf(paramObj));
			}
		}
		public void onFailure(Throwable t, String strMsg)
		{
			// A failed check only clears onLine and does not touch the client's connection.
			PushService.onLine = false;
		}
	};
}

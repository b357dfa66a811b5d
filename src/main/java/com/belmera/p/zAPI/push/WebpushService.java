/*
 * Long-polls the server for product messages and routes each one to list updates, notifications or
 * in-app alerts, while a timer restarts a failed poll loop and checks that the user is still
 * online. onCreate reads the URL header and the user IDs once, then starts a thread running
 * LongConnectionTask, which calls longConnection while isLongSocketGoon is true. Each parsed reply
 * goes to a new WebpushInfoTask thread. The static flags isLongSocketGoon and isLongCheckGoon
 * coordinate the polling thread, the timer and onDestroy.
 */
package com.belmera.p.zAPI.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvimex.ui.R;
import com.belmera.p.activity.LoginActivity;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;
import com.belmera.p.activity.productlist.processer.ProductListDataProcesserRealtime;
import com.belmera.p.entity.logicentity.ActiveTracking;
import com.belmera.p.entity.serverentity.GetBidPolicyEntity;
import com.belmera.p.entity.serverentity.OnlineCheckInfo;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.belmera.p.entity.serverentity.WebpushInfo;
import com.belmera.p.utils.FadeAlert;
import com.belmera.p.utils.NotifyManager;
import com.belmera.p.utils.UserInfoManager;
import com.belmera.p.zAPI.CYPApplication;
import com.belmera.p.zAPI.CYPHttpHelper;
import com.belmera.p.zAPI.http.AjaxCallBack;
import com.belmera.p.zAPI.utils.common.URLBuilder;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.Timer;
import java.util.TimerTask;

public class WebpushService extends Service {

	private LongConnectionTask longTask;
	/**
	 * Static, so it survives re-creation of the service in the same process. It starts at 0 and
	 * takes the id from each parsed reply; for example, a reply with last id 57 makes the next URL
	 * end in lastmsgid=57.
	 */
	private static int lastMsgID = 0;
	public static boolean isLongSocketGoon = false;
	/**
	 * The polling thread sets this when it ends abnormally; the next timer tick clears it and
	 * starts a new polling thread.
	 */
	public static boolean isLongCheckGoon = false;
	private String URLHeader;
	private String businessid;
	private String orid;
	private int busId;
	private Thread longThread;
	private NotifyManager notify;
	private Timer time;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		notify=NotifyManager.getInstance(this);
		longTask = new LongConnectionTask();
		URLHeader = getString(R.string.URLHeader);
		businessid = UserInfoManager.getInstance(this).getUserInfo()
				.getBusinessId();
		busId=UserInfoManager.getInstance(this).getUserInfo().getBusID();
		orid = UserInfoManager.getInstance(this).getUserInfo().getAllOrid();
		isLongSocketGoon = true;
		longThread = new Thread(longTask);
		longThread.start();
		time = new Timer();
		// The first run comes 30000 ms after creation and later runs every 20000 ms. Each run
		// restarts polling if needed, sends an online check while a user is logged in, and ends
		// itself once activity tracking reports a timeout.
		time.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					if(isLongCheckGoon){
						isLongSocketGoon = true;
						longThread = new Thread(longTask);
						isLongCheckGoon = false;
						longThread.start();
					}
					String url = URLBuilder.buildURL(null, new URLBuilder.OnliceCheckEntity("0"));
					CYPLogger.i("OnliceCheck URL", url);
					if(((CYPApplication)getApplication()).isLogin()){
						new CYPHttpHelper().get(url, onliceCheckCallback);
					}
				} catch (Exception e) {
					CYPLogger.e("Time OnliceCheck", "Time OnliceCheck error");
				}
				// this.cancel() stops only this TimerTask, not the Timer. Clearing both flags also
				// ends the polling loop, and because the timer task is gone, nothing restarts
				// polling.
				if (ActiveTracking.isTimeout(WebpushService.this)) {
					isLongSocketGoon = false;
					isLongCheckGoon = false;
					this.cancel();
					CYPLogger.e("Time OnliceCheck", "Time OnliceCheck over");
				}
			}
		}, 30 * 1000, 20 * 1000);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		isLongSocketGoon = true;
		super.onStart(intent, startId);
	}

	@Override
	public void onDestroy() {
		CYPLogger.e("Service", "Destroy");
		// Only the flag is cleared, so the polling thread can stay blocked in its current request
		// and leaves its loop once that request returns.
		isLongSocketGoon = false;
		time.cancel();
		super.onDestroy();
	}
	/**
	 * An exception thrown out of longConnection ends the loop. That case, and a loop that ends
	 * while isLongSocketGoon is true again, sets isLongCheckGoon so the timer starts a new thread.
	 * A stop through a cleared flag only logs.
	 */
	class LongConnectionTask implements Runnable {
		public void run() {
			try {
				while (isLongSocketGoon) {
					longConnection();
				}
			} catch (Exception e) {
				isLongCheckGoon = true;
			}
			if (isLongSocketGoon) {
				isLongCheckGoon = true;
			} else
				CYPLogger.e("Service", "LongConnectionTask Destroy");
		}
	}

	/**
	 * Without an active network this waits 2 seconds instead of sending a request, which keeps the
	 * loop from spinning while offline. Replies are handled on their own thread, so the next poll
	 * does not wait for the per-message HTTP calls.
	 */
	private void longConnection() {
		if (hasNetwork(this)) {
			WebpushInfo data = post(buildUrl());
			if (data != null)
				new Thread(new WebpushInfoTask(data)).start();
		} else
			sleep();
	}

	private String buildUrl() {
		StringBuilder builder = new StringBuilder();
		builder.append(this.URLHeader)
				.append("httpHandler/CometRequestHandler.ashx?")
				.append("businessid=").append(businessid);
		builder.append("&orid=").append(orid);
		builder.append("&lastmsgid=").append(lastMsgID);
		return builder.toString();
	}

	public static boolean hasNetwork(Context context) {
		boolean f = false;
		ConnectivityManager con = (ConnectivityManager) context
				.getSystemService("connectivity");
		NetworkInfo workinfo = con.getActiveNetworkInfo();
		if (workinfo != null) {
			f = workinfo.isAvailable();
		}
		return f;
	}

	public void sleep() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {

		}
	}

	/**
	 * Handles one reply's messages in list order. A type-2 message first fetches its bid policy
	 * through a blocking request. Types 1 and 2 may raise a notification and are added to the
	 * realtime list, type 0 updates a price, and types 3 and 4 remove an item. The list step is
	 * skipped when the realtime processor is null.
	 */
	class WebpushInfoTask implements Runnable {
		private WebpushInfo pushData;

		public WebpushInfoTask(WebpushInfo pushData) {
			this.pushData = pushData;
		}
		public void run() {
			for (ProductInfo info : this.pushData.getData()) {

				if (info.getMessageType() == 2) {
					CYPHttpHelper http = new CYPHttpHelper();
					String url = URLBuilder.buildURL(WebpushService.this,
							new URLBuilder.GetBidPolicy(info.getId(), info
									.getCarId()));
					CYPLogger.i("二拍url", url);
					String json = (String) http.getSync(url);
					if (json != null) {
						GetBidPolicyEntity erpai = JSON.parseObject(json,
								GetBidPolicyEntity.class);
						if (erpai != null)
						{
							info.setPolicyTag(erpai.getBidWay());
							info.setMyOptimizationOffer(String.valueOf(erpai
									.getMyOptimizationOffer()));
							// Example: a policy offer of 500 is stored as the string "500" and
							// read back as positive, which marks the item as bid on and focused
							// once; an offer of 0 leaves both flags unset.
							if (info.getMyOptimizationOffer() > 0)
							{
								info.setHasTobid(true);
								info.setFocusOnce(true);
							}
							if (erpai.getPrice() > 0)
								info.setAppraisePrice(erpai.getPrice());
							if (erpai.getPriceNonlocal() > 0)
								info.setAppraisePriceNonlocal(erpai.getPriceNonlocal());
						}
					}
				}
				// Types 1 and 2 that FadeAlert.isMy does not judge the user's own go through
				// doFilter. Every other message, including the user's own type-2 items and types
				// 0, 3 and 4, is shown directly with FadeAlert.makeText.
				if (info.getMessageType() == 1 || (info.getMessageType() == 2 && !FadeAlert.isMy(WebpushService.this,info))) {
					doFilter(info);
				} else {
					FadeAlert.makeText(WebpushService.this, info);
				}
				if (info.getMessageType()==1 || info.getMessageType()==2)
				{
					ProductListDataProcesser processer = ProductListDataProcesserRealtime
							.getInstance();
					if (processer != null) {
						if(UserInfoManager.getInstance(WebpushService.this).allowView(info.getRootid(),info.getAucRootTag()))
							  processer.addGetData(info, busId);
					}
					if (UserInfoManager.getInstance(WebpushService.this)
							.allowView(info.getRootid(), info.getAucRootTag())) {
						FadeAlert.REDDOT_ADD_CAR_REAL = 1;
						Intent intent = new Intent();
                        intent.setAction(Actions.ACTION_RED);
                        sendBroadcast(intent);
					}
				}
				else if (info.getMessageType() == 0)
				{
					ProductListDataProcesser processer = ProductListDataProcesserRealtime.getInstance();
					if (processer != null) {
						  processer.priceChange(info, busId);
					}
				}
				else if (info.getMessageType() == 3 || info.getMessageType() == 4)
				{
					ProductListDataProcesser processer = ProductListDataProcesserRealtime.getInstance();
					if (processer != null) {
						  processer.notifyRemove(info.getId());
					}
				}
			}
		}
	};

	/**
	 * Synchronized on the service, so two polls never run at once. Returns null when the request
	 * throws, when the body is null, or when parsing fails; a null parse result also ends as null,
	 * because its getLastMsgID call throws inside the try.
	 */
	public synchronized WebpushInfo post(String path) {
		WebpushInfo data = null;
		Log.i("longConnection", path);
		CYPHttpHelper http = new CYPHttpHelper();
		http.configTimeout(220000);
		String msg = null;
		try {
			msg = (String) http.getSync(path);
			Log.i("longConnection Msg", "" + msg);
		} catch (Exception e) {

		}
		if (msg == null)
			data = null;
		else {
			try {
				data = JSON.parseObject(msg, WebpushInfo.class);
				// lastMsgID moves forward before the messages are handled, so the next poll
				// carries this reply's id even if handling them later fails.
				lastMsgID = data.getLastMsgID();
				Log.i("longConnection", "lastId:" + data.getLastMsgID());
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("longConnection", "error:" + e.getMessage());
			}
		}
		return data;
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
						Intent intent = new Intent(WebpushService.this,
								LoginActivity.class);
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

	AjaxCallBack<String> onliceCheckCallback = new AjaxCallBack<String>() {
		public void onSuccess(String paramObj) {
			try {
				OnlineCheckInfo entity = JSON.parseObject(paramObj,
						OnlineCheckInfo.class);
				if (entity.getOnlineState() != 0) {
					reLogin();
				}
				CYPLogger.i("onliceCheckCallback", paramObj);
			} catch (Exception e) {
				CYPLogger.i("onliceCheckCallback", String.valueOf(paramObj));
			}
		}

		public void onFailure(Throwable t, String strMsg) {

		}
	};
	
	/**
	 * Runs only for items the user may view, and blocks the WebpushInfoTask thread on getSync. A
	 * notice needs IsSend == 1, message type 1 or 2, and message receiving turned on. When
	 * isDesktopRunning is true it posts a system notification; otherwise it shows an in-app
	 * FadeAlert. A missing IsSend reads as 0 through getIntValue, and parse failures are only
	 * logged.
	 */
	void doFilter(ProductInfo car)
	{
		if(UserInfoManager.getInstance(this).allowView(car.getRootid(), car.getAucRootTag()))
		{			
			CYPHttpHelper http = new CYPHttpHelper();
			http.configCharset("UTF-8");
			String url = URLBuilder.buildURL(this,
					new URLBuilder.MobileMsgCustomizationURLEntity(car.getId()));
			CYPLogger.i("doFilter", url);
			String paramObj = (String) http.getSync(url);
			CYPLogger.i("doFilter", paramObj);
			try{
				JSONObject jsonObj = JSONObject.parseObject(paramObj);
				int IsSend = jsonObj.getIntValue("IsSend");
				if (IsSend == 1 && (car.getMessageType()==1 || car.getMessageType()== 2) && NotifyManager.isReceiveMessage(this)) {
					if(NotifyManager.isDesktopRunning(this)){
						notify.notificationOnline(car);
						CYPLogger.i("JSON_DATA", "后台");
					}else{
						CYPLogger.i("JSON_DATA", "前台");
						FadeAlert.makeText(this, car);
					}
				}
			}catch(Exception e){
				CYPLogger.i("doFilter", e != null ? e.getMessage() : "doFilter Error");	
			}
		}
	}

}

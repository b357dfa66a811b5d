/*
 * A singleton that posts the app's status-bar notifications about cars coming online.
 * notificationOnline registers the car with a NotifytTimer countdown and posts one notification,
 * under a fixed id, showing how many cars are tracked. When the timer expires a car it calls
 * onOffline, which removes the car and then either cancels that notification or refreshes its
 * count. sendNotification posts a single car's details under the same id. The background-running
 * notification uses a separate id. Sound, LED and vibration follow booleans in the "config"
 * preferences, and each defaults to on.
 */
package com.belmera.p.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.RemoteViews;

import com.velvimex.ui.R;
import com.belmera.p.activity.CYPTabActivityGroup;
import com.belmera.p.activity.productlist.TrafficActivity;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.List;

public class NotifyManager implements NotifytTimer.OnLineListenter
{
	/**
	 * Created on the first getInstance call; the context passed on later calls is ignored.
	 */
	private static NotifyManager instance;
	private Context context;
	private NotifytTimer notifyTimer;
	/**
	 * Two different resource IDs used as notification ids, so the car notification and the running
	 * notification each replace only themselves.
	 */
	private int notificationId = R.drawable.ic_launcher;
	private int runNotificationId = R.string.app_name;
	/**
	 * Thirty minutes in milliseconds: 1000 * 60 * 30 = 1,800,000.
	 */
	protected static final long retainTime = 1000 * 60 * 30;

	public static NotifyManager getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new NotifyManager();
			// Keeps the application context, so the singleton does not hold on to the caller's
			// Activity.
			instance.context = context.getApplicationContext();
			instance.notifyTimer = new NotifytTimer(instance.context);
			// Registers itself, so countdowns that end in the timer come back through onOffline.
			instance.notifyTimer.setOnlineListenter(instance);
		}
		return instance;
	}

	/**
	 * Posts under notificationId, so it replaces any count notification. The text joins model,
	 * regshort, rank and end time with commas, and the aucid and carid extras go to the opened
	 * screen.
	 */
	public void sendNotification(ProductInfo car)
	{
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.ic_launcher, context.getString(R.string.newcaronlinenotification), System.currentTimeMillis());
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		if (context.getSharedPreferences("config", 0).getBoolean("isSound", true))
		{
			notification.defaults |= Notification.DEFAULT_SOUND;
		}
		if (context.getSharedPreferences("config", 0).getBoolean("LED", true))
		{
			notification.ledOffMS = 0;
			notification.ledOnMS = 1;
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		}
		// Vibration runs right away through the Vibrator service, separately from the notification
		// itself.
		if (context.getSharedPreferences("config", 0).getBoolean("vibrate", true))
		{
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(300l);
		}
		Intent notificationIntent = new Intent(context, CYPTabActivityGroup.class);
		notificationIntent.putExtra("activity", TrafficActivity.class.getName());
		notificationIntent.putExtra("aucid", car.getId());
		notificationIntent.putExtra("carid", car.getCarId());
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Every car notification uses request code 0 and the same target class, so with
		// FLAG_UPDATE_CURRENT they share one PendingIntent and the newest call's extras replace
		// the earlier ones.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
		RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification);
		contentView.setImageViewResource(R.id.logoimg, R.drawable.ic_launcher);
		contentView.setTextViewText(R.id.notificationNanme, "有新车上线!");
		contentView.setTextViewText(R.id.notificationContent, car.getModel() + "," + car.getRegshort() + "," + car.getRank() + "," + car.getEndTime());
		notification.contentView = contentView;
		notificationManager.notify(notificationId, notification);
	}

	public void notificationOnline(ProductInfo car)
	{
		CYPLogger.i("notificationOnline", "上线通知 " + car.getModel());
		// The car is added before the count is read, so the text includes it. Example: two cars
		// tracked and a new id arrives, so the text shows 3. A repeated id replaces its entry, so
		// the count stays the same.
		notifyTimer.putCar(car);
		CYPLogger.i("notificationOnline", "上线通知2 " + car.getModel());
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.ic_launcher, context.getString(R.string.newcaronlinenotification), System.currentTimeMillis());
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		if (context.getSharedPreferences("config", 0).getBoolean("isSound", true))
		{
			notification.defaults |= Notification.DEFAULT_SOUND;
		}
		if (context.getSharedPreferences("config", 0).getBoolean("LED", true))
		{
			notification.ledOffMS = 0;
			notification.ledOnMS = 1;
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		}
		if (context.getSharedPreferences("config", 0).getBoolean("vibrate", true))
		{
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(300l);
		}
		Intent notificationIntent = new Intent(context, CYPTabActivityGroup.class);
		notificationIntent.putExtra("activity", TrafficActivity.class.getName());
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;

		RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification);
		contentView.setImageViewResource(R.id.logoimg, R.drawable.ic_launcher);
		contentView.setTextViewText(R.id.notificationNanme, "有新车上线!");
		contentView.setTextViewText(R.id.notificationContent, String.format(context.getString(R.string.notify_online_nums), notifyTimer.size()));
		notification.contentView = contentView;
		notificationManager.notify(notificationId, notification);
	}

	/**
	 * When called directly, remove only sets the car's countdown to zero, so size() still counts
	 * it here. The timer's next pass drops it and calls this method again through onOffline, which
	 * updates the count.
	 */
	public void notificationOffline(int aucid)
	{
		remove(aucid);
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notifyTimer.size() == 0)
		{
			notificationManager.cancel(notificationId);
		} else
		{
			// The ticker is empty and no sound, LED or vibration is set, so refreshing the count
			// is silent.
			Notification notification = new Notification(R.drawable.ic_launcher, "", System.currentTimeMillis());
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			Intent notificationIntent = new Intent(context, CYPTabActivityGroup.class);
			notificationIntent.putExtra("activity", TrafficActivity.class.getName());
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification.contentIntent = contentIntent;

			RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification);
			contentView.setImageViewResource(R.id.logoimg, R.drawable.ic_launcher);
			contentView.setTextViewText(R.id.notificationNanme, "有新车在线!");
			contentView.setTextViewText(R.id.notificationContent, String.format(context.getString(R.string.notify_online_nums), notifyTimer.size()));
			notification.contentView = contentView;
			notificationManager.notify(notificationId, notification);
		}
	}

	/**
	 * Removes every notification this app has posted, including the running one; cars tracked in
	 * the timer are not touched.
	 */
	public void clear()
	{
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();
	}

	protected void clearTimeOut(NotificationManager notificationManager)
	{
	}

	/**
	 * If runFlag is false, the running notification is cancelled. If true, an ongoing notification
	 * that cannot be cleared is posted, and tapping it opens cls.
	 */
	public void backgroupRunningNotification(boolean runFlag, Class<?> cls)
	{
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (!runFlag)
		{
			notificationManager.cancel(runNotificationId);
		} else
		{
			Notification notification = new Notification(R.drawable.ic_launcher, context.getString(R.string.app_name), System.currentTimeMillis());
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			notification.flags |= Notification.FLAG_NO_CLEAR;

			CharSequence contentTitle = context.getString(R.string.app_name);
			CharSequence contentText = context.getString(R.string.notify_background);
			Intent notificationIntent = new Intent(context, CYPTabActivityGroup.class);
			notificationIntent = new Intent(Intent.ACTION_MAIN);
			notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			notificationIntent.setComponent(new ComponentName(context, cls));

			// A launcher-style MAIN intent with these flags brings an existing task to the front
			// instead of stacking a new copy.
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			PendingIntent contentItent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(context, contentTitle, contentText, contentItent);
			notificationManager.notify(runNotificationId, notification);
		}
	}

	/**
	 * Looks only at the first process whose name starts with the package name. Returns true when
	 * that process is neither foreground nor visible, and false when it is in front or no process
	 * matches.
	 */
	public static boolean isDesktopRunning(Context mContext)
	{
		boolean isDesktop = false;
		String processName = "com.velvimex.ui";
		ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager != null)
		{
		List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo process : processList)
		{
			if (process.processName.startsWith(processName))
			{
					if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
				{
					isDesktop = true;
				}
				break;
			}
		}
		}
		return isDesktop;
	}

	public static boolean isReceiveMessage(Context context)
	{
		// Reads the "notice" preference, which defaults to true; a null context gives false.
		return context != null ? context.getSharedPreferences("config", 0).getBoolean("notice", true) : false;
	}

	private void remove(int aucid)
	{
		notifyTimer.remove(aucid);
	}

	/**
	 * Empties the timer without onOffline callbacks, so the posted notification keeps its last
	 * count.
	 */
	public void clearAucIds()
	{
		notifyTimer.clear();
	}

	/**
	 * Called from the timer's worker thread, so notificationOffline runs off the main thread here.
	 */
	@Override
	public void onOffline(int aucid)
	{
		notificationOffline(aucid);
	}

}

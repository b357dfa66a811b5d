/*
 * Keeps a per-second countdown for each car, keyed by auction id, and reports each car whose
 * countdown reaches zero. putCar starts a loop on the handler that runs once per second while
 * isRun is true. Each pass starts a new thread running checkOline, which ticks every car down,
 * removes those at zero and calls OnLineListenter.onOffline for each. The loop stops once the map
 * is empty. remove sets a countdown to zero, so the next pass evicts that car.
 */
package com.belmera.p.utils;

import android.content.Context;
import android.os.Handler;

import com.belmera.p.activity.preview.SortList;
import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class NotifytTimer
{
	boolean isRun = false;
	/**
	 * Concurrent because worker threads and callers read and change the map at the same time.
	 */
	ConcurrentHashMap<Integer, NoViewCar> cars = new ConcurrentHashMap<Integer, NoViewCar>();
	/**
	 * Binds to the looper of the constructing thread, which must therefore have one.
	 */
	Handler handler = new Handler()
	{
	};
	Runnable downTimer = new Runnable()
	{
		@Override
		public void run()
		{
			if (isRun)
			{
				new Thread(checkOline).start();
				// Reschedules itself for one second later, for as long as isRun is true.
				handler.postDelayed(downTimer, 1000);
			}
		}
	};
	Runnable checkOline = new Runnable()
	{
		@Override
		public void run()
		{
			CYPLogger.i("downTimer", "downTimer: car numbers " + cars.size());
			// 移除倒计时结束的车辆
			List<Integer> dels = new ArrayList<Integer>();
			for (NoViewCar car : cars.values())
			{
				car.tick();
				if (car.downtime == 0)
				{
					dels.add(car.aucid);
				}
			}
			if (!dels.isEmpty())
			{
				for (int aucid : dels)
				{
					cars.remove(aucid);
					if (onlineListenter != null)
					{
						onlineListenter.onOffline(aucid);
					}
				}
				removeChange();
			}
		}
	};
	Context context;
	OnLineListenter onlineListenter;
	public NotifytTimer(Context context){
		this.context=context;
	}
	public void putCar(ProductInfo car)
	{
		// Converts the end time with SortList.totimeMillis2 into whole seconds; for example 90,500
		// ms becomes 90.
		int second=(int)SortList.totimeMillis2(car.getEndTime())/1000;
		putCar(car.getId(), second);
	}

	/**
	 * aucid 拍卖ID downtime 车辆截止时间 秒
	 */
	public synchronized void putCar(int aucid, int downtime)
	{
		// Putting an existing id again replaces its entry and restarts that car's countdown.
		cars.put(aucid, new NoViewCar(aucid, downtime));
		if (!isRun)
		{
			isRun = true;
			handler.removeCallbacks(downTimer);
			handler.postDelayed(downTimer, 1000);
		}
	}

	/**
	 * Clearing isRun ends the loop, because downTimer does not reschedule on its next run.
	 */
	private synchronized void removeChange()
	{
		if (cars.isEmpty())
		{
			isRun = false;
		}
	}
	public int size(){
		return cars.size();
	}
	public boolean exist(int aucid){
		return cars.containsKey(new Integer(aucid));
	}
	public void clear(){
		cars.clear();
	}
	public void remove(int aucid)
	{
		NoViewCar car = cars.get(new Integer(aucid));
		if (car != null)
		{
			// Sets the countdown to zero instead of deleting the car, so the next pass removes it
			// and notifies the listener.
			car.downtime = 0;
		}
	}

	public class NoViewCar
	{
		public int downtime;
		public int aucid;
		public NoViewCar(int aucid, int downtime){
			this.aucid=aucid;
			this.downtime=downtime;
		}

		/**
		 * Stops at zero, so a car set to zero by remove stays at zero until checkOline removes it.
		 */
		void tick()
		{
			if (downtime > 0)
				downtime--;
		}
	}
public void setOnlineListenter(OnLineListenter listenter){
	onlineListenter=listenter;
}
	public interface OnLineListenter
	{
		void onOffline(int aucid);
	}
}

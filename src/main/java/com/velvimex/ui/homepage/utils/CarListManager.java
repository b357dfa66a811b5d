/*
 * Keeps seckill cars in a static map keyed by id and counts each one down on a Timer thread once
 * per second. On each tick, cars with status 0 are counted down through setSub. Any car whose
 * returned value is zero or below moves to status 1. A message then reaches the Handler, which
 * calls notifyDataSetChanged on every registered adapter. All state is static, so getInstance,
 * addAllcarlist and adapter registration share it. close stops the timer and drops the instance,
 * so the next getInstance builds a new manager.
 */
package com.velvimex.ui.homepage.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;

import com.velvimex.ui.homepage.models.bean.SeckillCarEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 一个单例计时器管理类，用来管理秒杀列表
 */
public class CarListManager {

	private static CarListManager instance = null;
	private static Timer timer;
	private static Handler osHandler;
	private static ArrayList<BaseAdapter> adapterlist;
	/**
	 * Holds ids in the order they were added, with no duplicates, since addAllcarlist checks
	 * contains before adding.
	 */
	private static ArrayList<String> hallcars = new ArrayList<String>();// 本列表车辆的aucid
	/**
	 * Holds the ids that expire during the current tick and is emptied at the start of each tick.
	 */
	private static ArrayList<String> templist = new ArrayList<String>();// 临时变量

	private static HashMap<String, SeckillCarEntity> allcar_list;// 总车辆容器

	public static CarListManager getInstance(Context context) {
		if (instance == null) {
			synchronized (CarListManager.class) {
				if (instance == null) {
					instance = new CarListManager(context);
				}
			}
		}
		return instance;
	}

	private CarListManager(Context context) {
		// close only clears the static map, so the constructor creates only the objects that are
		// missing.
		if (allcar_list == null) {
			allcar_list = new HashMap<String, SeckillCarEntity>();
		}

		if (timer == null) {
			timer = new Timer();
		}
		if (osHandler == null) {
			// A Handler built without a Looper binds to the constructing thread's Looper, so
			// adapter refreshes run there and not on the Timer thread.
			osHandler = new Handler() {

				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					updatedAdapter();
				}
			};
		}
		synchronized (timer) {
			// The first run comes after 1000 ms and then repeats every 1000 ms, so setSub is
			// called once per second for each counting car.
			timer.schedule(new TimerTask() {
				@Override
				public synchronized void run() {
					if (allcar_list.size() > 0) {
						templist.clear();
						synchronized (allcar_list) {
						Iterator<String> it = allcar_list.keySet().iterator();
						while (it.hasNext()) {
							try {
								String key = it.next();
								// Only status 0 cars count down. For example, a car whose setSub
								// returns 0 goes into templist, is set to status 1, and is skipped
								// from then on.
								if (allcar_list.get(key).getStatus() == 0) {
									int remtime = allcar_list.get(key)
											.setSub();
									if (remtime <= 0) {
										templist.add(key);
									}
								}
							} catch (Exception e) {
								// A failure on one entry is logged, and the loop moves on to the
								// next key.
								e.printStackTrace();
							}

						}
						// A message is sent on every tick while the map is non-empty, even if
						// nothing expired, so adapters refresh every second.
						changeData();
						}
					}
				}
			}, 1000, 1000);
		}
		// The adapter list is recreated on each construction, so adapters registered before close
		// must be added again.
		adapterlist = new ArrayList<BaseAdapter>();
	}

	private void changeData() {

		for (String strKey : templist) {
			if (allcar_list != null && allcar_list.containsKey(strKey)) {
				allcar_list.get(strKey).setStatus(1);
			}
		}
		if (osHandler != null) {
			osHandler.sendEmptyMessage(0);
		}

	}

	public ArrayList<String> getHall() {
		return hallcars;
	}

	public void updatedAdapter() {
		if (adapterlist != null && adapterlist.size() > 0) {
			for (BaseAdapter adapter : adapterlist) {
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	public void addAdapter(BaseAdapter adapter) {
		adapterlist.add(adapter);
	}

	public void removeAdapter(BaseAdapter adapter) {
		adapterlist.remove(adapter);
	}

	public boolean isContains(BaseAdapter adapter) {
		return adapterlist.contains(adapter);
	}

	public void close() {
		synchronized (allcar_list) {
			allcar_list.clear();
		}
		hallcars.clear();
		osHandler = null;
		if (timer != null) {
			// A cancelled Timer cannot take new tasks; nulling it lets the next constructor create
			// a fresh one.
			timer.cancel();
			timer = null;
		}
		instance = null;
	}

	/**
	 * 向广场车辆总列表里添加一组车辆，如果pageindex=1，那么会先清空此列表内的id，用于重新加载车辆列表
	 *
	 * @param carDatas 需要添加的车辆数组
	 * @param pageindex 车辆的页标
	 */
	public void addAllcarlist(ArrayList<SeckillCarEntity> carDatas,
			int pageindex) {
		// Page 1 clears only the id list. Cars stay in the map and are replaced when the same id
		// is added again.
		if (pageindex == 1) {
			hallcars.clear();
		}
		for (SeckillCarEntity car : carDatas) {
			// The countdown restarts from getTimeLeft whenever a car is added or added again.
			car.setRemTime(car.getTimeLeft());
			String aucid = car.getId();
			synchronized (allcar_list) {
				allcar_list.put(aucid, car);
			}
			if (!hallcars.contains(aucid)) {
				hallcars.add(aucid);
			}
		}
	}

	public SeckillCarEntity getCar(String aucId) {
		return allcar_list.get(aucId);
	}

}

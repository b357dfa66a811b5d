/*
 * Orders product keys by end time of day, parsed from "HH:mm:ss" strings. Two static methods
 * insert one new id into an already ordered key list, one ascending and one descending. An
 * instance method bubble-sorts the mapped products, and two comparators compare end times.
 */
package com.belmera.p.activity.productlist.fragment;

import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Sort {

	/* 排序 */
	public static void sortEnd1(Map<Integer, ProductInfo> data,
			List<Integer> listKey, ProductInfo newcar) {

		// find ends at the last index before the first entry whose end time is not earlier than
		// the new one; null entries are skipped. Example: with times 10, 20, 30 and a new 25, find
		// is 1 and the id lands at index 2. On a tie, the new id goes before the existing equal
		// entry.
		int find = -1;
		long endTime = totimeMillis2(newcar.getEndTime());

		for (int i = 0; i < listKey.size(); i++) {
			ProductInfo car = data.get(listKey.get(i));
			if (car == null) {
				continue;
			}

			long tempEnd = totimeMillis2(car.getEndTime());
			if (endTime <= tempEnd) {
				break;
			}
			find = i;
		}

		if (listKey.size() == 0) {
			listKey.add(newcar.getId());
		} else if (find == -1) {
			listKey.add(0, newcar.getId());
		} else if (find == listKey.size() - 1) {
			listKey.add(newcar.getId());
		} else {
			listKey.add(find + 1, newcar.getId());
		}
	}

	/**
	 * Looks for the first key whose end time is earlier than the new one and inserts the new id
	 * there. If none is found, the id is appended at the end.
	 */
	public static void sortEnd2(Map<Integer, ProductInfo> data,
			List<Integer> listKey, ProductInfo newcar) {

		int find = -1;
		long endTime = totimeMillis2(newcar.getEndTime());

		for (int i = 0; i < listKey.size(); i++) {
			ProductInfo car = data.get(listKey.get(i));
			if (car == null) {
				continue;
			}

			long tempEnd = totimeMillis2(car.getEndTime());
			// The comparison is strictly earlier, so an equal end time places the new id after the
			// existing equal entries.
			if (endTime > tempEnd) {
				find = i;
				break;
			}
		}

		CYPLogger.i("sortEnd2---", newcar.getModel() + ":" + find);
		if (find == -1) {
			listKey.add(newcar.getId());
		} else {
			listKey.add(find, newcar.getId());
		}

	}

	public List<ProductInfo> sortEnd1(Map<Integer, ProductInfo> data,
			List<Integer> listKey) {

		ProductInfo[] carArray = new ProductInfo[listKey.size()];

		Comparator<ProductInfo> c = new SortHMS1();
		for (int i = 0; i < carArray.length; i++) {
			int aucid = listKey.get(i);
			carArray[i] = data.get(aucid);
		}
		// SortHMS1 returns -1 for equal times, so equal items are never swapped and keep their
		// listKey order.
		for (int i = 0; i < carArray.length - 1; i++) {

			for (int j = 0; j < carArray.length - i - 1; j++) {
				ProductInfo first = carArray[j];
				ProductInfo second = carArray[j + 1];

				if (c.compare(first, second) > 0) {
					carArray[j + 1] = first;
					carArray[j] = second;
				}
			}
		}

		List<ProductInfo> cars = new ArrayList<ProductInfo>();
		for (ProductInfo car : carArray) {
			cars.add(car);
		}
		return cars;
	}

	public List<Integer> sortEnd2(Map<Integer, ProductInfo> data,
			List<Integer> listKey) {

		return null;
	}

	public static long toTimeMillis(String date) {
		// Parses year and month only. An unparseable string leaves the result at 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		long millis = 0;
		try {
			Date d = sdf.parse(date);
			millis = d.getTime();
		} catch (ParseException e) {
		}
		return millis;
	}

	/* 时分秒 */
	public static long totimeMillis2(String HH_mm_ss) {
		// Needs three numeric parts, or this throws. Example: "01:02:03" gives (3600 + 120 + 3) *
		// 1000 = 3723000.
		String[] ts = HH_mm_ss.split(":");

		int hour = Integer.parseInt(ts[0]);
		int min = Integer.parseInt(ts[1]);
		int sec = Integer.parseInt(ts[2]);

		long miils = (hour * 60 * 60 + min * 60 + sec) * 1000l;

		return miils;
	}

	static class SortHMS1 implements Comparator<ProductInfo> {

		@Override
		public int compare(ProductInfo obj1, ProductInfo obj2) {
			long t0 = totimeMillis2(obj1.getEndTime());
			long t1 = totimeMillis2(obj2.getEndTime());
			// Never returns 0, so equal times compare as "less" in either argument order.
			return (t0 > t1) ? 1 : -1;
		}
	}

	static class SortHMS2 implements Comparator<ProductInfo> {

		@Override
		public int compare(ProductInfo obj1, ProductInfo obj2) {
			long t0 = totimeMillis2(obj1.getEndTime());
			long t1 = totimeMillis2(obj2.getEndTime());
			// Mirror of SortHMS1, giving descending order.
			return (t0 < t1) ? 1 : -1;
		}
	}

}

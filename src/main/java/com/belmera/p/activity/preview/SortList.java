/*
 * Orders lists of preview car entries either by a countdown string in hour:minute:second form or
 * by a registration string in year-month form. Each public sortN method pairs one of four
 * comparators with the shared bubble sort. That sort copies the input into an array, swaps
 * adjacent entries whenever the comparator returns a positive value, and returns the result as a
 * new list. The comparators turn both strings into milliseconds through the two conversion helpers
 * at the bottom and compare those numbers, so the helpers' parsing rules decide which inputs can
 * be sorted.
 */
package com.belmera.p.activity.preview;

import com.belmera.p.entity.serverentity.PreviewCarListEntity;
import com.belmera.p.entity.serverentity.PreviewCarListEntity.PreviewCarInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SortList {

	/**
	 *  时、分、秒顺序
	 */
	public static List<PreviewCarListEntity.PreviewCarInfo> sort1(List<PreviewCarListEntity.PreviewCarInfo> orgin) {
		
		return sort(orgin, new SortHMS1());
	}

	/**
	 *  时、分、秒逆序
	 */	
	public static List<PreviewCarListEntity.PreviewCarInfo> sort2(List<PreviewCarListEntity.PreviewCarInfo> orgin) {
		
		return sort(orgin, new SortHMS2());
	}
	
	/**
	 *  年、月逆序
	 */
	public static List<PreviewCarListEntity.PreviewCarInfo> sort3(List<PreviewCarListEntity.PreviewCarInfo> orgin) {
		
		// Pairs with SortYM2, so the latest year-month comes first; sort4 gives the opposite
		// order.
		return sort(orgin, new SortYM2());
	}

	/**
	 *  年、月顺序 
	 */
	public static List<PreviewCarListEntity.PreviewCarInfo> sort4(List<PreviewCarListEntity.PreviewCarInfo> orgin) {
		
		return sort(orgin, new SortYM1());		
	}	
		
	/**
	 * 时、分、秒顺序排列
	 */
	static class SortHMS1 implements Comparator<PreviewCarListEntity.PreviewCarInfo> {

		@Override
		public int compare(PreviewCarInfo o1, PreviewCarInfo o2) {

			long time1 = SortList.totimeMillis2(o1.getCountdown());
			long time2 = SortList.totimeMillis2(o2.getCountdown());
			
			// Returns -1 for equal times too, so the bubble sort never swaps two entries with the
			// same countdown and they keep their input order.
			return (time1 >  time2 ? 1 : -1);
		}		
	}
	
	/**
	 * 时、分、秒逆序排列
	 */
	static class SortHMS2 implements Comparator<PreviewCarListEntity.PreviewCarInfo> {

		@Override
		public int compare(PreviewCarInfo o1, PreviewCarInfo o2) {

			long time1 = SortList.totimeMillis2(o1.getCountdown());
			long time2 = SortList.totimeMillis2(o2.getCountdown());
			
			// Reversed test: the larger countdown yields -1 and stays in front, e.g. 02:00:00
			// before 01:00:00; equal values also yield -1 and are not swapped.
			return (time1 <  time2 ? 1 : -1);
		}		
	}	

	/**
	 * 年、月顺序排列
	 */
	static class SortYM1 implements Comparator<PreviewCarListEntity.PreviewCarInfo> {

		@Override
		public int compare(PreviewCarInfo o1, PreviewCarInfo o2) {

			// A regshort that fails to parse becomes 0, so it is compared as the instant 0 ms
			// against the valid months.
			long time1 = SortList.toTimeMillis(o1.getRegshort());
			long time2 = SortList.toTimeMillis(o2.getRegshort());
			
			return (time1 >  time2 ? 1 : -1);
		}		
	}

	/**
	 * 年、月逆序排列
	 */
	static class SortYM2 implements Comparator<PreviewCarListEntity.PreviewCarInfo> {

		@Override
		public int compare(PreviewCarInfo o1, PreviewCarInfo o2) {

			long time1 = SortList.toTimeMillis(o1.getRegshort());
			long time2 = SortList.toTimeMillis(o2.getRegshort());
			
			return (time1 <  time2 ? 1 : -1);
		}		
	}	
	
	/**
	 * 排序（冒泡排序）
	 * @param 
	 *  orgin 需要排序的原表
	 *  c  比较器
	 * @return 
	 *  返回结果list
	 */
	public static List<PreviewCarListEntity.PreviewCarInfo> sort(List<PreviewCarListEntity.PreviewCarInfo> orgin, Comparator<PreviewCarListEntity.PreviewCarInfo> c) {
		
		// Works on an array copy, so the caller's list itself is not reordered; the returned list
		// holds the same element objects.
		PreviewCarInfo[] carArray = new PreviewCarInfo[orgin.size()]; 
		
		orgin.toArray(carArray);
		
	    // Each outer pass i bubbles the greatest remaining entry (by c) to index length-1-i, so
	    // the inner bound shrinks by one per pass; for an empty or one-element list both loops are
	    // skipped and an empty or single-entry list is returned.
	    for(int i=0; i < carArray.length - 1; i++){
	        for(int j = 0; j < carArray.length - i - 1; j++){
	        	
		        PreviewCarInfo arg0 = carArray[j];
		        PreviewCarInfo arg1 = carArray[j+1];
		        
	            int compareResult = c.compare(arg0, arg1);
	            
	            // Only a strictly positive result swaps, which is why the ascending comparators
	            // move later values toward the end.
	            if(compareResult > 0){
	                carArray[j+1] = arg0; 
	                carArray[j] = arg1; 
	            }
	        }
	    }
	    
	    List<PreviewCarInfo> cars = new ArrayList<PreviewCarInfo>();
	    
	    for (PreviewCarInfo car : carArray) {
	    	
	    	cars.add(car);
	    }
	    
	    return cars;
	}
	
	/**
	 *  将 时:分:秒 格式的时间转为 long 毫秒数
	 *  
	 *  格式：14:20:10
	 */
	public static long totimeMillis2(String hour_minute_second) {
		
		// Expects exactly hour:minute:second; fewer than three parts throws
		// ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException,
		// which propagates out of the comparator and the sort.
		String[] ts = hour_minute_second.split(":");
		
		int hour = Integer.parseInt(ts[0]);
		
		int minute = Integer.parseInt(ts[1]);
		
		int second = Integer.parseInt(ts[2]);
		
		long milliseconds = 0;
		
		// Seconds are summed first and scaled once: 14:20:10 gives 14*3600 + 20*60 + 10 = 51610 s,
		// then 51610000 ms.
		milliseconds += hour * 60 * 60;
		
		milliseconds += minute * 60;
		
		milliseconds += second;
		
		milliseconds *= 1000;
		
		return milliseconds;	
	}	
	/**
	 *  将 字符串 类型的时间转为 long 毫秒时间戳，解析失败返回 0
	 *  
	 *  格式："yyyy-MM"
	 */
	public static long toTimeMillis(String date) {
		
	    //格式化时间对象  
	    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");  
	  
	    // Stays 0 when parsing throws, giving the fallback the doc comment describes.
	    long l = 0;
	    
	    try {
	    	
	    	// The formatter uses the device's default time zone, so the same month string can give
	    	// different millisecond values on differently configured devices.
	    	Date d = formatter.parse(date);  
	    	
	    	l = d.getTime();
	    	
		} catch (ParseException e) {
		}     	
		
	    return l; 	
	}
}

/*
 * Filters preview cars: a car is kept when its root id equals one of the given ids and its base
 * price lies, inclusive at both ends, within at least one selected interval.
 */
package com.belmera.p.activity.preview;

import com.belmera.p.entity.serverentity.PreviewCarListEntity;

import java.util.ArrayList;
import java.util.List;

public class SiftList {
	
	public static List<PreviewCarListEntity.PreviewCarInfo> sift(List<PreviewCarListEntity.PreviewCarInfo> orgin,int[] orids,int[] prices){
		List<PreviewCarListEntity.PreviewCarInfo> cars=new ArrayList<PreviewCarListEntity.PreviewCarInfo>();
		for(PreviewCarListEntity.PreviewCarInfo car:orgin){
			for(int orid:orids){
				if(car.getRootid()==orid){		
					int price=car.getBasePriceValue();
					//查看当前价格在哪个区间
					for(int i:prices){
						if(price >= priceInterval[i][0] && price <= priceInterval[i][1]){
							cars.add(car);
							break;
						}
					}
					// Stops scanning ids once the car is added; with the inner break a car is
					// added once even when overlapping ranges both match, e.g. price 50000 with
					// indices {0, 1}.
					if(cars.contains(car)){
						break;
					}
				}
			}
		}
		return cars;
	}
	
	private static int[][] priceInterval = { {0, 60000 }, { 40000, 120000 }, { 80000, 240000 }, { 160000, 10000000 }
			};
	
	
}

/*
 * Static predicates that decide whether one ProductInfo passes the price, series-id and
 * license-prefix filters, reading the comma-separated code strings that SiftFragment's getters
 * produce. Each returns true when its filter string is absent or when the item matches, so the
 * three results can be combined.
 */
package com.belmera.p.activity.productlist.fragment;

import com.velvimex.ui.tradinghall.bean.ProductInfo;
import com.velvimex.ui.basecomponents.utils.PriceCalculaterUtils;

public class Sift {
	/**
	 * Bounds are inclusive and the bands overlap, so a price of 50000 satisfies both "1" and "2".
	 */
	private static int[][] priceInterval = new int[][] { { 0, 60000 },
			{ 40000, 120000 }, { 80000, 240000 }, { 160000, 10000000 }, };

	/**
	 * 价格区间筛选
	 */
	public static boolean siftPrice(ProductInfo car, String prices) {

		if (prices != null) {
			String[] priceArray = prices.trim().split(",");
			for (String price : priceArray) {
				// Both "0" and any token outside "1"–"4" pass the item at once. An empty string
				// splits into one empty token, so it also passes. False comes only when every
				// token is a valid band and none of them matched.
				if ("0".equals(price)) {
					return true;
				}

				int[] priceInterval = null;
				if ("1".equals(price)) {
					priceInterval = Sift.priceInterval[0];
				} else if ("2".equals(price)) {
					priceInterval = Sift.priceInterval[1];
				} else if ("3".equals(price)) {
					priceInterval = Sift.priceInterval[2];
				} else if ("4".equals(price)) {
					priceInterval = Sift.priceInterval[3];
				} else {
					return true;
				}

				// A match on either price is enough. The fallback of -1 lies below every lower
				// bound.
				int local = PriceCalculaterUtils.intValue(car.getBasePrice(), -1);
				int nonLocal = PriceCalculaterUtils.intValue(car.getBasepriceNonlocal(),
						-1);
				if ((local >= priceInterval[0] && local <= priceInterval[1])
						|| (nonLocal >= priceInterval[0] && nonLocal <= priceInterval[1])) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * 系列号筛选
	 */
	public static boolean siftOrid(ProductInfo car, String orids) {
		if (orids != null && !orids.trim().equals("")) {
			String[] oridArray = orids.trim().split(",");
			for (String orid : oridArray) {
				String oridString = String.valueOf(car.getRootid());
				if (oridString.equals(orid)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 地点筛选
	 */
	public static boolean siftAddress(ProductInfo car, String addresses) {
		boolean rt = true;
		if (addresses != null && !addresses.trim().equals("")
				&& car.getLicense() != null) {
			try {
				// Only the license's first character is compared. An empty license makes substring
				// throw, and the catch turns that into false.
				String address = car.getLicense().substring(0, 1);

				String[] addressList = addresses.split(",");
				for (String add : addressList) {
					if (address.equals(add)) {
						return true;
					}
				}

				// When "other" is selected, an item passes only if its prefix equals none of
				// SiftFragment.allAddress.
				if (addresses.indexOf("other") != -1) { // 包含其他
					rt = true;
					for (String adr : SiftFragment.allAddress) {
						if (address.equals(adr)) {
							rt = false;
						}
					}
					return rt;
				}

				return false;

			} catch (Exception e) {
				return false;
			}

		} else {
			return true;
		}
	}

}

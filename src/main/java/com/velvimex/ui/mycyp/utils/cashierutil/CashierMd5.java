/*
 * Builds a request signature by filtering the parameter map, joining it with createLinkString and
 * signing that string with MD5_KEY in UTF-8.
 */
package com.velvimex.ui.mycyp.utils.cashierutil;

import java.util.Map;

public class CashierMd5 {

	public static String getMd5Sign(Map<String, String> map) {
		Map<String, String> mapcontent = CashierParamsUtils.paraFilter(map);
		String sign = MD5Hex.sign(CashierParamsUtils.createLinkString(mapcontent),
				CashierConstants.MD5_KEY, "UTF-8");
		return sign;
	}
}

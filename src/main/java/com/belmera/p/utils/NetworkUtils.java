/*
 * Static checks on the active network reported by ConnectivityManager. They answer whether any
 * network is usable and whether it is Wi-Fi or mobile. Each method returns false when there is no
 * active network.
 */
package com.belmera.p.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils
{

	static final String TAG = "NetworkUtils";

	public static boolean isWifi(Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		boolean isWifi = true;
		// A network that exists but is not available counts as not Wi-Fi.
		if (activeNetInfo != null && activeNetInfo.isAvailable())
		{
			isWifi = (ConnectivityManager.TYPE_WIFI == connectivityManager.getActiveNetworkInfo().getType());
		} else
		{
			isWifi = false;
		}
		return isWifi;
	}

	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		if (network != null)
		{
			return network.isAvailable();
		}
		return false;
	}

	/*
	 * 不包括wifi
	 */
	public static boolean isMobile(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		boolean isCmnet = false;
		if (netInfo != null && netInfo.isAvailable())
		{
			// Only TYPE_MOBILE counts, so other types such as Ethernet make both isWifi and
			// isMobile return false.
			isCmnet = (ConnectivityManager.TYPE_MOBILE == cm.getActiveNetworkInfo().getType());
		}
		return isCmnet;
	}

}

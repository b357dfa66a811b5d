/*
 * Contract letting list-processing code check whether an activity is running, reach its processor
 * and handler, and ask it to reload.
 */
package com.belmera.p.activity.productlist;

import android.os.Handler;

import com.belmera.p.activity.productlist.processer.ProductListDataProcesser;

public interface RefreshableActivity {
	public boolean isRunning();

	public ProductListDataProcesser getDataProcesser();

	public Handler getlistDataProcessedHandler();

	public void refreshData();

	public void showContent();
}

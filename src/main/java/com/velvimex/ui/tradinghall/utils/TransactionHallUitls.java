/*
 * Estimates how far a LinearLayoutManager list has scrolled vertically, assuming every item is as
 * tall as the first visible one.
 */
package com.velvimex.ui.tradinghall.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

public class TransactionHallUitls {

	public static int getScollYDistance(LinearLayoutManager layoutManager) {
		int position = layoutManager.findFirstVisibleItemPosition();
		int totalHeight = 0;
		View firstVisiableChildView = layoutManager.findViewByPosition(position);
		int itemHeight  = 0;
		if (firstVisiableChildView != null){
			itemHeight = firstVisiableChildView.getHeight();
			// Position 3, item height 200 and top -50 give 3 * 200 + 50 = 650. If no view is found
			// for the position, 0 is returned.
			totalHeight = (position * itemHeight)-firstVisiableChildView.getTop();
		}
		return totalHeight;

	}
}

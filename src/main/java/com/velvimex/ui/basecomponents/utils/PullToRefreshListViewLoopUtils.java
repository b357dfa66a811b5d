/*
 * Sets a pull-to-refresh list's last-updated label to the current time, formatted as month-day
 * hours:minutes by one static formatter that all calls share.
 */
package com.velvimex.ui.basecomponents.utils;

import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshListViewLoop;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PullToRefreshListViewLoopUtils {
    /**
     * 日期格式化对象
     */
    private static final SimpleDateFormat mDateFormat = new SimpleDateFormat(
            "MM-dd HH:mm");

    /**
     * 设置下拉刷新的更新时间
     * @param mPullToRefreshListViewLoop
     */
    public static void setLastUpDateTime(PullToRefreshListViewLoop mPullToRefreshListViewLoop) {
        String text = formatDateTime(System.currentTimeMillis());
        mPullToRefreshListViewLoop.setLastUpdatedLabel(text);
    }

    private static String formatDateTime(long time) {
        // A time of 0 counts as unset and gives an empty label.
        if (0 == time) {
            return "";
        }

        return mDateFormat.format(new Date(time));
    }
}

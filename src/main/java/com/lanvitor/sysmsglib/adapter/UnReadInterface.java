package com.lanvitor.sysmsglib.adapter;

/**
 * Gives the unread count of a tab page, shown as a badge by the tab strip.
 */
public interface UnReadInterface {
    int getUnReadCount(int position);
}

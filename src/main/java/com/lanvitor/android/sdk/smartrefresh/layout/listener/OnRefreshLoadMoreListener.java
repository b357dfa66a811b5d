/*
 * Joins the refresh and load-more callbacks so one object can receive both.
 */
package com.lanvitor.android.sdk.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}

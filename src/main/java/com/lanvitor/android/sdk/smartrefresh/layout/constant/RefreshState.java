/*
 * Names the phases a refresh layout reports through getState and onStateChanged: pulling down,
 * refreshing, pulling up, loading, and their finishes.
 */
package com.lanvitor.android.sdk.smartrefresh.layout.constant;

/**
 * States of a {@link com.lanvitor.android.sdk.smartrefresh.layout.SmartRefreshLayout}.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    Loading,
    LoadFinish
}

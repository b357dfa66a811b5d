package com.velvimex.ui.basecomponents.utils;

/**
 * Told by CYPNetworkStateReceiver when the network comes or goes.
 */
public class CYPNetChangeObserver {

    public void onConnect(CYPNetWorkUtil.netType type) {
    }

    public void onDisConnect() {
    }
}

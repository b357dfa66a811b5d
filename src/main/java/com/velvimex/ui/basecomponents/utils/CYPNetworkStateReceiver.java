/*
 * Each connectivity broadcast stores the latest state in static fields and passes it to a static
 * observer list. isNetworkAvailable and getAPNType return the values from the last broadcast,
 * which are false and null before the first one arrives.
 */
package com.velvimex.ui.basecomponents.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Listens for connectivity changes and tells the registered observers.
 */
public class CYPNetworkStateReceiver extends BroadcastReceiver {
    private static final ArrayList<CYPNetChangeObserver> OBSERVERS = new ArrayList<>();
    private static boolean networkAvailable = false;
    private static CYPNetWorkUtil.netType netType;

    @Override
    public void onReceive(Context context, Intent intent) {
        networkAvailable = CYPNetWorkUtil.isNetworkAvailable(context);
        netType = CYPNetWorkUtil.getAPNType(context);
        // Iterating over a copy lets an observer register or remove observers inside its own
        // callback without a ConcurrentModificationException.
        for (CYPNetChangeObserver observer : new ArrayList<>(OBSERVERS)) {
            if (networkAvailable) {
                observer.onConnect(netType);
            } else {
                observer.onDisConnect();
            }
        }
    }

    public static boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public static CYPNetWorkUtil.netType getAPNType() {
        return netType;
    }

    public static void registerObserver(CYPNetChangeObserver observer) {
        // Nulls and observers already in the list (by equals) are ignored, so each observer is
        // called at most once per broadcast.
        if (observer != null && !OBSERVERS.contains(observer)) {
            OBSERVERS.add(observer);
        }
    }

    public static void removeRegisterObserver(CYPNetChangeObserver observer) {
        OBSERVERS.remove(observer);
    }
}

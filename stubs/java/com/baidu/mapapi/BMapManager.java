// Stand-in for the Baidu Map SDK v2 (com.baidu.mapapi), not served by any registry.
// Holds the key and the started state of the map engine, which can't be had here.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    private final Context context;
    private String key;
    private boolean started;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(String strKey, MKGeneralListener listener) {
        this.key = strKey;
        return strKey != null;
    }

    public boolean start() {
        started = key != null;
        return started;
    }

    public boolean stop() {
        started = false;
        return true;
    }
}

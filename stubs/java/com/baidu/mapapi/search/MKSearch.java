// Stand-in for the Baidu Map SDK v2 (com.baidu.mapapi), not served by any registry.
// Baidu's search servers can't be had: a geocode request is refused (-1) and the listener
// never gets a result.
package com.baidu.mapapi.search;

import com.baidu.mapapi.BMapManager;

public class MKSearch {
    private BMapManager manager;
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.manager = manager;
        this.listener = listener;
        return manager != null && listener != null;
    }

    /** Returns 0 when the request is sent, -1 when it is not. */
    public int geocode(String address, String city) {
        return -1;
    }

    public void destory() {
        listener = null;
    }
}

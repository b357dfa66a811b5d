// Stand-in for the Baidu Map SDK v2 (com.baidu.mapapi), not served by any registry.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKAddrInfo {
    public GeoPoint geoPt;
    public String strAddr;
}

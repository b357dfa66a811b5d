// Stand-in for the Baidu Map SDK v2 (com.baidu.mapapi), not served by any registry.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class TextItem {
    public GeoPoint pt;
    public String text;
    public int fontSize;
    public Symbol.Color fontColor;
    public Symbol.Color bgColor;
    public int align;
}

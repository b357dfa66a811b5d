// Stand-in for the Baidu Map SDK v2 (com.baidu.mapapi), not served by any registry.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class TextOverlay extends Overlay {
    private final MapView mapView;
    private final List<TextItem> texts = new ArrayList<>();

    public TextOverlay(MapView mapView) {
        this.mapView = mapView;
    }

    public void addText(TextItem item) {
        texts.add(item);
    }
}

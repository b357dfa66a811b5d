// Stand-in for the Baidu Map SDK v2 (com.baidu.mapapi), not served by any registry.
package com.baidu.mapapi.map;

public class GraphicsOverlay extends Overlay {
    private final MapView mapView;

    public GraphicsOverlay(MapView mapView) {
        this.mapView = mapView;
    }
}

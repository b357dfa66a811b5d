// Stand-in for the Baidu Map SDK v2 (com.baidu.mapapi), not served by any registry.
// Keeps the zoom level and centre the app sets on its MapView.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView mapView;
    private boolean clickEnabled;
    private float zoom;
    private GeoPoint center;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void enableClick(boolean enabled) {
        clickEnabled = enabled;
    }

    public float setZoom(float level) {
        zoom = Math.max(3f, Math.min(19f, level));
        mapView.invalidate();
        return zoom;
    }

    public void animateTo(GeoPoint point) {
        center = point;
        mapView.invalidate();
    }
}

// Stand-in for the Baidu Map SDK's MapStatusUpdate (not served by any registry): a change of centre
// and/or zoom; what it leaves unset keeps the map's current value.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    private final LatLng target;
    private final float zoom;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    MapStatus apply(MapStatus current) {
        float z = Float.isNaN(zoom) ? current.zoom + zoomBy : zoom;
        return new MapStatus(target != null ? target : current.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z)));
    }
}

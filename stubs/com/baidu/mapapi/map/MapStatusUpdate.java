package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

// Stand-in for the Baidu map SDK (not served): a change of centre and/or zoom.
public final class MapStatusUpdate {
    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        return new MapStatus(target != null ? target : current.target, zoom);
    }
}

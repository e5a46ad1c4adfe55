package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

// Stand-in for the Baidu map SDK (not served): a marker overlay.
public final class Marker extends Overlay {
    final LatLng position;

    Marker(LatLng position) {
        this.position = position;
    }
}

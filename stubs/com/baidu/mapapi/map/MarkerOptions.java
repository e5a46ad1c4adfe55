package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

// Stand-in for the Baidu map SDK (not served).
public final class MarkerOptions extends OverlayOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Marker();
    }
}

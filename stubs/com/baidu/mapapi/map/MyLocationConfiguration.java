package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served): how the own-location layer is drawn (nothing is drawn).
public final class MyLocationConfiguration {
    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }

    public enum LocationMode {
        NORMAL
    }
}

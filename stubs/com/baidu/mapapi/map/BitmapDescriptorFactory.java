package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served).
public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}

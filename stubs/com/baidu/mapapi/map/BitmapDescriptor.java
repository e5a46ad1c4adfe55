package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served): an icon given by a drawable resource.
public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}

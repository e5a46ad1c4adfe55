package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served): an icon (nothing is drawn here).
public final class BitmapDescriptor {
}

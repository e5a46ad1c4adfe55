package com.baidu.mapapi;

import android.content.Context;

// Stand-in for the Baidu map SDK (not served): init only remembers the coordinate type.
public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}

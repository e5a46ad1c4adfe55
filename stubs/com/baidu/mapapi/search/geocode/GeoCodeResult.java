package com.baidu.mapapi.search.geocode;

// Stand-in for the Baidu search SDK (not served): forward geocoding is never asked for.
public class GeoCodeResult {
}

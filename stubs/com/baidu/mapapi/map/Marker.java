package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served): a marker overlay.
public final class Marker extends Overlay {
}

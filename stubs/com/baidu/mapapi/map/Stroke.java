package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served): an outline width and colour (nothing is drawn).
public final class Stroke {
    public Stroke(int width, int color) {
    }
}

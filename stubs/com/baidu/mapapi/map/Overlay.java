package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served): a drawn overlay (nothing is drawn here).
public class Overlay {

    public void remove() {
    }
}

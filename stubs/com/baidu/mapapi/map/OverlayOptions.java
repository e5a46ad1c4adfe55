package com.baidu.mapapi.map;

// Stand-in for the Baidu map SDK (not served): what addOverlay draws.
public abstract class OverlayOptions {

    Overlay newOverlay() {
        return new Overlay();
    }
}

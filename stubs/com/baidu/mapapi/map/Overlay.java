package com.baidu.mapapi.map;

import java.util.List;

// Stand-in for the Baidu map SDK (not served): a drawn overlay that can be removed.
public class Overlay {
    List<Overlay> owner;

    public void remove() {
        if (owner != null) {
            owner.remove(this);
            owner = null;
        }
    }
}

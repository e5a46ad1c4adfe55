package com.shuyu.gsyvideoplayer.utils;

// Stand-in for GSYVideoPlayer's GSYVideoType (library not served): picture scale and render settings,
// accepted and not used (no frames are drawn here).
public class GSYVideoType {

    public static void setShowType(int type) {
    }

    public static void setRenderType(int type) {
    }
}

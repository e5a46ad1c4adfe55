package com.shuyu.gsyvideoplayer;

// Stand-in for GSYVideoPlayer's GSYVideoBaseManager (library not served): the log tag the app uses.
public abstract class GSYVideoBaseManager {
    public static final String TAG = "GSYVideoBaseManager";
}

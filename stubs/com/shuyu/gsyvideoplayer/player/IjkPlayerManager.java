package com.shuyu.gsyvideoplayer.player;

/**
 * Stand-in for GSYVideoPlayer's ijkplayer kernel (library and native decoder not served): only
 * named as the kernel choice.
 */
public class IjkPlayerManager {
}

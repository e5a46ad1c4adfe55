package com.shuyu.gsyvideoplayer.player;

/**
 * Stand-in for GSYVideoPlayer's PlayerFactory (library not served): keeps the chosen kernel class;
 * the stand-in player decodes nothing, so no kernel is created.
 */
public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }
}

package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (library not served): one player plays at a time
 * and the static calls act on it. There is no decoder, so every video lasts the nominal duration.
 */
public class GSYVideoManager extends GSYVideoBaseManager {
    /** Length given to every video, in ms: nothing here can read a real one. */
    public static long nominalDurationMs = 10000;

    private static GSYVideoManager instance;
    private StandardGSYVideoPlayer current;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public void setNeedMute(boolean needMute) {
    }

    public boolean isPlaying() {
        return current != null && current.getCurrentPlayState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
    }

    /** Makes the given player the one that plays; the one before it is released. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static void onPause() {
        if (instance().current != null) {
            instance().current.onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().current != null) {
            instance().current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = instance().current;
        instance().current = null;
        if (player != null) {
            player.release();
        }
    }

    /** Leaves window fullscreen if the current player is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = instance().current;
        if (player != null && player.isIfCurrentIsFullscreen()) {
            player.quitWindowFullscreen();
            return true;
        }
        return false;
    }
}

/*
 * Callers forward the RecyclerView's scroll callbacks here. onScroll records the visible position
 * window and drops the current player, releasing every GSY video, once that player is detached or
 * its centre leaves the band. onScrollStateChanged runs playVideo when the list goes idle, and
 * playVideo scans the recorded window. onScroll must run first: until it does, both positions are
 * 0 and only position 0 is checked.
 */
package com.dorvolio.huiqi_project_user.view.player;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表自动播放：滚动停下时，可见条目中播放器中心落在 [rangeTop, rangeBottom]（屏幕纵坐标）的第一个开始播放
 * （同时只播一个，开始新的会释放旧的）；正在播放的播放器中心滑出该区间时停止播放。
 */
public class ScrollCalculatorHelper {

    /**
     * View id looked up inside each item view to reach that item's player.
     */
    private final int playId;
    /**
     * Band limits are absolute screen y values, compared with the player's vertical centre; both
     * ends are inclusive.
     */
    private final int rangeTop;
    private final int rangeBottom;
    private int firstVisible;
    private int lastVisible;
    /**
     * The player most recently picked by playVideo; null when none is picked or after it was
     * released.
     */
    private StandardGSYVideoPlayer playing;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view);
        }
    }

    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        firstVisible = firstVisibleItem;
        lastVisible = lastVisibleItem;
        // A detached player is released without being measured; an attached one is released only
        // when its centre is outside the band.
        if (playing != null && (!ViewCompat.isAttachedToWindow(playing) || !inRange(playing))) {
            playing = null;
            GSYVideoManager.releaseAllVideos();
        }
    }

    public void playVideo(RecyclerView view) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        if (manager == null) return;
        // The window is inclusive at both ends; a position with no laid-out view gives null and is
        // skipped.
        for (int i = firstVisible; i <= lastVisible; i++) {
            View item = manager.findViewByPosition(i);
            View player = item == null ? null : item.findViewById(playId);
            if (player instanceof StandardGSYVideoPlayer && inRange(player)) {
                playing = (StandardGSYVideoPlayer) player;
                // 未播放过或已被释放的才开始；暂停中的保持暂停
                if (playing.getCurrentPlayState() == StandardGSYVideoPlayer.CURRENT_STATE_NORMAL) {
                    playing.startPlayLogic();
                }
                return;
            }
        }
    }

    private boolean inRange(View player) {
        int[] location = new int[2];
        player.getLocationOnScreen(location);
        // Example: a top at y=400 and a height of 300 give a centre of 550, which is inside a band
        // of 200..900.
        int center = location[1] + player.getHeight() / 2;
        return center >= rangeTop && center <= rangeBottom;
    }
}

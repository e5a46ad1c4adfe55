/*
 * Sums scroll distance only in the direction that would flip the controls, and flips once the sum
 * passes HIDE_THRESHOLD; reaching the top shows them if hidden and clears the sum.
 */
package com.dorvolio.huiqi_project_user.view;

import android.support.v7.widget.RecyclerView;

/**
 * 列表向上滚动超过阈值时 onHide()，向下滚动超过阈值或回到顶部时 onShow()
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(-1) false means the list is at its top.
        if (!recyclerView.canScrollVertically(-1)) {
            if (!controlsVisible) {
                onShow();
                controlsVisible = true;
            }
            scrolledDistance = 0;
            return;
        }
        // The sum is tested before this event's dy is added, so with controls shown, dy 15 then 10
        // sums to 25 and the next scroll event calls onHide and resets it.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}

/*
 * A press count shared with a delayed runnable on the main handler separates the cases: the first
 * press schedules the single-click check, and a second press before it runs cancels it.
 */
package com.dorvolio.huiqi_project_user.view;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 区分单击与双击：第二次按下落在双击间隔内为双击，否则间隔过后回调单击
 */
public class OnDoubleClickListener implements View.OnTouchListener {

    private final DoubleClickCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * For example, with a 300 ms timeout, presses at 0 and 200 ms give one double click; at 0 and
     * 400 ms the single click fires at 300 and the second press starts a new count.
     */
    private final int timeout = ViewConfiguration.getDoubleTapTimeout();
    private int count = 0;

    private final Runnable singleClick = new Runnable() {
        @Override
        public void run() {
            if (count == 1 && mCallback != null) {
                mCallback.onSingleClick();
            }
            count = 0;
        }
    };

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            count++;
            if (count == 1) {
                mHandler.postDelayed(singleClick, timeout);
            } else if (count == 2) {
                mHandler.removeCallbacks(singleClick);
                count = 0;
                if (mCallback != null) {
                    mCallback.onDoubleClick();
                }
            }
        }
        // Consumes every event, so the view's own click listeners don't receive these touches.
        return true;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();

        void onSingleClick();
    }
}

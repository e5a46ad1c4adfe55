/*
 * A SeekBar that only accepts a gesture starting near the left: a press more than 20 pixels to the
 * right of x = 150 swallows the whole gesture. allowDrag carries the decision made on ACTION_DOWN
 * to the later events of the same gesture.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerificationSeekBar extends SeekBar {

    private boolean allowDrag = true;
    private int index = 150;

    public VerificationSeekBar(Context context) {
        super(context);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch x is in this view's own coordinates, so it is measured from the left edge of the
        // SeekBar.
        int x = (int) event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            allowDrag = true;
            // For example, a press at x = 171 gives 21 > 20 and is rejected, while a press at x =
            // 170 or anywhere to its left is passed on.
            if ((x - index) > 20) {
                allowDrag = false;
                return true;
            }
        }
        // The later events of a rejected gesture are consumed here without reaching SeekBar, so
        // the thumb never moves.
        if (event.getAction() != MotionEvent.ACTION_DOWN && allowDrag == false) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

}

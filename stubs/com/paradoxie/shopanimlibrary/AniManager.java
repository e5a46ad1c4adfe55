package com.paradoxie.shopanimlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for shopanimlibrary's AniManager (not served): flies an image from one screen point
 * to another in an arc over the activity's content, then removes it and tells the listener.
 */
public class AniManager {
    public interface AnimListener {
        void setAnimBegin(AniManager animManager);

        void setAnimEnd(AniManager animManager);
    }

    private static final long DURATION_MS = 600;
    private AnimListener listener;

    public void setOnAnimListener(AnimListener listener) {
        this.listener = listener;
    }

    /** start and end are screen coordinates {x, y}, as from View.getLocationInWindow. */
    public void setAnim(Activity activity, final ImageView view, int[] start, int[] end) {
        final ViewGroup layer = (ViewGroup) activity.getWindow().getDecorView();
        layer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.setX(start[0]);
        view.setY(start[1]);
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "x", start[0], end[0]);
        x.setInterpolator(new LinearInterpolator());
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "y", start[1], end[1]);
        y.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(DURATION_MS);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.setAnimBegin(AniManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layer.removeView(view);
                if (listener != null) {
                    listener.setAnimEnd(AniManager.this);
                }
            }
        });
        set.start();
    }
}

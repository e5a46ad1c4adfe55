package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for KsgLikeView (not served): each addFavor() sends one of the added images floating
 * up from the bottom centre, drifting sideways and fading out.
 */
public class KsgLikeView extends FrameLayout {
    private final List<Integer> images = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImages(Integer... resIds) {
        images.addAll(Arrays.asList(resIds));
    }

    /**
     * Each image rises in a straight line to a random sideways offset, not along the curved path
     * the library's hearts follow.
     */
    public void addFavor() {
        if (images.isEmpty()) {
            return;
        }
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(images.get(random.nextInt(images.size())));
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 600;
        heart.animate()
                .translationY(-rise)
                .translationX((random.nextFloat() - 0.5f) * rise / 2)
                .alpha(0f)
                .setDuration(1500 + random.nextInt(1000))
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(heart);
                    }
                })
                .start();
    }
}

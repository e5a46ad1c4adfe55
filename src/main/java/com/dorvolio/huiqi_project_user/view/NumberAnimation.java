/*
 * Each setNum replaces the running animator: the count shows as integers during the run, then the
 * end listener sets the final text.
 */
package com.dorvolio.huiqi_project_user.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * 数字滚动：TextView 的数字从 from 变到 to，结束时显示 text
 */
public class NumberAnimation {

    private final TextView mTextView;
    private ValueAnimator mAnimator;

    public NumberAnimation(TextView textView) {
        this.mTextView = textView;
    }

    public void setNum(int from, int to, final String text) {
        if (mAnimator != null) {
            // cancel also fires the old animator's end listener, so its final text is set before
            // the new count starts.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(from, to);
        // Equal ends take no time and jump straight to the text; otherwise, for example, 0 to 100
        // counts over 500 ms.
        mAnimator.setDuration(from == to ? 0 : 500);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mTextView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mTextView.setText(text);
            }
        });
        mAnimator.start();
    }
}

/*
 * Shakes an empty input sideways and shows a hint in it to prompt the user.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/**
 * 输入框未填时左右抖动并给出提示
 */
public class AnimationUtils {

    public static void startAnimal(String hint, EditText editText) {
        editText.setHint(hint);
        editText.requestFocus();
        // Moves between 0 and 10 pixels along X, scaled by the interpolator below.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        // CycleInterpolator(5) runs five sine cycles over 500 ms, or 100 ms each, so the field
        // swings between -10 and +10 px and ends back at 0.
        animation.setInterpolator(new CycleInterpolator(5));
        animation.setDuration(500);
        editText.startAnimation(animation);
    }
}

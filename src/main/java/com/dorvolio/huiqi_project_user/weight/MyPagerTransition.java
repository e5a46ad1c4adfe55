/*
 * The page's distance from the centre, clamped to 1, scales and fades it linearly.
 */
package com.dorvolio.huiqi_project_user.weight;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink and fade slightly as they slide away from the centre.
 */
public class MyPagerTransition implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        // Example: position -0.5 gives scale 0.95 and alpha 0.8; pages one or more pages away stay
        // at 0.9 and 0.6.
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}

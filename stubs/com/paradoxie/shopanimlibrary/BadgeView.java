package com.paradoxie.shopanimlibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

// Stand-in for shopanimlibrary's BadgeView (not served): a count label over a target view, which is wrapped in its place
// (same params and id) in a FrameLayout holding the badge; show() makes it visible.
public class BadgeView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        int pad = dp(4);
        setPadding(pad, 0, pad, 0);
        setGravity(Gravity.CENTER);
        setMinWidth(dp(16));
        background.setCornerRadius(dp(8));
        setBackground(background);
        setVisibility(GONE);
        setBadgePosition(2);
        if (target != null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(context);
            container.setId(target.getId());
            parent.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            container.addView(this);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setBadgePosition(int position) {
        // Only the top-right corner (2) is asked for.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}

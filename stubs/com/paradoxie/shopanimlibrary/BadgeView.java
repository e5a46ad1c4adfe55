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
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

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
        setBadgePosition(POSITION_TOP_RIGHT);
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
        int gravity;
        switch (position) {
            case POSITION_TOP_LEFT:
                gravity = Gravity.TOP | Gravity.START;
                break;
            case POSITION_BOTTOM_LEFT:
                gravity = Gravity.BOTTOM | Gravity.START;
                break;
            case POSITION_BOTTOM_RIGHT:
                gravity = Gravity.BOTTOM | Gravity.END;
                break;
            case POSITION_CENTER:
                gravity = Gravity.CENTER;
                break;
            default:
                gravity = Gravity.TOP | Gravity.END;
        }
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), gravity));
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}

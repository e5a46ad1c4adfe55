/*
 * The scroll view measures normally, then measures its single child again at the view's exact
 * width. The new exact height is the height of everything except the weighted children, plus the
 * viewport height. A vertical LinearLayout then hands exactly one viewport of leftover height to
 * its weighted child.
 */
package com.dorvolio.huiqi_project_user.view.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 个人主页的容器：头部与列表区一起竖直滚动；列表区（layout_weight）在头部之下占满一屏。
 */
public class FlingScrollDetailsLayout extends NestedScrollView {

    public FlingScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getChildAt(0);
        if (content == null) return;
        // Example: a 300px header and a 1000px viewport give a 1300px child, and the weighted list
        // section receives the remaining 1000px.
        content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(fixedHeight(content) + getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    /**
     * The content's measured height minus each visible weighted child. Content that is not a
     * LinearLayout keeps its full height.
     */
    private int fixedHeight(View content) {
        int height = content.getMeasuredHeight();
        if (content instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) content;
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                if (child.getVisibility() != View.GONE
                        && ((LinearLayout.LayoutParams) child.getLayoutParams()).weight > 0) {
                    height -= child.getMeasuredHeight();
                }
            }
        }
        return height;
    }
}

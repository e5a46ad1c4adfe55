package com.dorvolio.huiqi_project_user.view.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 个人主页的上下联动容器（竖直排列）：第一个子控件是可收起的头部，最后一个子控件（如 ViewPager）
 * 占满头部收起后余下的高度，中间的子控件（如 TabLayout）随之上移并停在顶部。
 * 内部列表上滑（或上抛）时先收起头部再滚动列表，列表回到顶部后下滑（或下抛）再展开头部。
 */
public class FlingScrollDetailsLayout extends LinearLayout implements NestedScrollingParent {

    private final OverScroller mScroller;
    private int mHeaderHeight;

    public FlingScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public FlingScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count < 2) return;
        int pinned = 0;
        for (int i = 1; i < count - 1; i++) {
            pinned += getChildAt(i).getMeasuredHeight();
        }
        View last = getChildAt(count - 1);
        int lastHeight = Math.max(0, getMeasuredHeight() - pinned);
        last.measure(MeasureSpec.makeMeasureSpec(last.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(lastHeight, MeasureSpec.EXACTLY));
        mHeaderHeight = getChildAt(0).getMeasuredHeight();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hide = dy > 0 && getScrollY() < mHeaderHeight;
        boolean show = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hide || show) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean hide = velocityY > 0 && getScrollY() < mHeaderHeight;
        boolean show = velocityY < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hide || show) {
            mScroller.fling(0, getScrollY(), 0, (int) velocityY, 0, 0, 0, mHeaderHeight);
            ViewCompat.postInvalidateOnAnimation(this);
            return true;
        }
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mHeaderHeight)));
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}

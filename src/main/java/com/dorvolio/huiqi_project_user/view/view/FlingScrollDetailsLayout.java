package com.dorvolio.huiqi_project_user.view.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 个人主页的上下联动容器：竖直 LinearLayout 里有 layout_weight 的子控件是列表区，其前一个是停靠条，再往前是头部。
 * 上滑时先收起头部，列表回到顶部后下滑再展开头部。
 */
public class FlingScrollDetailsLayout extends FrameLayout implements NestedScrollingParent {

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private int mRange;
    private float mLastY;
    private boolean mDragging;
    private VelocityTracker mVelocityTracker;

    public FlingScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mRange = 0;
        if (getChildCount() == 0 || !(getChildAt(0) instanceof LinearLayout)) return;
        LinearLayout content = (LinearLayout) getChildAt(0);
        int pinnedIndex = -1;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getVisibility() != GONE && ((LinearLayout.LayoutParams) child.getLayoutParams()).weight > 0) {
                pinnedIndex = i - 1;
                break;
            }
        }
        for (int i = 0; i < pinnedIndex; i++) {
            View child = content.getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            mRange += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        if (mRange > 0) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() + mRange, MeasureSpec.EXACTLY));
        }
        if (getScrollY() > mRange) scrollTo(0, mRange);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mRange)));
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void fling(int velocityY) {
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mRange);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hide = dy > 0 && getScrollY() < mRange;
        boolean show = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hide || show) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean hide = velocityY > 0 && getScrollY() < mRange;
        boolean show = velocityY < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hide || show) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                if (!mScroller.isFinished()) mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                // 只拦截头部区域内（未完全收起时）的竖直拖动
                if (Math.abs(dy) > mTouchSlop && ev.getY() + getScrollY() < mRange && (dy < 0 || getScrollY() > 0)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (mLastY - ev.getY()));
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                fling((int) -mVelocityTracker.getYVelocity());
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDragging = false;
                break;
        }
        return true;
    }
}

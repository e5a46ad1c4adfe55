/*
 * ViewDragHelper drives every drag and settle, and the two children move as one because moving
 * either offsets the other by the same dx. isOpen changes only when the content reaches a fully
 * open or closed position, and SwipeLayoutManager is told each time, so touches on other rows can
 * close this one first.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑删除条目：第一个子控件是内容，第二个是藏在右侧的按钮区（getDeleteView）。
 * 左滑超过按钮区一半时展开，否则收回；同一时刻只允许 SwipeLayoutManager 记录的一个条目展开。
 */
public class SwipeLayout extends FrameLayout {

    private View contentView;
    private View deleteView;
    private int deleteWidth;
    private boolean isOpen;
    private float downX, downY;
    private final ViewDragHelper viewDragHelper;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Both children can be grabbed, so dragging the buttons back also closes the row.
                return child == contentView || child == deleteView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets ViewDragHelper treat horizontal movement as a drag when
                // deciding whether to intercept touches on clickable children.
                return deleteWidth;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                if (child == contentView) {
                    // With deleteWidth 200 the content's left stays in -200..0 and the buttons'
                    // left in width-200..width, so neither passes the open or closed edge.
                    return Math.max(-deleteWidth, Math.min(0, left));
                }
                return Math.max(getWidth() - deleteWidth, Math.min(getWidth(), left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (changedView == contentView) {
                    deleteView.offsetLeftAndRight(dx);
                } else {
                    contentView.offsetLeftAndRight(dx);
                }
                SwipeLayoutManager manager = SwipeLayoutManager.getInstance();
                // Only exact end positions change the state, so positions in between leave isOpen
                // and the manager record as they were.
                if (contentView.getLeft() == 0 && isOpen) {
                    isOpen = false;
                    if (manager.isOpenInstance(SwipeLayout.this)) manager.setOpenInstance(null);
                } else if (contentView.getLeft() == -deleteWidth && !isOpen) {
                    isOpen = true;
                    manager.setOpenInstance(SwipeLayout.this);
                }
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Integer half width: with deleteWidth 200, release at -120 opens and at -80
                // closes.
                if (contentView.getLeft() < -deleteWidth / 2) {
                    openDeleteMenu();
                } else {
                    closeDeleteMenu();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        deleteView = getChildAt(1);
    }

    public View getDeleteView() {
        return deleteView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Width comes from the last measure; an open row stays open across later layouts because
        // the content is placed at -deleteWidth.
        deleteWidth = deleteView.getMeasuredWidth();
        int offset = isOpen ? -deleteWidth : 0;
        contentView.layout(offset, 0, offset + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        deleteView.layout(contentView.getRight(), 0, contentView.getRight() + deleteWidth, getMeasuredHeight());
    }

    public void openDeleteMenu() {
        // isOpen is not set here; it turns true in onViewPositionChanged once the settle reaches
        // -deleteWidth.
        viewDragHelper.smoothSlideViewTo(contentView, -deleteWidth, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void closeDeleteMenu() {
        // Closing updates the state and the manager record at once, before the slide finishes.
        isOpen = false;
        if (SwipeLayoutManager.getInstance().isOpenInstance(this)) {
            SwipeLayoutManager.getInstance().setOpenInstance(null);
        }
        if (viewDragHelper.smoothSlideViewTo(contentView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle and asks for another until it ends.
        if (viewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!SwipeLayoutManager.getInstance().isCouldSwipe(this)) {
            // 另一条目已展开：这次触摸只用来关闭它
            SwipeLayoutManager.getInstance().closeOpenInstance();
            return true;
        }
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!SwipeLayoutManager.getInstance().isCouldSwipe(this)) {
            // While another row is open, the list is kept from taking over this gesture and all of
            // it is consumed here.
            requestDisallowInterceptTouchEvent(true);
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时不让列表抢走事件
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        viewDragHelper.processTouchEvent(event);
        // Always true, so this view keeps receiving the rest of the gesture for the drag helper.
        return true;
    }
}

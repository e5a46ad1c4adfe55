package com.lxj.xrefreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

// Stand-in for XRefreshLayout (com.lxj, not served): pull-to-refresh and load-more around its child; a down drag at the top
// calls onRefresh, an up drag at the end calls onLoadMore; a line of text shows until completeRefresh.
public class XRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private final int touchSlop;
    private final int triggerDistance;
    private final TextView indicator;
    private OnRefreshListener listener;
    private float downY;
    private int dragDirection;

    public XRefreshLayout(Context context) {
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        indicator = new TextView(context);
        indicator.setTextColor(Color.GRAY);
        indicator.setGravity(Gravity.CENTER);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void completeRefresh() {
        indicator.setVisibility(GONE);
        View content = content();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
    }

    /** The wrapped child: the first one that is not the indicator. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != indicator) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** The list inside the child whose scroll position decides the drag, or the child itself. */
    private static View scrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Tracks the finger; true once a drag at the top or at the end has begun. */
    private boolean detectDrag(MotionEvent ev, View content) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            View list = scrollable(content);
            if (list == null) {
                list = content;
            }
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !list.canScrollVertically(-1)) {
                dragDirection = 1;
            } else if (dy < -touchSlop && !list.canScrollVertically(1)) {
                dragDirection = -1;
            }
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        return content != null && listener != null && detectDrag(ev, content);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || listener == null) {
            return super.onTouchEvent(ev);
        }
        if (!detectDrag(ev, content)) {
            return true;
        }
        float offset = (ev.getY() - downY) / 2;
        offset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= triggerDistance) {
                    LayoutParams params = (LayoutParams) indicator.getLayoutParams();
                    params.gravity = direction > 0 ? Gravity.TOP : Gravity.BOTTOM;
                    indicator.setLayoutParams(params);
                    indicator.setText(direction > 0 ? "正在刷新…" : "正在加载…");
                    indicator.setVisibility(VISIBLE);
                    content.animate().translationY(direction * triggerDistance).setDuration(200).start();
                    if (direction > 0) {
                        listener.onRefresh();
                    } else {
                        listener.onLoadMore();
                    }
                } else {
                    content.animate().translationY(0).setDuration(200).start();
                }
                break;
        }
        return true;
    }
}

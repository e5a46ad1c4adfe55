/*
 * Collapsing is decided during measurement: after new text or a click, onMeasure lays the text out
 * with no line limit to count its lines, then caps it and shows the button as needed.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;

/**
 * 可折叠文字：竖直排列的容器，第一个 TextView 子控件显示文字，超过 MAX_COLLAPSED_LINES 行时收起，
 * 点击 R.id.expand_collapse 按钮（没有时点击文字）展开或收起，按钮随状态翻转。
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;

    private TextView mTv;
    private View mButton;
    private boolean mCollapsed = true;
    /**
     * Set by setText and onClick so the next onMeasure does the two-pass check; other measures
     * keep the current line limit.
     */
    private boolean mRelayout = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        // Also called from setText and onMeasure, which covers views built in code where
        // onFinishInflate never runs; after the first call this return skips the search.
        if (mTv != null) return;
        for (int i = 0; i < getChildCount() && mTv == null; i++) {
            if (getChildAt(i) instanceof TextView) mTv = (TextView) getChildAt(i);
        }
        if (mTv == null) {
            mTv = new TextView(getContext());
            addView(mTv, 0);
        }
        // findViewById also searches descendants; without such a button the text view itself takes
        // the clicks.
        mButton = findViewById(R.id.expand_collapse);
        (mButton != null ? mButton : mTv).setOnClickListener(this);
    }

    public void setText(String text) {
        findViews();
        mCollapsed = true;
        mRelayout = true;
        mTv.setText(text);
        if (mButton != null) mButton.setVisibility(GONE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findViews();
        if (!mRelayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        mTv.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, five lines while collapsed: the button shows unrotated, the limit drops to
        // three and the second measure uses it; after a click all five show and the button turns
        // 180 degrees.
        boolean tooLong = mTv.getLineCount() > MAX_COLLAPSED_LINES;
        if (mButton != null) {
            mButton.setVisibility(tooLong ? VISIBLE : GONE);
            mButton.setRotation(mCollapsed ? 0 : 180);
        }
        if (tooLong && mCollapsed) {
            mTv.setMaxLines(MAX_COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        mRelayout = true;
        requestLayout();
    }
}

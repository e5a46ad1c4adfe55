package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

// Stand-in for LabelsView (com.donkingliang, not served): a wrapping row of TextView labels; a tap fires the click listener
// and selects the label (one at a time), a second tap clears it unless the type is SINGLE_IRREVOCABLY.
public class LabelsView extends ViewGroup {
    public enum SelectType {
        SINGLE, SINGLE_IRREVOCABLY
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int SELECTED_COLOR = Color.rgb(255, 96, 0);
    private final int gap;
    private SelectType selectType = SelectType.SINGLE;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are passed only to ViewGroup, so label colours, backgrounds, margins and
        // select type set in XML, which the library reads, have no effect here. The gap is fixed
        // at 8dp and labels are always painted grey or orange.
        gap = dp(8);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final int position = i;
            label.setText(labels.get(i));
            label.setTag(labels.get(i));
            label.setPadding(dp(12), dp(6), dp(12), dp(6));
            paint(label, false);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onLabelClick(label, label.getTag(), position);
                    }
                    if (label.getParent() != LabelsView.this) {
                        return;
                    }
                    if (!label.isSelected()) {
                        for (int j = 0; j < getChildCount(); j++) {
                            if (getChildAt(j).isSelected()) {
                                setSelected(j, false, true);
                            }
                        }
                        setSelected(position, true, true);
                    } else if (selectType != SelectType.SINGLE_IRREVOCABLY) {
                        setSelected(position, false, true);
                    }
                }
            });
            addView(label);
        }
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    /** Selection is single in every type, so at most one label is ever selected. */
    public void setMaxSelect(int maxSelect) {
    }

    public void setSelects(int... positions) {
        for (int j = 0; j < getChildCount(); j++) {
            setSelected(j, false, false);
        }
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                setSelected(position, true, false);
                break;
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    private void setSelected(int position, boolean selected, boolean notify) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(selected);
        paint(label, selected);
        if (notify && selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, label.getTag(), selected, position);
        }
    }

    private void paint(TextView label, boolean selected) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        background.setStroke(dp(1), selected ? SELECTED_COLOR : Color.LTGRAY);
        label.setBackground(background);
        label.setTextColor(selected ? SELECTED_COLOR : Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}

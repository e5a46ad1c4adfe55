/*
 * Each setter stores its value and invalidates, and onDraw works out the fill fraction on every
 * frame, so maximum and current value may be set in any order.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorvolio.huiqi_project_user.R;

/**
 * 下载进度条：圆角横条按 当前值/最大值 填充，中间显示百分比
 */
public class DownLoadProgressbar extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private long maxValue = 100;
    private long currentValue;

    public DownLoadProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(getResources().getColor(R.color.gray2));
        mProgressPaint.setColor(getResources().getColor(R.color.them_color));
        mTextPaint.setColor(getResources().getColor(R.color.white));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels with scaledDensity, so the label follows the user's font size
        // setting.
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setCurrentValue(long currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = h / 2;
        // Fraction clamped to 0..1, and 0 when maxValue is zero or negative: 30 of 120 gives 0.25,
        // so the fill covers a quarter of the width and the label reads 25%.
        float percent = maxValue > 0 ? Math.min(1f, Math.max(0f, (float) currentValue / maxValue)) : 0f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);
        // Reuses the rect with only its right edge moved, so the fill shares top, bottom and
        // corner radius with the background.
        mRect.right = getPaddingLeft() + w * percent;
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so taking half their sum from the centre puts
        // the middle of the text on the bar's vertical centre.
        canvas.drawText((int) (percent * 100) + "%", getPaddingLeft() + w / 2, getPaddingTop() + h / 2 - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}

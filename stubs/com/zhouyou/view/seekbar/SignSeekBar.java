package com.zhouyou.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

// Stand-in for SignSeekBar (com.zhouyou, not served): a display-only track with section marks, progress colour, thumb and
// a sign bubble showing the progress; getConfigBuilder() settings apply on build().
public class SignSeekBar extends View {
    public class ConfigBuilder implements Cloneable {
        float min;
        float max = 100;
        float progress;
        int sectionCount = 10;
        int trackColor = Color.LTGRAY;
        int secondTrackColor = Color.BLUE;
        int thumbColor = Color.BLUE;
        int sectionTextColor = Color.GRAY;
        int sectionTextSize = 14;
        int signColor = Color.BLUE;
        int signTextSize = 14;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        public ConfigBuilder trackColor(int color) {
            this.trackColor = color;
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            this.secondTrackColor = color;
            return this;
        }

        public ConfigBuilder thumbColor(int color) {
            this.thumbColor = color;
            return this;
        }

        public ConfigBuilder sectionTextColor(int color) {
            this.sectionTextColor = color;
            return this;
        }

        public ConfigBuilder sectionTextSize(int sp) {
            this.sectionTextSize = sp;
            return this;
        }

        /** The sign bubble shows the progress, so there is no separate thumb text. */
        public ConfigBuilder thumbTextColor(int color) {
            return this;
        }

        /**
         * This stub ignores the size, as it does the thumb text colour; in the library,
         * thumbTextSize sets the size of the text drawn at the thumb.
         */
        public ConfigBuilder thumbTextSize(int sp) {
            return this;
        }

        public ConfigBuilder signColor(int color) {
            this.signColor = color;
            return this;
        }

        public ConfigBuilder signTextSize(int sp) {
            this.signTextSize = sp;
            return this;
        }

        /** Section values are always drawn below their marks. */
        public ConfigBuilder sectionTextPosition(int position) {
            return this;
        }

        ConfigBuilder copy() {
            try {
                return (ConfigBuilder) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public void build() {
            config = this;
            setProgress(progress);
            requestLayout();
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ConfigBuilder config = new ConfigBuilder();
    private float progress;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigBuilder getConfigBuilder() {
        return config.copy();
    }

    /**
     * In this stub, progress changes only through this method or build(), and is clamped to
     * min..max. The stub handles no touches, unlike the library's seek bar, which the user drags.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(config.min, Math.min(config.max, progress));
        invalidate();
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private float signHeight() {
        return px(TypedValue.COMPLEX_UNIT_SP, config.signTextSize) * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = signHeight() + px(TypedValue.COMPLEX_UNIT_DIP, 24) + px(TypedValue.COMPLEX_UNIT_SP, config.sectionTextSize) * 2;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float thumbRadius = px(TypedValue.COMPLEX_UNIT_DIP, 8);
        float signText = px(TypedValue.COMPLEX_UNIT_SP, config.signTextSize);
        float left = getPaddingLeft() + Math.max(thumbRadius, signText * 1.5f);
        float right = getWidth() - getPaddingRight() - Math.max(thumbRadius, signText * 1.5f);
        float trackY = getPaddingTop() + signHeight() + thumbRadius * 1.5f;
        float range = config.max - config.min;
        float thumbX = range > 0 ? left + (right - left) * (progress - config.min) / range : left;

        paint.setStrokeWidth(px(TypedValue.COMPLEX_UNIT_DIP, 2));
        paint.setColor(config.trackColor);
        canvas.drawLine(left, trackY, right, trackY, paint);
        paint.setColor(config.secondTrackColor);
        canvas.drawLine(left, trackY, thumbX, trackY, paint);

        paint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, config.sectionTextSize));
        paint.setTextAlign(Paint.Align.CENTER);
        int sections = Math.max(1, config.sectionCount);
        for (int i = 0; i <= sections; i++) {
            float x = left + (right - left) * i / sections;
            float value = config.min + range * i / sections;
            paint.setColor(x <= thumbX ? config.secondTrackColor : config.trackColor);
            canvas.drawCircle(x, trackY, thumbRadius / 2, paint);
            paint.setColor(config.sectionTextColor);
            canvas.drawText(value == (int) value ? String.valueOf((int) value) : String.valueOf(value), x, trackY + thumbRadius + paint.getTextSize() * 1.2f, paint);
        }

        paint.setColor(config.thumbColor);
        canvas.drawCircle(thumbX, trackY, thumbRadius, paint);

        paint.setColor(config.signColor);
        RectF sign = new RectF(thumbX - signText * 1.5f, getPaddingTop(), thumbX + signText * 1.5f, getPaddingTop() + signHeight() * 0.8f);
        canvas.drawRoundRect(sign, signText / 3, signText / 3, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(signText);
        canvas.drawText(String.valueOf((int) progress), thumbX, sign.centerY() + signText / 3, paint);
    }
}

/*
 * Draws the image into an offscreen layer, then erases everything outside the shape with a CLEAR
 * paint; subclasses change the kept shape through addShape.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 椭圆图片：只显示内容区内切椭圆里的部分，其余透明
 */
public class OvalImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OvalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPath.reset();
        // Path rebuilt only on size change, from the padded content area; inverse fill is set
        // after the shape so the fill covers what lies outside it.
        addShape(mPath, new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom()));
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    // 子类改变保留区域的形状
    protected void addShape(Path path, RectF bounds) {
        path.addOval(bounds, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer keeps CLEAR from erasing pixels already drawn beneath this view;
        // restoring it composites the cut image back.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
        canvas.restoreToCount(save);
    }
}

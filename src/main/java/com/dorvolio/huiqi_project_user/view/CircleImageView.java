/*
 * Narrows the parent's oval clip to a circle: the radius is half the shorter side of the padded
 * bounds, so 200 by 120 gives radius 60, centred.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 圆形图片：以内容区中心、短边为直径裁成圆
 */
public class CircleImageView extends OvalImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void addShape(Path path, RectF bounds) {
        path.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
    }
}

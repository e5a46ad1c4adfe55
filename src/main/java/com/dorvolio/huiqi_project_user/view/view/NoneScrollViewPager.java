/*
 * Both touch methods return false, so drags are neither intercepted nor consumed by the pager and
 * never turn pages; setCurrentItem still works.
 */
package com.dorvolio.huiqi_project_user.view.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能手指左右滑动切换的 ViewPager，只能由代码（如 TabLayout）切换页面
 */
public class NoneScrollViewPager extends ViewPager {

    public NoneScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}

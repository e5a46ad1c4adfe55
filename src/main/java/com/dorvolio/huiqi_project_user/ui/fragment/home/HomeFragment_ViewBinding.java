/*
 * Assigns HomeFragment's four view fields by id and routes clicks on the two titles and the search
 * icon to its onClick; unbind detaches and clears them once.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View[] clickViews;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvSameCity = Utils.findRequiredViewAsType(source, R.id.tv_sameCity, "field 'tvSameCity'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
        // Built from the target's fields, so those must be assigned above first. They are the same
        // three views as HomeFragment's @OnClick.
        clickViews = new View[]{target.tvRecommend, target.tvSameCity, target.ivSearch};
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The array keeps its own references, so listeners are detached through it before the
        // fields are nulled.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
        target.tvRecommend = null;
        target.tvSameCity = null;
        target.ivSearch = null;
        target.vpHome = null;
    }
}

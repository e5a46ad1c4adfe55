/*
 * Pages drawable resource ids in a ViewPager, building a new ImageView per page scaled with
 * CENTER_INSIDE and removing it when the pager destroys that page.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class GuideAdapter extends PagerAdapter {
    private ArrayList<Integer> imageList;
    private Activity mActivity;

    /**
     * The raw list is stored as a list of Integer, so every element must be an Integer resource id
     * or instantiateItem fails with a ClassCastException.
     */
    public GuideAdapter(ArrayList imageList, Activity mActivity) {
        this.imageList = imageList;
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        if(imageList == null ){
            return 0;
        }else
            return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so matching a view to its page
        // is a plain identity check.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(mActivity);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);//设置自动缩放
        view.setImageResource(imageList.get(position));
        container.addView(view);
        return view;
    }
}

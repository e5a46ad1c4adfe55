/*
 * Pages through a list of image addresses in a ViewPager, creating a fresh ImageView for each page
 * when the pager needs it and removing it when the pager drops it. The ImageView itself serves as
 * the page key, which is what isViewFromObject compares against.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvolio.huiqi_project_user.utils.GlideUitl;

import java.util.ArrayList;

public class OrderViewPagerAdapter extends PagerAdapter {


    private ArrayList<String> imageList;
    private Activity mActivity;
    /**
     * The list arrives as a raw ArrayList and is stored as strings; each element is passed to the
     * image loader as an address.
     */
    public OrderViewPagerAdapter(ArrayList imageList, Activity mActivity){

        //保存进来
        this.imageList=imageList;
        this.mActivity=mActivity;
    }

    //得到页面个数
    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return imageList==null?0:imageList.size();//如果没有，就返回0 ，   有，返回个数
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        //判断显示的key和对象
        return view==object;
    }


    //销毁条目
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so the cast holds.
        container.removeView((View)object);//从父亲removeView 从viewPager 移除
    }


    //instantiate 实例化
    //预初始化条目
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView textView = new ImageView(mActivity);

        ViewGroup parent = (ViewGroup ) textView.getParent();
        if(parent!=null){
            parent.removeView(textView);
        }
        GlideUitl.loadCornersImg(imageList.get(position),textView);

        container.addView(textView);//添加到容器

        return  textView;//最好返回这个view,To Destory
    }


}

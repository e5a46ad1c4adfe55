/*
 * Turns shop category results into tabs for a vertical tab layout. The constructor wraps each
 * category's type name in a MenuBean, and the tab layout then asks for the count, icon, title,
 * background and badge of each position, each read from that list by index.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.entity.jsonbean.MenuBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.ShopCategoryResultBean;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class MyVerticalTabAdapter implements TabAdapter {

    /**
     * One entry per category, in the order of the list given to the constructor; the positions
     * passed in by the tab layout index straight into it.
     */
    List<MenuBean> menus = new ArrayList<>();
    public MyVerticalTabAdapter(List<ShopCategoryResultBean.ObjBean> objBeans) {
        for (int i = 0; i < objBeans.size(); i++) {
            menus.add(new MenuBean(objBeans.get(i).getTypeName()));//添加数据
        }
    }


    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        MenuBean menu = menus.get(position);
        // Every tab gets the same icon setup: placed at the start, with margin 8 and size 16 by
        // 16, each value passed through UIUtil.dip2px.
        return new ITabView.TabIcon.Builder()
                .setIcon(menu.mSelectIcon, menu.mNormalIcon)
                .setIconGravity(Gravity.START)
                .setIconMargin(UIUtil.dip2px(8))
                .setIconSize(UIUtil.dip2px(16), UIUtil.dip2px(16))
                .build();
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {
        MenuBean menu = menus.get(position);
        return new ITabView.TabTitle.Builder()
                .setContent(menu.mTitle)
                .setTextColor(Color.rgb(248,152,0), Color.BLACK)
                .build();
    }

    @Override
    public int getBackground(int position) {
        return -1;
    }

    @Override
    public ITabView.TabBadge getBadge(int position) {
        return null;
    }

}

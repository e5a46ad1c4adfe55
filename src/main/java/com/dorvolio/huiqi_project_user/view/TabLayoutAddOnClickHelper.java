/*
 * Attaches touch or click listeners directly to the view behind each tab of a support-library
 * TabLayout. Each view is tagged with its tab index as an Integer, so one shared listener can tell
 * tabs apart through getTag(). The view is read by reflection from the Tab field named "view". A
 * tab whose view cannot be obtained is skipped after its stack trace is printed.
 */
package com.dorvolio.huiqi_project_user.view;

import android.support.design.widget.TabLayout;
import android.view.View;

import java.lang.reflect.Field;

public class TabLayoutAddOnClickHelper {

    /**
     * Despite its name, this method attaches an OnTouchListener, not a click listener.
     */
    public static void AddOnClick(TabLayout tabLayout, View.OnTouchListener listener) {
        View tabTitle;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabTitle = getTabView(tabLayout, i);
            if (tabTitle != null) {
                tabTitle.setTag(i);
                tabTitle.setOnTouchListener(listener);
            }
        }
    }

    public static void setOnClick(TabLayout tabLayout, View.OnClickListener listener) {
        View tabTitle;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabTitle = getTabView(tabLayout, i);
            if (tabTitle != null) {
                tabTitle.setTag(i);
                tabTitle.setOnClickListener(listener);
            }
        }
    }


    /**
     * Returns null when no tab exists at the position, when Tab declares no field named "view", or
     * when reading that field fails.
     */
    private static View getTabView(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) {
            return null;
        }
        Field field = null;
        try {
            field = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // setAccessible lets field.get read the field even when it is not public.
        field.setAccessible(true);
        View view = null;
        try {
            view = (View) field.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return view;
    }

}

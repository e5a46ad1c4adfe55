/*
 * Feeds a ViewPager with fragments added through addFragment, titling pages from a fixed one-entry
 * title array.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorvolio.huiqi_project_user.base.BaseFragment;

import java.util.ArrayList;

public class MyTabAdapter extends FragmentStatePagerAdapter {

    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Page count and titles both come from this array, so there is one page, and a fragment must
     * be added before the pager asks for page 0.
     */
    private String[] arr = new String[]{"点餐"};

    public MyTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(BaseFragment fragment) {
        fragmentList.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // With no fragments added this returns null instead of indexing the empty list.
        return fragmentList != null && fragmentList.size() > 0 ? fragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        return arr.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arr[position];
    }

}

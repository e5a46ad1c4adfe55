/*
 * Supplies the pages of a two-tab pager. Fragments are appended with addFragment in tab order, and
 * each page's title comes from the fixed title array at the same index. The page count is the
 * title array's length, not the number of fragments added.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dorvolio.huiqi_project_user.base.BaseFragment;

import java.util.ArrayList;

/**
 * 充值分页适配器
 */

public class RechargeTabAdapter extends FragmentStatePagerAdapter {
    private ArrayList<BaseFragment> fragmentList;
    private String[] arr = new String[]{"在线充值", "充值记录"};


    public RechargeTabAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentList = new ArrayList<BaseFragment>();
    }

    public void addFragment(BaseFragment fragment) {
        fragmentList.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // With no fragments added the pager gets null. Once any exist, position indexes
        // fragmentList directly, so both tabs need a fragment before they are shown.
        if (fragmentList != null && fragmentList.size() > 0) {
            return fragmentList.get(position);
        } else {
            return null;
        }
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

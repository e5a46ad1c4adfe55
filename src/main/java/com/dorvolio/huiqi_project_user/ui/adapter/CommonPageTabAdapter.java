/*
 * Feeds a FragmentStatePagerAdapter from two lists matched by index: the titles set the page count
 * and the tab labels, and the fragments supply the pages. setArrayList swaps the titles and
 * refreshes the pager, while addFragment appends a page without refreshing. Every title at index i
 * needs a fragment at index i.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dorvolio.huiqi_project_user.base.BaseFragment;

import java.util.ArrayList;

public class CommonPageTabAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> arrayList=new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList=new ArrayList<BaseFragment>();

    public void setArrayList(ArrayList<String> arrayList){
        this.arrayList=arrayList;
        notifyDataSetChanged();
    }

    public CommonPageTabAdapter(ArrayList<String> arrayList,
                                ArrayList<BaseFragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.arrayList = arrayList;
        this.fragmentList = fragmentList;
    }

    public void addFragment(BaseFragment fragment) {
        fragmentList.add(fragment);
    }

    // Pages are kept and never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }



    @Override
    public Fragment getItem(int position) {
        // A null or empty fragment list gives null for every position.
        if(fragmentList!=null&&fragmentList.size()>0){
            return fragmentList.get(position);
        }else {
            return null;
        }

    }

    @Override
    public int getCount() {
        // The count comes from the titles alone, so a title without a matching fragment fails in
        // getItem.
        return arrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arrayList.get(position);
    }
}

/*
 * Supplies three pages to a fragment pager, alternating MineVideoFragment and
 * MineVideoCollectFragment by position. It also remembers the root view of whichever page the
 * pager makes primary, so callers can read that view.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dorvolio.huiqi_project_user.ui.fragment.mine.MineVideoCollectFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.mine.MineVideoFragment;

public class SlideFragmentPagerAdapter extends FragmentPagerAdapter {
    private View mCurrentView;

    public SlideFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Even positions give MineVideoFragment and odd ones MineVideoCollectFragment, so with a
        // count of 3, pages 0, 1 and 2 are video, collect, video. Each call makes a new fragment.
        if (position % 2 == 0) {
            return new MineVideoFragment();
        }
        else {
            return new MineVideoCollectFragment();
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            mCurrentView = ((Fragment) object).getView();
        }
    }

    /**
     * Returns null until setPrimaryItem has run.
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come out as Tab0, Tab1 and Tab2.
        return "Tab" + position;
    }

    @Override
    public int getCount() {
        return 3;
    }
}

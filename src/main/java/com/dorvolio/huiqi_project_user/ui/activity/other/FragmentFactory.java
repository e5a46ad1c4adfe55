package com.dorvolio.huiqi_project_user.ui.activity.other;

import com.dorvolio.huiqi_project_user.base.BaseFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home.HomeFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home.HomeMsgFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home.HomeUserFocusFragment2;
import com.dorvolio.huiqi_project_user.ui.fragment.home.MineFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds each home tab fragment at most once per position and returns the same instance
 * afterwards. MainActivity clears the cache when it is created, so a new main screen never
 * re-uses the tabs of one that has ended.
 */
public class FragmentFactory {

    private static Map<Integer, BaseFragment> mCaches = new LinkedHashMap<>();

    public static BaseFragment getFragment(int position) {
        BaseFragment fragment = mCaches.get(position);

        if (fragment != null) {
            // Position 3 runs onResume on the cached fragment every time it is fetched again, so
            // that tab refreshes on each return.
            if (position == 3)
                fragment.onResume();
            return fragment;
        }

        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new HomeUserFocusFragment2();
                break;
            case 2:
                fragment = new HomeMsgFragment();
                break;
            case 3:
                fragment = new MineFragment();
                break;
        }
        mCaches.put(position, fragment);

        return fragment;
    }

    public static void clear() {
        mCaches.clear();
    }
}

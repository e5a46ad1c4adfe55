/*
 * Shows a two-page ViewPager (recommend and same city), a title text for each page and a search
 * icon. Tapping a title switches to its page, or, when that page is already shown, posts a
 * RefreshTabEvent carrying the page index. A page listener keeps the two titles' selected state in
 * step with the current page. The child fragments are kept in fields, so each new view reuses the
 * same instances.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseFragment;
import com.dorvolio.huiqi_project_user.event.RefreshTabEvent;
import com.dorvolio.huiqi_project_user.ui.activity.search.SearchActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.huiqi_project_user.ui.fragment.home_find.HomeRecommendFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home_find.HomeSameCityFragment;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 首页：推荐、同城两页，右上角搜索。再点一次当前页的标题加载该页的下一页。
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_sameCity)
    TextView tvSameCity;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Created only once and kept across view recreation, so the new adapter gets the same
     * instances back.
     */
    private HomeRecommendFragment recommendFragment;
    private HomeSameCityFragment sameCityFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        if (recommendFragment == null)
            recommendFragment = new HomeRecommendFragment();
        if (sameCityFragment == null)
            sameCityFragment = new HomeSameCityFragment();
        // onCreateView can run again for this fragment, so the lists are cleared before refilling;
        // without this they would grow to four pages.
        fragmentList.clear();
        fragmentList.add(recommendFragment);
        fragmentList.add(sameCityFragment);
        titleList.clear();
        titleList.add("推荐");
        titleList.add("同城");
        // The child fragment manager ties the pages to this fragment's lifecycle.
        vpHome.setAdapter(new CommonPageTabAdapter(titleList, fragmentList, getChildFragmentManager()));
        vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the titles are set once
        // here.
        showSelected(vpHome.getCurrentItem());
    }

    private void showSelected(int position) {
        // Only indices 0 and 1 exist, so exactly one title is selected.
        tvRecommend.setSelected(position == 0);
        tvSameCity.setSelected(position == 1);
    }

    private void selectPage(int position) {
        // Tapping the page already shown posts refreshType 0 for recommend or 1 for same city; the
        // receivers decide what to do with it.
        if (vpHome.getCurrentItem() == position) {
            RefreshTabEvent event = new RefreshTabEvent();
            event.setRefreshType(position);
            EventBus.getDefault().post(event);
        } else {
            vpHome.setCurrentItem(position);
        }
    }

    @OnClick({R.id.tv_recommend, R.id.tv_sameCity, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recommend:
                selectPage(0);
                break;
            case R.id.tv_sameCity:
                selectPage(1);
                break;
            case R.id.iv_search:
                UIUtil.openActivity(mActivity, SearchActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and clears the bound views; the child fragment fields stay set.
        unbinder.unbind();
    }
}

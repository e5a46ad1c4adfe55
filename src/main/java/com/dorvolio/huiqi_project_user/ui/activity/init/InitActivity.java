/*
 * A startup screen that loads commodity category data and then moves on to the main screen.
 * MvpActivity2 calls createPresenter for an InitPresenter and createSuccessView for the layout,
 * which also fires the first query. The presenter answers through getDataSuccess or
 * getDataFailure, and drives the progress dialog through showLoading and hideLoading. On success
 * the category bean is saved to preferences, MainActivity starts without animation and this screen
 * closes. On failure the page switches to its error state, and a reload listener retries the same
 * query.
 */
package com.dorvolio.huiqi_project_user.ui.activity.init;

import android.content.Intent;
import android.view.View;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity2;
import com.dorvolio.huiqi_project_user.mvp.other_page.init.CommodityCategoryBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.init.InitPresenter;
import com.dorvolio.huiqi_project_user.mvp.other_page.init.InitView;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;

public class InitActivity extends MvpActivity2<InitPresenter> implements InitView {
    @Override
    protected View createSuccessView() {
        View inflate = UIUtil.inflate(R.layout.activity_init);
        // The query starts as soon as the success view is inflated, before that view is returned
        // to the base class.
        loadData();
        return inflate;
    }

    private void loadData() {
        mvpPresenter.queryCommunityData();
    }

    @Override
    protected InitPresenter createPresenter() {
        return new InitPresenter(this);
    }

    @Override
    public void getDataSuccess(CommodityCategoryBean bean) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        // The bean is written to preferences before MainActivity is started.
        SharePrefManager.setCategory(bean);
        reload();
        finish();
    }

    public void reload() {
        Intent intent = new Intent(this, MainActivity.class);
        // Calling overridePendingTransition(0, 0) around both finish and startActivity, together
        // with FLAG_ACTIVITY_NO_ANIMATION, suppresses the transition animations in both
        // directions.
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public void getDataFailure(int code, String s) {
        refreshPage(LoadingPager.PageState.STATE_ERROR);
        // This does not retry straight away; it only installs a listener, and the query repeats
        // when the loading pager calls reLoadData.
        refreshData();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                // The page returns to the loading state before the query is sent again.
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                mvpPresenter.queryCommunityData();
            }
        });
    }
}

package com.dorvolio.huiqi_project_user.base;

import android.os.Bundle;
import android.view.View;

import com.dorvolio.huiqi_project_user.weight.LoadingPager;

/**
 * Activity twin of MvpFragment2: the content is a LoadingPager whose success view comes from
 * createSuccessView.
 */
public abstract class MvpActivity2<P extends BasePresenter> extends BaseActivity {
    protected P mvpPresenter;
    protected LoadingPager mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created first: the pager builds the success view in its constructor.
        mvpPresenter = createPresenter();
        mPage = new LoadingPager(this) {
            @Override
            public View createSuccessView() {
                return MvpActivity2.this.createSuccessView();
            }
        };
        mPage.mTitle.setVisibility(View.GONE);
        setContentView(mPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    protected abstract P createPresenter();

    protected abstract View createSuccessView();

    public void refreshPage(LoadingPager.PageState state) {
        mPage.refreshPage(state);
    }
}

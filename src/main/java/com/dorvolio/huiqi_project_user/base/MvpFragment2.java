/*
 * Base fragment that wraps the subclass's content in a LoadingPager and runs the first data load
 * only once the view is ready and the fragment is visible. onCreateView builds the pager and
 * onViewCreated makes the presenter. onActivityCreated and setUserVisibleHint both call lazyLoad,
 * so whichever of them comes last triggers loadLazyData. onDestroyView detaches the presenter and
 * rearms the load for the next view.
 */
package com.dorvolio.huiqi_project_user.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvolio.huiqi_project_user.weight.LoadingPager;

/**
 * Fragment的懒加载
 */
public abstract class MvpFragment2<P extends BasePresenter> extends BaseFragment {
    /**
     * Loading happens at most once per created view. lazyLoad needs the view ready, a true
     * visibility hint and isFirst still set. A recreated fragment starts with isFirst true again.
     */
    protected P mvpPresenter;
    /**
     * True from onActivityCreated until onDestroyView, which covers the time the pager view
     * exists.
     */
    private boolean isPrepared;
    /**
     * 是否第一次加载
     */
    private boolean isFirst = true;
    /**
     * Set only by setUserVisibleHint and not cleared in onDestroyView, so a view recreated while
     * visible loads again from onActivityCreated.
     */
    protected boolean isVisible;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        // Covers the hint arriving before the view. A true hint sets isVisible, lazyLoad skips
        // because isPrepared is false, and this call then does the load.
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for each created view, before initData, so that hook can already
        // use it.
        mvpPresenter = createPresenter();
        initData();
    }

    /**
     * Empty hook, called after the presenter exists and before any lazy load.
     */
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips the detach if onViewCreated never ran and so no presenter was set.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        isPrepared = false;
        // Reset so that the next created view loads once more.
        isFirst = true;
    }

    protected abstract P createPresenter();

    protected LoadingPager mPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The pager gets its success view from the subclass through createSuccessView.
        mPage = new LoadingPager(mActivity) {
            @Override
            public View createSuccessView() {
                return MvpFragment2.this.createSuccessView();
            }
        };
        // 把加载好的view返回
        mPage.mTitle.setVisibility(View.GONE);

        return mPage;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint as stored by the superclass call just above.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    protected void lazyLoad() {
        if (isPrepared && isVisible && isFirst) {
            ovVisible();
            // Cleared after ovVisible returns, so an exception thrown there leaves the load armed.
            isFirst = false;
        }
    }

    /**
     * 当Fragment可见的时候则调用这个类
     */
    public void ovVisible() {
        // Subclasses may override ovVisible to do more than load; the default only calls
        // loadLazyData.
        loadLazyData();
    }

    /**
     * 作为Fragment DATA数据源初始化
     */
    protected abstract void loadLazyData();

    /**
     * 返回一个View
     *
     * @return
     */
    public abstract View createSuccessView();

    /**
     * 设置页面状态，是否重新加载
     *
     * @param state
     */
    public void refreshPage(LoadingPager.PageState state) {
        // mPage is assigned in onCreateView, so calling this earlier fails with a null pointer.
        mPage.refreshPage(state);
    }

    /**
     * 设置页面状态，是否重新加载
     *
     * @param state
     */
    public void refreshPage(LoadingPager.PageState state, String infoMsg) {
        mPage.refreshPage(state);
        // errorMsg is static, so the message is shared by every LoadingPager instance.
        LoadingPager.errorMsg = infoMsg;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}

/*
 * Shows, in a two-column grid, the videos that FindPresenter.queryLikeList returns for
 * followedUserId, with pull-to-refresh, paged loading and a reload action on errors.
 * setFollowedUserId has to be called before loadLazyData or onResume, because both skip the query
 * while followedUserId is empty. Each request carries a page number and an isRefresh flag. Answers
 * come back through getLikeDataSuccess, which passes the rows to HomeFindAdapter, or
 * getLikeDataFailure, which shows the error page. Refresh, load-more, resume and the error reload
 * all read and write PAGE_NO, so each of them decides which page is fetched next.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindPresenter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindView;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeFindAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的，我的视频收藏界面
 */
public class MineVideoCollectFragment extends MvpFragment2<FindPresenter> implements FindView, HomeFindAdapter.CallbackDate {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Set by ButterKnife.bind in createSuccessView and released in onDestroyView; unbinding sets
     * every bound view field below to null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;

    private HomeFindAdapter adapter;
    /**
     * Zero-based page index, sent as a string; refresh and resume reset it to 0 and each load-more
     * raises it by one, so after two load-mores the request carries "2".
     */
    private int PAGE_NO = 0;
    private String userId;
    private String followedUserId;
    /**
     * Holds only the rows of the latest response; each success replaces it rather than adding to
     * it.
     */
    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<>();

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_mine_collection);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter(this);
    }


    /**
     * The initial load, the refresh, the load-more and the resume queries all send this id, and
     * the initial load and resume are skipped while it is empty.
     */
    public void setFollowedUserId(String followedUserId) {
        this.followedUserId = followedUserId;
    }

    @Override
    protected void loadLazyData() {
        initLazyData();
    }


    private void initLazyData() {
        tvTips.setText("暂无数据");
        userId = SharePrefManager.getUserId();
        adapter = new HomeFindAdapter(getActivity(), orderList);
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);
        // Runs on every global layout pass, so any scroll or fling in progress in the grid stops
        // each time the tree is laid out again.
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        recycleView.stopScroll();
                    }
                });
        setRefresh();
        // Shows the content view at once, then asks for page 0 with isRefresh true, but only when
        // followedUserId is set and the presenter exists.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (!TextUtils.isEmpty(followedUserId) && mvpPresenter != null) {
            mvpPresenter.queryLikeList(userId, followedUserId, PAGE_NO + "", true);
        }

    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always restarts from page 0 with isRefresh true.
                PAGE_NO = 0;
                mvpPresenter.queryLikeList(userId, followedUserId, PAGE_NO + "", true);
                // The indicator is closed after 500 ms whether or not the request has answered;
                // refresh is checked for null because onDestroyView may have unbound it by then.
                UIUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refresh != null) {
                            refresh.completeRefresh();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request and is not rolled back if that page fails,
                // so the error reload retries this same PAGE_NO.
                PAGE_NO += 1;
                mvpPresenter.queryLikeList(userId, followedUserId, PAGE_NO + "", false);
                UIUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refresh != null) {
                            refresh.completeRefresh();
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, including refresh, which the delayed runnables test for null.
        unbinder.unbind();
    }

    /**
     * 点击跳转详情界面
     *
     * @param bean
     * @param position
     */
    @Override
    public void OnclickListener(FindShopBean.ObjBean.RowsBean bean, int position) {
        // Passes the clicked row, followedUserId under the key publishId, the type tag
        // my_video_collect and the position to VideoListActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("publishId", followedUserId);
        bundle.putString("type", "my_video_collect");
        bundle.putInt("position", position);
        UIUtil.openActivity(getActivity(), VideoListActivity.class, bundle);
    }

    /**
     * Left empty: every query in this fragment goes through queryLikeList, whose answers arrive in
     * getLikeDataSuccess and getLikeDataFailure.
     */
    @Override
    public void getDataSuccess(FindShopBean bean, boolean isRefresh) {

    }

    @Override
    public void getDataFailure(int code, String message) {

    }

    @Override
    public void getLikeDataSuccess(FindShopBean bean, boolean isRefresh) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        // If bean or its rows are null, orderList still holds the previous rows, and the adapter
        // receives those again.
        if (bean != null) {
            if (bean.getObj().getRows() != null && bean.getObj().getRows().size() >= 0) {
                orderList = bean.getObj().getRows();
            }
        }
        if (adapter != null) {
            // isRefresh comes from the request that produced this answer: true for page 0 and
            // false for load-more.
            adapter.refreshDate(orderList, isRefresh, followedUserId);
        }
    }

    @Override
    public void getLikeDataFailure(int code, String message) {
        // Shows the error page and installs its reload action, which retries page PAGE_NO, as a
        // refresh only when it is the first page.
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refresh.completeRefresh();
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

    /**
     * Replaces the LoadingPager reload listener after each failure, and a retry is sent only when
     * userId is non-empty. For example, a failure on page 2 retries "2" with isRefresh false,
     * while a failure on page 0 retries "0" with isRefresh true.
     */
    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                if (!TextUtils.isEmpty(userId)) {
                    mvpPresenter.queryLikeList(userId, followedUserId, PAGE_NO + "", PAGE_NO == 0);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-queries the first page for the current user on every resume, so a new like or another
        // login shows.
        userId = SharePrefManager.getUserId();
        if (!TextUtils.isEmpty(followedUserId) && mvpPresenter != null) {
            PAGE_NO = 0;
            mvpPresenter.queryLikeList(userId, followedUserId, PAGE_NO + "", true);
        }
        Log.e("collect", "onrefresh");
    }
}

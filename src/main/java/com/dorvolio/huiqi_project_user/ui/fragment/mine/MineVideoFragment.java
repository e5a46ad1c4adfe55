/*
 * Shows, in a two-column grid, the videos that FindPresenter.queryMineVideoOrder returns for
 * followedUserId, with pull-to-refresh, paged loading and a reload action on errors. Answers
 * arrive in getDataSuccess or getDataFailure. Each success passes the page's rows to
 * HomeFindAdapter and also appends them to shownList. A click records its position and opens
 * VideoListActivity. When that screen returns result code 48 with a row, the row replaces the
 * entry at that position and all of shownList goes back to the adapter. Every change of hidden
 * state stops playback through GSYVideoManager.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的，我的视频界面
 */
public  class MineVideoFragment extends MvpFragment2<FindPresenter> implements FindView, HomeFindAdapter.CallbackDate {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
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
    Unbinder unbinder1;

    private HomeFindAdapter adapter;
    /**
     * Zero-based page index; refresh and resume reset it to 0, and load-more adds one before it
     * sends its request.
     */
    private int PAGE_NO = 0;
    private String userId;
    /**
     * Index of the last clicked row, which onActivityResult reads to know which shownList entry to
     * replace.
     */
    private int current_position;
    private String followedUserId;
    /**
     * Holds only the rows of the latest page; each success replaces it.
     */
    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    /**
     * All rows handed to the adapter so far, across loaded pages.
     */
    private List<FindShopBean.ObjBean.RowsBean> shownList = new ArrayList<>();

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_mine_video);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs both when the fragment is hidden and when it is shown: all players are paused and
        // released before the base class handles the change.
        GSYVideoManager.onPause();
        GSYVideoManager.releaseAllVideos();
        super.onHiddenChanged(hidden);
    }



    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter(this);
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
        // Stops any scroll in progress on every global layout pass.
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        recycleView.stopScroll();
                    }
                });
        setRefresh();
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        // The first load needs followedUserId set through setFollowedUserId beforehand; without it
        // nothing is requested.
        if (!TextUtils.isEmpty(followedUserId) && mvpPresenter != null) {
            mvpPresenter.queryMineVideoOrder(userId, followedUserId, PAGE_NO + "", true);
        }

    }

    public void setFollowedUserId(String followedUserId) {
        this.followedUserId = followedUserId;
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // No timer closes the indicator here; completeRefresh runs only when
                // getDataSuccess or getDataFailure answers.
                PAGE_NO = 0;
                mvpPresenter.queryMineVideoOrder(userId, followedUserId, PAGE_NO + "", true);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so a failed load-more leaves PAGE_NO on
                // the failed page, and the error reload retries it.
                PAGE_NO += 1;
                mvpPresenter.queryMineVideoOrder(userId, followedUserId, PAGE_NO + "", false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("publishId", followedUserId);
        bundle.putString("type", "my_video_mine");
        bundle.putInt("position", position);
        // Stored so that onActivityResult can match the returned row to this position.
        current_position = position;
         UIUtil.openActivity(getActivity(), VideoListActivity.class, bundle);
    }

    @Override
    public void getDataSuccess(FindShopBean bean, boolean isRefresh) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        if (bean != null) {
            if (bean.getObj().getRows() != null && bean.getObj().getRows().size() >= 0) {
                // With a null bean or null rows, orderList still holds the previous page, which is
                // appended and passed to the adapter again.
                orderList = bean.getObj().getRows();
            }
        }
        // For example, page 0 with 10 rows clears shownList and leaves 10 entries; a load-more
        // that brings 8 rows makes 18, so positions 10 to 17 come from page 1.
        if (isRefresh) {
            shownList.clear();
        }
        shownList.addAll(orderList);
        if (adapter != null) {
            adapter.refreshDate(orderList, isRefresh, followedUserId);
        }
    }

    @Override
    public void getDataFailure(int code, String message) {
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refresh.completeRefresh();
        refreshData();
    }

    /**
     * Left empty: this fragment only calls queryMineVideoOrder, whose answers arrive in
     * getDataSuccess and getDataFailure.
     */
    @Override
    public void getLikeDataSuccess(FindShopBean bean, boolean isRefresh) {

    }

    @Override
    public void getLikeDataFailure(int code, String message) {

    }

    /**
     * The reload shows the loading state and retries page PAGE_NO, as a refresh only for page 0;
     * nothing is sent while followedUserId is empty.
     */
    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                if (!TextUtils.isEmpty(followedUserId)) {
                    mvpPresenter.queryMineVideoOrder(userId, followedUserId, PAGE_NO + "", PAGE_NO == 0);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
    @Override
    public void onResume() {
        super.onResume();
        userId = SharePrefManager.getUserId();
        // Each resume rereads userId and reloads page 0 with isRefresh true, so a success then
        // clears shownList and starts it again.
        if (!TextUtils.isEmpty(followedUserId) && mvpPresenter != null) {
            PAGE_NO = 0;
            mvpPresenter.queryMineVideoOrder(userId, followedUserId, PAGE_NO + "", true);
        }
        Log.e("like", "onResume");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 48 is handled, and data must then be non-null, since
        // getSerializableExtra is called on it directly.
        if (resultCode ==48) {
            GSYVideoManager.onResume();
            FindShopBean.ObjBean.RowsBean serializableExtra= (FindShopBean.ObjBean.RowsBean) data.getSerializableExtra("bean");
            if (serializableExtra != null) {
                // current_position must lie inside shownList, or List.set throws; the adapter gets
                // a copy of shownList as a refresh, and then the changed item is notified with its
                // position as the payload.
                shownList.set(current_position,serializableExtra);
                adapter.refreshDate(new ArrayList<>(shownList), true, followedUserId);
                 adapter.notifyItemChanged(current_position,current_position);
            }

        }
    }
}

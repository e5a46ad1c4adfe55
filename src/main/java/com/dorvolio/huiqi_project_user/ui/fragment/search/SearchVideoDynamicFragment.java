/*
 * Shows videos that match a search keyword from the fragment arguments in a two-column grid, pages
 * through them with pull-to-refresh and load-more, and opens the video list screen on a tap.
 * SearchVideoPresenter answers queryVideo through getDataSuccess or getDataFailure. A query starts
 * when the page becomes visible, on a SearchRefreshEvent with current_page 0, from the refresh
 * layout, or from the error page's reload action. createSuccessView has to run first, because it
 * binds the views, registers with EventBus and builds the adapter. The matching EventBus
 * unregister happens in onDestroyView. PAGE_NO and keyWords are shared between the request paths
 * and their callbacks.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.search;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.event.SearchRefreshEvent;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.search.search_page.SearchVideoPresenter;
import com.dorvolio.huiqi_project_user.mvp.search.search_page.SearchVideoView;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.SearchVideoAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchVideoDynamicFragment extends MvpFragment2<SearchVideoPresenter> implements SearchVideoView, SearchVideoAdapter.CallbackDate {

    Unbinder unbinder;
    RecyclerView recycleView;
    TextView tvTips;
    Button btnReload;
    RelativeLayout rlLayout;
    RelativeLayout rlEmpty;
    LinearLayout llContainer;
    XRefreshLayout refresh;

    private SearchVideoAdapter adapter;

    /**
     * Handed to the adapter on each refresh and to VideoListActivity under "publishId".
     */
    private String followedUserId;
    private String userId;

    /**
     * Zero-based page index sent as a string. Refresh resets it to 0, load-more increments it, and
     * a failed query steps it back.
     */
    private int PAGE_NO = 0;
    private String keyWords;
    private boolean update;
    /**
     * Position of the last tapped video, stored just before the player screen opens.
     */
    private int current_position;

    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    /**
     * The most recent response. Only getDataSuccess writes this field.
     */
    private FindShopBean result;


    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_video_dynamic);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initLazyData();
        return view;
    }

    @Override
    protected SearchVideoPresenter createPresenter() {
        return new SearchVideoPresenter(this);
    }

    private void initLazyData() {
        tvTips.setText("暂无相关视频");
        // getArguments() has to be non-null, carrying keyWords and update.
        keyWords = getArguments().getString("keyWords");
        update = getArguments().getBoolean("update");

        userId = SharePrefManager.getUserId();
        adapter = new SearchVideoAdapter(getActivity(), orderList);
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);
        // This listener stays attached for the life of the view and runs after every layout pass.
        // Each run calls stopScroll, so a fling in progress halts whenever the grid lays out
        // again, for example after new rows are bound.
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                recycleView.stopScroll();
            }
        });
        setRefresh();

    }

    @Override
    protected void loadLazyData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
//            刷新数据
            loadDate();
            Log.e("refresh---", "0");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchRefreshEvent event) {
        // Only page-0 events reach this tab. The user tab handles current_page 1, and both
        // handlers run on the main thread.
        if (event.current_page == 0) {
            loadDate();
        }

    }

    public void loadDate() {
        // The arguments are read again when the runnable runs, 200 ms later, so the query uses the
        // keyword present at that time. Repeated calls within the delay each post their own query.
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                keyWords = getArguments().getString("keyWords");
                update = getArguments().getBoolean("update");
                if (update && mvpPresenter != null) {//允许刷新时才去请求数据
//                    万一走了Destroy，presenter 可能为空
                    PAGE_NO = 0;
                    mvpPresenter.queryVideo(userId, keyWords, PAGE_NO + "", true);
                    Log.e("refresh", "0");
                }
            }
        }, 200);

    }




    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for "0" with isRefresh true. Load-more increments first, so from
                // page 0 it asks for "1" with isRefresh false.
                PAGE_NO = 0;
                mvpPresenter.queryVideo(userId, keyWords, PAGE_NO + "", true);
            }

            @Override
            public void onLoadMore() {
                PAGE_NO++;
                mvpPresenter.queryVideo(userId, keyWords, PAGE_NO + "", false);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here, and not in onDestroy, means no events are delivered while the view
        // is gone. The next createSuccessView registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void OnclickListener(FindShopBean.ObjBean.RowsBean bean, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("publishId", followedUserId);
        bundle.putSerializable("historyDescrieb", keyWords);
        bundle.putString("type", "my_video_search");
        bundle.putInt("position", position);
        current_position = position;
        UIUtil.openActivity(getActivity(), VideoListActivity.class, bundle);

    }

    @Override
    public void getDataSuccess(FindShopBean result, boolean isRefresh) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        // result.getObj() must be non-null whenever result is non-null. When the rows are null,
        // orderList keeps its previous value, and the adapter is given that value.
        this.result = result;
        if (result != null && result.getObj().getRows() != null && result.getObj().getRows().size() >= 0)
            orderList = result.getObj().getRows();
        if (adapter != null) {
            adapter.refreshDate(orderList, isRefresh, followedUserId);
        }
    }

    @Override
    public void getDataFailure(int errorCode, String message) {
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refresh.completeRefresh();
        // Stepping back undoes a failed load-more. For example, a failed request for page 2 leaves
        // PAGE_NO at 1, so the next load-more asks for page 2 again. A failed page 0 stays at 0.
        if (PAGE_NO > 0) {
            PAGE_NO--;
        }
        // Installs the reload action of the error page. It queries again from page 0.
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
     * The reload action queries page 0 only when keyWords is non-empty. Otherwise the reload does
     * nothing.
     */
    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                if (!TextUtils.isEmpty(keyWords)) {
                    PAGE_NO = 0;
                    mvpPresenter.queryVideo(userId, keyWords, PAGE_NO + "", true);
                }

            }
        });
    }


}

/*
 * Shows users that match a search keyword passed in the fragment arguments, pages through them
 * with pull-to-refresh and load-more, and toggles following from the list. SearchUserPresenter
 * answers querySearchUser through getDataSuccess or getDataFailure, and answers focusGoods through
 * getFocusDataSuccess. A query starts when the page becomes visible, on a SearchRefreshEvent with
 * current_page 1, from the refresh layout, or from the error page's reload action.
 * createSuccessView has to run before any of these, because it binds the views, registers with
 * EventBus and builds the adapter. PAGE_NO, keyWords and after_state are shared between the
 * request paths and the callbacks that answer them.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.SearchRefreshEvent;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansResult;
import com.dorvolio.huiqi_project_user.mvp.search.search_user.SearchUserPresenter;
import com.dorvolio.huiqi_project_user.mvp.search.search_user.SearchUserView;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.SearchUserAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;
import com.yc.pagerlib.recycler.PagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing CallbackDate lets the adapter deliver row taps to OnclickListener and follow-button
 * taps to OnclickFocusListener.
 */
public class SearchUserFragment extends MvpFragment2<SearchUserPresenter> implements SearchUserView, SearchUserAdapter.CallbackDate {

    Unbinder unbinder;
    RecyclerView recycleView;
    TextView tvTips;
    Button btnReload;
    RelativeLayout rlLayout;
    RelativeLayout rlEmpty;
    LinearLayout llContainer;
    XRefreshLayout refresh;

    private SearchUserAdapter adapter;

    private String userId;

    /**
     * Zero-based page index, sent to the presenter as a string. Every refresh path resets it to 0,
     * and load-more increments it.
     */
    private int PAGE_NO = 0;
    /**
     * Follow state requested by the latest follow tap. getFocusDataSuccess writes it into the row
     * when the reply arrives, so it has to still hold the value that was sent.
     */
    private int after_state;
    private String keyWords;
    /**
     * Read from the arguments. When it is false, loadDate queries nothing, but pull-to-refresh and
     * the error reload still query.
     */
    private boolean update;

    /**
     * Rows of the most recent response only, and these are what the adapter is handed. It starts
     * as the empty list the adapter is constructed with.
     */
    private List<FocusFansResult.ObjBean.RowsBean> orderList = new ArrayList<>();

    private List<FocusFansResult.ObjBean.RowsBean> shownRows = new ArrayList<>();


    @Override
    public View createSuccessView() {
        // ButterKnife.bind needs the inflated view, and initLazyData uses the bound fields, so
        // this order is required. The EventBus registration here is undone in onDestroy.
        View view = UIUtil.inflate(R.layout.fragment_search_user);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initLazyData();
        return view;
    }

    @Override
    protected SearchUserPresenter createPresenter() {
        return new SearchUserPresenter(this);
    }

    private void initLazyData() {
        tvTips.setText("暂无相关用户");
        userId = SharePrefManager.getUserId();
        // getArguments() has to be non-null, so the fragment must be created with a Bundle that
        // carries keyWords and update.
        keyWords = getArguments().getString("keyWords");
        update = getArguments().getBoolean("update");
        PagerLayoutManager manager = new PagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        adapter = new SearchUserAdapter(getActivity(), orderList);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        // The adapter receives the empty-state layout, whose tip text was set at the start of this
        // method.
        adapter.setEmpty(rlEmpty);
        setRefresh();
    }

    @Override
    protected void loadLazyData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time this page becomes visible, a query for page 0 is scheduled.
        if (isVisibleToUser) {
//            刷新数据
            loadDate();
            Log.e("refresh---", "1");
        }
    }

    /**
     * Delivered on the main thread. Only current_page 1 reaches this tab, because the video
     * fragment reacts to 0, so each event refreshes a single tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchRefreshEvent event) {
        if (event.current_page==1) {
            loadDate();
        }

    }
    public void loadDate() {
        // The arguments are read again inside the runnable, 200 ms after the call. The query
        // therefore uses whatever keyWords and update the Bundle holds at that moment. Each call
        // posts its own runnable, so several calls within the delay each send a query.
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                keyWords = getArguments().getString("keyWords");
                update = getArguments().getBoolean("update");

                if (update&&mvpPresenter!=null ) {//允许刷新时才去请求数据
//                    万一走了Destroy，presenter 可能为空
                    PAGE_NO = 0;
                    mvpPresenter.querySearchUser(userId, keyWords, PAGE_NO + "", true);
                    Log.e("refresh","1");
                }
            }
        }, 200);

    }
    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for page "0" with isRefresh true, so shownRows is cleared.
                // Load-more increments first, so from page 0 it asks for "1" with isRefresh false,
                // and the new rows are appended.
                PAGE_NO = 0;
                mvpPresenter.querySearchUser(userId, keyWords, PAGE_NO + "", true);
            }

            @Override
            public void onLoadMore() {
                PAGE_NO++;
                mvpPresenter.querySearchUser(userId, keyWords, PAGE_NO + "", false);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the view fields to null, so any presenter callback that arrives after this
        // point finds them null.
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(FocusFansResult.ObjBean.RowsBean currentItem) {
        // The tapped row is passed whole under "bean" to VideoListActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", currentItem);
        Intent intent = new Intent(getActivity(), VideoListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void OnclickFocusListener(FocusFansResult.ObjBean.RowsBean currentItem, int position) {
        // Maps the current follow state to the one to request: 0 becomes 1, and 1 or 2 become 0.
        // Any other value leaves after_state at 0. For example, a row with keepEyeType 2 sends
        // "0".
        int keepeyetype = currentItem.getKeepEyeType();
        after_state = 0;
        switch (keepeyetype) {
            case 0: {  //未关注
                after_state = 1;
            }
            break;

            case 1: {  //已关注
                after_state = 0;
            }
            break;

            case 2: {  //互相关注
                after_state = 0;
            }
            break;
        }
        // The row position travels with the request so that the reply can update that same row.
        mvpPresenter.focusGoods(userId, currentItem.getUserId(), after_state + "", position);

    }

    @Override
    public void getDataSuccess(FocusFansResult result, boolean isRefresh) {
        // The success state is set before the null check, so a response without rows still shows
        // the success page.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        // result.getObj() must be non-null here. When the rows are null, orderList keeps its
        // previous value, and that value is what the adapter receives.
        if (result != null && result.getObj().getRows() != null) {
            // orderList becomes the rows of the latest response. shownRows holds all loaded
            // rows, and positions used in getFocusDataSuccess() index into it.
            orderList = result.getObj().getRows();
            if (isRefresh) {
                shownRows.clear();
            }
            // Example: a refresh returns 10 rows and a load-more returns 5, so shownRows holds 15,
            // and position 12 is the third row of the second page.
            shownRows.addAll(orderList);
        }
        if (adapter != null) {

            adapter.refreshDate(orderList, isRefresh);
        }
    }

    @Override
    public void getDataFailure(int errorCode, String message) {
        // Stopping the refresh layout keeps its spinner from staying up after an error. PAGE_NO is
        // left unchanged here.
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refresh.completeRefresh();
        refreshData();
    }

    @Override
    public void getFocusDataSuccess(CommonResultParamet result, int position) {
        // A reply is applied only if it is non-null and position lies inside shownRows. The row's
        // new state is the after_state that was sent. position is also passed as the change
        // payload.
        if (result != null && shownRows.size() > position) {
            shownRows.get(position).setKeepEyeType(after_state);
            adapter.notifyItemChanged(position, position);
        }
    }


    @Override
    public void getFocusDataFailure(String message) {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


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
     * The reload action queries page 0 again, but only when keyWords is non-empty. Otherwise the
     * reload button does nothing.
     */
    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                if (!TextUtils.isEmpty(keyWords)) {
                    PAGE_NO = 0;
                    mvpPresenter.querySearchUser(userId, keyWords, PAGE_NO + "", true);
                }

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}

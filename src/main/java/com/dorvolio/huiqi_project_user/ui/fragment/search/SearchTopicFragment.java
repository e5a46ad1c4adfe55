/*
 * Search results tab for topics, following the activity tab's pattern: a paged vertical list fed
 * by querySearchTopic with the user id, the keywords and PAGE_NO as a string. Queries come from
 * pull-to-refresh, load-more, becoming visible, a SearchRefreshEvent for page 2 and the error
 * page's reload action. getDataSuccess takes the response rows as orderList and hands them to the
 * adapter along with the refresh flag. The fragment registers on EventBus when its view is built
 * and unregisters in onDestroyView.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.event.SearchRefreshEvent;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansResult;
import com.dorvolio.huiqi_project_user.mvp.search.search_topic.SearchTopicListBean;
import com.dorvolio.huiqi_project_user.mvp.search.search_topic.SearchTopicPresenter;
import com.dorvolio.huiqi_project_user.mvp.search.search_topic.SearchTopicView;
import com.dorvolio.huiqi_project_user.ui.adapter.SearchTopicAdapter;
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

public class SearchTopicFragment extends MvpFragment2<SearchTopicPresenter> implements SearchTopicView, SearchTopicAdapter.CallbackDate {


    TextView tvType;
    RecyclerView recycleView;
    XRefreshLayout refresh;
    ImageView ivNodata;
    TextView tvTips;
    Button btnReload;
    RelativeLayout rlLayout;
    RelativeLayout rlEmpty;
    LinearLayout llContainer;
    Unbinder unbinder;


    private String userId;
    /**
     * Zero-based page index. Refresh, reload and loadDate reset it to 0, and load-more increments
     * it before querying.
     */
    private int PAGE_NO = 0;
    private SearchTopicAdapter adapter;
    private String keyWords;
    private boolean update;
    /**
     * At first this is the list given to the adapter, and each successful response that has rows
     * replaces this reference with those rows.
     */
    private List<SearchTopicListBean.ObjBean.RowsBean> orderList = new ArrayList<>();

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_search_topic);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so onEvent runs only while the bound views
        // exist.
        EventBus.getDefault().register(this);
        initLazyData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the switch to visible schedules loadDate, and becoming hidden does nothing.
        if (isVisibleToUser) {
            loadDate();
            Log.e("refresh---", "2");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchRefreshEvent event) {
        // Page number 2 selects this tab, and other values are ignored.
        if (event.current_page == 2) {
            loadDate();
        }

    }

    private void initLazyData() {
        tvTips.setText("暂无相关话题");
        userId = SharePrefManager.getUserId();
        // getArguments must be non-null. A missing keyWords key yields null, which the reload
        // listener treats as empty and skips.
        keyWords = getArguments().getString("keyWords");
        update = getArguments().getBoolean("update");
        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL);
        // Gets the initial orderList reference. Later responses reach the adapter through
        // refreshDate, not through this list.
        adapter = new SearchTopicAdapter(getActivity(), orderList);
        recycleView.setLayoutManager(pagerLayoutManager);
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);
        setRefresh();
    }

    @Override
    protected SearchTopicPresenter createPresenter() {
        return new SearchTopicPresenter(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs when the tab is shown; no query runs here.
        if (!hidden) {
            Log.e("refresh_hid", "2");
        }
    }

    public void loadDate() {
        // The arguments are re-read 200 ms later. The query runs only when "update" is true and
        // the presenter exists, restarting at page 0.
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                keyWords = getArguments().getString("keyWords");
                update = getArguments().getBoolean("update");
                if (update && mvpPresenter != null) {
                    PAGE_NO = 0;
                    mvpPresenter.querySearchTopic(userId, keyWords, PAGE_NO + "", true);
                    Log.e("refresh", "2");
                }
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void OnclickListener(FocusFansResult.ObjBean.RowsBean bean) {

    }


    @Override
    public void OnclickFocusListener(FocusFansResult.ObjBean.RowsBean current_user_bean, int current_Item) {

    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE_NO = 0;
                // The true flag tells getDataSuccess and the adapter to treat the rows as a fresh
                // first page.
                mvpPresenter.querySearchTopic(userId, keyWords, PAGE_NO + "", true);

            }

            @Override
            public void onLoadMore() {
                // Incremented before the call, so the first load-more after a refresh requests
                // page 1.
                PAGE_NO++;
                mvpPresenter.querySearchTopic(userId, keyWords, PAGE_NO + "", false);
            }
        });
    }


    @Override
    public void getDataSuccess(SearchTopicListBean orderListBaen, boolean isRefresh) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        // A null response or null rows keeps the previous orderList, which is then passed to the
        // adapter again.
        if (orderListBaen != null && orderListBaen.getObj().getRows() != null) {
            orderList = orderListBaen.getObj().getRows();
        }
        // adapter is null until initLazyData runs in createSuccessView.
        if (adapter != null) {
            adapter.refreshDate(orderList, isRefresh);
        }
    }

    @Override
    public void getDataFailure(int errorCode, String msg) {
        refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
        refresh.completeRefresh();
        // Installs a reload action on the error page that repeats the query from the first page.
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
     * 重新加载
     */
    private void refreshData() {
        // Each failure replaces the previous listener with this one. With empty or null keywords
        // the reload does nothing.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                if (!TextUtils.isEmpty(keyWords)) {
                    PAGE_NO = 0;
                    mvpPresenter.querySearchTopic(userId, keyWords, PAGE_NO + "", true);
                }
            }
        });
    }

    @Override
    protected void loadLazyData() {

    }
}

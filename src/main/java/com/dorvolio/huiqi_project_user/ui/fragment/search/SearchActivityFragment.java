/*
 * Search results tab for activities, showing a paged vertical list that is queried through the
 * presenter by user id and keywords and that lets the user toggle a follow flag on an item.
 * Queries start from pull-to-refresh, load-more, becoming visible, a SearchRefreshEvent for page 3
 * or the error page's reload action. Each query passes PAGE_NO as a string plus a flag that tells
 * getDataSuccess whether to replace the rows or append to them. The fragment registers on EventBus
 * when its view is built and unregisters in onDestroyView.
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
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.SearchRefreshEvent;
import com.dorvolio.huiqi_project_user.mvp.search.search_activity.SearchActivityListBean;
import com.dorvolio.huiqi_project_user.mvp.search.search_activity.SearchActivityPresenter;
import com.dorvolio.huiqi_project_user.mvp.search.search_activity.SearchActivityView;
import com.dorvolio.huiqi_project_user.ui.adapter.SearchActivityAdapter;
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

public class SearchActivityFragment extends MvpFragment2<SearchActivityPresenter> implements SearchActivityView, SearchActivityAdapter.CallbackDate {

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


    private SearchActivityAdapter adapter;
    private String userId;
    private String keyWords;
    private boolean update;
    /**
     * Position captured by a follow click together with current_activity_bean, and read back in
     * focusGoodsDataSuccess when the result arrives.
     */
    private int current_Item;
    private SearchActivityListBean.ObjBean.RowsBean current_activity_bean;
    /**
     * Rows shown so far, handed to the adapter at construction; a refresh replaces it, and each
     * appended page rebuilds it as a new list.
     */
    private List<SearchActivityListBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    /**
     * Zero-based page index sent to the presenter. Load-more increments it before querying, while
     * refresh, reload and loadDate reset it to 0.
     */
    private int PAGE_NO = 0;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_search_activity);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so events arrive only while the bound views
        // exist.
        EventBus.getDefault().register(this);
        initLazyData();
        return view;
    }


    private void initLazyData() {
        tvTips.setText("暂无相关活动");
        userId = SharePrefManager.getUserId();
        // getArguments must be non-null here. loadDate reads both keys again, so argument values
        // set later take effect there.
        keyWords = getArguments().getString("keyWords");
        update = getArguments().getBoolean("update");
        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL);
        adapter = new SearchActivityAdapter(getActivity(), orderList);
        recycleView.setLayoutManager(pagerLayoutManager);
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        // The adapter receives the empty-state layout, and showing or hiding it is left to the
        // adapter.
        adapter.setEmpty(rlEmpty);
        setRefresh();
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE_NO = 0;
                // The true flag makes getDataSuccess replace orderList rather than append to it.
                mvpPresenter.querySearchActivity(userId, keyWords, PAGE_NO + "", true);

            }

            @Override
            public void onLoadMore() {
                // Incremented before the query, so a load-more after page 0 requests page 1.
                PAGE_NO++;
                mvpPresenter.querySearchActivity(userId, keyWords, PAGE_NO + "", false);
                // A failed load more steps PAGE_NO back in getDataFailure.
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the switch to visible schedules loadDate, which queries only when update is true
        // and mvpPresenter is non-null.
        if (isVisibleToUser) {
            loadDate();
            Log.e("refresh---", "3");
        }
    }

    public void loadDate() {
        // Runs after 200 ms and re-reads keyWords and update from the arguments, picking up any
        // values stored there in the meantime.
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                keyWords = getArguments().getString("keyWords");
                update = getArguments().getBoolean("update");
                if (update && mvpPresenter != null) {
                    // This restarts at page 0 together with the refresh flag true.
                    PAGE_NO = 0;
                    mvpPresenter.querySearchActivity(userId, keyWords, PAGE_NO + "", true);
                    Log.e("refresh", "3");
                }
            }
        }, 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchRefreshEvent event) {
        // Only events for page 3 reload this tab, and other values are ignored.
        if (event.current_page == 3) {
            loadDate();
        }

    }


    @Override
    protected SearchActivityPresenter createPresenter() {
        return new SearchActivityPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void OnClickActivityFocusListener(SearchActivityListBean.ObjBean.RowsBean bean, int position) {
        current_activity_bean = bean;
        current_Item = position;
        // Sends "0" when the item is already followed and "1" when it is not, keyed by the item's
        // userId.
        mvpPresenter.focusGoods(userId, bean.getUserId(), bean.isIsKeepEye() ? "0" : "1");
    }

    @Override
    public void getDataSuccess(SearchActivityListBean orderListBaen, boolean isRefresh) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        // Defaults to the current list, so a null or row-less response hands orderList back to the
        // adapter unchanged.
        List<SearchActivityListBean.ObjBean.RowsBean> pageRows = orderList;
        if (orderListBaen != null && orderListBaen.getObj().getRows() != null) {
            pageRows = orderListBaen.getObj().getRows();
            if (isRefresh) {
                orderList = pageRows;
            } else {
                // Copies before appending, so the list given to the adapter earlier is not grown
                // in place. For example, 10 rows plus a 10-row page gives a new 20-row list, while
                // only the 10 new rows go to the adapter with isRefresh false.
                orderList = new ArrayList<>(orderList);
                orderList.addAll(pageRows);
            }
        }
        if (adapter != null) {
            adapter.refreshDate(pageRows, isRefresh);
        }
    }

    @Override
    public void getDataFailure(int errorCode, String msg) {
        refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
        refresh.completeRefresh();
        // The guard keeps the index at 0 or above, so a failed page-0 refresh leaves it at 0.
        if (PAGE_NO > 0) {
            PAGE_NO--;
        }
        // After a failure, the loading pager's reload action repeats the query from the first
        // page.
        refreshData();
    }

    @Override
    public void focusGoodsDataSuccess(CommonResultParamet commonResult) {
        // Captures the follow state before the flip, which requires current_Item to still index
        // orderList.
        boolean was_focus = orderList.get(current_Item).isIsKeepEye();
        String act_id = orderList.get(current_Item).getActId();
        if (orderList != null && orderList.size() > 0) {
            for (int i = 0; i < orderList.size(); i++) {
                // Every row with the same activity id is flipped, so copies of it across pages
                // stay in step, but only the position at current_Item is redrawn.
                if (orderList.get(i).getActId().equals(act_id)) {
                    orderList.get(i).setIsKeepEye(!was_focus);
                }
            }
        }
        // The position is passed as the payload, which lets the adapter do a partial rebind of
        // that row.
        adapter.notifyItemChanged(current_Item, current_Item);
    }

    @Override
    public void focusGoodsDataFailure(String msg) {

    }

    @Override
    public void OnclickListener(SearchActivityListBean.ObjBean.RowsBean bean) {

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
    protected void loadLazyData() {

    }

    /**
     * 重新加载
     */
    private void refreshData() {
        // Each failure installs a fresh listener, replacing the previous one. With empty or null
        // keywords the reload does nothing.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                if (!TextUtils.isEmpty(keyWords)) {
                    PAGE_NO = 0;
                    mvpPresenter.querySearchActivity(userId, keyWords, PAGE_NO + "", true);
                }
            }
        });
    }
}

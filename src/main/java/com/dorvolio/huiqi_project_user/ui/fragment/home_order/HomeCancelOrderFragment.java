/*
 * Lists the signed-in user's orders for status type "3" in a single-column list that pages through
 * results with pull-to-refresh and load-more. On lazy load, initLazyData builds the adapter over
 * orderList, installs the refresh listener and asks OrderPresenter for page 0. The presenter
 * answers through the OrderView callbacks: getDataSuccess replaces or extends orderList, and
 * getDataFailure shows the error page and sets up a retry. Tapping an order opens its detail
 * screen, while the other adapter actions and presenter results have empty handlers here. Views
 * are bound twice, once to the success view and once to the base view, and both bindings are
 * released in onDestroyView.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home_order;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.OrderListResultBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.OrderPresenter;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.OrderView;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay.AliPayResult;
import com.dorvolio.huiqi_project_user.ui.activity.order.OrderDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeOrderAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the presenter's OrderView and the adapter's CallbackDate, so list data and item
 * clicks both arrive at methods of this fragment.
 */
public class HomeCancelOrderFragment extends MvpFragment2<OrderPresenter> implements OrderView, HomeOrderAdapter.CallbackDate {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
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

    private HomeOrderAdapter adapter;
    /**
     * Static, so every instance of this class shares one page index. The first load and a
     * pull-to-refresh set it back to 0.
     */
    private static int PAGE_NO;
    private String userId;
    /**
     * Status filter sent with every queryOrder call and given to the adapter.
     */
    private String statusType = "3";
    /**
     * Owned by this fragment and handed to the adapter as the same instance; only a page-0 result
     * clears it, and later pages append.
     */
    private List<OrderListResultBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    /**
     * unbinder comes from createSuccessView and unbinder1 from onCreateView; both are released in
     * onDestroyView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;

    public HomeCancelOrderFragment() {
        // Required empty public constructor
    }


    @Override
    public View createSuccessView() {
        View mView = UIUtil.inflate(R.layout.fragment_order);
        // Binding to the success view gives the @BindView fields the views of
        // R.layout.fragment_order that initLazyData uses.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void loadLazyData() {
        initLazyData();
    }

    private void initLazyData() {
        tvTips.setText("暂无数据");
        // The adapter must exist before the first queryOrder below, because getDataSuccess calls
        // adapter.refreshDate.
        adapter = new HomeOrderAdapter(getActivity(), orderList, statusType);
        // A GridLayoutManager with a span count of 1 lays the orders out in one column.
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);

        // 布局完成时停止列表滚动
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycleView.stopScroll();
            }
        });

        setRefresh();

        userId = SharePrefManager.getUserId();
        // Resetting before the request makes getDataSuccess treat the reply as the first page and
        // clear any old rows.
        PAGE_NO = 0;
        // Without a stored user id no request is sent, so neither getDataSuccess nor
        // getDataFailure follows from this load.
        if (!TextUtils.isEmpty(userId)) {
            mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
        }
    }

    /**
     * 刷新设置
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes getDataSuccess clear orderList before adding the reply, so the old
                // rows are replaced.
                PAGE_NO = 0;
                mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
            }

            @Override
            public void onLoadMore() {
                // The index advances before the request: after the first page (0), the first
                // load-more sends "1" and its rows are appended.
                PAGE_NO++;
                mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
            }
        });
    }


    @Override
    public void OnclickListener(String orderId) {
        Bundle bundle = new Bundle();
        // The detail screen gets the order id under the key "orderId".
        bundle.putString("orderId",orderId);
        UIUtil.openActivity(getActivity(),OrderDetailsActivity.class,bundle);
    }

    @Override
    public void OnRepurchaseClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnRemindDeliverOrderClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnCancelOrderClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnApplayRefundClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnViewRefundClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnPayOrderClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnViewLogisticsClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void OnConfirmReceiptOrderClickListener(OrderListResultBean.ObjBean.RowsBean rowsBean) {

    }

    @Override
    public void getDataSuccess(OrderListResultBean orderListResultBean) {
        // Ends the refresh or load-more indicator before the rows are handled.
        refresh.completeRefresh();
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        // Example: page 0 with 10 rows leaves 10 in orderList; a following page 1 with 5 rows
        // makes 15.
        if (PAGE_NO == 0) {
            orderList.clear();
        }
        // A null result adds nothing, but orderList is still passed to the adapter below.
        if (orderListResultBean != null && orderListResultBean.getObj().getRows().size() >= 0) {
            orderList.addAll(orderListResultBean.getObj().getRows());
        }
        adapter.refreshDate(orderList);
    }

    @Override
    public void getDataFailure(int statusCode, String msg) {
        refresh.completeRefresh();
        // Shows the error state with the server message, then installs the retry listener.
        refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
        refreshData();
    }

    @Override
    public void repurchaseDataSuccess(CommonResultParamet baseBean) {

    }

    @Override
    public void repurchaseDataFailure(String msg) {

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
    public void payOrderSuccess(AliPayResult aliPayResult) {
    }

    @Override
    public void payOrderFailure(String msg) {
    }

    @Override
    public void cancelOrderSuccess(CommonResultParamet commonResultParamet) {
    }

    @Override
    public void cancelOrderFailure(String msg) {
    }

    @Override
    public void remindOrderSuccess(CommonResultParamet commonResultParamet) {
    }

    @Override
    public void remindOrderFailure(String msg) {
    }

    @Override
    public void confirmReceiptOrderSuccess(CommonResultParamet commonResultParamet) {
    }

    @Override
    public void confirmReceiptOrderFailure(String msg) {
    }

    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                // Shows the loading state, then retries the current PAGE_NO, so a failed load-more
                // at page 2 asks for page 2 again.
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                if (!TextUtils.isEmpty(userId)) {
                    mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the same fields again against the view returned by the base class; this binding is
        // kept in unbinder1.
        unbinder1 = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each Unbinder may be released once; a second unbind on the same one throws
        // IllegalStateException.
        unbinder.unbind();
        unbinder1.unbind();
    }
}

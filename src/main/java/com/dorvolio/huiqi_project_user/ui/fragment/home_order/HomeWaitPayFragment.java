/*
 * Shows one user's orders with status code "1" as a paged list with pull-to-refresh, backed by an
 * OrderPresenter and a HomeOrderAdapter. Loading, paging and error handling follow the same steps:
 * page 0 replaces the list, later pages append, and a failure sets a retry. Beyond opening order
 * details, a row can start payment or cancellation. Pay asks the presenter for payment info, and a
 * successful reply whose object reports success is handed to Alipay. Cancel sends the order
 * number, and a successful cancel reloads from page 0.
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
import com.dorvolio.huiqi_project_user.utils.PayUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeWaitPayFragment extends MvpFragment2<OrderPresenter> implements OrderView, HomeOrderAdapter.CallbackDate {
    /**
     * Package-private so HomeWaitPayFragment_ViewBinding can set and clear these views.
     */
    RecyclerView recycleView;
    TextView tvTips;
    Button btnReload;
    RelativeLayout rlLayout;
    RelativeLayout rlEmpty;
    LinearLayout llContainer;
    XRefreshLayout refresh;
    /**
     * Binding from createSuccessView, released in onDestroyView.
     */
    Unbinder unbinder;

    private HomeOrderAdapter adapter;
    /**
     * Static, so the counter is shared by every instance of this class. Pay and cancel results do
     * not change it except through cancelOrderSuccess.
     */
    private static int PAGE_NO = 0;
    private String statusType = "1";  //订单状态=待支付
    /**
     * The adapter keeps this same list, and getDataSuccess clears or extends it before calling
     * refreshDate.
     */
    private List<OrderListResultBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    private String userId;

    @Override
    public View createSuccessView() {
        // Inflates the layout and binds the fields, which initLazyData then relies on.
        View view = UIUtil.inflate(R.layout.fragment_order);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void loadLazyData() {
        initLazyData();
    }

    /**
     * Must run after createSuccessView, since it dereferences the bound views.
     */
    private void initLazyData() {
        tvTips.setText("暂无数据");
        adapter = new HomeOrderAdapter(getActivity(), orderList, statusType);
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);
        // On each layout pass of the view tree any running scroll is stopped.
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycleView.stopScroll();
            }
        });
        setRefresh();
        userId = SharePrefManager.getUserId();
        // Page 0 ensures the first response replaces whatever the list held.
        PAGE_NO = 0;
        if (!TextUtils.isEmpty(userId)) {
            mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 0, so the response clears the list.
                PAGE_NO = 0;
                mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
            }

            @Override
            public void onLoadMore() {
                // Advances before sending, so a response arriving with PAGE_NO at 1 or more is
                // appended.
                PAGE_NO += 1;
                mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both Unbinders are released. Calling either one twice throws IllegalStateException.
        unbinder.unbind();
        unbinder1.unbind();
    }


    @Override
    public void OnclickListener(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        UIUtil.openActivity(getActivity(), OrderDetailsActivity.class, bundle);
    }

    @Override
    public void OnPayOrderClickListener(OrderListResultBean.ObjBean.RowsBean itemDate) {
        // The order amount is turned into a String by concatenation with an empty string before it
        // is passed to the presenter.
        mvpPresenter.queryOrderInfo(userId, itemDate.getOrderId(), itemDate.getOrderAmount() + "");

    }

    @Override
    public void OnCancelOrderClickListener(OrderListResultBean.ObjBean.RowsBean itemDate) {
        // Cancellation is keyed by the order number, unlike the details screen, which uses
        // orderId.
        mvpPresenter.cancelOrder(userId, itemDate.getOrderNumber());
    }

    @Override
    public void OnApplayRefundClickListener(OrderListResultBean.ObjBean.RowsBean itemDate) {

    }

    @Override
    public void OnRemindDeliverOrderClickListener(OrderListResultBean.ObjBean.RowsBean itemDate) {

    }

    @Override
    public void OnViewLogisticsClickListener(OrderListResultBean.ObjBean.RowsBean itemDate) {

    }

    @Override
    public void OnConfirmReceiptOrderClickListener(OrderListResultBean.ObjBean.RowsBean itemDate) {

    }

    @Override
    public void OnViewRefundClickListener(OrderListResultBean.ObjBean.RowsBean itemDate) {

    }

    @Override
    public void OnRepurchaseClickListener(OrderListResultBean.ObjBean.RowsBean itemDate) {

    }


    @Override
    public void getDataSuccess(OrderListResultBean orderListResultBean) {
        // Ends the refresh or load-more indicator before the rows are updated.
        refresh.completeRefresh();
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (PAGE_NO == 0) {
            orderList.clear();
        }
        // On a null result no rows are added, but the adapter is refreshed anyway.
        if (orderListResultBean != null && orderListResultBean.getObj().getRows().size() >= 0) {
            orderList.addAll(orderListResultBean.getObj().getRows());
        }
        adapter.refreshDate(orderList);
    }

    @Override
    public void getDataFailure(int code, String error) {
        refresh.completeRefresh();
        // Shows the error text and then registers a retry through refreshData.
        refreshPage(LoadingPager.PageState.STATE_ERROR, error);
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
        // The retry shows the loading state and requests the current PAGE_NO again, but only with
        // a user id.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                if (!TextUtils.isEmpty(userId)) {
                    mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
                }
            }
        });
    }

    /**
     * Holds the second binding, made in onCreateView.
     */
    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After the superclass builds the view, its root is bound as well.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void repurchaseDataSuccess(CommonResultParamet commonResultParamet) {

    }

    @Override
    public void repurchaseDataFailure(String error) {

    }

    @Override
    public void cancelOrderSuccess(CommonResultParamet commonResultParamet) {
        // After a successful cancel, the list is reloaded from page 0.
        PAGE_NO = 0;
        mvpPresenter.queryOrder(userId, statusType, "" + PAGE_NO);
    }

    @Override
    public void cancelOrderFailure(String error) {

    }

    @Override
    public void remindOrderSuccess(CommonResultParamet commonResultParamet) {

    }

    @Override
    public void remindOrderFailure(String error) {

    }

    @Override
    public void confirmReceiptOrderSuccess(CommonResultParamet commonResultParamet) {

    }

    @Override
    public void confirmReceiptOrderFailure(String error) {

    }

    @Override
    public void payOrderSuccess(AliPayResult aliPayResult) {
        // Only a non-null result whose object reports success starts Alipay with the returned
        // body. Anything else does nothing.
        if (aliPayResult != null && aliPayResult.getObj().isSuccess()) {
            PayUtils.getInstance(getActivity()).alipay(getActivity(), aliPayResult.getObj().getBody());
        }
    }

    @Override
    public void payOrderFailure(String error) {

    }
}

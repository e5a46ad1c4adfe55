/*
 * Shows a paged list of orders for the status code "2" and handles the actions a row can raise.
 * loadLazyData wires the adapter and pull-to-refresh, then asks OrderPresenter for page 0. The
 * presenter answers through getDataSuccess or getDataFailure. The static PAGE_NO is shared by the
 * refresh, load-more and retry paths, and getDataSuccess reads it to decide whether to replace or
 * extend orderList. Row callbacks from HomeOrderAdapter open the details or logistics screens,
 * confirm receipt, or open a dialog that sends a reminder with a typed reason.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home_order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dorvolio.huiqi_project_user.ui.activity.order.LogisticsDetailsActivityActivity;
import com.dorvolio.huiqi_project_user.ui.activity.order.OrderDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeOrderAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 待收货
 */
public class HomeWaitReceivedFragment extends MvpFragment2<OrderPresenter> implements OrderView, HomeOrderAdapter.CallbackDate {
    /**
     * Set by ButterKnife.bind in createSuccessView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * These view fields are filled by HomeWaitReceivedFragment_ViewBinding when the inflated
     * layout is bound, and set back to null on unbind.
     */
    RecyclerView recycleView;
    TextView tvTips;
    Button btnReload;
    RelativeLayout rlLayout;
    RelativeLayout rlEmpty;
    LinearLayout llContainer;
    XRefreshLayout refresh;
    private HomeOrderAdapter adapter;
    /**
     * The same list instance is given to the adapter. Page 0 replaces its contents and later pages
     * are appended to it.
     */
    private List<OrderListResultBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    /**
     * Sent as the status filter in every query and passed to the adapter.
     */
    private String statusType = "2";
    /**
     * Static, so there is one value for every instance of this class. It is reset to 0 on init and
     * on refresh, and incremented on load-more. For example, refresh followed by two load-mores
     * sends "0", "1", "2".
     */
    private static int PAGE_NO = 0;//默认开始页码
    private String userId;
    /**
     * Kept in step with the dialog's text by the TextWatcher, and read when submit is pressed.
     */
    private String currentReason;//提醒发货时填写的原因
    private CheckBox cbSubmit;
    private EditText postscript;
    private TextView tvCharacterNum;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_order);
        // Binding must happen here, before initLazyData touches recycleView, refresh or rlEmpty.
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
     * Order matters: the adapter and refresh listeners are in place before the first query can
     * call back into getDataSuccess. With no stored user id, no query is sent.
     */
    private void initLazyData() {
        tvTips.setText("暂无数据");
        adapter = new HomeOrderAdapter(getActivity(), orderList, statusType);
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);
        // Runs on every layout pass of the list, halting any fling or scroll that is in progress.
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycleView.stopScroll();
            }
        });
        setRefresh();
        userId = SharePrefManager.getUserId();
        // Resets the page so that the first response clears orderList instead of appending to it.
        PAGE_NO = 0;
        if (!TextUtils.isEmpty(userId)) {
            mvpPresenter.queryOrder(userId, statusType, PAGE_NO + "");
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes getDataSuccess discard the old rows.
                PAGE_NO = 0;
                mvpPresenter.queryOrder(userId, statusType, PAGE_NO + "");
            }

            @Override
            public void onLoadMore() {
                // The next page is requested, and its rows are appended because PAGE_NO is no
                // longer 0.
                PAGE_NO += 1;
                mvpPresenter.queryOrder(userId, statusType, PAGE_NO + "");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(String orderNumber) {
        Bundle bundle = new Bundle();
        // The details screen receives the order number under the key "orderId".
        bundle.putString("orderId", orderNumber);
        UIUtil.openActivity(getActivity(), OrderDetailsActivity.class, bundle);
    }

    @Override
    public void OnRemindDeliverOrderClickListener(OrderListResultBean.ObjBean.RowsBean model) {
        // A reminder goes through the dialog built by showCancelOrderDialog, which collects a
        // reason first.
        showCancelOrderDialog(model.getOrderNumber());
    }

    @Override
    public void OnCancelOrderClickListener(OrderListResultBean.ObjBean.RowsBean model) {

    }

    @Override
    public void OnPayOrderClickListener(OrderListResultBean.ObjBean.RowsBean model) {

    }

    @Override
    public void OnViewLogisticsClickListener(OrderListResultBean.ObjBean.RowsBean model) {
        Bundle bundle = new Bundle();
        bundle.putString("shipperCode", model.getShipperCode());
        bundle.putString("logisticCode", model.getLogisticCode());
        bundle.putString("orderCode", model.getOrderNumber());
        UIUtil.openActivity(getActivity(), LogisticsDetailsActivityActivity.class, bundle);
    }

    @Override
    public void OnApplayRefundClickListener(OrderListResultBean.ObjBean.RowsBean model) {

    }

    @Override
    public void OnConfirmReceiptOrderClickListener(OrderListResultBean.ObjBean.RowsBean model) {
        // Sends the row's order number with the current user id.
        mvpPresenter.confirmReceiptOrder(userId, model.getOrderNumber());

    }

    @Override
    public void OnRepurchaseClickListener(OrderListResultBean.ObjBean.RowsBean model) {

    }

    @Override
    public void OnViewRefundClickListener(OrderListResultBean.ObjBean.RowsBean model) {

    }

    @Override
    public void getDataSuccess(OrderListResultBean result) {
        // Ends both pull-to-refresh and load-more indicators, whichever started the request.
        refresh.completeRefresh();
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        // Only a page-0 response replaces the list. Any other page extends it.
        if (PAGE_NO == 0) {
            orderList.clear();
        }
        // A null result adds nothing, but the adapter is still refreshed with the existing list.
        if (result != null && result.getObj().getRows().size() >= 0) {
            orderList.addAll(result.getObj().getRows());
        }
        adapter.refreshDate(orderList);

    }

    @Override
    public void getDataFailure(int errorCode, String message) {
        refresh.completeRefresh();
        // Shows the error state, then refreshData installs the retry handler.
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refreshData();
    }

    private void refreshData() {
        // Retry shows the loading state and re-queries the current PAGE_NO. After a failed
        // load-more, PAGE_NO is already incremented, so a retry after a failed request for page 1
        // asks for page 1 again.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                if (!TextUtils.isEmpty(userId)) {
                    mvpPresenter.queryOrder(userId, statusType, PAGE_NO + "");
                }
            }
        });
    }

    @Override
    public void payOrderSuccess(AliPayResult result) {

    }

    @Override
    public void payOrderFailure(String message) {

    }

    @Override
    public void cancelOrderSuccess(CommonResultParamet result) {

    }

    @Override
    public void cancelOrderFailure(String message) {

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
    public void confirmReceiptOrderSuccess(CommonResultParamet result) {

    }

    @Override
    public void confirmReceiptOrderFailure(String message) {

    }

    @Override
    public void repurchaseDataSuccess(CommonResultParamet result) {

    }

    @Override
    public void repurchaseDataFailure(String message) {

    }

    public void showCancelOrderDialog(String orderNumber) {
        // Outside touches cannot close the dialog, so it closes only through iv_cancel or a
        // successful submit.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.dialog_remind_receipt_show, null);
        dialog.setView(view);
        cbSubmit = view.findViewById(R.id.cb_submit);
        postscript = view.findViewById(R.id.et_inputContent);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        tvCharacterNum = view.findViewById(R.id.tv_characterNum);
        // Cleared on each open so that text typed in an earlier dialog cannot be submitted.
        currentReason = null;
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); // 关闭dialog
            }
        });
        cbSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only when some reason text exists. Otherwise it shows a toast and leaves
                // the dialog open.
                if (!TextUtils.isEmpty(currentReason)) {
                    mvpPresenter.remindOrder(userId, orderNumber, currentReason);
                    dialog.dismiss();
                } else {
                    ToastUtil.showToast("请填写发货原因");
                }
            }
        });

        // Caps the text at 140 characters by undoing an edit that overflows. Example: with 138
        // characters, pasting 5 gives 138+5-0=143 > 140, so beforeSeq becomes the replaced text
        // (empty), then afterStart=138 and afterCount=5 are recorded. afterTextChanged then
        // replaces 138..143 with "", which restores 138 characters.
        TextWatcher mTextWatcher = new TextWatcher() {
            private CharSequence beforeSeq;
            private int afterStart;
            private int afterCount;
            private int limit = 140;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() + (after - count) > limit) {
                    // Remembers the text the edit is about to overwrite, so it can be put back.
                    beforeSeq = s.subSequence(start, start + count);
                    ToastUtil.showToast("不能超过" + limit + "字！");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an insertion that leaves the text longer than the limit records the range
                // to undo.
                if (count > before) { //add
                    if (s.length() > limit) {
                        afterStart = start;
                        afterCount = count;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 合法性检验
                String str = editable.toString();
                // Set before the length check. The replace below fires the watcher again, so
                // currentReason ends up holding the restored text.
                currentReason = editable.toString();

                if (str.length() > limit) {
                    try {
                        editable.replace(afterStart, afterStart + afterCount, beforeSeq);
                    } catch (IndexOutOfBoundsException e) {
                        // A replace range that no longer fits the text is logged under the
                        // GSYVideoBaseManager tag and otherwise ignored.
                        Log.d(GSYVideoBaseManager.TAG, Log.getStackTraceString(e));
                    }
                    ToastUtil.showToast("你输入的字数已经超过了限制");
                } else {
                    // Moves the caret to the end and shows the count as "n/140".
                    postscript.setSelection(editable.length());
                    tvCharacterNum.setText(editable.length() + "/" + limit);
                }
            }

        };
        postscript.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void remindOrderSuccess(CommonResultParamet result) {

    }

    @Override
    public void remindOrderFailure(String message) {

    }
}

/*
 * Shows the user's saved invoice details in a RecyclerView and returns a choice to the calling
 * screen. On create it puts a hint row into the list and, if a user id is stored, asks
 * MineQueryInvoicePresenter for that user's invoices. getDataSuccess then rebuilds the list. New
 * or edited entries come back from EditInvoiceActivity and go to the presenter as an insert or
 * update. A successful insert triggers a fresh query. Choosing a row or the no-invoice option
 * finishes with result code 34.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.InvoiceResultBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.MineQueryInvoicePresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.MineQueryInvoiceView;
import com.dorvolio.huiqi_project_user.ui.adapter.InvoiceListAdapter;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends MvpActivity<MineQueryInvoicePresenter> implements MineQueryInvoiceView, InvoiceListAdapter.CallbackDate {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    RelativeLayout rlAddInvoice;
    TextView tvUnwantedInvoice;
    RelativeLayout rlUnwantedInvoice;
    RecyclerView recycleView;
    LinearLayout llParent;
    private InvoiceListAdapter adapter;
    /**
     * Backing list shared with the adapter. Both initLazyData and getDataSuccess put the hint row
     * at index 0, so server entries start at index 1.
     */
    private List<InvoiceResultBean.ObjBean> beanlist=new ArrayList<>();
    /**
     * Read from the launching intent and passed straight to the adapter. This class does not
     * otherwise use it.
     */
    private String invoice;
    /**
     * Assigned only inside the emptiness check in initLazyData. Every later query, insert, update
     * and delete call reuses it.
     */
    private String userId;
    private InvoiceResultBean.ObjBean invoiceBean;
    /**
     * Created on the first showOperatePopupWindow call and reused after that.
     */
    private PopupWindow orderTypePopupWindow;
    /**
     * The row that the popup's edit and delete listeners act on. It is overwritten on each popup
     * show, so those listeners always use the most recently chosen row.
     */
    private InvoiceResultBean.ObjBean currentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);

        initLazyData();
    }

    @Override
    protected MineQueryInvoicePresenter createPresenter() {
        return new MineQueryInvoicePresenter(this);
    }

    private void initLazyData() {
        headerCenter.setText("发票列表");
        invoice = getIntent().getStringExtra("invoice");
        beanlist.clear();
        // The hint row is a text-only ObjBean, so the list shows one row even before the query
        // returns.
        beanlist.add(new InvoiceResultBean.ObjBean("开发票时请在发票抬头填写纳税人识别号"));
        adapter = new InvoiceListAdapter(this, beanlist, invoice);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recycleView.setAdapter(adapter);

        /**去除自动滚到顶部**/
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycleView.stopScroll();
            }
        });
        adapter.setCallbackDate(this);

        // userId is captured as a side effect of this check. If the stored id is empty, no query
        // is made and the list keeps only the hint row.
        if (!TextUtils.isEmpty(userId = SharePrefManager.getUserId())) {
            mvpPresenter.queryUserInvoice(userId);
        }
    }


    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_unwantedInvoice:
                // The caller receives this label text under "tips" with code 34. If the text is
                // blank, the click does nothing and the screen stays open.
                String tips = tvUnwantedInvoice.getText().toString().trim();
                if (!TextUtils.isEmpty(tips)) {
                    Intent intent = new Intent();
                    intent.putExtra("tips", tips);
                    setResult(34, intent);
                    finish();
                }
                break;
            case R.id.rl_addInvoice:
                Intent intent = new Intent(this, EditInvoiceActivity.class);
                // Request code 6. onActivityResult checks only resultCode, not this request code.
                startActivityForResult(intent, 6);
                break;
            case R.id.header_left:
                finish();
                break;
        }
    }


    @Override
    public void getDataSuccess(InvoiceResultBean bean) {
        // Clears and re-adds the hint row first, so repeated results never stack. Example: 3
        // server entries give a list of 4. A non-null but empty obj adds nothing and shows no
        // toast.
        beanlist.clear();
        beanlist.add(new InvoiceResultBean.ObjBean("开发票时请在发票抬头填写纳税人识别号"));
        if (bean != null && bean.getObj() != null) {
            beanlist.addAll(bean.getObj());
        } else {
            ToastUtil.showToast("暂无发票信息");
        }
        adapter.refreshDate(beanlist);
    }

    @Override
    public void getDataFailure(String error) {

    }

    @Override
    public void insertInvoiceDataSuccess(CommonResultParamet bean) {
        // Re-querying is how a newly inserted invoice reaches the list.
        mvpPresenter.queryUserInvoice(userId);
    }

    @Override
    public void insertInvoiceDataFailure(String error) {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 6 leads to an insert and resultCode 8 leads to an update. A null "result"
        // bean is ignored.
        if (resultCode == 6) {
            invoiceBean = (InvoiceResultBean.ObjBean) data.getSerializableExtra("result");
            if (invoiceBean!=null) {
                mvpPresenter.insertInvoiceData(userId,invoiceBean);
            }
        }else if (resultCode==8){
            invoiceBean = (InvoiceResultBean.ObjBean) data.getSerializableExtra("result");
            if (invoiceBean!=null) {
                mvpPresenter.updateInvoiceData(userId,invoiceBean);
            }
        }
    }

    @Override
    public void OnclickListener(int position) {
        Intent intent = new Intent();
        // position indexes beanlist directly, and that list includes the hint row at index 0.
        intent.putExtra("result", beanlist.get(position));
        setResult(34, intent);
        finish();
    }

    @Override
    public void ShowOperateListListener(View view, InvoiceResultBean.ObjBean bean) {
        showOperatePopupWindow(view,bean);
    }


    public void showOperatePopupWindow(View v, InvoiceResultBean.ObjBean bean) {
        // Stored in a field because the anonymous listeners below read it when they fire, not when
        // they are created.
        currentBean=bean;
        View popView = View.inflate(this, R.layout.pop_invoice_operate, null);
        // The window is built only once. Later calls set the size, background and dismiss listener
        // again before showing it.
        if (orderTypePopupWindow == null) {
            orderTypePopupWindow = new PopupWindow(this);
            orderTypePopupWindow.setContentView(popView);
        }

        TextView tv_edit = popView.findViewById(R.id.tv_edit);
        TextView tv_delete = popView.findViewById(R.id.tv_delete);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InvoiceActivity.this, EditInvoiceActivity.class);
                intent.putExtra("update", "update");
                // The edit screen gets the current row under "bean", plus the "update" flag, with
                // request code 7.
                intent.putExtra("bean", currentBean);
                startActivityForResult(intent, 7);
                orderTypePopupWindow.dismiss();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mvpPresenter.deleteUserInvoice(userId,currentBean.getInvoiceId());
                orderTypePopupWindow.dismiss();
            }
        });

        orderTypePopupWindow.setWidth(UIUtil.dip2px(64));
        orderTypePopupWindow.setHeight(UIUtil.dip2px(80));
        // A background drawable, together with outside-touch and focus, lets a touch outside the
        // popup or the back key dismiss it.
        orderTypePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        orderTypePopupWindow.setOutsideTouchable(true);
        orderTypePopupWindow.setFocusable(true);
        showAsDropDownPw(orderTypePopupWindow, v, 0, 0);
        // The dismiss listener is registered after the popup is shown and replaced on each call.
        orderTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackgroudUtil.setBackground(InvoiceActivity.this, 1.0f);
            }
        });
    }


    /**
     * Zero offsets place the popup directly below the anchor, aligned to its left edge.
     */
    public static void showAsDropDownPw(PopupWindow popupWindow, View anchor, int x, int y) {
        popupWindow.showAsDropDown(anchor, x, y);
    }

}

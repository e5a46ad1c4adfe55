/*
 * Shows the tracking history of one shipment. onCreate binds the views, then loadData reads three
 * intent extras, attaches an adapter over an initially empty trace list and asks the presenter to
 * run the query. The presenter answers through the LogisticsView callbacks. On success the status
 * label, carrier and tracking number are filled in and the trace list goes to the adapter, while
 * showLoading and hideLoading wrap the request in the base class progress dialog. The header back
 * button reaches onClick through the companion binding class.
 */
package com.dorvolio.huiqi_project_user.ui.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.mvp.other_page.logistics.LogisticsPresenter;
import com.dorvolio.huiqi_project_user.mvp.other_page.logistics.LogisticsView;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.LogisticsResultBean;
import com.dorvolio.huiqi_project_user.ui.adapter.LookLogisticAdapter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailsActivityActivity extends MvpActivity<LogisticsPresenter> implements LogisticsView {

    RecyclerView recycleView;
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    ImageView ivIcon;
    TextView tvLogisticStatus;
    TextView tvLogisticCompany;
    TextView tvLogisticsNumber;

    /**
     * Backing list given to the adapter when it is created; it starts empty, so the list shows
     * nothing until the query returns.
     */
    private List<LogisticsResultBean.ObjBean.TracesBean> dataBeanList = new ArrayList<>();
    private LookLogisticAdapter lookLogisticAdapter;
    /**
     * Query keys read from the launching intent in loadData; a missing extra stays null and is
     * passed to the presenter unchanged.
     */
    private String shipperCode;
    private String logisticCode;
    private String orderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_logistics_details_activity);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and must precede loadData, which writes to those views.
        ButterKnife.bind(this);
        loadData();
    }

    //加载数据
    private void loadData() {
        headerCenter.setText("物流详情");
        shipperCode = getIntent().getStringExtra("shipperCode");
        logisticCode = getIntent().getStringExtra("logisticCode");
        orderCode = getIntent().getStringExtra("orderCode");
        lookLogisticAdapter = new LookLogisticAdapter(dataBeanList, this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(lookLogisticAdapter);
        // Stops any scroll on every layout pass; the listener is never removed, so it keeps firing
        // for the life of the view tree.
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {//布局完成后停止滚动
            @Override
            public void onGlobalLayout() {
                recycleView.stopScroll();
            }
        });
        // Runs last so the adapter is already attached when a result is delivered.
        mvpPresenter.queryLogisticsDate(shipperCode,logisticCode,orderCode);
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(this);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.header_left) {
            finish();
        }
    }

    @Override
    public void getLogisticsDataSuccess(LogisticsResultBean resultBean) {
        // A null result leaves the screen unchanged.
        if (resultBean != null) {
            LogisticsResultBean.ObjBean obj = resultBean.getObj();
            String state = obj.getState();
            // A null or empty state skips the switch and leaves the status label as laid out; an
            // unknown code such as "7" falls to default and gets the same label as "0".
            if (!TextUtils.isEmpty(state)){
                switch (state){
                    case "0":
                        tvLogisticStatus.setText("无轨迹");
                        break;
                    case "1":
                        tvLogisticStatus.setText("已揽件");
                        break;
                    case "2":
                        tvLogisticStatus.setText("在途中");
                        break;
                    case "3":
                        tvLogisticStatus.setText("签收");
                        break;
                    case "4":
                        tvLogisticStatus.setText("问题件");
                        break;
                    default:
                        tvLogisticStatus.setText("无轨迹");
                        break;
                }
            }
            tvLogisticCompany.setText(obj.getShipperCode());
            tvLogisticsNumber.setText(obj.getLogisticCode());
            // The traces go straight to the adapter; this class keeps no copy of them.
            lookLogisticAdapter.refreshData(obj.getTraces());
        }
    }

    @Override
    public void getLogisticsDataFailure(String message) {
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}

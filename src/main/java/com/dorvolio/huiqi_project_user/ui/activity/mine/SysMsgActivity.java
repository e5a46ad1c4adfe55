/*
 * Shows the stored user's system messages in a swipeable list and lets the user pull to refresh,
 * load more, mark a message read or delete it. onCreate binds the views and then calls loadData,
 * which sets up the header, adapter and list and asks the presenter for the list when a user id is
 * stored. Row actions come back from the adapter through the callback methods, which ask the
 * presenter to update or delete by message id and pass along a flag and the row position.
 * updateDataSuccess compares that flag with flg_red or flg_delete and edits beanList in place.
 * getDataSuccess replaces beanList with each new query result and hands it to the adapter.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.MineSysMsgPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.MineSysMsgView;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.SysMsgResultBean;
import com.dorvolio.huiqi_project_user.ui.adapter.MsgListDetailsAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.view.RecycleViewDivider;
import com.dorvolio.huiqi_project_user.view.SwipeLayoutManager;
import com.lxj.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SysMsgActivity extends MvpActivity<MineSysMsgPresenter> implements MineSysMsgView, MsgListDetailsAdapter.CallbackDate {


    private MsgListDetailsAdapter adapter;
    /**
     * Backing list for the adapter. getDataSuccess swaps in a new list reference, so later edits
     * in updateDataSuccess act on whichever list the last query returned.
     */
    private List<SysMsgResultBean.ObjBean> beanList = new ArrayList<>();
    private String userId;
    /**
     * Flag values sent with update and delete requests and compared in updateDataSuccess to pick
     * the action: 1 toggles the read state and 2 removes the row.
     */
    private int flg_red =1;  //已读
    private int flg_delete =2;  //删除消息
    /**
     * Reset to 0 on pull-to-refresh and incremented on each load-more.
     */
    private int PAGE_NO = 0;

    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    @BindView(R.id.tv_tips)
    TextView tvTips;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_sys_msg);
        // Binding has to happen before loadData, because loadData dereferences the bound header,
        // list and refresh views.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        headerCenter.setText("系统消息");
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setText("全部已读");
        tvTips.setText("暂无消息");

        Drawable drawable= getResources().getDrawable(R.drawable.icon_have_red);
        headerRightTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        headerRightTv.setCompoundDrawablePadding(12);
        headerRightTv.setVisibility(View.GONE);

        // Closes any row left swiped open before the list is rebuilt.
        SwipeLayoutManager.getInstance().closeOpenInstance();
        adapter = new MsgListDetailsAdapter(this,beanList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        adapter.setCallbackDate(this);
        // The adapter shows rlEmpty when the list has no items, with the tip text set above.
        adapter.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Collapses an open swiped row as soon as the user starts dragging the list.
                if (newState == recyclerView.SCROLL_STATE_DRAGGING) {
                    SwipeLayoutManager.getInstance().closeOpenInstance();
                }
            }
        });
        setRefresh();
        userId = SharePrefManager.getUserId();
        // The first query runs only when a user id is stored; otherwise the list stays empty and
        // the empty view shows.
        if (!TextUtils.isEmpty(userId)){
            mvpPresenter.querySysMsgList(userId);
        }
    }

    @OnClick(R.id.header_left)
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.header_left:
                this.finish();
                break;
        }
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE_NO = 0;
                mvpPresenter.querySysMsgList(userId);
            }

            @Override
            public void onLoadMore() {
                PAGE_NO++;
                mvpPresenter.querySysMsgList(userId);
            }
        });
    }


    @Override
    protected MineSysMsgPresenter createPresenter() {
        return new MineSysMsgPresenter(this);
    }

    /**
     * 查询系统消息
     */
    @Override
    public void getDataSuccess(SysMsgResultBean bean) {
        refresh.completeRefresh();
        // When the result is null, beanList keeps its previous contents and the adapter is
        // refreshed with them.
        if (bean != null){
            beanList = bean.getObj();
        }
        adapter.refreshDate(beanList,0);
    }

    @Override
    public void getDataFailure(String msg) {
        // A failed query only stops the refresh indicator; the list shown stays unchanged.
        refresh.completeRefresh();
    }

    /**
     * 标记状态
     * @param commonResultParamet
     */
    @Override
    public void updateDataSuccess(CommonResultParamet commonResultParamet, int flag, int position) {
        // Drops null results and positions outside the current list. For example, if a refresh
        // shrank the list to 3 rows and a reply for position 5 arrives, nothing is touched.
        if (commonResultParamet != null && position < beanList.size()) {
            if (flag == flg_red){
                // Inverts the current state rather than setting it to read, so an item already
                // read becomes unread.
                beanList.get(position).setIsRead(!beanList.get(position).isIsRead());
                adapter.notifyItemChanged(position);
            } else if (flag == flg_delete){
                // After a removal every later row shifts up by one, which is why the whole list is
                // notified instead of just one item.
                beanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateDataFailure(String msg) {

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
    public void OnclickListener(SysMsgResultBean.ObjBean objBean) {

    }

    @Override
    public void OnclickRedListener(SysMsgResultBean.ObjBean objBean, int position) {
        // The position is passed along with the request so the reply can find the row to update.
        mvpPresenter.updateSysMsgList(userId,objBean.getUserNewsId(),flg_red,position);
    }

    @Override
    public void OnclickCustomerService() {

    }

    /**
     * 删除
     * @param objBean
     * @param position
     */
    @Override
    public void OnclickDeleteListener(SysMsgResultBean.ObjBean objBean, int position) {
        mvpPresenter.deleteSysMsgList(userId,objBean.getUserNewsId(),flg_delete,position);
    }
}

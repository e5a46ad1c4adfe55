/*
 * Shows the users the signed-in user follows as a vertical list that scrolls one full page at a
 * time. After lazy loading, pull-to-refresh and load-more request pages through
 * FocusFansPresenter.queryFocusList. The getDataSuccess and getDataFailure callbacks replace or
 * extend the adapter's list and switch the loading pager between success and error, while the fans
 * callbacks are left empty. A follow tap sends a toggled state held in after_state, which
 * getFocusDataSuccess writes into the tapped row. Video playback follows the fragment's show,
 * resume, pause and destroy events.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansResult;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansView;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.FocusFansAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yc.pagerlib.recycler.PagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Both the presenter's view and the adapter's row callback; the presenter is built with this
 * instance, so replies come back through the FocusFansView methods here.
 */
public class MineFocusMemberFragment extends MvpFragment2<FocusFansPresenter> implements FocusFansView, FocusFansAdapter.CallbackDate {

    /**
     * These fields are filled by the generated binding in createSuccessView and nulled by unbind
     * in onDestroyView.
     */
    RecyclerView recycleView;
    TextView tvTips;
    Button btnReload;
    RelativeLayout rlLayout;
    RelativeLayout rlEmpty;
    LinearLayout llContainer;
    XRefreshLayout refresh;
    Unbinder unbinder;
    /**
     * Created in initLazyData, so it is null before lazy loading has run.
     */
    private FocusFansAdapter adapter;
    /**
     * The list the adapter shows: a refresh replaces it with that response's rows and a later page
     * is appended to it, so getFocusDataSuccess indexes the row that was tapped.
     */
    private List<FocusFansResult.ObjBean.RowsBean> orderList = new ArrayList();
    /**
     * Page index, sent as a string. Refresh, onResume and reload reset it to 0; load-more bumps it.
     */
    private int PAGE_NO = 0;
    /**
     * Read in initLazyData and read again on each onResume, then sent with the list and follow
     * requests.
     */
    private String userId;
    /**
     * Follow state sent by the latest OnclickFocusListener call and later written into the row by
     * getFocusDataSuccess.
     */
    private int after_state;
    /**
     * Set from outside through setPublishId; onResume and retry request nothing while it is empty,
     * but refresh and load-more send it unchanged.
     */
    private String publishId;


    @Override
    public View createSuccessView() {
        // Binds the views before loadLazyData uses them and keeps the unbinder for onDestroyView.
        View view1 = UIUtil.inflate(R.layout.fragment_focus_fans);
        unbinder = ButterKnife.bind(this, view1);
        return view1;
    }

    @Override
    protected FocusFansPresenter createPresenter() {
        return new FocusFansPresenter(this);
    }

    @Override
    protected void loadLazyData() {
        initLazyData();
    }

    /**
     * Depends on the views bound in createSuccessView; it connects the adapter to orderList and
     * installs the refresh listener, so pulls have no effect until it has run.
     */
    private void initLazyData() {
        tvTips.setText("暂无关注用户");

        userId = SharePrefManager.getUserId();
        //设置整页滑动
        PagerLayoutManager gridLayoutManager = new PagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);

        adapter = new FocusFansAdapter(getActivity(), orderList);

        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);

        setRefresh();
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 0 and passes true so the reply replaces the list.
                PAGE_NO = 0;
                mvpPresenter.queryFocusList(userId, "" + PAGE_NO, publishId, true);
            }

            @Override
            public void onLoadMore() {
                // Load-more increments first, e.g. from 0 to 1 on the first pull, and passes false
                // so the reply is appended.
                PAGE_NO++;
                mvpPresenter.queryFocusList(userId, "" + PAGE_NO, publishId, false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are null from here until the next createSuccessView.
        unbinder.unbind();
    }


    @Override
    public void OnclickListener(FocusFansResult.ObjBean.RowsBean bean) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        startActivity(new Intent(getActivity(), VideoListActivity.class), bundle);
    }

    /**
     * Flips the follow state: 0 becomes 1, while 1 and 2 (mutual) become 0, and any other value
     * sends 0 because after_state is reset first; the row changes only once the reply succeeds.
     */
    @Override
    public void OnclickFocusListener(FocusFansResult.ObjBean.RowsBean bean, int position) {
        //0取消关注，1关注
        int keepEyeType = bean.getKeepEyeType();
        after_state = 0;
        switch (keepEyeType) {
            case 0:  //0未关注  1关注
                after_state = 1;
                break;
            case 1:  //0未关注  1关注
                after_state = 0;
                break;
            case 2:  //2互相关注
                after_state = 0;
                break;

        }

        // The position travels with the request so the reply updates the same row; e.g. row 5 with
        // keepEyeType 0 sends "1" and later sets row 5 to 1.
        mvpPresenter.focusGoods(userId, bean.getFansId(), after_state + "", position);

    }


    /**
     * Shows the success page and ends the pull animation before the rows are applied, even when
     * the page comes back empty.
     */
    @Override
    public void getDataSuccess(FocusFansResult result, boolean isRefresh) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        // A null result or null rows counts as an empty page. A refresh makes the page the
        // adapter's list and a later page is appended to it, so orderList stays the list shown.
        List<FocusFansResult.ObjBean.RowsBean> rows = new ArrayList<>();
        if (result != null && result.getObj().getRows() != null) {
            rows = result.getObj().getRows();
        }
        if (isRefresh) {
            orderList = rows;
        }
        if (adapter != null) {
            adapter.refreshDate(rows,isRefresh);
        }
    }

    /**
     * Shows the error page with the server's message, ends the pull animation, and only then
     * installs the retry listener.
     */
    @Override
    public void getDataFailure(int code, String message) {
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refresh.completeRefresh();
        refreshData();
    }

    @Override
    public void getFocusDataSuccess(CommonResultParamet result, int position) {
        if (result != null && orderList != null) {
            // The bounds check skips the update when a refresh has shrunk the list below the
            // tapped position; passing the position as payload requests a partial rebind of that
            // row.
            if (orderList.size() > position) {
                orderList.get(position).setKeepEyeType(after_state);
                adapter.notifyItemChanged(position, position);
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示的时候恢复播放视频
        if (!hidden) {
            GSYVideoManager.onResume();
        }
    }


    //显示加载对话框
    @Override
    public void showLoading() {
        showProgressDialog();
    }

    //隐藏加载对话框
    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Only an error reply installs this listener; retry shows the loading page and requests page 0
     * only when publishId is set.
     */
    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                if (!TextUtils.isEmpty(publishId)) {
                    PAGE_NO = 0;
                    mvpPresenter.queryFocusList(userId, "" + PAGE_NO,publishId, true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // userId is read again here, so a change to the stored id is picked up before this reload.
        userId = SharePrefManager.getUserId();
        // Every resume reloads from page 0, but only once setPublishId has supplied a non-empty
        // id.
        if (!TextUtils.isEmpty(publishId)) {
            // Every resume reloads the list from the first page.
            PAGE_NO = 0;
            mvpPresenter.queryFocusList(userId, "" + PAGE_NO, publishId, true);
        }
        // Playback resumes here and when the fragment is shown again, pauses in onPause, and all
        // players are released in onDestroy.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();

    }

    //显示删除评论提示
    public void showDeleteComment(String content) {
        // Builds the dialog from the mine_logout_dialog layout and replaces its title, message,
        // button texts and button colours.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        TextView ok = view.findViewById(R.id.my_dialog_ok);
        TextView cancel = view.findViewById(R.id.my_dialog_cancel);
        TextView tip = view.findViewById(R.id.my_dialog_tip);
        TextView contentTip = view.findViewById(R.id.my_dialog_content);
        ok.setText("确定");
        ok.setTextColor(getResources().getColor(R.color.color_text_content));
        cancel.setText("取消");
        cancel.setTextColor(getResources().getColor(R.color.color_text_content));
        contentTip.setText("确定删除该评论嘛？");
        tip.setText("删除提示");
        dialog.show();

        // Either button only closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * These three callbacks are left empty here.
     */
    @Override
    public void getFansDataFailure(int code, String message) {

    }

    @Override
    public void getFansDataSuccess(FocusFansResult result, boolean isRefresh) {

    }

    @Override
    public void getFocusDataFailure(String message) {

    }

}

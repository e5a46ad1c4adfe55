/*
 * Shows one category of the user's messages in a swipeable list, chosen by the newsParamStatus
 * extra. From there the user can mark items read, delete them, open a linked video or call
 * support. loadData sets the title and wires the adapter, scroll and refresh listeners, then asks
 * the presenter for the list only when a user id is stored; results come back through the
 * MsgListView callbacks. Row actions arrive through the adapter's CallbackDate methods and go to
 * the presenter with a type flag and a position. They return in updateDataSuccess, which edits
 * beanList and notifies the adapter, while pending deletes wait in pendingDeletes for their
 * answer.
 */
package com.dorvolio.huiqi_project_user.ui.activity.home_msg;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.SysMsgResultBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.msg_list.MsgListPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.msg_list.MsgListView;
import com.dorvolio.huiqi_project_user.mvp.mine_page.msg_list.VideoDetailsBean;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.MsgListDetailsAdapter;
import com.dorvolio.huiqi_project_user.utils.PermissionHelper;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.SwipeLayoutManager;
import com.lxj.xrefreshlayout.XRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知列表
 */

public class MsgListDetailsActivity extends MvpActivity<MsgListPresenter> implements MsgListView, MsgListDetailsAdapter.CallbackDate {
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
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Created in loadData and set to null in onDestroy; it gets beanList through refreshDate after
     * each list load.
     */
    private MsgListDetailsAdapter adapter;
    /**
     * Replaced as a whole by each successful load and edited in place by read and delete answers;
     * positions in updateDataSuccess index this list.
     */
    private List<SysMsgResultBean.ObjBean> beanList = new ArrayList<>();
    /**
     * Read from shared preferences in loadData; an empty value means logged out, which turns the
     * empty view into a login prompt.
     */
    private String userId;
    // 0.互动消息；1.V.in小助手；3.系统消息；其他为消息详情
    private int newsParamStatus;
    /**
     * Both flags go out with each request and come back as the type in updateDataSuccess, which is
     * how read and delete answers are told apart.
     */
    private int flg_red = 1; //已读传1
    private int flg_delete = 2; //删除传2
    /**
     * Maps the adapter position at request time to the message being deleted, so the answer can
     * find that message again even if earlier deletes have shifted the list.
     */
    private Map<Integer, SysMsgResultBean.ObjBean> pendingDeletes = new HashMap<>();
    private int PAGE_NO = 0;
    /**
     * Built from the video details answer and handed to VideoListActivity under the "bean" key.
     */
    private FindShopBean.ObjBean.RowsBean videoBean;
    private String currentPhone ="010-55501234"; //客服电话

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_msg_list_details);
        // Views must be bound before loadData, which writes to them at once.
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Binding again and unbinding that binding straight away leaves every bound view field
        // null, so callbacks arriving after this must not reach the views.
        ButterKnife.bind(this).unbind();
        super.onDestroy();
        adapter = null;
        mvpPresenter = null;
    }

    @Override
    protected MsgListPresenter createPresenter() {
        return new MsgListPresenter(this);
    }

    /**
     * Runs once from onCreate, and the title follows the extra: newsParamStatus 3 gives 系统消息,
     * while 2 or any other unlisted value falls to 消息详情.
     */
    protected void loadData() {
        tvTips.setText("暂无相关数据");
        userId = SharePrefManager.getUserId();
        newsParamStatus = getIntent().getIntExtra("newsParamStatus", 0);
        switch (newsParamStatus) {
            case 0:
                //互动消息
                headerCenter.setText("互动消息");
                break;
            case 1:
                //V.in小助手
                headerCenter.setText("V.in小助手");
                break;
            case 3:
                //系统消息
                headerCenter.setText("系统消息");
                break;
            default:
                headerCenter.setText("消息详情");
                break;
        }
        //加载数据前先关闭打开的侧滑布局
        SwipeLayoutManager.getInstance().closeOpenInstance();
        // The adapter starts with the empty beanList and uses rlEmpty as its empty view; real rows
        // arrive later through refreshDate.
        adapter = new MsgListDetailsAdapter(this, beanList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setCallbackDate(this);
        adapter.setEmptyView(rlEmpty);
        recycleView.setAdapter(adapter);
        // 设置滑动时的监听
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //newState==1说明正在滑动。
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //关闭正在打开的布局
                    SwipeLayoutManager.getInstance().closeOpenInstance();
                }
            }
        });
        setRefresh();
        // With no stored user id no query is sent; the empty view becomes a login prompt and
        // btn_reload posts a LoginEvent instead of reloading.
        if (TextUtils.isEmpty(userId)) {
            rlEmpty.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.GONE);
            tvTips.setText("您还没有登录，请登录。");
            btnReload.setVisibility(View.VISIBLE);
            btnReload.setText("请登录");
        } else {
            // The no-messages state is shown before the query and stays until getDataSuccess hides
            // it.
            rlEmpty.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.VISIBLE);
            tvTips.setText("暂无消息");
            btnReload.setText("刷新一下");
            tvTips.setVisibility(View.VISIBLE);
            btnReload.setVisibility(View.GONE);
            //查询列表
            if (mvpPresenter != null) {
                mvpPresenter.querySysMsgList(userId, newsParamStatus + "");
            }
        }
    }

    // 设置刷新
    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more send the same query, so each result replaces the list in
                // getDataSuccess rather than appending to it.
                PAGE_NO = 0;
                mvpPresenter.querySysMsgList(userId, newsParamStatus + "");
            }

            @Override
            public void onLoadMore() {
                PAGE_NO++;
                mvpPresenter.querySysMsgList(userId, newsParamStatus + "");
            }
        });
    }

    @Override
    public void getDataSuccess(SysMsgResultBean bean) {
        // The refresh indicator is stopped on every result, null included.
        refresh.completeRefresh();
        // On a null result beanList keeps its previous contents and is handed to the adapter
        // again, with the empty view and a visible reload button shown.
        if (bean != null) {
            // The list object is replaced, not filled, so later read and delete edits work on this
            // new list.
            beanList = bean.getObj();
            rlEmpty.setVisibility(View.GONE);
            ivNodata.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.VISIBLE);
            tvTips.setText("暂无消息");
            btnReload.setText("刷新一下");
            tvTips.setVisibility(View.VISIBLE);
            btnReload.setVisibility(View.VISIBLE);
        }
        adapter.refreshDate(beanList, newsParamStatus);
    }


    @Override
    public void getDataFailure(String message) {
        // Failure only stops the refresh indicator; the list and the empty view stay as they were.
        refresh.completeRefresh();
    }

    @Override
    public void getVideoDataFailure(String message) {

    }

    @Override
    public void getVideoDataSuccess(VideoDetailsBean bean) {
        // Only a non-null obj opens the player; otherwise the tap has no visible effect.
        if (bean.getObj() != null) {
            VideoDetailsBean.ObjBean obj = bean.getObj();
            // Copies the detail fields into the row bean type that VideoListActivity reads; the
            // user name goes into userNickName.
            videoBean = new FindShopBean.ObjBean.RowsBean();
            videoBean.setUserSignature(obj.getUserSignature());
            videoBean.setIsLike(obj.isIsLike());
            videoBean.setPlayNum(obj.getPlayNum());
            videoBean.setUserLikeNum(obj.getUserLikeNum());
            videoBean.setIsKeepEye(obj.isIsKeepEye());
            videoBean.setBaseId(obj.getBaseId());
            videoBean.setVideoAddress(obj.getVideoAddress());
            videoBean.setUserNickName(obj.getUserName());
            videoBean.setCoverImagesUrl(obj.getCoverImagesUrl());
            videoBean.setVideoTheme(obj.getVideoTheme());
            videoBean.setPublisherId(obj.getPublisherId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", videoBean);
            bundle.putSerializable("publishId", videoBean.getPublisherId());
            bundle.putString("type", "my_video_msg");
            UIUtil.openActivity(this, VideoListActivity.class, bundle);
        }
    }

    @Override
    public void updateDataSuccess(CommonResultParamet bean, int type, int position) {
        if (bean != null) {
            // For deletes the incoming position is only the key stored in OnclickDeleteListener,
            // and the message is looked up again. If rows 2 and 3 are deleted quickly, row 3's
            // message sits at index 2 after row 2 goes, so indexOf yields 2. A missing entry
            // normally gives -1, which the range check skips.
            if (type == flg_delete) {
                position = beanList.indexOf(pendingDeletes.remove(position));
            }
            // The range check drops answers whose position no longer fits, for example after a
            // reload has shortened the list.
            if (position >= 0 && position < beanList.size()) {
                if (type == flg_red) {
                    //消息已读
                    beanList.get(position).setIsRead(!beanList.get(position).isIsRead());
                    adapter.notifyItemChanged(position);
                } else if (type == flg_delete) {
                    //删除消息
                    beanList.remove(position);
                    // A full notify follows the removal, so every row below is redrawn with its
                    // new position.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void updateDataFailure(String message) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @OnClick({R.id.header_left, R.id.btn_reload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.btn_reload:
                // Logged out the button reads 请登录 and leads to login; otherwise it reloads.
                if (TextUtils.isEmpty(userId)) {
                    EventBus.getDefault().post(new LoginEvent());
                } else {
                    mvpPresenter.querySysMsgList(userId, newsParamStatus + "");
                }
                break;
        }
    }

    @Override
    public void OnclickListener(SysMsgResultBean.ObjBean bean) {
        if (bean != null) {
            // Only messages carrying a baseId lead anywhere; the video details come back in
            // getVideoDataSuccess.
            if (!TextUtils.isEmpty(bean.getBaseId())) {
                mvpPresenter.queryVideoDetails(userId, bean.getBaseId());
            }
        }
    }

    @Override
    public void OnclickRedListener(SysMsgResultBean.ObjBean bean, int position) {
        //已读
        mvpPresenter.updateSysMsgList(userId, bean.getNewsId() + "", flg_red, position);
    }

    @Override
    public void OnclickDeleteListener(SysMsgResultBean.ObjBean bean, int position) {
        //删除
        pendingDeletes.put(position, bean);
        // The entry is stored before the request so updateDataSuccess can find it when the answer
        // returns; newsId is passed as is here, while the read request sends it as a string.
        mvpPresenter.deleteSysMsgList(userId, bean.getNewsId(), flg_delete, position);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 40 matches the one sent in requestPermission; the dialog opens only if the
        // call permission was granted.
        if (requestCode == 40) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTelephoneDialog();
            } else {
                ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
            }
        }
    }

    @Override
    public void OnclickCustomerService() {
        requestPermission();
    }

    private void requestPermission() {
        // Before Android 6.0 permissions are granted at install, so the dialog opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermission(this, new String[]{Manifest.permission.CALL_PHONE}, 40);
            } else {
                showTelephoneDialog();
            }
        } else {
            showTelephoneDialog();
        }
    }

    public void daiPhone() {
        // ACTION_CALL dials without a further confirmation screen and needs CALL_PHONE, which is
        // checked before the dialog opens on Android 6.0 and later.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + currentPhone);
        intent.setData(data);
        startActivity(intent);
    }

    public void showTelephoneDialog() {
        // Reuses the logout dialog layout and replaces its button and content text; my_dialog_tip
        // is looked up but left as the layout sets it.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);//点非窗口区域不能取消该对话框。
        TextView dialog_ok = view.findViewById(R.id.my_dialog_ok);
        TextView dialog_cancel = view.findViewById(R.id.my_dialog_cancel);
        TextView dialog_tip = view.findViewById(R.id.my_dialog_tip);
        TextView dialog_content = view.findViewById(R.id.my_dialog_content);
        dialog_ok.setTypeface(Typeface.DEFAULT_BOLD);
        dialog_ok.setTextSize(18);
        dialog_ok.setText("确定");
        dialog_ok.setTextColor(getResources().getColor(R.color.pop_blue));
        dialog_cancel.setText("取消");
        dialog_cancel.setTextSize(18);
        dialog_cancel.setTextColor(getResources().getColor(R.color.pop_blue));

        dialog_content.setText("010-55501234");

        dialog_content.setTextSize(18);
        dialog_content.setTextColor(getResources().getColor(R.color.color_text_content));
        dialog.show();
        // Listeners are attached after show(); both buttons dismiss the dialog, and OK starts the
        // call first.
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daiPhone();
                dialog.dismiss();
            }
        });
    }
}

/*
 * Runs the message tab: a header, four entry rows with badge icons, an embedded conversation list
 * for instant messages, and a placeholder that asks for login or offers a refresh. Both view
 * creation and every onResume read the stored user id. Without one, they show the login prompt;
 * with one, they set up the conversation list so that taps open a chat, and they ask the presenter
 * for the message summary. The presenter answers through getDataSuccess or the failure callbacks,
 * and the summary list is read by position to set badges and to open the customer-service chat.
 * Login-refresh events arriving over EventBus re-run onResume, so the page follows login state
 * changes made elsewhere.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.event.LoginRefreshEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.home_msg.MineMsgPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.home_msg.MineMsgResult;
import com.dorvolio.huiqi_project_user.mvp.mine_page.home_msg.MineMsgView;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.SysMsgResultBean;
import com.dorvolio.huiqi_project_user.ui.activity.home_msg.MsgListDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.im.ChatActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.SysMsgListAdapter;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, and as the callback the system-message adapter calls when an item
 * is tapped.
 */
public class HomeMsgFragment extends MvpFragment2<MineMsgPresenter> implements MineMsgView, SysMsgListAdapter.CallbackDate {

    private int flg_red = 1;
    private int flg_delete = 2;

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
    @BindView(R.id.iv_im)
    BGABadgeImageView ivIm;
    @BindView(R.id.ll_im)
    LinearLayout llIm;
    @BindView(R.id.iv_sys)
    BGABadgeImageView ivSys;
    @BindView(R.id.ll_sys)
    LinearLayout llSys;
    @BindView(R.id.iv_vin)
    BGABadgeImageView ivVin;
    @BindView(R.id.ll_vin)
    LinearLayout llVin;
    @BindView(R.id.iv_vinService)
    BGABadgeImageView ivVinService;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private Unbinder unbinder;
    /**
     * Refreshed from SharePrefManager in initLazyData and onResume, and cleared by onClick when
     * nobody is logged in. The reload listener reads it when it runs, not when it is installed.
     */
    private String userId;
    /**
     * Entries from the last successful query, read only by position: 0, 1 and 2 drive the IM, vin
     * and system badges, and 3 supplies the customer-service contact. It stays null until the
     * first success.
     */
    private List<MineMsgResult.ObjBean> mineMsgResult;
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    /**
     * Holds the binding made in onCreateView, separate from the one made in createSuccessView;
     * onDestroyView releases both.
     */
    Unbinder unbinder1;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    private int PAGE_NO = 0;


    @Override
    public View createSuccessView() {
        // Binding has to come before initLazyData, because that method writes to the bound views.
        // The EventBus registration here is paired with the unregister call in onDestroyView,
        // since EventBus rejects a second registration of the same subscriber.
        View view = UIUtil.inflate(R.layout.fragment_msg);
        unbinder = ButterKnife.bind(this, view);
        initLazyData();
        //  将UI界面创建完成直接跟Eventbus绑定
        EventBus.getDefault().register(this);
        return view;
    }

    private void initLazyData() {
        headerCenterLeft.setText("消息");
        headerCenterLeft.setTextColor(getResources().getColor(R.color.table_edit));
        headerCenterLeft.setPadding(12, 0, 0, 0);
        headerCenterLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        headerCenterLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        layoutHeader.setBackgroundColor(getResources().getColor(R.color.white));
        headerLeft.setVisibility(View.GONE);
        tvTips.setText("暂无相关数据");
        userId = SharePrefManager.getUserId();
        // TextUtils.isEmpty treats both null and "" as logged out.
        if (TextUtils.isEmpty(userId)) {
            rlEmpty.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.GONE);
            tvTips.setText("您还没有登录，请登录。");
            btnReload.setVisibility(View.VISIBLE);
            btnReload.setText("请登录");
        } else {
            rlEmpty.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.VISIBLE);
            tvTips.setText("暂无相关数据");
            btnReload.setText("刷新一下");
            tvTips.setVisibility(View.VISIBLE);
            btnReload.setVisibility(View.GONE);
            // If the presenter is not ready yet, the query is skipped here; onResume issues it
            // again.
            if (mvpPresenter != null) {
                mvpPresenter.querySysMsgList(userId);
            }
            loadImData();
        }
    }

    public void loadImData() {
        // 隐藏标题栏并初始化会话列表
        conversationLayout.getTitleBar().setVisibility(View.GONE);
        conversationLayout.initDefault();
        // 获取会话列表
        ConversationListLayout listLayout = conversationLayout.getConversationList();
        // 设置点击事件
        listLayout.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                //点击事件
                Bundle bundle = new Bundle();
                // ChatActivity gets the peer id and title as userId and userName; headUrl is added
                // only when the conversation has at least one icon, and then it is the first icon.
                bundle.putString("userId", messageInfo.getId());
                bundle.putString("userName", messageInfo.getTitle());
                if (messageInfo != null&& messageInfo.getIconUrlList().size()>0){
                    bundle.putString("headUrl", messageInfo.getIconUrlList().get(0).toString());
                }
                UIUtil.openActivity(getActivity(), ChatActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.ll_im, R.id.ll_sys, R.id.ll_vin, R.id.ll_service, R.id.btn_reload})
    public void onClick(View view) {
        // While logged out, any bound tap, the reload button included, only posts LoginEvent and
        // returns before the switch.
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            //未登录
            EventBus.getDefault().post(new LoginEvent());
            userId = "";
            return;
        }
        switch (view.getId()) {
            case R.id.ll_im:
                Bundle bundle1 = new Bundle();
                // newsParamStatus tells MsgListDetailsActivity which list to show: 0 for this row,
                // 3 for system and 1 for vin. Adapter taps pass the item's own status.
                bundle1.putInt("newsParamStatus", 0);
                UIUtil.openActivity(getActivity(), MsgListDetailsActivity.class, bundle1);
                break;
            case R.id.ll_sys:
                //进入系统消息
                Bundle bundleSys = new Bundle();
                bundleSys.putInt("newsParamStatus", 3);
                UIUtil.openActivity(getActivity(), MsgListDetailsActivity.class, bundleSys);
                break;
            case R.id.ll_vin:
                //进入 vin申诉
               Bundle bundle2 = new Bundle();
               bundle2.putInt("newsParamStatus", 1);
               UIUtil.openActivity(getActivity(), MsgListDetailsActivity.class, bundle2);
                break;
            case R.id.ll_service:
                //联系客服
                if (mineMsgResult != null && mineMsgResult.size()>=4){
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("userId", mineMsgResult.get(3).getUserId());
                    bundle4.putString("userName", mineMsgResult.get(3).getNewsSenderName());
                    bundle4.putString("headUrl", ConstantValue.BASE_IMG_URL+mineMsgResult.get(3).getUserHeadUrl());
                    UIUtil.openActivity(getActivity(), ChatActivity.class, bundle4);
                }
                break;
            case R.id.btn_reload:
                // The button's current label picks the action: the login label set while logged
                // out posts LoginEvent, and the refresh label installs the reload listener.
                if (btnReload.getText().toString().trim().contains("登录")) {
                    //进入登录页
                    EventBus.getDefault().post(new LoginEvent());
                } else {
                    //刷新
                   refreshData();
                }
                break;
        }
    }

    @Override
    protected MineMsgPresenter createPresenter() {
        return new MineMsgPresenter(this);
    }

    @Override
    protected void loadLazyData() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Repeats the branch from initLazyData with two differences. Logged out, it also forces
        // the success page state and hides all four badges. Logged in, it hides rlEmpty instead of
        // showing it.
        setStatusBarWhiteColor();
        userId = SharePrefManager.getUserId();
        if (TextUtils.isEmpty(userId)) {
            rlEmpty.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.GONE);
            tvTips.setText("您还没有登录，请登录。");
            refreshPage(LoadingPager.PageState.STATE_SUCCESS);
            btnReload.setVisibility(View.VISIBLE);
            btnReload.setText("请登录");
            ivIm.hiddenBadge();
            ivSys.hiddenBadge();
            ivVin.hiddenBadge();
            ivVinService.hiddenBadge();
        } else {
            rlEmpty.setVisibility(View.GONE);
            ivNodata.setVisibility(View.VISIBLE);
            tvTips.setText("暂无相关数据");
            btnReload.setText("刷新一下");
            tvTips.setVisibility(View.VISIBLE);
            btnReload.setVisibility(View.GONE);
            loadImData();
            if (mvpPresenter != null) {
                mvpPresenter.querySysMsgList(userId);
            }
        }
    }

    @Override
    public void getDataSuccess(MineMsgResult mineMsgResult) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (mineMsgResult != null) {
            this.mineMsgResult = mineMsgResult.getObj();
            if (this.mineMsgResult != null && this.mineMsgResult.size() > 0) {
                if (this.mineMsgResult.get(0).getNewsNum() > 0) {
                    ivIm.showCirclePointBadge();
                } else {
                    ivIm.hiddenBadge();
                }
                if (this.mineMsgResult.size()>=3){
                    if (this.mineMsgResult.get(2).getNewsNum() > 0) {
                        ivSys.showCirclePointBadge();
                    } else {
                        ivSys.hiddenBadge();
                    }
                }

                if (this.mineMsgResult.size()>=2){
                    if (this.mineMsgResult.get(1).getNewsNum() > 0) {
                        ivVin.showCirclePointBadge();
                    } else {
                        ivVin.hiddenBadge();
                    }
                }
            }
            rlEmpty.setVisibility(View.GONE);
            ivNodata.setVisibility(View.GONE);
        } else {
            // A null result keeps the placeholder up with a visible refresh button.
            rlEmpty.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.VISIBLE);
            tvTips.setText("暂无相关数据");
            btnReload.setText("刷新一下");
            tvTips.setVisibility(View.VISIBLE);
            btnReload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataFailure(String response) {
        // Shows the error state, then installs the reload listener; the query runs again only when
        // the loading pager calls reLoadData.
        refreshPage(LoadingPager.PageState.STATE_ERROR,response);
        refreshData();
    }

    @Override
    public void updateDataFailure(String error) {
        refreshPage(LoadingPager.PageState.STATE_ERROR,error);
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

    @Override
    public void OnclickListener(SysMsgResultBean.ObjBean objBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("newsParamStatus", objBean.getNewsParamStatus());
        UIUtil.openActivity(getActivity(), MsgListDetailsActivity.class, bundle);
    }
    //刷新
    private void refreshData() {
        // Issues no query itself. It only registers what the loading pager runs on reload, which
        // switches to the loading state and queries with the current userId.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                mvpPresenter.querySysMsgList(userId);
            }
        });
    }

    @Override
    public void updateDataSuccess(CommonResultParamet commonResultParamet, int flag, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each binding object clears its own target once. Calling unbind a second time on the same
        // object would throw IllegalStateException.
        unbinder.unbind();
        unbinder1.unbind();
        EventBus.getDefault().unregister(this);
    }
    //取消粘性事件,同时注册EventBus后必须在该Activity或Fragment中重写此方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginRefreshEvent event) {
        // count lives on the event object and is shared by every delivery of it. The sticky copy
        // is removed at the second delivery, so a later subscriber that registers afterwards does
        // not receive it again.
        event.count++;
        if (event.count>=2){
            EventBus.getDefault().removeStickyEvent(event); //移除粘性事件
        }
        // Only refresh types 0 and 3 reload the page, through onResume; any other type is ignored
        // here.
        if (event.refreshType==0){
            onResume();
            Log.e("login","msg");
            return;
        }
        if (event.refreshType==3){
            onResume();
            Log.e("login","msg");
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment again against the view produced by the superclass, and keeps that
        // binding in unbinder1.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }
}

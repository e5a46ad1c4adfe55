/*
 * Shows the user's profile page: a header with avatar, nickname, signature and like, follow and
 * fan counts, a two-tab pager of the user's own videos and liked videos, and a horizontal strip of
 * reward activities. createSuccessView binds the views, registers with EventBus and calls loadDate
 * once to build the pager and the logged-out placeholders. onResume rereads the user id from
 * SharePrefManager each time and either resets the page to the logged-out state or asks
 * MinePresenter for user info and activity info. The presenter answers through the MineView
 * callbacks, which fill the header, tab titles and activity cells. Clicks that need an account
 * post a LoginEvent while userId is empty, and a LoginRefreshEvent of type 0 or 4 reruns onResume.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseFragment;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.entity.jsonbean.ActivityBean;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.event.LoginRefreshEvent;
import com.dorvolio.huiqi_project_user.gloable.BaseApplication;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.ActivityInfoBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.MinePresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.MineView;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.FocusFansActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SettingActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UpdateUserInfoActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.huiqi_project_user.ui.fragment.mine.MineVideoCollectFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.mine.MineVideoFragment;
import com.dorvolio.huiqi_project_user.utils.ButtonUtils;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.RecordUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.dorvolio.huiqi_project_user.view.view.FlingScrollDetailsLayout;
import com.dorvolio.huiqi_project_user.view.view.NoneScrollViewPager;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.dorvolio.huiqi_project_user.weight.MyPagerTransition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class MineFragment extends MvpFragment2<MinePresenter> implements MineView {
    @BindView(R.id.oiv_shopHeadImg)
    OvalImageView oivShopHeadImg;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_praiseCount)
    TextView tvPraiseCount;
    @BindView(R.id.ll_praiseCount)
    LinearLayout llPraiseCount;
    @BindView(R.id.tv_focusCount)
    TextView tvFocusCount;
    @BindView(R.id.ll_focusCount)
    LinearLayout llFocusCount;
    @BindView(R.id.tv_fansCount)
    TextView tvFansCount;
    @BindView(R.id.ll_fansCount)
    LinearLayout llFansCount;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    NoneScrollViewPager viewpager;
    /**
     * Binding made in createSuccessView against the inflated success layout; released in
     * onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Binding made in onCreateView against the view the base class returns; released in
     * onDestroyView only when set.
     */
    Unbinder unbinder2;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_noData)
    ImageView ivNodata;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.horizontal_content)
    LinearLayout horizontalContent;
    @BindView(R.id.hsv_scroll)
    HorizontalScrollView hsvScroll;
    @BindView(R.id.rl_addVideo)
    RelativeLayout rlAddVideo;
    @BindView(R.id.tv_activityTips)
    TextView tvActivityTips;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.ll_layout)
    LinearLayout cllLayout;
    @BindView(R.id.dragContent)
    FlingScrollDetailsLayout dragContent;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_addVideos)
    TextView tvAddVideos;
    @BindView(R.id.tv_userRemark)
    TextView tvUserRemark;

    /**
     * Tab titles for the pager, in the same order as fragmentList: index 0 is the videos tab and
     * index 1 the liked tab.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private CommonPageTabAdapter commonPageTabAdapter;
    private MineVideoFragment videoFragment;
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Last profile returned by the presenter; null until the first successful query, so the click
     * handlers and the praise dialog check it before reading the nickname.
     */
    private UserInfoBeanResult.ObjBean userInfo;
    private MineVideoCollectFragment collectFragment;
    /**
     * Current login id; an empty value is treated as logged out. It is reread in loadDate and
     * onResume and read again at click time by every handler.
     */
    private String userId;
    /**
     * Three locally built entries whose drawables supply the logos of the activity cells by
     * position; the text of each cell comes from the server list instead.
     */
    private ArrayList<ActivityBean> activityData = new ArrayList<>();
    private List<ActivityInfoBean.ObjBean.ListBean> activityList;
    private int current_type;

    @Override
    public View createSuccessView() {
        // Views must be bound before loadDate runs, because loadDate writes to the pager, tabs and
        // header views.
        View view = UIUtil.inflate(R.layout.fragment_mine_new);
        unbinder = ButterKnife.bind(this, view);
        // Registration pairs with the unregister in onDestroyView, so LoginRefreshEvent is only
        // received while the view exists.
        EventBus.getDefault().register(this);
        loadDate();
        return view;

    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @OnClick({R.id.iv_setting, R.id.tv_nickName, R.id.ll_praiseCount,
            R.id.ll_focusCount, R.id.ll_fansCount, R.id.oiv_shopHeadImg,
            R.id.tv_signature, R.id.btn_reload, R.id.rl_addVideo})
    public void onClick(View view) {
        // Every branch except reload and settings first checks userId and, when it is empty, posts
        // a LoginEvent and returns instead of opening a page.
        switch (view.getId()) {
            case R.id.btn_reload:
                // In the logged-out state this button is labelled as a login prompt, so it posts
                // LoginEvent without checking userId.
                EventBus.getDefault().post(new LoginEvent());
                break;
            case R.id.iv_setting:
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_setting)) {
                    UIUtil.openActivity(getActivity(), SettingActivity.class);

                }
                break;
            case R.id.rl_addVideo:
                if (TextUtils.isEmpty(userId)) {
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                RecordUtils.getInstance().startRecord(getActivity());
                break;
            // Nickname and signature fall through to one branch that opens SettingActivity; its
            // double-click guard uses the settings icon id, so it shares a throttle with the
            // settings icon.
            case R.id.tv_nickName://昵称
            case R.id.tv_signature://签名
                if (TextUtils.isEmpty(userId)) {
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_setting)) {
                    UIUtil.openActivity(getActivity(), SettingActivity.class);

                }
                break;

            // Fans and follows open the same FocusFansActivity and differ only in "type" ("1"
            // here, "0" for follows); userName falls back to an empty string while userInfo is
            // still null.
            case R.id.ll_fansCount://粉丝
                if (TextUtils.isEmpty(userId)) {
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_fansCount)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("publishId", userId);
                    bundle.putString("userName", userInfo != null ? userInfo.getUserNickName() : "");
                    UIUtil.openActivity(getActivity(), FocusFansActivity.class, bundle);
                }
                break;
            case R.id.ll_focusCount://关注
                if (TextUtils.isEmpty(userId)) {
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_focusCount)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    bundle.putString("publishId", userId);
                    bundle.putString("userName", userInfo != null ? userInfo.getUserNickName() : "");
                    UIUtil.openActivity(getActivity(), FocusFansActivity.class, bundle);
                }
                break;
            case R.id.oiv_shopHeadImg://头像
                if (TextUtils.isEmpty(userId)) {
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.oiv_shopHeadImg)) {
                    UIUtil.openActivity(getActivity(), UpdateUserInfoActivity.class);

                }
                break;
            case R.id.ll_praiseCount://获赞
                if (TextUtils.isEmpty(userId)) {
                    EventBus.getDefault().post(new LoginEvent());
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_praiseCount)) {
                    showPraiseDialog();
                }
                break;
            default:
                break;
        }
    }


    private void loadDate() {
        userId = SharePrefManager.getUserId();
        // Child fragments are created once and reused on later calls, so their followed user id is
        // set here only at creation; onResume keeps it current afterwards.
        if (videoFragment == null) {
            videoFragment = new MineVideoFragment();
            videoFragment.setFollowedUserId(userId);
        }
        if (collectFragment == null) {
            collectFragment = new MineVideoCollectFragment();
            collectFragment.setFollowedUserId(userId);
        }
        // Clearing first keeps fragmentList at exactly two entries if loadDate runs again.
        fragmentList.clear();
        fragmentList.add(videoFragment);
        fragmentList.add(collectFragment);

        // Placeholder titles with zero counts; getDataSuccess replaces them once the profile
        // arrives.
        titleList.clear();
        titleList.add("视频 0");
        titleList.add("喜欢 0");

        commonPageTabAdapter = new CommonPageTabAdapter(titleList,
                fragmentList, getChildFragmentManager());
        viewpager.setPageTransformer(false, new MyPagerTransition());
        // The limit equals the page count (2), so both child pages stay retained and switching
        // tabs does not recreate them.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        viewpager.setAdapter(commonPageTabAdapter);
        tabs.setupWithViewPager(viewpager);

        // Cleared before the three adds so repeated calls do not grow the list that initScrollView
        // indexes by position.
        activityData.clear();
        activityData.add(new ActivityBean(0, "优酷VIP月卡", 5, 0, R.drawable.icon_youku_vip));
        activityData.add(new ActivityBean(1, "腾讯视频VIP月卡", 5, 3, R.drawable.icon_txvideo_vip));
        activityData.add(new ActivityBean(2, "爱奇艺VIP月卡", 5, 2, R.drawable.icon_aiqiyi_vip));
        // Logged-out placeholders; this branch leaves rlAddVideo and rlActivity alone, and
        // onResume also hides those.
        if (TextUtils.isEmpty(userId)) {
            tvUserRemark.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            tvTips.setText("暂未登录，还不能体验完整功能哦～");
            tvTips.setTextColor(getResources().getColor(R.color.gray6));
            btnReload.setText("请登录");
            ivNodata.setVisibility(View.GONE);
            btnReload.setVisibility(View.VISIBLE);
            tvNickName.setText("点击登陆/注册");
            tvSignature.setText("登陆以后可查看完整功能!");
        } else {
            tvUserRemark.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }
        // Selecting a tab calls the child's onResume directly so the visible list refreshes on
        // each switch; positions other than 0 and 1 do nothing.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        videoFragment.onResume();
                        break;
                    case 1:
                        collectFragment.onResume();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarWhiteColor();
        // Rereading here lets a login or logout made elsewhere show up when the page returns to
        // the foreground.
        userId = SharePrefManager.getUserId();
        // Null checks cover a resume before loadDate has created the children.
        if(videoFragment!=null){
            videoFragment.setFollowedUserId(userId);
        }
        if(collectFragment!=null){
            collectFragment.setFollowedUserId(userId);
        }

        // Logged out: hides the activity area, the add-video entry and the pager, and resets
        // avatar, counts and tab titles to zero so a previous user's data does not stay visible.
        if (TextUtils.isEmpty(userId)) {
            tvUserRemark.setVisibility(View.GONE);
            rlAddVideo.setVisibility(View.GONE);
            rlActivity.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            tvTips.setTextColor(getResources().getColor(R.color.gray6));
            tvTips.setText("暂未登录，还不能体验完整功能哦～");
            btnReload.setText("请登录");
            ivNodata.setVisibility(View.GONE);
            btnReload.setVisibility(View.VISIBLE);
            tvNickName.setText("点击登陆/注册");
            tvSignature.setText("登陆以后可查看完整功能!");

            GlideUitl.loadRandImg(getActivity(), R.drawable.icon_img_head_default, oivShopHeadImg);
            titleList.clear();
            titleList.add("视频  " + 0);
            titleList.add("喜欢  " + 0);
            commonPageTabAdapter.setArrayList(titleList);
            tvPraiseCount.setText(0 + "获赞");
            tvFocusCount.setText(0 + "关注");
            tvFansCount.setText(0 + "粉丝");
        } else {
            tvUserRemark.setVisibility(View.VISIBLE);
            rlActivity.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            // Both queries answer asynchronously through getDataSuccess/getDataFailure and
            // getActivityInfoSuccess/getActivityInfoFailure; the same id is passed twice to the
            // user query.
            mvpPresenter.queryUserInfor(userId, userId);
            mvpPresenter.queryActivityinfor(userId);
            // Direct onResume calls make both child lists refresh with the id just set on them.
            videoFragment.onResume();
            collectFragment.onResume();
            Log.e("mine", "refresh");
        }

        // The page is marked successful in both branches so content is shown; a later
        // getDataFailure switches it to the error state.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both ButterKnife bindings are released here; unbinder2 is null-checked because it is
        // only set in onCreateView.
        unbinder.unbind();
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        EventBus.getDefault().unregister(this);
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
    public void getDataSuccess(UserInfoBeanResult result) {
        // Marking success first clears any error state left by an earlier failed query before the
        // views are filled.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (result != null) {
            if (result.getObj() != null) {
                userInfo = result.getObj();

                // The avatar path is cached in the view's tag and the image is reloaded only when
                // it changes: tag "a.jpg" with new path "a.jpg" skips the load, while "b.jpg"
                // stores the new tag and loads BASE_IMG_URL plus "b.jpg".
                if (oivShopHeadImg.getTag() != null && TextUtils.equals(userInfo.getUserHeadUrl(), oivShopHeadImg.getTag().toString())) {
                } else {
                    oivShopHeadImg.setTag(userInfo.getUserHeadUrl());
                    GlideUitl.loadRandImg(getActivity(), ConstantValue.BASE_IMG_URL + userInfo.getUserHeadUrl(), oivShopHeadImg);
                }

                tvNickName.setText(userInfo.getUserNickName());
                tvUserRemark.setText("V.in号：" + userInfo.getUserMark());
                tvSignature.setText(userInfo.getUserSignature());

                tvPraiseCount.setText(userInfo.getUserLikeNum() + "获赞");
                tvFocusCount.setText(userInfo.getKeepEyeNum() + "关注");
                tvFansCount.setText(userInfo.getFansNum() + "粉丝");
                // Tab titles are rebuilt with server counts, e.g. getBaseCountNum 12 gives the
                // videos tab the count 12, and the adapter receives the new list.
                titleList.clear();
                titleList.add("视频  " + userInfo.getBaseCountNum());
                titleList.add("喜欢  " + userInfo.getLikeVideoCountNum());
                commonPageTabAdapter.setArrayList(titleList);
            }
        }
    }

    @Override
    public void getActivityInfoSuccess(ActivityInfoBean bean) {
        // A non-null list, even an empty one, builds the strip and hides the add-video entry; a
        // missing body or list shows the add-video entry instead. With an empty list
        // initScrollView hides the strip, so neither is shown.
        if (bean != null && bean.getObj() != null && bean.getObj().getList() != null) {
            activityList = bean.getObj().getList();
            initScrollView(activityList);
            rlAddVideo.setVisibility(View.GONE);
        } else {
            rlAddVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataFailure(int code, String message) {
        // Shows the error page with the server message, then installs a retry listener that
        // repeats both queries.
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refreshData();
    }

    /**
     * Failure is ignored, so the previous cells and visibilities stay as they were.
     */
    @Override
    public void getActivityInfoFailure(int code, String message) {

    }

    @Override
    protected void loadLazyData() {

    }

    private void refreshData() {
        // Retry reads userId when pressed, sets the loading state and reissues the user and
        // activity queries; their results arrive through the same callbacks as in onResume.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                mvpPresenter.queryUserInfor(userId, userId);
                mvpPresenter.queryActivityinfor(userId);
            }
        });

    }

    /**
     * 显示获赞数对话框
     */
    public void showPraiseDialog() {
        // The dialog is created rather than shown by the builder so its window and content view
        // can be set up before show.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.mine_praised_dialog, null);
        Window window = dialog.getWindow();
        // A transparent window background lets the shape drawn by the dialog layout show without
        // the default frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(view);
        TextView tv_ok = view.findViewById(R.id.my_dialog_ok);
        ImageView iv_img = view.findViewById(R.id.iv_praise);
        TextView tv_title = view.findViewById(R.id.my_dialog_title);
        tv_ok.setTextColor(getResources().getColor(R.color.color_text_content));
        GlideUitl.loadRandImg(getActivity(), R.drawable.icon_praised_default, iv_img);
        // The title is replaced only when a nickname is known; otherwise the layout's own title
        // text remains.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserNickName())) {
            tv_title.setText("\"" + userInfo.getUserNickName() + "\"" + "共获得" + userInfo.getUserLikeNum() + "个赞");
        }
        dialog.show();

        // The listener is attached after show; the dialog still uses the same view instance, so
        // dismissing works.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Each activity becomes one cell in the horizontal strip. A null or empty list hides the strip
     * and leaves the old cells in place. Any other list shows it again and replaces all cells.
     */
    private void initScrollView(List<ActivityInfoBean.ObjBean.ListBean> listDate) {
        if (listDate == null||listDate.size()==0) {
            hsvScroll.setVisibility(View.GONE);
            return;
        }
        // A null llContainer skips building entirely while the strip keeps its current visibility.
        if (listDate != null && listDate.size() > 0 && llContainer != null) {
            hsvScroll.setVisibility(View.VISIBLE);
            llContainer.removeAllViews();
            for (int i = 0; i < listDate.size(); i++) {
                // Cell i takes its logo from activityData at the same position and its name and
                // counts from the server list.
                final ActivityBean bean = activityData.get(i);
                View view = UIUtil.inflate(R.layout.item_mine_activity_cell_layout);
                // Width is (screen - 36) / 3 with 6 px margins on each side, so three cells fill
                // the screen: for a 1080 px screen each cell is 348 px, and 3 × (348 + 12) = 1080;
                // further cells scroll.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((UIUtil.getScreenWidth() - 36) / 3, LinearLayout.LayoutParams.MATCH_PARENT);
                params.leftMargin = 6;
                params.rightMargin = 6;
                final LinearLayout llLayout = view.findViewById(R.id.ll_layout);
                ImageView iv = view.findViewById(R.id.iv_activityLogo);
                TextView tvTheme = view.findViewById(R.id.tv_activityThem);
                TextView tvTips1 = view.findViewById(R.id.tv_tips1);
                TextView tvTips2 = view.findViewById(R.id.tv_tips2);
                TextView tvCount = view.findViewById(R.id.tv_count);

                Glide.with(BaseApplication.getContext())
                        .load(bean.getActivityLogo())
                        .into(iv);
                tvTheme.setText(listDate.get(i).getGiftName());
                // A positive surplus shows the remaining count between the two labels, e.g. 3
                // shows the count 3; zero or less hides the count and shows the unlocked wording.
                if (listDate.get(i).getSurplusNum() > 0) {
                    tvTips1.setText("还差");
                    tvCount.setVisibility(View.VISIBLE);
                    tvTips2.setText("人");
                    tvCount.setText(listDate.get(i).getSurplusNum() + "");
                } else {
                    tvTips1.setText("解锁");
                    tvCount.setVisibility(View.GONE);
                    tvTips2.setText("成功");
                }

                view.setLayoutParams(params);
                llContainer.addView(view);

                // The loop index is copied into a final local so the click listener passes that
                // position as activityType and reads the matching itemId.
                final int index = i;
                llLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // userId is read when the cell is clicked, not when it is built, so a
                        // logout after building still sends the user to login.
                        if(TextUtils.isEmpty(userId)){
                            EventBus.getDefault().post(new LoginEvent());
                            return;
                        }

                        Bundle mBundle = new Bundle();
                        mBundle.putInt("activityType", index);
                        mBundle.putSerializable("itemId", listDate.get(index).getItemId());
                        UIUtil.openActivity(getActivity(), ActivityDetailsActivity.class, mBundle);
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginRefreshEvent event) {
        // The same event object is mutated, so each delivery increments its count; from the second
        // delivery on it is removed as a sticky event so later registrations do not receive it
        // again.
        event.count++;
        if (event.count >= 2) {
            EventBus.getDefault().removeStickyEvent(event);
        }
        // Only refresh types 0 and 4 rerun onResume to reload the page; ThreadMode.MAIN keeps
        // those view updates on the main thread.
        if (event.refreshType == 0 || event.refreshType == 4) {
            onResume();
            Log.e("login", "min");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; binding again here keeps a second Unbinder in unbinder2,
        // released in onDestroyView.
        View convertView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, convertView);
        return convertView;
    }


}

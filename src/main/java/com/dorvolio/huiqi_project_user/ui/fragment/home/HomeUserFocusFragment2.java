/*
 * Shows a vertical feed of videos from publishers the user follows, loaded page by page through
 * FocusPresenter, with a bottom popup for reading, posting, replying to and deleting comments.
 * Loading starts in onResume, pull-to-refresh, load-more and the error page's reload; each result
 * arrives in getDataSuccess, which hands the rows to HomeUserFocusAdapter and then keeps the
 * adapter's list as orderList. Row taps come back through the adapter's callbacks, which record
 * the row index and call the presenter; the matching success callback edits that row in place and
 * asks the adapter to redraw it. Video playback is paused and resumed with the fragment's
 * lifecycle and visibility through GSYVideoManager, and edited rows can also come back through
 * onActivityResult or an EventBus event.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.mvp.focus_page.FocusPresenter;
import com.dorvolio.huiqi_project_user.mvp.focus_page.FocusView;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeUserFocusAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.MyEvaluateAdapter;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.RecordUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ShareUtils;
import com.dorvolio.huiqi_project_user.utils.StatusBarUtil;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.utils.WindowHeightUtils;
import com.dorvolio.huiqi_project_user.view.player.ScrollCalculatorHelper;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;
import com.lxj.xrefreshlayout.XRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feed of videos from followed publishers, with a comment popup. Like, comment and follow results
 * from the presenter are applied to orderList at the index held in current_firstVisibleItem (play
 * results at current_pos), which each row's listener points at the row the request was made for.
 */
@SuppressWarnings("all")
public class HomeUserFocusFragment2 extends MvpFragment2<FocusPresenter> implements FocusView,
        HomeUserFocusAdapter.CallbackDate, MyEvaluateAdapter.CallBackData {
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_noData)
    ImageView ivNodata;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_uploadVideo)
    TextView tvUploadVideo;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    @BindView(R.id.header_address_add)
    TextView headAddressAdd;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    Button btnReload;
    Unbinder unbinder;
    Unbinder unbinder1;
    private HomeUserFocusAdapter adapter;

    private ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * Zero-based page index, sent to the server as a string: refresh, resume and reload set it to
     * 0, load-more adds 1, and a failed load steps it back by 1 so the same page is asked for
     * again.
     */
    private int PAGE_NO = 0;
    private PopupWindow commentPopupWindow;
    private MyEvaluateAdapter commentAdapter;
    private EditText inputComment;
    private RelativeLayout rlPopEmpty;
    private TextView commentNun;
    private ExpandableListView expandableListView;
    /**
     * Trimmed text of the comment box, kept current by the popup's TextWatcher;
     * verificationCommentData rejects a send while it is empty.
     */
    private String currentContent;
    /**
     * Id of the comment a reply answers; used only when isReplay is true.
     */
    private String replay_commentId;
    /**
     * User being replied to: empty for a reply to a main comment, otherwise the user id of the
     * group's comment.
     */
    private String replay_replayUserId;
    /**
     * Video id whose comments the popup shows; set by the comment tap and used for listing,
     * posting and replying.
     */
    private String baseId;
    private String city = "北京";
    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    /**
     * Set with baseId by the comment tap; a send is refused while it is empty, though it is not
     * passed to the presenter.
     */
    private String publishId;
    /**
     * Comments for the open popup, one per expandable group, so a group position indexes directly
     * into this list.
     */
    private List<ShopEvaluateResult.ObjBean.ListBean> resultObj = new ArrayList<>();
    private int playNum;
    /**
     * Chooses replayComment over insertCommentList when sending; set by tapping a comment, cleared
     * when the input loses focus and after a post succeeds.
     */
    private boolean isReplay = false;
    /**
     * Row index the next like, comment or follow result is applied to; it starts at 0 until a row
     * callback sets it.
     */
    private int current_firstVisibleItem;
    private String userId;
    private int current_pos;
    /**
     * Message 1 hides the tvType hint; getDataSuccess sends one 2000 ms after each load, and both
     * destroy callbacks remove pending ones so it does not fire against unbound views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                tvType.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected FocusPresenter createPresenter() {
        return new FocusPresenter(this);
    }

    @Override
    protected void loadLazyData() {
        initLazyData();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Touches ButterKnife-bound views, so it must run after binding; it styles the header, builds
     * the list and its scroll tracking, installs refresh handling and reads the user id.
     */
    private void initLazyData() {
        headerCenterLeft.setText("关注");
        headerCenterLeft.setTextColor(getResources().getColor(R.color.table_edit));
        headerCenterLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        headerCenterLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // setPadding takes raw pixels, so the 12 is not scaled by screen density.
        headerCenterLeft.setPadding(12, 0, 0, 0);
        headerLeft.setVisibility(View.GONE);
        layoutHeader.setBackgroundColor(getResources().getColor(R.color.white));
        // This second color call replaces the one made just after the text was set, so the header
        // ends with color_text_content.
        headerCenterLeft.setTextColor(getResources().getColor(R.color.color_text_content));
        tvTips.setText("暂无数据");
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The two bounds bracket the vertical middle of the screen, 90 dp above and 180 dp below
        // it; with heightPixels 1920 the centre is 960, and the bounds are 960 minus and 960 plus
        // the converted dp values.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.videoPlayer, dm.heightPixels / 2 - UIUtil.dip2px(90), dm.heightPixels / 2 + UIUtil.dip2px(180));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter is built on the initial empty orderList; rows arrive later through
        // refreshDate.
        adapter = new HomeUserFocusAdapter(getActivity(), orderList);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        // Row taps on like, comment, share, follow and play are reported back to this fragment
        // through CallbackDate.
        adapter.setCallbackDate(this);
        // The adapter receives the empty-state layout so it can show it when there are no rows.
        adapter.setEmpty(rlEmpty);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int firstVisibleItem;
            private int lastVisibleItem;
            private int trackedItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
                // Refreshes the previously tracked row before trackedItem moves on to
                // the position captured during the drag.
                adapter.notifyItemChanged(trackedItem, trackedItem);
                trackedItem = firstVisibleItem;


                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The first row visible when a drag starts is captured so the following state
                    // change redraws it.
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();


                }

            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps trackedItem on the top visible row; current_firstVisibleItem is set only by
                // a row's like, comment or follow tap.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Log.e("有几个item", firstVisibleItem + "    " + lastVisibleItem);
                // Passes the visible range to the helper so it can decide which row's player sits
                // inside the bounds set above.
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1);
                trackedItem = firstVisibleItem;


            }
        });
        setRefresh();
        userId = SharePrefManager.getUserId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user can change while the fragment is away, so the id is read again before reloading
        // from the first page.
        userId = SharePrefManager.getUserId();
        GSYVideoManager.onResume();
        PAGE_NO = 0;
        mvpPresenter.queryFocusOrder(userId, "" + PAGE_NO, true);

    }

    private void setRefresh() {
        // Pull-to-refresh asks for page 0 with fresh true; load-more asks for the next page with
        // fresh false, the flag getDataSuccess passes to the adapter's refreshDate.
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE_NO = 0;
                mvpPresenter.queryFocusOrder(userId, "" + PAGE_NO, true);
            }

            @Override
            public void onLoadMore() {
                PAGE_NO++;
                mvpPresenter.queryFocusOrder(userId, "" + PAGE_NO, false);
            }
        });
    }

    @OnClick({R.id.tv_uploadVideo})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_uploadVideo:
                //上传视频
                RecordUtils.getInstance().startRecord(getActivity());
                break;
        }

    }


    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_find_focus);
        unbinder = ButterKnife.bind(this, view);
        initLazyData();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeMessages(1);
        unbinder.unbind();
        unbinder1.unbind();
    }

    /***
     * 视频布局回调
     */
    @Override
    public void OnclickListener(FindShopBean.ObjBean.RowsBean bean, int current) {
        current_firstVisibleItem = current;
        current_pos = current;
    }

    /**
     * 视频评论回调
     */
    @Override
    public void OnClickCommentListener(String baseId, String publishId, View view, int position) {
        current_firstVisibleItem = position;
        this.baseId = baseId;
        this.publishId = publishId;
        mvpPresenter.queryCommentList(userId, baseId);
        showCommentPopupWindow(true);
    }

    /**
     * 视频加入收藏回调
     */
    @Override
    public void OnClickCollectListener(FindShopBean.ObjBean.RowsBean bean, int position) {
        current_firstVisibleItem = position;
        if (bean != null) {
            //点赞
            mvpPresenter.praiseGoods(userId, bean.getBaseId(), (bean.isIsLike()) ? "0" : "1");
        }
    }

    /***
     * 视频点击分享
     */
    @Override
    public void OnClickShareListener(FindShopBean.ObjBean.RowsBean bean) {
        if (TextUtils.equals(userId, bean.getPublisherId())) {
            ShareUtils.getInstance().showShareWindows(1, getActivity(), llContainer, bean.getVideoTheme(),
                    bean.getUserSignature(), ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl(),
                    "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?baseId=" + bean.getBaseId(),
                    bean.getBaseId(), userId, bean.getPublisherId());
        } else {
            ShareUtils.getInstance().showShareWindows(0, getActivity(), llContainer, bean.getVideoTheme(),
                    bean.getUserSignature(), ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl(),
                    "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?baseId=" + bean.getBaseId(),
                    bean.getBaseId(), userId, bean.getPublisherId());
        }
    }

    @Override
    public void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean bean) {

    }

    /**
     * 视频点击关注
     */
    @Override
    public void OnClickFocusListener(FindShopBean.ObjBean.RowsBean bean, int current_pos) {
        this.current_firstVisibleItem = current_pos;
        this.current_pos = current_pos;
        mvpPresenter.focusGoods(userId, bean.getPublisherId(), (bean.isIsKeepEye()) ? "0" : "1");
    }

    @Override
    public void OnClickPlayCalculateListener(String playBaseId, int position) {
        current_pos = position;
        mvpPresenter.playGoods(playBaseId);
    }


    @Override
    public void getDataSuccess(FindShopBean bean, boolean fresh) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        if (bean != null) {
            if (bean.getObj().getRows().size() >= 0) {
                orderList = bean.getObj().getRows();
                //根据类型显示提示
                int type = bean.getObj().getType();
                switch (type) {
                    case 1:
                        tvType.setVisibility(View.VISIBLE);
                        tvType.setText("您还没关注，已为您精心推荐好物");
                        break;
                    case 2:
                        tvType.setVisibility(View.VISIBLE);
                        tvType.setText("已为您精心推荐好物");
                        break;
                    case 3:
                        tvType.setVisibility(View.VISIBLE);
                        tvType.setText("已为您展示最新的作品");
                        break;
                    default:
                        tvType.setVisibility(View.GONE);
                        break;
                }
                //2秒后隐藏提示
                Message message = new Message();
                message.what = 1;
                handler.sendMessageDelayed(message, 2000);
            }
        }
        adapter.refreshDate(orderList, fresh);
        // After a next page the adapter holds every loaded row; index-based updates address them.
        orderList = adapter.getList();
    }


    @Override
    public void getDataFailure(int errorCode, String message) {
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refresh.completeRefresh();
        // On failure, a load-more page number is stepped back, and the reload button re-queries
        // from the first page with fresh = true.
        if (PAGE_NO > 0) {
            PAGE_NO--;
        }
        // Installs the reload action on the error page.
        refreshData();
    }

    @Override
    public void getEvaluateDataSuccess(ShopEvaluateResult shopEvaluateResult) {
        if (shopEvaluateResult.getObj().getList() != null) {
            resultObj = shopEvaluateResult.getObj().getList();
            commentAdapter.refreshDate(resultObj);
            commentNun.setText(shopEvaluateResult.getObj().getCommentNum() + "条评论");
            commentAdapter.notifyDataSetChanged();
            for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
        }
    }

    @Override
    public void getEvaluateDataFailure(String message) {

    }

    @Override
    public void insertEvaluateDataSuccess(CommonResultParamet commonResultParamet, boolean fresh) {
        if (!TextUtils.isEmpty(baseId)) {
            mvpPresenter.queryCommentList(userId, baseId);
        }
        isReplay = false;
        int finalCommentNum = 0;
        finalCommentNum = orderList.get(current_firstVisibleItem).getCommentNum();
        if (fresh) {
            orderList.get(current_firstVisibleItem).setCommentNum(finalCommentNum + 1);
        } else {
            orderList.get(current_firstVisibleItem).setCommentNum(finalCommentNum - 1);
        }
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
    }

    @Override
    public void insertEvaluateDataFailure(String message) {

    }

    @Override
    public void praiseGoodsDataSuccess(CommonResultParamet commonResultParamet) {
        //只更新这个视频的item即可
        boolean isLike = orderList.get(current_firstVisibleItem).isIsLike();
        int finalLikeNum = 0;
        finalLikeNum = orderList.get(current_firstVisibleItem).getUserLikeNum();
        orderList.get(current_firstVisibleItem).setIsLike(!isLike);
        if (isLike) {
            orderList.get(current_firstVisibleItem).setUserLikeNum(finalLikeNum - 1);
        } else {
            orderList.get(current_firstVisibleItem).setUserLikeNum(finalLikeNum + 1);
        }
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
    }

    @Override
    public void praiseGoodsDataFailure(String message) {

    }

    @Override
    public void focusGoodsDataSuccess(CommonResultParamet commonResultParamet) {

        /**
         * 先获取当前视频的状态 是 true 还是false  他的发布人
         * 然后从数据源中拿到他的发布人  如果一样 则把下标得视频isKeepeye状态 改为另一个值
         * 最后通知adapter更新
         */
        boolean isKeepEye = orderList.get(current_firstVisibleItem).isIsKeepEye();
        String publisherId = orderList.get(current_firstVisibleItem).getPublisherId();
        if (orderList != null && orderList.size() > 0 && !TextUtils.isEmpty(publisherId)) {
            for (int i = 0; i < orderList.size(); i++) {
                if (orderList.get(i) != null)
                    if (orderList.get(i).getPublisherId().equals(publisherId)) {
                        orderList.get(i).setIsKeepEye(!isKeepEye);
                    }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void focusGoodsDataFailure(String message) {

    }

    @Override
    public void playGoodsDataSuccess(CommonResultParamet commonResultParamet) {
        //保险 拦截
        if (current_pos >= 0 && current_pos < orderList.size()) {
            playNum = orderList.get(current_pos).getPlayNum();
            //获取到当前视频
            Log.e("playNum:   ", playNum + "");
            playNum = playNum + 1;
            orderList.get(current_pos).setPlayNum(playNum);
            //设置数据
            Log.e("playNum:   ", playNum + "");
            adapter.setList(orderList);
            adapter.notifyItemChanged(current_pos, current_pos);
        }
    }

    @Override
    public void playGoodsDataFailure(String message) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Playback pauses when the fragment is hidden and resumes when it is shown again.
        if (!hidden) {   //重新显示时恢复播放
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * The reload button on the error page shows the loading state and asks for page 0 with fresh
     * set to true.
     */
    private void refreshData() {
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                PAGE_NO = 0;
                mvpPresenter.queryFocusOrder(userId, "" + PAGE_NO, true);
            }
        });
    }

    /**
     * 评论布局
     */

    public void showCommentPopupWindow(boolean flag) {
        View popView = View.inflate(getActivity(), R.layout.pop_comment_list, null);
        if (commentPopupWindow == null) {
            commentPopupWindow = new PopupWindow(getActivity());
            commentPopupWindow.setContentView(popView);
            expandableListView = (ExpandableListView) popView.findViewById(R.id.expandableLayout);
            inputComment = (EditText) popView.findViewById(R.id.ed_inputMsg);
            ImageView ivShoutDown = popView.findViewById(R.id.iv_shout_down);
            TextView tvTips = popView.findViewById(R.id.tv_tips);
            commentNun = (TextView) popView.findViewById(R.id.tv_commentNum);
            rlPopEmpty = (RelativeLayout) popView.findViewById(R.id.rl_empty);
            tvTips.setText("目前还没有评论噢");
            // The adapter starts on resultObj; later lists reach it through refreshDate in
            // getEvaluateDataSuccess.
            if (commentAdapter == null) {
                commentAdapter = new MyEvaluateAdapter(getActivity(), resultObj);
                expandableListView.setAdapter(commentAdapter);
                commentAdapter.setEmpty(rlPopEmpty);
                commentAdapter.setCallBackData(this);
            }
            // Expands any groups already present so replies show without a tap.
            for (int i = 0; i < expandableListView.getCount(); i++) {
                expandableListView.expandGroup(i);
            }
            expandableListView.setGroupIndicator(null);
            for (int i = 0; i < expandableListView.getCount(); i++) {
                expandableListView.expandGroup(i);
            }
            // Tapping a main comment starts a reply to it with an empty reply user, focuses the
            // input and toggles the keyboard; returning true consumes the tap so the group does
            // not collapse.
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    isReplay = true;
                    inputComment.setEnabled(true);
                    inputComment.setFocusable(true);
                    inputComment.setFocusableInTouchMode(true);
                    inputComment.requestFocus();
                    StatusBarUtil.showOrHideKeybord(getActivity());
                    replay_commentId = resultObj.get(groupPosition).getCommentId();
                    replay_replayUserId = "";
                    return true;
                }
            });
            // Tapping a reply row targets the group's comment, and replay_replayUserId takes the
            // user id of that group's comment, not of the tapped child row.
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                    isReplay = true;
                    replay_commentId = resultObj.get(groupPosition).getCommentId();
                    replay_replayUserId = resultObj.get(groupPosition).getUserId();
                    StatusBarUtil.showOrHideKeybord(getActivity());
                    inputComment.setEnabled(true);
                    inputComment.setFocusable(true);
                    inputComment.setFocusableInTouchMode(true);
                    inputComment.requestFocus();
                    return true;
                }
            });
            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                //我这是全部展开的，不需要处理
                @Override
                public void onGroupExpand(int groupPosition) {
                    int groupCount = commentAdapter.getGroupCount();
                    for (int i = 0; i < groupCount; i++) {
                    }
                }
            });
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the trimmed text on every edit, so clearing the box after a send also
                    // sets it to an empty string.
                    currentContent = inputComment.getText().toString().trim();

                }
            };
            inputComment.addTextChangedListener(textWatcher);
            inputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's send action posts; after a valid send the input is
                    // cleared, and returning false leaves the editor's default handling in place.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        if (verificationCommentData()) {
                            //调用评论
                            if (isReplay) {
                                mvpPresenter.replayComment(baseId, replay_commentId, replay_replayUserId, "@", userId, currentContent);
                            } else {
                                mvpPresenter.insertCommentList(baseId, userId, currentContent);
                            }
                            inputComment.setText(null);
                        }
                    }
                    return false;
                }
            });
            ivShoutDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentPopupWindow.dismiss();
                }
            });
            // Leaving the input drops reply mode, so text typed after refocusing is posted as a
            // new comment unless a comment is tapped again.
            inputComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {   //失去焦点
                        isReplay = false;
                    }
                }
            });
            // Shows a count from the local list until the server's total replaces it in
            // getEvaluateDataSuccess.
            if (resultObj != null) {
                if (resultObj.size() >= 0) {
                    commentNun.setText(resultObj.size() + "条评论");
                }
            }
            commentPopupWindow.setWidth(UIUtil.getScreenWidth());
            // Three fifths of the screen height, for example 1152 pixels on a 1920-pixel screen.
            commentPopupWindow.setHeight(UIUtil.getScreenHeight() * 3 / 5);
            // A background drawable is set along with outside-touchable and focusable so taps
            // outside the popup dismiss it.
            commentPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            commentPopupWindow.setOutsideTouchable(true);
            commentPopupWindow.setFocusable(true);
            commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the window's full opacity whenever the popup closes.
                    BackgroudUtil.setBackground(getActivity(), 1.0f);
                }
            });
        }
        commentPopupWindow.setSoftInputMode(128);
        if (flag) {
            // Shown at the bottom, centred, and raised by the height of the bottom bar so it is
            // not covered.
            commentPopupWindow.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, WindowHeightUtils.getBottomStatusHeight(getActivity()));
        }
    }

    /**
     * Checks in order: non-empty text, then the video id, then publishId, stopping at the first
     * failure with a toast.
     */
    public boolean verificationCommentData() {
        if (TextUtils.isEmpty(currentContent)) {
            ToastUtil.showToast("请输入评论内容");
            return false;
        }
        if (TextUtils.isEmpty(baseId)) {
            ToastUtil.showToast("系统参数错误");
            return false;
        }
        if (TextUtils.isEmpty(publishId)) {
            ToastUtil.showToast("系统参数错误");
            return false;
        }
        return true;

    }

    @Override
    public void OnReplayMainComment(int groupPosition) {
        isReplay = true;
        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        StatusBarUtil.showOrHideKeybord(getActivity());
        replay_commentId = resultObj.get(groupPosition).getCommentId();
        replay_replayUserId = "";
    }

    @Override
    public void OnReplaySubComment(int groupPosition, int childPosition) {
        isReplay = true;
        replay_commentId = resultObj.get(groupPosition).getCommentId();
        replay_replayUserId = resultObj.get(groupPosition).getUserId();
        StatusBarUtil.showOrHideKeybord(getActivity());
        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
    }

    @Override
    public void OnDeleteMainComment(String deleteId) {
        showDeleteComment(deleteId);
    }

    @Override
    public void OnDeleteSubComment(String deleteId) {
        showDeleteComment(deleteId);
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
        EventBus.getDefault().unregister(this);
        handler.removeMessages(1);
        mvpPresenter = null;
    }

    /**
     * The view named tv_cancel is bound to the dialog's ok id, labelled as confirm and sends the
     * delete; tv_ok is bound to the cancel id, labelled as cancel and only dismisses.
     */
    public void showDeleteComment(final String deleteId) {
        //需要传入评论Id
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View mLogoutDialog = View.inflate(getActivity(), R.layout.mine_logout_dialog, null);
        dialog.setView(mLogoutDialog);
        TextView tv_cancel = mLogoutDialog.findViewById(R.id.my_dialog_ok);
        TextView tv_ok = mLogoutDialog.findViewById(R.id.my_dialog_cancel);
        TextView tvTip = mLogoutDialog.findViewById(R.id.my_dialog_tip);
        TextView tvContent = mLogoutDialog.findViewById(R.id.my_dialog_content);
        tv_cancel.setText("确定");
        tv_cancel.setTextColor(getResources().getColor(R.color.color_text_content));

        tv_ok.setText("取消");
        tv_ok.setTextColor(getResources().getColor(R.color.color_text_content));
        tvContent.setText("确定删除该评论嘛？");
        tvTip.setText("删除提示");
        dialog.show();
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.deleteComment(userId, deleteId);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 49) {
            GSYVideoManager.onResume();
            FindShopBean.ObjBean.RowsBean resultBean = (FindShopBean.ObjBean.RowsBean) data.getSerializableExtra("bean");
            if (resultBean != null) {
                orderList.set(current_pos, resultBean);
                adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
                Log.e("curr_focus", resultBean.isIsLike() + "   foc");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        EventBus.getDefault().removeStickyEvent(object);
        if (object instanceof FindShopBean.ObjBean.RowsBean) {
            FindShopBean.ObjBean.RowsBean bean = (FindShopBean.ObjBean.RowsBean) object;
            if (bean.getCallBackType() == 3) {
                GSYVideoManager.onResume();
                if (bean != null) {
                    orderList.set(current_pos, bean);
                    adapter.notifyItemChanged(current_pos, current_pos);
                }
            }
        }

    }

}

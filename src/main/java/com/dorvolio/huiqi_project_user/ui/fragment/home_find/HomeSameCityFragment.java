/*
 * Shows a paged vertical feed of same-city video posts and lets the user like, follow, share,
 * count plays and comment on them. A lazy load builds the list and scroll-play helper and asks the
 * presenter for page 0 of the saved city; pull-to-refresh, load-more and an event bus message
 * change PAGE_NO and query again. Each presenter callback edits the row at
 * current_firstVisibleItem or current_pos, so a tap handler must set that index before the request
 * it starts comes back. The comment popup is built once on first use and then reused, with
 * isReplay choosing between a new comment and a reply.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home_find;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.entity.location.MyLocation;
import com.dorvolio.huiqi_project_user.event.RefreshTabEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.ActivityListBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FindRecommendPresenter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FindRecommendView;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeRecommendCityAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.MyEvaluateAdapter;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.ObjectSaveUtils;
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
import com.yc.pagerlib.recycler.PagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the callback target of both the feed adapter and the
 * comment adapter, so every row tap and comment action lands here.
 */
public class HomeSameCityFragment extends MvpFragment2<FindRecommendPresenter> implements FindRecommendView, HomeRecommendCityAdapter.CallbackDate, MyEvaluateAdapter.CallBackData {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    Unbinder unbinder;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    Unbinder unbinder1;
    /**
     * Zero-based page number sent as a string: refresh and reload reset it to 0, load-more adds
     * one, and a failed query takes one back off.
     */
    private int PAGE_NO = 0;
    private HomeRecommendCityAdapter adapter;
    /**
     * Used until refresh() finds a city in the saved location; isLocation records which case
     * applied and picks the banner text.
     */
    private String city = "北京";
    private boolean isLocation = false;
    /**
     * After every same-city success this is the adapter's own list, so index-based edits here
     * change the rows the adapter draws.
     */
    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    private ScrollCalculatorHelper scrollCalculatorHelper;
    private String userId;
    private PopupWindow commentPopupWindow;
    private String baseId;
    private String publishId;
    private MyEvaluateAdapter commentAdapter;
    private ExpandableListView expandableListView;
    private String currentContent;   //当前的评论内容
    private TextView commentNun;
    private RelativeLayout rlPopEmpty;
    /**
     * Comments of the post whose popup is open; replaced on each comment-list success, and the
     * reply handlers read comment ids from it by group position.
     */
    private List<ShopEvaluateResult.ObjBean.ListBean> resultObj = new ArrayList<>();
    /**
     * When true, a send goes to replayComment with replay_commentId and replay_replayUserId;
     * otherwise to insertCommentList.
     */
    private boolean isReplay = false;
    private String replay_commentId;
    private String replay_replayUserId;
    /**
     * Row index read by the like, follow and comment-count success handlers.
     */
    private int current_firstVisibleItem;   //当前的第几个位置
    private EditText inputComment;
    /**
     * Row index read by the play-count success handler and by the row-replacement event.
     */
    private int current_pos;   //当前的第几个位置
    private int playNum;

    @Override
    public View createSuccessView() {
        // Registering with the event bus here pairs with the unregister in onDestroy.
        View inflate = UIUtil.inflate(R.layout.fragment_find_recomment);
        unbinder = ButterKnife.bind(this, inflate);
        EventBus.getDefault().register(this);
        return inflate;
    }

    @Override
    protected FindRecommendPresenter createPresenter() {
        return new FindRecommendPresenter(this);
    }

    @Override
    protected void loadLazyData() {
        initLazyData();
    }

    private void initLazyData() {
        tvTips.setText("暂无数据");
        // Loads the saved city first so the queries below use it rather than the default.
        refresh();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The play band runs from half the screen height minus 90dp to half plus 180dp; with
        // heightPixels 1920 and dip2px giving 270 and 540 that is 690 to 1500, passed with the
        // player view id to ScrollCalculatorHelper.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.videoPlayer, dm.heightPixels / 2 - UIUtil.dip2px(90), dm.heightPixels / 2 + UIUtil.dip2px(180));
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        // Final because the anonymous scroll listener below reads it to find visible positions.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new HomeRecommendCityAdapter(getActivity(), orderList);
        pagerLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        adapter.setCallbackDate(this);
        // Hands the adapter the empty-state layout for it to show or hide.
        adapter.setEmpty(rlEmpty);
        // current_firstVisibleItem is the row that the like, comment-count and follow success
        // handlers index into; their row's tap sets it, and this listener moves it on a scroll.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Listener-local copies of the visible range, kept between callbacks.
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On every state change the row at the stored index is redrawn with its index as
                // payload, then the stored index moves to the listener's first visible row.
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
                adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
                current_firstVisibleItem = firstVisibleItem;
                // At drag start the first visible row is captured before the list moves.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Log.e("有几个item", firstVisibleItem + "    " + lastVisibleItem);
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1);
                current_firstVisibleItem = firstVisibleItem;
            }
        });
        setRefresh();
        userId = SharePrefManager.getUserId();
        // First page request; true marks it as a refresh rather than an append.
        mvpPresenter.querySameCityOrder(userId, city, PAGE_NO + "", true);
    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 0; a load-more asks for the next page and passes false so
                // the rows are appended.
                PAGE_NO = 0;
                mvpPresenter.querySameCityOrder(userId, city, PAGE_NO + "", true);
            }

            @Override
            public void onLoadMore() {
                PAGE_NO++;
                mvpPresenter.querySameCityOrder(userId, city, PAGE_NO + "", false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in createSuccessView.
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(FindShopBean.ObjBean.RowsBean data, int position) {
        // Stores the tapped row for the next play-count or row-replacement update.
        current_pos = position;
    }

    /**
     * 购物页面的回调
     *
     * @param data
     */
    @Override
    public void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean data) {
    }

    @Override
    public void OnClickCommentListener(String baseId, String publishId, View v, int position) {
        // Records the row first so insertEvaluateDataSuccess changes this row's comment count;
        // baseId and publishId are kept for verificationCommentData and the send action.
        current_firstVisibleItem = position;
        this.baseId = baseId;
        this.publishId = publishId;
        mvpPresenter.queryCommentList(userId, this.baseId);
        showCommentPopupWindow(true);
    }

    @Override
    public void OnClickCollectListener(FindShopBean.ObjBean.RowsBean data, int position) {
        current_firstVisibleItem = position;
        if (data != null) {
            // Sends "0" when already liked and "1" otherwise; the local like flag and count only
            // change in praiseGoodsDataSuccess.
            mvpPresenter.praiseGoods(userId, data.getBaseId(), data.isIsLike() ? "0" : "1");
        }
    }

    @Override
    public void OnClickShareListener(FindShopBean.ObjBean.RowsBean data) {
        // The first argument is 1 when the viewer published the post and 0 otherwise; all other
        // share arguments are the same in both branches.
        if (TextUtils.equals(userId, data.getPublisherId())) {
            ShareUtils.getInstance().showShareWindows(1, getActivity(), llContainer, data.getVideoTheme(), data.getUserSignature(), ConstantValue.BASE_VIDEO_URL + data.getCoverImagesUrl(), "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?baseId=" + data.getBaseId(), data.getBaseId(), userId, data.getPublisherId());
        } else {
            ShareUtils.getInstance().showShareWindows(0, getActivity(), llContainer, data.getVideoTheme(), data.getUserSignature(), ConstantValue.BASE_VIDEO_URL + data.getCoverImagesUrl(), "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?baseId=" + data.getBaseId(), data.getBaseId(), userId, data.getPublisherId());
        }
    }

    @Override
    public void OnClickFocusListener(FindShopBean.ObjBean.RowsBean data, int position) {
        current_firstVisibleItem = position;
        // Sends "0" when already following the publisher and "1" otherwise; local flags change
        // only in focusGoodsDataSuccess.
        mvpPresenter.focusGoods(userId, data.getPublisherId(), data.isIsKeepEye() ? "0" : "1");
    }

    @Override
    public void OnClickPlayCalculateListener(String baseId, int position) {
        // Stores the row so playGoodsDataSuccess can raise its play count.
        current_pos = position;
        mvpPresenter.playGoods(baseId);
    }

    @Override
    public void getDataSuccess(FindShopBean result, boolean isRefresh) {

    }

    @Override
    public void getDataFailure(int code, String msg) {

    }

    @Override
    public void getSameCityDataSuccess(FindShopBean result, boolean isRefresh) {
        // Shows the content state and stops the refresh or load-more spinner whatever the result
        // holds.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        if (result != null && result.getObj().getRows().size() >= 0) {
            orderList = result.getObj().getRows();
            // The banner reports whether a saved city was found; the message with what 1 hides it
            // after 2000 ms through the handler below.
            if (isLocation) {
                tvType.setText("您已经开启定位，下面是为您推荐的精选内容");
            } else {
                tvType.setText("您还没有开启定位，下面是为您推荐的精选内容");
            }
            tvType.setVisibility(View.VISIBLE);
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 2000);
        }
        adapter.refreshDate(orderList, isRefresh);
        // After a next page the adapter holds every loaded row; index-based updates address them.
        orderList = adapter.getList();
    }

    @Override
    public void getSameCityDataFailure(int code, String msg) {
        // Rolls the page back so the next load-more asks for the same page again, e.g. a failed
        // page 3 leaves PAGE_NO at 2 and the next pull-up retries 3; page 0 stays 0.
        refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
        if (PAGE_NO > 0) {
            PAGE_NO--;
        }
        // Installs the reload button action on the error page.
        refreshData();
    }

    @Override
    public void getEvaluateDataSuccess(ShopEvaluateResult result) {
        // A null list leaves the comments already shown in the popup untouched.
        if (result.getObj().getList() != null) {
            resultObj = result.getObj().getList();
            commentAdapter.refreshDate(resultObj);
            // The count label uses the server's comment number, not the size of the list.
            commentNun.setText(result.getObj().getCommentNum() + "条评论");
            commentAdapter.notifyDataSetChanged();
            // Expands every group after the data change so replies show without a tap.
            for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
        }
    }

    @Override
    public void getEvaluateDataFailure(String msg) {

    }

    @Override
    public void insertEvaluateDataSuccess(CommonResultParamet t, boolean isAddData) {
        // Queries the comment list again so the popup shows the new state.
        if (!TextUtils.isEmpty(baseId)) {
            mvpPresenter.queryCommentList(userId, baseId);
        }
        // Any reply target is dropped, so the next send is a top-level comment unless a reply is
        // chosen again.
        isReplay = false;
        // isAddData true adds one and false subtracts one, e.g. 5 becomes 6 after a post or 4
        // after a removal; the row is then redrawn.
        int commentNum = orderList.get(current_firstVisibleItem).getCommentNum();
        if (isAddData) {
            orderList.get(current_firstVisibleItem).setCommentNum(++commentNum);
        } else {
            orderList.get(current_firstVisibleItem).setCommentNum(--commentNum);
        }
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);

    }

    @Override
    public void insertEvaluateDataFailure(String msg) {

    }

    @Override
    public void praiseGoodsDataSuccess(CommonResultParamet result) {
        // The old like flag is read before it is flipped: a liked row with 10 likes becomes
        // unliked with 9, an unliked one with 10 becomes liked with 11.
        boolean isLike = orderList.get(current_firstVisibleItem).isIsLike();
        int userLikeNum = orderList.get(current_firstVisibleItem).getUserLikeNum();
        orderList.get(current_firstVisibleItem).setIsLike(isLike ? false : true);
        if (isLike) {
            orderList.get(current_firstVisibleItem).setUserLikeNum(--userLikeNum);
        } else {
            orderList.get(current_firstVisibleItem).setUserLikeNum(++userLikeNum);
        }
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
    }

    @Override
    public void praiseGoodsDataFailure(String msg) {

    }

    @Override
    public void focusGoodsDataSuccess(CommonResultParamet t) {
        // The tapped row's old follow flag is inverted and written to every row by the same
        // publisher, e.g. two videos from one publisher both change; the whole list redraws
        // because several rows may differ.
        boolean isKeepEye = orderList.get(current_firstVisibleItem).isIsKeepEye();
        String publisherId = orderList.get(current_firstVisibleItem).getPublisherId();
        if (orderList != null && orderList.size() > 0 && !TextUtils.isEmpty(publisherId)) {
            for (int i = 0; i < orderList.size(); i++) {
                if (!TextUtils.isEmpty(orderList.get(i).getPublisherId()) && orderList.get(i).getPublisherId().equals(publisherId)) {
                    orderList.get(i).setIsKeepEye(isKeepEye ? false : true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void focusGoodsDataFailure(String msg) {

    }

    @Override
    public void reportGoodsDataSuccess(CommonResultParamet t) {

    }

    @Override
    public void reportGoodsDataFailure(String msg) {

    }

    @Override
    public void queryActivityDataSuccess(ActivityListBean result) {

    }

    @Override
    public void queryActivityDataFailure(String msg) {

    }

    /**
     * 播放次数记录
     *
     * @param result
     */
    @Override
    public void playGoodsDataSuccess(CommonResultParamet result) {
        // Reads the stored count, adds one (41 becomes 42), hands the list back to the adapter and
        // redraws only that row.
        playNum = orderList.get(current_pos).getPlayNum();
        Log.e("playNum:   ", playNum + "");
        orderList.get(current_pos).setPlayNum(++playNum);
        Log.e("playNum:   ", playNum + "");
        adapter.setList(orderList);
        adapter.notifyItemChanged(current_pos, current_pos);
    }

    @Override
    public void playGoodsDataFailure(String msg) {

    }

    @Override
    public void showLoading() {
        // The presenter's loading hooks map onto the base class progress dialog.
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    private void refreshData() {
        // This reload listener is installed only after a same-city failure. It shows the loading
        // state and queries again from page 0.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                PAGE_NO = 0;
                mvpPresenter.querySameCityOrder(userId, city, PAGE_NO + "", true);
            }
        });
    }


    /**
     * The window, its views and all listeners are created on the first call only; later calls only
     * set the input mode and show it when isShow is true.
     */
    public void showCommentPopupWindow(boolean isShow) {
        View view = View.inflate(getActivity(), R.layout.pop_comment_list, null);
        if (null == commentPopupWindow) {
            commentPopupWindow = new PopupWindow(getActivity());
            commentPopupWindow.setContentView(view);
            expandableListView = (ExpandableListView) view.findViewById(R.id.expandableLayout);
            inputComment = (EditText) view.findViewById(R.id.ed_inputMsg);
            final ImageView ivShoutDown = view.findViewById(R.id.iv_shout_down);
            final TextView tvTitle = view.findViewById(R.id.tv_tips);
            commentNun = (TextView) view.findViewById(R.id.tv_commentNum);
            rlPopEmpty = (RelativeLayout) view.findViewById(R.id.rl_empty);
            tvTitle.setText("目前还没有评论噢");
            // The comment adapter is created once on resultObj and wired to this fragment for
            // reply and delete callbacks.
            if (commentAdapter == null) {
                commentAdapter = new MyEvaluateAdapter(getActivity(), resultObj);
                expandableListView.setAdapter(commentAdapter);
                commentAdapter.setEmpty(rlPopEmpty);
                commentAdapter.setCallBackData(this);
            }
            for (int i = 0; i < expandableListView.getCount(); i++) {
                expandableListView.expandGroup(i);
            }
            // Removes the default group arrow.
            expandableListView.setGroupIndicator(null);
            for (int i = 0; i < expandableListView.getCount(); i++) {
                expandableListView.expandGroup(i);
            }
            // Returning true consumes the tap so the group does not collapse; the reply targets
            // the group's comment with an empty reply user id.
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
            // A reply tap uses the group's comment id and the group's user id; the child position
            // is not read.
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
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
                @Override
                public void onGroupExpand(int groupPosition0) {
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
                    // Keeps currentContent in step with the box, trimmed, for
                    // verificationCommentData and the send action.
                    currentContent = inputComment.getText().toString().trim();
                }
            };
            inputComment.addTextChangedListener(textWatcher);
            inputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard send action posts; returning false leaves the default
                    // editor handling in place.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        if (verificationCommentData()) {
                            if (isReplay) {
                                mvpPresenter.replayComment(baseId, replay_commentId, replay_replayUserId, "@", userId, currentContent);
                            } else {
                                mvpPresenter.insertCommentList(baseId, userId, currentContent);
                            }
                            // Clearing the box fires afterTextChanged, which empties
                            // currentContent, so a second send with no new text fails
                            // verification.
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
            inputComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus drops reply mode so the next send is a top-level comment.
                    if (!hasFocus) {
                        isReplay = false;
                    }
                }
            });
            // Shows the size of the list held at build time; getEvaluateDataSuccess later replaces
            // it with the server's count.
            if (resultObj != null && resultObj.size() >= 0) {
                commentNun.setText(resultObj.size() + "条评论");
            }
            commentPopupWindow.setWidth(UIUtil.getScreenWidth());
            // Full screen width and three fifths of the height, e.g. 1152 px on a 1920 px screen.
            commentPopupWindow.setHeight(UIUtil.getScreenHeight() * 3 / 5);
            // With outside touch and focus enabled, a touch outside the window closes it.
            commentPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            commentPopupWindow.setOutsideTouchable(true);
            commentPopupWindow.setFocusable(true);
            commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // On close, 1f is passed to BackgroudUtil.setBackground for the activity.
                    BackgroudUtil.setBackground(getActivity(), 1f);
                }
            });
        }
        commentPopupWindow.setSoftInputMode(128);
        if (isShow) {
            // Anchored at the bottom centre, raised by the bottom bar height from
            // WindowHeightUtils.
            commentPopupWindow.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, WindowHeightUtils.getBottomStatusHeight(getActivity()));
        }
    }

    /**
     * Checks content, then baseId, then publishId; the first empty one shows a toast and returns
     * false, so nothing is sent.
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

    //评论列表中的评论
    @Override
    public void OnReplayMainComment(int position) {
        // Same reply setup as a group tap: focus the input, open the keyboard, target the
        // top-level comment with no reply user.
        isReplay = true;
        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        StatusBarUtil.showOrHideKeybord(getActivity());
        replay_commentId = resultObj.get(position).getCommentId();
        replay_replayUserId = "";
    }

    //评论列表中的回复
    @Override
    public void OnReplaySubComment(int groupPosition, int childPosition) {
        // Targets the group's comment and the group's user id, as the child-tap listener does.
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
    public void OnDeleteMainComment(String commentId) {
        // Top-level and reply deletes share one confirmation dialog.
        showDeleteComment(commentId);

    }

    @Override
    public void OnDeleteSubComment(String commentId) {
        showDeleteComment(commentId);
    }

    /**
     * 延时隐藏定位提示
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
    public void onResume() {
        super.onResume();
        // Reads the user id again on every resume, so requests made afterwards use the current id.
        userId = SharePrefManager.getUserId();
        GSYVideoManager.onResume();
    }

    public void refresh() {
        // Without a saved city the previous value stays and only isLocation is cleared; the query
        // uses the current PAGE_NO and does not reset it.
        MyLocation myLocation = (MyLocation) ObjectSaveUtils.getObject(getActivity(), "LOCATION");
        if (myLocation != null && !TextUtils.isEmpty(myLocation.getCity())) {
            city = myLocation.getCity();
            isLocation = true;
        } else {
            isLocation = false;
        }
        Log.e("isLocation", isLocation + "");
        if (mvpPresenter != null) {
            mvpPresenter.querySameCityOrder(userId, city, PAGE_NO + "", true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery, releases all players and drops the pending banner message.
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * 显示删除评论的弹框
     */
    public void showDeleteComment(final String deleteId) {
        // The confirm button calls deleteComment with the given id and closes the dialog; cancel
        // only closes it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.mine_logout_dialog, null);
        alertDialog.setView(view);
        final TextView my_dialog_ok = view.findViewById(R.id.my_dialog_ok);
        final TextView my_dialog_cancel = view.findViewById(R.id.my_dialog_cancel);
        TextView my_dialog_tip = view.findViewById(R.id.my_dialog_tip);
        TextView my_dialog_content = view.findViewById(R.id.my_dialog_content);
        my_dialog_ok.setText("确定");
        my_dialog_ok.setTextColor(getResources().getColor(R.color.color_text_content));
        my_dialog_cancel.setText("取消");
        my_dialog_cancel.setTextColor(getResources().getColor(R.color.color_text_content));
        my_dialog_content.setText("确定删除该评论嘛？");
        my_dialog_tip.setText("删除提示");
        alertDialog.show();
        my_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        my_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.deleteComment(userId, deleteId);
                alertDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        // Every object is removed as a sticky event whether or not it is handled below.
        EventBus.getDefault().removeStickyEvent(object);
        if (object instanceof RefreshTabEvent) {
            RefreshTabEvent event = (RefreshTabEvent) object;
            // Refresh type 1 loads the next page and appends it, as a pull-up load-more does.
            if (event.getRefreshType() == 1) {
                PAGE_NO++;
                mvpPresenter.querySameCityOrder(userId, city, PAGE_NO + "", false);
            }
        }
        else if (object instanceof FindShopBean.ObjBean.RowsBean) {
            FindShopBean.ObjBean.RowsBean rowsBean = (FindShopBean.ObjBean.RowsBean) object;
            // A row with callback type 2 resumes playback and replaces the row at current_pos,
            // which the last row tap set.
            if (rowsBean.getCallBackType()==2){
                GSYVideoManager.onResume();
                if (rowsBean!=null){
                    orderList.set(current_pos,rowsBean);
                    adapter.notifyItemChanged(current_pos,current_pos);
                }
            }
        }
    }
}

/*
 * Shows a vertical feed of video rows below an activity header, with autoplay driven by scroll
 * position, pull-to-refresh paging and a popup comment panel. Start-up first asks the presenter
 * for the activity list. Its success posts a message to the handler, which requests page 0 of
 * videos, and each page result is handed to HomeRecommendAdapter together with the activity data.
 * Row buttons report back through adapter callbacks, which record the clicked position in shared
 * fields and call the presenter; the matching success callback later patches that row in orderList
 * and redraws it. Adapter position p maps to orderList index p - 1, because position 0 is treated
 * as the activity header.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home_find;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.RefreshTabEvent;
import com.dorvolio.huiqi_project_user.event.ReportVideoEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.ActivityListBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FindRecommendPresenter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FindRecommendView;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeRecommendAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.MyEvaluateAdapter;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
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
 * Acts as the view for FindRecommendPresenter, as the click callback target of the feed adapter,
 * and as the callback target of the comment adapter, so every server response and click for this
 * screen arrives here.
 */
public class HomeRecommendFragment extends MvpFragment2<FindRecommendPresenter> implements FindRecommendView, HomeRecommendAdapter.CallbackDate,MyEvaluateAdapter.CallBackData {
    private HomeRecommendAdapter adapter;
    Unbinder unbinder;
    /**
     * Zero-based page index, sent to the presenter as a string; refresh resets it to 0 and
     * load-more increments it.
     */
    private int PAGE_NO = 0;
    private String userId;
    private ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * current_Item is the adapter position of the last row acted on; success callbacks that arrive
     * later patch whatever position it holds at that moment.
     */
    private int current_firstVisibleItem, current_Item, current_pos;
    /**
     * Kept apart from current_Item so a like response patches the liked row even if another click
     * changed current_Item before the response arrived.
     */
    private int current_praise_item;
    /**
     * Starts as a fresh list, is replaced by each page result and then by the adapter's own list,
     * so index i here is adapter position i + 1.
     */
    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    private EditText inputComment;
    private String currentContent;
    /**
     * baseId and publishId identify the video whose comments are open; the replay_ pair names the
     * comment and user being answered when isReplay is true.
     */
    private String baseId, publishId, replay_commentId, replay_replayUserId;

    private MyEvaluateAdapter commentAdapter;
    /**
     * Comment groups shown in the popup; group positions from the expandable list index straight
     * into this list.
     */
    private List<ShopEvaluateResult.ObjBean.ListBean> resultObj = new ArrayList<>();

    private PopupWindow commentPopupWindow;
    private ExpandableListView expandableListView;
    private TextView commentNun;
    private RelativeLayout rlPopEmpty;
    private TextInputLayout txtInput;
    /**
     * Chooses between posting a reply and posting a new top-level comment when the editor action
     * fires.
     */
    private boolean isReplay = false;
    private int playNum;
    /**
     * Activity header data; it must be set before the first page arrives, because getDataSuccess
     * passes it to the adapter with every page.
     */
    private ActivityListBean.ObjBean activityDate;
    private int current_comment_number;
    /**
     * The activity bean whose follow button was pressed, used by focusGoodsDataSuccess when
     * current_Item is not a feed row.
     */
    private ActivityListBean.ObjBean current_activity_bean;
    Button btnReload;
    LinearLayout llContainer;
    XRefreshLayout refresh;
    RecyclerView recycleView;
    TextView tvTips;
    RelativeLayout rlEmpty;
    RelativeLayout rlLayout;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_find_recomment);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected FindRecommendPresenter createPresenter() {
        return new FindRecommendPresenter(this);
    }


    /**
     * Left empty; all loading starts from initData instead.
     */
    @Override
    protected void loadLazyData() {

    }

    @Override
    public void initData() {
        super.initData();
        initLazyData();
    }

    /**
     * Builds the list, the autoplay helper and the paging listeners, then starts the activity-list
     * request that leads to the first page load.
     */
    private void initLazyData() {
        tvTips.setText("暂无数据");
        Log.e("height", "" + UIUtil.getScreenHeight());
        Log.e("height", "" + UIUtil.dip2px(UIUtil.getScreenHeight()));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The autoplay band is centred two thirds of the way down the screen and spreads
        // dip2px(180) pixels either side; for a 1920-pixel-high display where dip2px(180) returns
        // 540, it runs from 740 to 1820.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.videoPlayer, displayMetrics.heightPixels * 2 / 3 - UIUtil.dip2px(180), displayMetrics.heightPixels * 2 / 3 + UIUtil.dip2px(180));

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        PagerLayoutManager layoutManager = new PagerLayoutManager(
                getActivity(), OrientationHelper.VERTICAL);

        // A plain LinearLayoutManager is the one installed on the list; its visible positions feed
        // both the autoplay helper and the redraw calls below.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter = new HomeRecommendAdapter(getActivity(), orderList);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(manager);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);

        // Keeps the autoplay helper informed of scroll state and visible range, and records the
        // first visible row in current_firstVisibleItem.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
                current_firstVisibleItem = firstVisibleItem;
                // Rebinds the first visible row with its own position as payload on every scroll
                // state change, so the adapter can do a partial update rather than a full rebind.
                adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // While dragging, the anonymous listener's firstVisibleItem is refreshed so
                    // the next state change notifies the row the drag started from.
                    firstVisibleItem = manager.findFirstVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = manager.findFirstVisibleItemPosition();
                lastVisibleItem = manager.findLastVisibleItemPosition();
                Log.e("有几个item", firstVisibleItem + "    " + lastVisibleItem);
                // The range passed here is what lets the helper pick which video player in view
                // should play.
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1);
                current_firstVisibleItem = firstVisibleItem;
            }
        });

        // Refresh and load-more both go through queryMineVideoOrder; the boolean tells the result
        // handler whether to replace or append.
        setRefresh();

        userId = SharePrefManager.getUserId();
        // Only the activity list is requested here; the first video page follows from
        // queryActivityDataSuccess through the handler.
        mvpPresenter.queryActivityList(userId);
    }

    /**
     * Pull-down resets to page 0 and replaces the list; pull-up asks for the next page and appends
     * it.
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE_NO = 0;
                //查询分页列表
                mvpPresenter.queryMineVideoOrder(userId, "" + PAGE_NO, true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; getDataFailure steps it back, so loading page 2
                // and failing returns PAGE_NO to 1 and the next pull retries page 2.
                PAGE_NO++;
                mvpPresenter.queryMineVideoOrder(userId, "" + PAGE_NO, false);
            }
        });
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
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in createSuccessView; the bound views must not be
        // used after this.
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(FindShopBean.ObjBean.RowsBean bean, int position) {
        current_Item = position;
        current_pos = position;
        Log.e("curr_pos-1==>",current_pos+"");
    }

    @Override
    public void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean bean, int position) {

    }

    @Override
    public void OnClickCommentListener(String baseId, String publishId, View view, int position) {
        current_Item = position;
        this.baseId = baseId;
        this.publishId = publishId;
        mvpPresenter.queryCommentList(userId, baseId);
        showCommentPopupWindow(true);
    }

    @Override
    public void OnClickCollectListener(FindShopBean.ObjBean.RowsBean bean, int position) {
        current_Item = position;
        current_praise_item = position;
        if (bean != null) {
            mvpPresenter.praiseGoods(userId, bean.getBaseId(), bean.isIsLike() ? "0" : "1");
        }
    }

    @Override
    public void OnClickShareListener(FindShopBean.ObjBean.RowsBean bean, int position) {
        current_Item = position;
        if (TextUtils.equals(userId, bean.getPublisherId())) {
            ShareUtils.getInstance().showShareWindows(1, getActivity(), llContainer, bean.getVideoTheme(), bean.getUserSignature(), ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl(), "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?baseId=" + bean.getBaseId(), bean.getBaseId(), userId, bean.getPublisherId());
        } else {
            ShareUtils.getInstance().showShareWindows(0, getActivity(), llContainer, bean.getVideoTheme(), bean.getUserSignature(), ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl(), "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?baseId=" + bean.getBaseId(), bean.getBaseId(), userId, bean.getPublisherId());
        }
    }

    @Override
    public void OnClickFocusListener(FindShopBean.ObjBean.RowsBean bean, int position) {
        current_Item = position;
        mvpPresenter.focusGoods(userId, bean.getPublisherId(), bean.isIsKeepEye() ? "0" : "1");
    }

    @Override
    public void OnClickActivityFocusListener(ActivityListBean.ObjBean bean, int position) {
        current_activity_bean = bean;
        current_Item = position;
        mvpPresenter.focusGoods(userId, bean.getUserId(), bean.isIsKeepEye() ? "0" : "1");
    }

    @Override
    public void OnClickPlayCalculateListener(String baseId, int position) {
        current_Item = position;
        mvpPresenter.playGoods(baseId);
    }

    @Override
    public void getDataSuccess(FindShopBean result, boolean bRefresh) {
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();
        // A null result leaves orderList as it was, so the adapter gets the previous rows again.
        if (result != null && result.getObj().getRows().size() >= 0) {
            orderList = result.getObj().getRows();


        }
        adapter.refreshDate(activityDate, orderList, bRefresh);
        // After a next page the adapter holds every loaded row; orderList.get(current_Item - 1) indexes them.
        orderList = adapter.getList();
    }

    @Override
    public void getDataFailure(int s, String message) {
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        if (PAGE_NO > 0) {
            PAGE_NO--;
        }
        refresh.completeRefresh();
        refreshData();
    }

    @Override
    public void getSameCityDataSuccess(FindShopBean result, boolean bRefresh) {

    }

    @Override
    public void getSameCityDataFailure(int i, String s) {

    }

    @Override
    public void getEvaluateDataSuccess(ShopEvaluateResult result) {
        if (result.getObj().getList() != null) {
            // resultObj is replaced, not cleared, so the group click listeners index into the
            // latest list.
            resultObj = result.getObj().getList();
            commentAdapter.refreshDate(resultObj);
            commentNun.setText(result.getObj().getCommentNum() + "条评论");
            commentAdapter.notifyDataSetChanged();
            for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
        }

    }

    @Override
    public void getEvaluateDataFailure(String s) {

    }

    @Override
    public void insertEvaluateDataSuccess(CommonResultParamet result, boolean isAdd) {
        if (!TextUtils.isEmpty(baseId)) {
            mvpPresenter.queryCommentList(userId, baseId);
        }
        isReplay = false;
        //评论数
        int commentNum = orderList.get(current_Item - 1).getCommentNum();
        current_comment_number = commentNum;
        if (isAdd) {
            commentNum += 1;
            orderList.get(current_Item - 1).setCommentNum(commentNum);
        } else {
            commentNum -= 1;
            orderList.get(current_Item - 1).setCommentNum(commentNum);
        }

        adapter.setList(orderList);
        // Adapter position is current_Item itself, one more than the list index used above.
        adapter.notifyItemChanged(current_Item, current_Item);
    }

    @Override
    public void insertEvaluateDataFailure(String s) {

    }

    @Override
    public void praiseGoodsDataSuccess(CommonResultParamet result) {
        boolean isPraise = orderList.get(current_praise_item - 1).isIsLike();
        int praiseNumber = orderList.get(current_praise_item - 1).getUserLikeNum();
        orderList.get(current_praise_item - 1).setIsLike(!isPraise);
        if (isPraise) {
            praiseNumber -= 1;
            orderList.get(current_praise_item - 1).setUserLikeNum(praiseNumber);
        } else {
            praiseNumber += 1;
            orderList.get(current_praise_item - 1).setUserLikeNum(praiseNumber);
        }

        adapter.notifyItemChanged(current_praise_item, current_praise_item);
        Log.e("praise--->", current_praise_item + "");
    }

    @Override
    public void praiseGoodsDataFailure(String s) {

    }

    @Override
    public void focusGoodsDataSuccess(CommonResultParamet result) {
        if (current_Item > 0) {
            Log.e("id", (current_Item - 1) + "");
            // The row's state before the request decides the new state for every matching row, not
            // each row's own flag.
            boolean isFocus = orderList.get(current_Item - 1).isIsKeepEye();
            String publishId = orderList.get(current_Item - 1).getPublisherId();
            if (orderList != null && orderList.size() > 0 && !TextUtils.isEmpty(publishId)) {
                for (int i = 0; i < orderList.size(); i++) {
                    if (!TextUtils.isEmpty(orderList.get(i).getPublisherId())) {
                        if (orderList.get(i).getPublisherId().equals(publishId)) {
                            orderList.get(i).setIsKeepEye(!isFocus);
                        }
                    }
                }
            }
        } else {
            boolean isFocus = current_activity_bean.isIsKeepEye();
            current_activity_bean.setIsKeepEye(!isFocus);
            adapter.setActivityBean(current_activity_bean);
        }
        // A full redraw is used because several rows may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void focusGoodsDataFailure(String s) {

    }

    @Override
    public void playGoodsDataSuccess(CommonResultParamet result) {

        Log.e("playNum:   ", "current_Item" + current_Item);
        if (current_Item < 1) {
            current_Item = 1;
        }

        // The bounds check skips the read when the position is past the loaded rows; playNum then
        // keeps its value from the last play.
        if (current_Item - 1 < orderList.size()) {
            playNum = orderList.get(current_Item - 1).getPlayNum();
        }
        Log.e("playNum:   ", playNum + "");
        playNum += 1;
        if (current_Item - 1 < orderList.size()) {
            orderList.get(current_Item - 1).setPlayNum(playNum);
        }
        Log.e("playNum:   ", playNum + "");
        adapter.setList(orderList);
        adapter.notifyItemChanged(current_Item, current_Item);
    }

    @Override
    public void playGoodsDataFailure(String s) {

    }

    @Override
    public void queryActivityDataSuccess(ActivityListBean result) {
        if (result != null) {
            if (result.getObj() != null) {
                if (result.getObj().getItemDTOList() != null) {
                    activityDate = result.getObj();
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }

        }

    }

    @Override
    public void queryActivityDataFailure(String s) {

    }

    @Override
    public void reportGoodsDataSuccess(CommonResultParamet result) {

    }

    @Override
    public void reportGoodsDataFailure(String s) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            GSYVideoManager.onResume();
        }
    }

    /**
     * Message 1 triggers a refresh load of page PAGE_NO; it is the link from the activity-list
     * response to the first video page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mvpPresenter.queryMineVideoOrder(userId, "" + PAGE_NO, true);
            }
        }
    };

    /**
     * 刷新加载
     */
    private void refreshData() {
        // mPage comes from the base class; its reload action shows the loading state and starts
        // again from page 0.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                PAGE_NO = 0;
                mvpPresenter.queryMineVideoOrder(userId, "" + PAGE_NO, true);
            }
        });
    }

    /**
     * Builds the comment popup once and keeps it; later calls reuse the same window, list and
     * input field, and only show it when isShow is true.
     */
    public void showCommentPopupWindow(boolean isShow) {
        View popupView = View.inflate(getActivity(), R.layout.pop_comment_list, null);
        if (commentPopupWindow == null) {
            commentPopupWindow = new PopupWindow(getActivity());
            commentPopupWindow.setContentView(popupView);

            // These views belong to the first inflated layout, so the listeners set here stay tied
            // to the same window for the fragment's lifetime.
            expandableListView = popupView.findViewById(R.id.expandableLayout);
            inputComment = popupView.findViewById(R.id.ed_inputMsg);
            ImageView ivClose = popupView.findViewById(R.id.iv_shout_down);
            TextView tvTips = popupView.findViewById(R.id.tv_tips);
            commentNun = popupView.findViewById(R.id.tv_commentNum);
            rlPopEmpty = popupView.findViewById(R.id.rl_empty);
            txtInput = popupView.findViewById(R.id.til_input);

            tvTips.setText("目前还没有评论噢");
            // The comment adapter shares resultObj at creation and receives new lists through
            // refreshDate after each query.
            if (commentAdapter == null) {
                commentAdapter = new MyEvaluateAdapter(getActivity(), resultObj);
                expandableListView.setAdapter(commentAdapter);
                commentAdapter.setEmpty(rlPopEmpty);
                commentAdapter.setCallBackData(this);

            }

            for (int i = 0; i < expandableListView.getCount(); i++) {
                expandableListView.expandGroup(i);
            }

            expandableListView.setGroupIndicator(null);
            for (int i = 0; i < expandableListView.getCount(); i++) {
                expandableListView.expandGroup(i);
            }

            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView arg0, View arg1, int groupPosition, long arg3) {
                    // Tapping a comment group turns on reply mode and targets that comment with no
                    // user id, the same as OnReplayMainComment but without changing the hint.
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

            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Tapping a reply targets its parent comment and that comment's user id; the
                    // child position is not used.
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
                public void onGroupExpand(int groupPosition) {
                    int count = commentAdapter.getGroupCount();
                    for (int i = 0; i < count; i++) {
                    }
                }
            });
            //评论输入监听
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Kept trimmed, so text of only spaces counts as empty when checked.
                    currentContent = inputComment.getText().toString().trim();

                }
            };
            inputComment.addTextChangedListener(watcher);
            inputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                // On the matching action the text is checked, then sent as a reply or a new
                // comment depending on isReplay, and the field is cleared only when checking
                // passed; false lets the normal editor handling continue.
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == KeyEvent.KEYCODE_BACK) {
                        if (verificationCommentData()) {
                            if (isReplay) {
                                // The "@" argument goes with the reply, next to the reply target's
                                // comment and user ids.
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

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentPopupWindow.dismiss();
                }
            });
            inputComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                    } else {
                        // Losing focus drops reply mode, so the next post is a top-level comment
                        // unless a reply target is picked again.
                        isReplay = false;
                    }
                }
            });

            // The size check always passes for a non-null list; the count shown here is later
            // replaced by the server count in getEvaluateDataSuccess.
            if (resultObj != null && resultObj.size() >= 0) {
                commentNun.setText(resultObj.size() + "条评论");
            }

            commentPopupWindow.setWidth(UIUtil.getScreenWidth());
            // The popup takes three fifths of the screen height, such as 1152 pixels on a
            // 1920-pixel screen.
            commentPopupWindow.setHeight(UIUtil.getScreenHeight() * 3 / 5);
            // A background drawable with outside touch enabled lets a tap outside the popup
            // dismiss it.
            commentPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            commentPopupWindow.setOutsideTouchable(true);
            commentPopupWindow.setFocusable(true);

            commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //恢复背景亮度
                    BackgroudUtil.setBackground(getActivity(), 1.0f);
                }
            });
        }
        commentPopupWindow.setSoftInputMode(128);
        if (isShow) {
            // Anchored at the bottom centre, lifted by the height WindowHeightUtils reports for
            // the bottom bar.
            commentPopupWindow.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, WindowHeightUtils.getBottomStatusHeight(getActivity()));
        }
    }


    /**
     * Checks in order that the text, the video id and the publisher id are all non-empty, shows a
     * toast for the first one that fails and returns false.
     */
    public boolean verificationCommentData() {
        if (TextUtils.isEmpty(currentContent)) {
            ToastUtil.showToast("请输入评论内容");
            return false;
        } else if (TextUtils.isEmpty(baseId)) {
            ToastUtil.showToast("系统参数错误");
            return false;
        } else if (TextUtils.isEmpty(publishId)) {
            ToastUtil.showToast("系统参数错误");
            return false;
        }
        return true;
    }

    /**
     * 主评论回复
     * @param groupPosition
     */
    @Override
    public void OnReplayMainComment(int groupPosition) {
        // Turns on reply mode for a top-level comment: focuses the input, shows its author's
        // nickname in the hint and targets the comment with no user id.
        isReplay = true;
        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        StatusBarUtil.showOrHideKeybord(getActivity());
        txtInput.setHint("@" + resultObj.get(groupPosition).getUserNickName());
        replay_commentId = resultObj.get(groupPosition).getCommentId();
        replay_replayUserId = "";
    }

    /**
     * 子评论回复
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void OnReplaySubComment(int groupPosition, int childPosition) {
        // Replies under a comment: both ids come from the parent group, so the user targeted is
        // the parent comment's author whatever child was tapped.
        isReplay = true;
        replay_commentId = resultObj.get(groupPosition).getCommentId();
        replay_replayUserId = resultObj.get(groupPosition).getUserId();
        StatusBarUtil.showOrHideKeybord(getActivity());
        txtInput.setHint("@" + resultObj.get(groupPosition).getUserNickName());
        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
    }

    /**
     * 删除主评论
     * @param commentId
     */
    @Override
    public void OnDeleteMainComment(String commentId) {
        showDeleteComment(commentId);
    }

    /**
     * 删除子评论
     * @param commentId
     */
    @Override
    public void OnDeleteSubComment(String commentId) {
        showDeleteComment(commentId);
    }

    @Override
    public void onResume() {
        super.onResume();
        userId = SharePrefManager.getUserId();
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
        EventBus.getDefault().unregister(this);
        handler.removeMessages(1);
        handler = null;
    }

    /**
     * Asks for confirmation in a dialog; only the OK button sends the delete, and the list is
     * refreshed through insertEvaluateDataSuccess if the presenter reports there.
     */
    public void showDeleteComment(String commentId) {
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(getActivity()).create();
        View dialogView = View.inflate(getActivity(), R.layout.mine_logout_dialog, null);
        dialog.setView(dialogView);

        TextView dialogBtnOk = dialogView.findViewById(R.id.my_dialog_ok);
        TextView dialogBtnCance = dialogView.findViewById(R.id.my_dialog_cancel);
        TextView dialogTxtTip = dialogView.findViewById(R.id.my_dialog_tip);
        TextView dialogContent = dialogView.findViewById(R.id.my_dialog_content);
        dialogBtnOk.setText("确定");
        dialogBtnOk.setTextColor(getResources().getColor(R.color.color_text_content));
        dialogBtnCance.setText("取消");
        dialogBtnCance.setTextColor(getResources().getColor(R.color.color_text_content));

        dialogContent.setText("确定删除该评论嘛？");
        dialogTxtTip.setText("删除提示");
        dialog.show();
        dialogBtnCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.deleteComment(userId, commentId);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 48 carries an updated row under "bean"; it replaces the row at
        // current_pos - 1 and playback resumes.
        if(resultCode==48){
            GSYVideoManager.onResume();
            FindShopBean.ObjBean.RowsBean rowsBean= (FindShopBean.ObjBean.RowsBean) data.getSerializableExtra("bean");
            if(rowsBean!=null){
                orderList.set(current_pos-1,rowsBean);
                adapter.notifyItemChanged(current_pos,current_pos);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof ReportVideoEvent) {
            ReportVideoEvent reportVideoEvent = (ReportVideoEvent) event;
            mvpPresenter.reportGoods(reportVideoEvent.getBaseId(), reportVideoEvent.getUserId(), reportVideoEvent.getReportUserId(), reportVideoEvent.getReasonsReporting());
        } else if (event instanceof RefreshTabEvent) {
            RefreshTabEvent refresh = (RefreshTabEvent) event;
            // A refresh type of 0 loads the next page and appends it, the same as pull-up loading.
            if (refresh.getRefreshType()==0) {
                PAGE_NO +=1;
                mvpPresenter.queryMineVideoOrder(userId, "" + PAGE_NO, false);
            }
        }else if(event instanceof FindShopBean.ObjBean.RowsBean){
            FindShopBean.ObjBean.RowsBean bean= (FindShopBean.ObjBean.RowsBean) event;
            // A row with callback type 1 replaces the row at current_pos - 1; both branches below
            // do the same thing.
            if(bean.getCallBackType()==1){
                GSYVideoManager.onResume();
                if(bean!=null && PAGE_NO==0){
                    orderList.set(current_pos-1,bean);
                    adapter.notifyItemChanged(current_pos,current_pos);
                }else{
                    orderList.set(current_pos-1,bean);
                    adapter.notifyItemChanged(current_pos,current_pos);
                }
            }
        }
    }
}

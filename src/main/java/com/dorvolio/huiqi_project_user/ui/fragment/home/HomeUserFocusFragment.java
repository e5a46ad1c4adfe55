/*
 * Shows a vertically scrolling video feed loaded page by page through FocusPresenter, with a
 * short-lived banner whose text depends on the response type, and lets the user like, follow,
 * share, comment on and count plays of each row. Adapter callbacks record the target row in
 * current_firstVisibleItem or current_pos before calling the presenter. The matching success
 * callback then edits that row in orderList and repaints it. The comment popup is built on first
 * use and reused, with its comments held in resultObj. Rows edited on another screen come back
 * through onActivityResult or an EventBus event and replace the row at current_pos.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.mvp.focus_page.FocusPresenter;
import com.dorvolio.huiqi_project_user.mvp.focus_page.FocusView;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeUserFocusAdapter;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the callback target for both adapters, so feed-row taps and
 * comment-row taps all come back to this one fragment.
 */
public class HomeUserFocusFragment extends MvpFragment2<FocusPresenter> implements FocusView, HomeUserFocusAdapter.CallbackDate, MyEvaluateAdapter.CallBackData {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.slide_refresh)
    XRefreshLayout refresh;


    /**
     * Zero-based page index, sent as a string. Refresh and the reload button reset or reuse it,
     * and load-more increments it. onResume sends the current value with the replace flag set, so
     * after two load-mores it asks for page 2 and replaces the list.
     */
    private int PAGE_NO = 0;
    private String city = "北京";
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.btn_reload)
    Button btnReload;
    private Unbinder unbinder;
    private HomeUserFocusAdapter adapter;
    /**
     * Rows the feed shows. Success handlers index into it with current_firstVisibleItem. A refresh
     * replaces the object and a load-more swaps in an appended copy, so the adapter only sees a
     * change through refreshDate or setList.
     */
    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<FindShopBean.ObjBean.RowsBean>();
    /**
     * Comments shown in the popup. ExpandableListView group positions index straight into this
     * list when a reply target is picked.
     */
    private List<ShopEvaluateResult.ObjBean.ListBean> resultObj = new ArrayList<ShopEvaluateResult.ObjBean.ListBean>();
    /**
     * Rebuilt in initLazyData from the screen height and fed every scroll event so it can pick the
     * player inside its vertical band.
     */
    private ScrollCalculatorHelper scrollCalculatorHelper;

    /**
     * Row that the next presenter result applies to. The scroll listener overwrites it, and so do
     * the adapter callbacks, so whichever ran last decides which row a like, comment or play
     * result edits.
     */
    private int current_firstVisibleItem;
    /**
     * 视频的id
     */
    private String baseId;

    /**
     * 视频发布者的id
     */
    private String publishId;
    /**
     * Read from SharePrefManager in initLazyData and again on every onResume, and sent with every
     * query.
     */
    private String userId;
    /**
     * Trimmed text of the comment box, refreshed by the TextWatcher after each edit and checked by
     * verificationCommentData before sending.
     */
    private String currentContent;
    private RelativeLayout rlPopEmpty;

    private TextView commentNun;

    private PopupWindow commentPopupWindow;
    /**
     * Comment being answered while isReplay is true. It is set from the tapped group, whether a
     * main comment or one of its replies was tapped.
     */
    private String replay_commentId;
    /**
     * Empty when answering a main comment, and the group author's userId when a reply row was
     * tapped.
     */
    private String replay_replayUserId;
    /**
     * 是否在回复
     */
    private boolean isReplay = false;

    /**
     * Created on the first popup build and kept, so later comment queries only refresh its data.
     */
    private MyEvaluateAdapter commentAdapter;
    private int playNum;
    /**
     * Row replaced when an edited bean comes back from another screen. Only OnclickListener and
     * OnClickFocusListener set it.
     */
    private int current_pos;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Popup views stay null until showCommentPopupWindow first runs. The reply callbacks and
     * getEvaluateDataSuccess use them, so they depend on the popup having been built.
     */
    private ExpandableListView expandableListView;
    private EditText inputComment;


    /**
     * Message what 1 hides the tvType banner. getDataSuccess posts it 2000 ms after each load, and
     * onDestroy removes any pending one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    tvType.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public View createSuccessView() {
        // ButterKnife must bind before initLazyData runs, because that method uses the bound
        // recycler, empty view and refresh layout. EventBus is registered here and unregistered in
        // onDestroy.
        View view = UIUtil.inflate(R.layout.fragment_home_user_focus);
        unbinder = ButterKnife.bind(this, view);
        initLazyData();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected FocusPresenter createPresenter() {
        return new FocusPresenter(this);
    }

    @Override
    protected void loadLazyData() {
        // Each call repeats the whole setup: a new scroll helper and adapter, plus one more scroll
        // listener on the same RecyclerView.
        initLazyData();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void initLazyData() {

        tvTips.setText("暂无数据");


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Auto-play band runs from 90 dp above to 180 dp below the screen's vertical middle. On a
        // 1920-pixel display the middle is pixel 960, so the band is 960 minus 90 dp to 960 plus
        // 180 dp.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.videoPlayer, displayMetrics.heightPixels / 2 - UIUtil.dip2px(90), displayMetrics.heightPixels / 2 + UIUtil.dip2px(180));

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter gets the current orderList object. Later reassignments of the field reach it
        // only through refreshDate or setList.
        adapter = new HomeUserFocusAdapter(getActivity(), orderList);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);

        recycleView.setFocusableInTouchMode(false);
        recycleView.setFocusable(false);
        recycleView.setHasFixedSize(true);
        adapter.setCallbackDate(this);
        // Gives the adapter the empty-state layout, with tvTips already set to the no-data text,
        // for it to show or hide.
        adapter.setEmpty(rlEmpty);

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Listener-local copy of the top row, kept between callbacks so onScrollStateChanged
            // can read the value onScrolled last stored.
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);

                //刷新之前可见的条目
                adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
                // The previously tracked row has just been repainted with its index as payload.
                // Tracking now moves to this listener's last seen top row.
                current_firstVisibleItem = firstVisibleItem;

                // When a drag begins, the top row is captured before the list moves.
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
                // Keeps the tracked row on the top visible item, so a result arriving after
                // scrolling applies to the row now at the top.
                current_firstVisibleItem = firstVisibleItem;
            }
        });


        setRefresh();
        userId = SharePrefManager.getUserId();

    }

    @Override
    public void onResume() {
        super.onResume();
        userId = SharePrefManager.getUserId();
        GSYVideoManager.onResume();
        // Reloads the feed on every resume, replacing rows rather than appending them.
        mvpPresenter.queryFocusOrder(userId, "" + PAGE_NO, true);

    }

    /**
     * 上下拉刷新
     */
    private void setRefresh() {

        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down always restarts from page 0 and replaces the list. Load-more asks
                // for the next page and appends.
                PAGE_NO = 0;
                mvpPresenter.queryFocusOrder(userId, PAGE_NO + "", true);
            }

            @Override
            public void onLoadMore() {
                PAGE_NO++;
                mvpPresenter.queryFocusOrder(userId, PAGE_NO + "", false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in createSuccessView. The bound views must not be
        // touched after this.
        unbinder.unbind();
    }

    @Override
    public void OnclickListener(FindShopBean.ObjBean.RowsBean bean, int current_firstVisibleItem) {
        // Records the tapped row in both indices, so both later results and returned beans land on
        // it.
        this.current_firstVisibleItem = current_firstVisibleItem;
        current_pos = current_firstVisibleItem;
    }

    @Override
    public void OnClickCommentListener(String baseId, String publisherId, View view, int position) {
        // Stores the video and publisher ids that sending a comment needs. It then requests the
        // comments and opens the popup, which fills in when getEvaluateDataSuccess arrives.
        this.baseId = baseId;
        this.publishId = publisherId;
        this.current_firstVisibleItem = position;
        mvpPresenter.queryCommentList(userId, baseId);
        showCommentPopupWindow(true);
    }

    @Override
    public void OnClickCollectListener(FindShopBean.ObjBean.RowsBean rowsBean, int position) {

        if(rowsBean!=null){
            this.current_firstVisibleItem = position;
            // Sends "0" when the row is already liked and "1" otherwise. praiseGoodsDataSuccess
            // then flips the local flag for the row stored here.
            mvpPresenter.praiseGoods(userId,rowsBean.getBaseId(),rowsBean.isIsLike()?"0":"1");
        }
    }

    @Override
    public void OnClickShareListener(FindShopBean.ObjBean.RowsBean bean) {
        // The first share argument is 1 when the viewer published the video and 0 otherwise. All
        // other arguments are the same.
        if(TextUtils.equals(userId,bean.getPublisherId())){
            ShareUtils.getInstance().showShareWindows(1,getActivity(), llContainer, bean.getVideoTheme(), bean.getUserSignature(), ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl(), "暂无评论","http://203.0.113.10:9080/ui-app/video_info.html?baseId="+bean.getBaseId(),bean.getBaseId(),userId,bean.getPublisherId());
        }else {
            ShareUtils.getInstance().showShareWindows(0,getActivity(), llContainer, bean.getVideoTheme(), bean.getUserSignature(), ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl(), "暂无评论","http://203.0.113.10:9080/ui-app/video_info.html?baseId="+bean.getBaseId(),bean.getBaseId(),userId,bean.getPublisherId());
        }

    }

    @Override
    public void OnClickFocusListener(FindShopBean.ObjBean.RowsBean rowsBean,int current_firstVisibleItem) {
        this.current_firstVisibleItem = current_firstVisibleItem;
        current_pos = current_firstVisibleItem;
        // Same toggle as liking: "0" unfollows an already followed publisher and "1" follows. The
        // row is recorded for focusGoodsDataSuccess.
        mvpPresenter.focusGoods(userId,rowsBean.getPublisherId(),rowsBean.isIsKeepEye()?"0":"1");
    }

    @Override
    public void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean bean) {

    }

    @Override
    public void OnClickPlayCalculateListener(String baseId, int position) {
            // The position is not stored, so playGoodsDataSuccess adds the play to whatever row
            // current_firstVisibleItem holds when the response arrives.
            mvpPresenter.playGoods(baseId);
    }

    @Override
    public void getDataSuccess(FindShopBean result, boolean showPro) {
        // Success state and the end of the pull spinner apply even when the result is null.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        refresh.completeRefresh();

        // A null result keeps the previous orderList. Otherwise a refresh replaces the list with
        // the server rows and a load-more appends them.
        if (result != null) {
            if (result.getObj().getRows().size() >= 0) {
                if (showPro) {
                    orderList = result.getObj().getRows();
                } else {
                    // Appends into a new copy instead of the list object the adapter was last
                    // given.
                    orderList = new ArrayList<FindShopBean.ObjBean.RowsBean>(orderList);
                    orderList.addAll(result.getObj().getRows());
                }

                // Types 1, 2 and 3 each show their own banner text, and any other type hides it.
                // Type 2, for example, shows the second recommendation text until the delayed
                // message hides it.
                int type = result.getObj().getType();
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
                Message msg = new Message();
                msg.what = 1;
                // A message built in place is posted with what 1, so handleMessage hides the
                // banner 2 seconds after each load.
                handler.sendMessageDelayed(msg,2000);
            }
        }
        // Runs even when result is null; orderList already holds every loaded row, so the adapter
        // takes it as its whole list.
        adapter.refreshDate(orderList, true);
    }


    @Override
    public void getDataFailure(int requestCode, String msg) {

        // Shows the error page, stops the spinner and installs the reload handler, whose button
        // repeats the last page request.
        refreshPage(LoadingPager.PageState.STATE_ERROR, msg);
        refresh.completeRefresh();

        refreshData();
    }

    @Override
    public void getEvaluateDataSuccess(ShopEvaluateResult result) {
        // A null list leaves the previous comments in place. After a refresh every group is
        // expanded again, so replies show under their main comments.
        if (result.getObj().getList() != null) {
            resultObj = result.getObj().getList();
            commentAdapter.refreshDate(resultObj);
            // The count label comes from the server's commentNum, not from the list size.
            commentNun.setText(result.getObj().getCommentNum() + "条评论");
            commentAdapter.notifyDataSetChanged();

            for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }

        }

    }

    @Override
    public void getEvaluateDataFailure(String msg) {

    }

    @Override
    public void insertEvaluateDataSuccess(CommonResultParamet result, boolean showPro) {

        // Re-queries comments for the open video and leaves reply mode, so the next send is a new
        // top-level comment.
        if (!TextUtils.isEmpty(baseId)) {
            mvpPresenter.queryCommentList(userId, baseId);
        }
        isReplay = false;


        int commentNum = orderList.get(current_firstVisibleItem).getCommentNum();
        // Adjusts the tracked row's comment count: the true flag adds one (5 becomes 6) and the
        // false flag subtracts one (5 becomes 4).
        if (showPro) {
            commentNum++;
            orderList.get(current_firstVisibleItem).setCommentNum(commentNum);

        } else {
            commentNum--;
            orderList.get(current_firstVisibleItem).setCommentNum(commentNum);

        }
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
    }

    @Override
    public void insertEvaluateDataFailure(String msg) {

    }

    @Override
    public void praiseGoodsDataSuccess(CommonResultParamet result) {
        // Flips the like flag and moves the count with it. A liked row with 10 likes becomes
        // unliked with 9, and an unliked row with 10 becomes liked with 11.
        boolean isLike = orderList.get(current_firstVisibleItem).isIsLike();
        int userLikeNum = orderList.get(current_firstVisibleItem).getUserLikeNum();
        orderList.get(current_firstVisibleItem).setIsLike(!isLike);
        if(isLike){
            userLikeNum--;
            orderList.get(current_firstVisibleItem).setUserLikeNum(userLikeNum);
        }else {
            userLikeNum++;
            orderList.get(current_firstVisibleItem).setUserLikeNum(userLikeNum);
        }
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);

    }

    @Override
    public void praiseGoodsDataFailure(String msg) {

    }

    @Override
    public void focusGoodsDataFailure(String msg) {

    }

    @Override
    public void playGoodsDataFailure(String msg) {

    }

    @Override
    public void focusGoodsDataSuccess(CommonResultParamet result) {
        // Reads the acted row's follow state and publisher, then sets every row by that publisher
        // to the opposite state so all their videos agree. A full notify is needed because several
        // rows may change.
        boolean isKeepEye = orderList.get(current_firstVisibleItem).isIsKeepEye();
        String publisherId = orderList.get(current_firstVisibleItem).getPublisherId();

        if(orderList!=null&&orderList.size()>0){
            if(!TextUtils.isEmpty(publisherId)){
                for (int i = 0; i < orderList.size(); i++) {
                    if(orderList.get(i)!=null&&orderList.get(i).getPublisherId().equals(publisherId)){
                        orderList.get(i).setIsKeepEye(!isKeepEye);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void playGoodsDataSuccess(CommonResultParamet result) {
        // Out-of-range indices are ignored. Otherwise the row's play count grows by one, for
        // example 41 to 42, and only that row is repainted.
        if(current_firstVisibleItem>=0&&current_firstVisibleItem<orderList.size()){
            playNum = orderList.get(current_firstVisibleItem).getPlayNum();
            Log.e("playNum:   ", "" + playNum);
            playNum++;
            //当前视频新增播放量
            orderList.get(current_firstVisibleItem).setPlayNum(playNum);
            Log.e("playNum:   ", "" + playNum);
            adapter.setList(orderList);
            adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            GSYVideoManager.onResume();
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

    private void refreshData() {
        // Reload from the error page shows the loading state and asks again for the current page
        // with the replace flag.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                mvpPresenter.queryFocusOrder(userId, PAGE_NO + "", true);
            }
        });
    }

    /**
     * Builds the popup, its listeners and its size only on the first call. Later calls reuse it
     * and, when statue is true, show it again. popView is inflated on every call but used only by
     * the first build.
     */
    public void showCommentPopupWindow(boolean statue) {

        final View popView = View.inflate(getActivity(), R.layout.pop_comment_list, null);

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

            // Tapping a main comment starts a reply to it with no target user and opens the
            // keyboard. Returning true stops the group from collapsing on tap.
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

            // Tapping a reply row also answers the group's comment, but targets the group author's
            // userId rather than the tapped reply's author.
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
                    currentContent = inputComment.getText().toString().trim();
                }
            };

            inputComment.addTextChangedListener(textWatcher);

            inputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the send key, verificationCommentData checks the text and ids. isReplay
                    // then chooses between a reply and a new comment. Clearing the box makes the
                    // TextWatcher reset currentContent to empty. Returning false leaves the key to
                    // default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        boolean status = verificationCommentData();

                        if (status) {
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


            inputComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus ends reply mode, so the next send posts a top-level comment
                    // unless a comment is tapped again.
                    if (!hasFocus) {
                        isReplay = false;
                    }
                }
            });


            // Starts the label from the local list size, which is 0 on a first build before any
            // comments arrive.
            if (resultObj != null && resultObj.size() >= 0) {
                commentNun.setText(resultObj.size() + "条评论");
            }

            commentPopupWindow.setWidth(UIUtil.getScreenWidth());
            // Full screen width and three fifths of the height, so a 2000-pixel-tall screen gives
            // a 1200-pixel popup.
            commentPopupWindow.setHeight(UIUtil.getScreenHeight() * 3 / 5);
            // A background drawable together with outside touch lets a tap outside the popup
            // dismiss it.
            commentPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            commentPopupWindow.setOutsideTouchable(true);
            commentPopupWindow.setFocusable(true);

            commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // On dismiss, the activity background is restored to full alpha.
                    BackgroudUtil.setBackground(getActivity(), 1.0f);
                }
            });

        }
        commentPopupWindow.setSoftInputMode(128);
        if (statue) {
            // Anchored at the bottom centre and raised by the bottom bar height, so it sits above
            // any navigation bar.
            commentPopupWindow.showAtLocation(llContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, WindowHeightUtils.getBottomStatusHeight(getActivity()));
        }


    }

    /**
     * Checks the text first, then the video id, then the publisher id. It stops at the first
     * failure with a toast and returns false.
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
    public void OnReplayMainComment(int position) {
        isReplay = true;
        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        StatusBarUtil.showOrHideKeybord(getActivity());
        replay_commentId = resultObj.get(position).getCommentId();
        replay_replayUserId = "";
    }

    @Override
    public void OnReplaySubComment(int position, int subPosition) {
        // Adapter-side version of the child-click handler. The target user is again the group
        // author.
        isReplay = true;
        replay_commentId = resultObj.get(position).getCommentId();
        replay_replayUserId = resultObj.get(position).getUserId();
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
        // Releases every player, stops event delivery, drops a pending banner message and clears
        // the presenter reference.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(1);
        mvpPresenter=null;

    }

    /**
     * Reuses the logout dialog layout with delete texts. Only OK sends the delete, and either
     * button closes the dialog.
     */
    public void showDeleteComment(final String deleteId) {

        AlertDialog logoutDialog = new AlertDialog.Builder(getActivity()).create();
        View logoutView = View.inflate(getActivity(), R.layout.mine_logout_dialog, null);
        logoutDialog.setView(logoutView);

        TextView ok_btn = logoutView.findViewById(R.id.my_dialog_ok);
        TextView cancel_btn = logoutView.findViewById(R.id.my_dialog_cancel);
        TextView tip = logoutView.findViewById(R.id.my_dialog_tip);
        TextView content = logoutView.findViewById(R.id.my_dialog_content);

        ok_btn.setText("确定");
        ok_btn.setTextColor(getResources().getColor(R.color.color_text_content));
        cancel_btn.setText("取消");
        cancel_btn.setTextColor(getResources().getColor(R.color.color_text_content));
        content.setText("确定删除该评论嘛？");
        tip.setText("删除提示");
        logoutDialog.show();

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                logoutDialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mvpPresenter.deleteComment(userId, deleteId);
                logoutDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the returned result code is 49, playback resumes and the returned bean replaces the
        // row at current_pos. The row at current_firstVisibleItem is then repainted.
        if (resultCode == 49 ){
            GSYVideoManager.onResume();
            FindShopBean.ObjBean.RowsBean rowsBean = (FindShopBean.ObjBean.RowsBean) data.getSerializableExtra("bean");

            if(rowsBean!=null){
                orderList.set(current_pos,rowsBean);
                adapter.notifyItemChanged(current_firstVisibleItem,current_firstVisibleItem);
                Log.e("curr_focus",rowsBean.isIsLike()+"   foc");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

        // Clears the event from the sticky cache whatever its type. Only a row bean whose
        // callBackType is 3 replaces the row at current_pos and repaints it.
        EventBus.getDefault().removeStickyEvent(event);
        if(event instanceof FindShopBean.ObjBean.RowsBean){
            FindShopBean.ObjBean.RowsBean bean = (FindShopBean.ObjBean.RowsBean) event;
            if(bean.getCallBackType()==3){
                GSYVideoManager.onResume();
                if(bean!=null){
                    orderList.set(current_pos,bean);
                    adapter.notifyItemChanged(current_pos,current_pos);
                }
            }
        }

    }
}

/*
 * Shows a vertical, page-snapping feed of videos with a comment popup, likes, follows, sharing and
 * a shop link, and plays the video that sits in the screen's middle band. Intent extras choose
 * which presenter query fills the list: own, liked, topic or search videos, the videos around a
 * given baseId, or just the passed bean. Presenter callbacks write into orderList, which is also
 * the adapter's list, and then update that row. Like, follow, play-count and comment-count
 * callbacks all edit the row at current_firstVisibleItem, so they rely on the scroll listener
 * having set it. Leaving the page pauses and releases all players and can post the opened item on
 * EventBus for the screen that opened this one.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.app.AlertDialog;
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
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.FindVideoListPresenter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.FindVideoListView;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.ui.adapter.MyEvaluateAdapter;
import com.dorvolio.huiqi_project_user.ui.adapter.VideoDetailsListAdapter;
import com.dorvolio.huiqi_project_user.utils.BackgroudUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ShareUtils;
import com.dorvolio.huiqi_project_user.utils.StatusBarUtil;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.utils.WindowHeightUtils;
import com.dorvolio.huiqi_project_user.view.player.ScrollCalculatorHelper;
import com.lxj.xrefreshlayout.XRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yc.pagerlib.recycler.PagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, as the callback sink for both the video adapter and the comment
 * adapter, and as the touch listener on llParent that feeds the gesture detector.
 */
public class VideoListActivity extends MvpActivity<FindVideoListPresenter> implements
        FindVideoListView, VideoDetailsListAdapter.CallbackDate, MyEvaluateAdapter.CallBackData, View.OnTouchListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.rlLayout)
    RelativeLayout rlLayout;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.refresh)
    XRefreshLayout refresh;
    private VideoDetailsListAdapter adapter;
    /**
     * Zero-based page counter. Load-more raises it before the request and each failure handler
     * lowers it again, so a failed page 2 goes back to 1 and the next load-more asks for 2 again.
     */
    private int PAGE_NO = 0;
    private String userId;
    private String baseId;
    private FindShopBean.ObjBean.RowsBean beanParemeter;
    private String typeLike, typeCollect, typeSearch, typeTopic, historyDescrieb, followedUserId;
    /**
     * 播放相关工具类
     **/
    private ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * The list the video adapter shows. Refresh callbacks replace it with the page they received,
     * so it must not be cached elsewhere.
     */
    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    private EditText inputComment;
    private PopupWindow commentPopupWindow;
    private String currentContent, currentBaseId, publishId;
    private RelativeLayout rlPopEmpty;
    private TextView commentNun;
    private ExpandableListView expandableListView;
    private MyEvaluateAdapter commentAdapter;
    /**
     * Comment groups for the popup. The group and child click listeners index into whichever list
     * is held here when they run.
     */
    private List<ShopEvaluateResult.ObjBean.ListBean> resultObj = new ArrayList<>();
    /**
     * Target of a reply: the comment id, plus a user id that is empty when replying to a top-level
     * comment.
     */
    private String replay_commentId, replay_replayUserId;
    /**
     * Set by taps on a comment and cleared when the input loses focus or a post succeeds. It
     * decides whether the send action posts a reply or a new comment.
     */
    private boolean isReplay = false;
    private String topicId, topicThem;
    /**
     * Empty means the page was opened from a single video. The values compared below pick the data
     * source.
     */
    private String date_type = "";
    /**
     * Index to scroll to once the first page arrives. It is reset to 0 after that scroll, so later
     * pages never jump.
     */
    public int position;
    /**
     * Bound to the thread that builds the activity. The only message it handles is what == 1,
     * which the data callbacks send.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // First scrolls the list to the opened item, then waits 400 ms for the snap and layout
            // before asking the helper to start playback.
            if (msg.what == 1) {
                recycleView.scrollToPosition(position);
                UIUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reports a single item range starting at the target so the helper treats
                        // it as the visible one.
                        scrollCalculatorHelper.onScroll(recycleView, 0,  position, position + 1);
                        scrollCalculatorHelper.playVideo(recycleView);
                    }
                }, 400);
                // Cleared straight away, so a later page load does not send another scroll
                // message.
                position = 0;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        // Black while loading; getDataSuccess switches it to gray2 once the first result arrives.
        llParent.setBackgroundColor(getResources().getColor(R.color.black));
        loadData();
    }

    private void loadData() {
        // May be null when only a type such as a topic or search is passed; baseId is then left
        // unset.
        beanParemeter = (FindShopBean.ObjBean.RowsBean) getIntent().getSerializableExtra("bean");
        date_type = getIntent().getStringExtra("type");
        followedUserId = getIntent().getStringExtra("publishId");
        topicId = getIntent().getStringExtra("topicId");
        topicThem = getIntent().getStringExtra("topicThem");
        historyDescrieb = getIntent().getStringExtra("historyDescrieb");
        // Defaults to 0, which skips the scroll message in the data callbacks.
        position = getIntent().getIntExtra("position", 0);
        // Copied onto the item posted by onBackClick.
        callBackType = getIntent().getIntExtra("callBackType", 0);
        /**
         * 监听手势
         */
        mGestureDetector = new GestureDetector(this, myGestureListener);
        /**
         * 触摸监听器
         */
        llParent.setOnTouchListener(this);
        // Makes llParent keep the touch sequence after the down event, so moves and ups also reach
        // onTouch and a fling can be detected.
        llParent.setLongClickable(true);
        // These four strings are matched against the "type" extra here and in setRefresh.
        typeLike = "my_video_mine";
        typeCollect = "my_video_collect";
        typeSearch = "my_video_search";
        typeTopic = "my_video_topic";
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Play band centred on the screen, 180 dp above and below the middle. With a 1920 px
        // screen and dip2px(180) returning 540, the band runs from 960 - 540 = 420 to 960 + 540 =
        // 1500 px.
        scrollCalculatorHelper = new ScrollCalculatorHelper(
                R.id.videoPlayer, dm.heightPixels / 2 - UIUtil.dip2px(180), dm.heightPixels / 2 + UIUtil.dip2px(180));
        // Snaps each fling to one full item, so exactly one video fills the screen at a time.
        new PagerSnapHelper().attachToRecyclerView(recycleView);
        // Vertical pager layout manager. The scroll listener reads the visible positions from it.
        final PagerLayoutManager linearLayoutManager = new PagerLayoutManager(this, LinearLayoutManager.VERTICAL);
        adapter = new VideoDetailsListAdapter(this, orderList);
        recycleView.setLayoutManager(linearLayoutManager);
        // No animation on the list view itself.
        recycleView.setAnimation(null);
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        // Gives the adapter the empty-state layout so it can show it when the list has no rows.
        adapter.setEmpty(rlEmpty);
        // Keeps current_firstVisibleItem up to date. The like, follow, comment and play callbacks
        // all use it as the row to change.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes each state change to the helper. The first visible index is saved again
                // here, in case a state change arrives without an onScrolled call.
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
                current_firstVisibleItem = firstVisibleItem;

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With the snap helper, first and last are usually equal once settled, but both
                // differ while two items share the screen.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Log.e("有几个item", firstVisibleItem + "    " + lastVisibleItem);
                // The last argument is 1 here, while the handler above passes position + 1.
                scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1);
                current_firstVisibleItem = firstVisibleItem;
            }
        });
        // The refresh listener must be attached before the first query, since the success
        // callbacks call completeRefresh on it.
        setRefresh();

        /**
         * 获取用户id
         */
        userId = SharePrefManager.getUserId();
        // With no bean, baseId stays null, and the empty-type branch below then sends no request.
        if (beanParemeter != null)
            baseId = beanParemeter.getBaseId();
        // Picks the first-page query. Like, topic and collect need an exact match, while search
        // accepts any type ending in its string.
        if (!TextUtils.isEmpty(date_type)) {
            if (date_type.equals(typeLike)) {
                mvpPresenter.queryMineVideoOrder(userId, followedUserId, PAGE_NO + "", true);
            } else if (date_type.equals(typeTopic)) {
                mvpPresenter.queryTopicVideo(userId, topicId, topicThem, PAGE_NO + "", true);
            } else if (date_type.equals(typeCollect)) {
                mvpPresenter.queryLikeVideoOrder(userId, followedUserId, PAGE_NO + "", true);
            } else if (date_type.endsWith(typeSearch)) {
                mvpPresenter.querySearchVideo(userId, historyDescrieb, PAGE_NO + "", true);
            } else if (date_type.equals("my_video_msg")) {
                orderList.clear();
                orderList.add(beanParemeter);
                refresh.completeRefresh();
                adapter.setList(orderList);
            }
        } else {
            // Empty type: loads the list around this video's baseId. getDataSuccess then puts the
            // bean itself at index 0.
            if (!TextUtils.isEmpty(baseId))
                mvpPresenter.queryVideoList(userId, baseId, PAGE_NO + "", true);

        }
        // Builds the popup without showing it, so commentAdapter, inputComment and commentNun
        // exist before any presenter or adapter callback touches them.
        showCommentPopupWindow(false);

    }

    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh always starts again from page 0 and passes true, so the
                // callback replaces the list.
                PAGE_NO = 0;
                if (!TextUtils.isEmpty(date_type)) {
                    if (date_type.equals(typeLike)) {
                        mvpPresenter.queryMineVideoOrder(userId, followedUserId, PAGE_NO + "", true);
                    } else if (date_type.equals(typeTopic)) {
                        mvpPresenter.queryTopicVideo(userId, topicId, topicThem, PAGE_NO + "", true);
                    } else if (date_type.equals(typeCollect)) {
                        mvpPresenter.queryLikeVideoOrder(userId, followedUserId, PAGE_NO + "", true);
                    } else if (date_type.endsWith(typeSearch)) {
                        mvpPresenter.querySearchVideo(userId, historyDescrieb, PAGE_NO + "", true);
                    } else {
                        // Message mode and any unmatched type have nothing to reload, so only the
                        // spinner is stopped.
                        refresh.completeRefresh();
                    }
                } else {
                    if (!TextUtils.isEmpty(baseId))
                        mvpPresenter.queryVideoList(userId, baseId, PAGE_NO + "", true);

                }
            }

            @Override
            public void onLoadMore() {
                // Raised before the request. The failure callbacks undo the step.
                PAGE_NO++;
                if (!TextUtils.isEmpty(date_type)) {
                    if (date_type.equals(typeLike)) {
                        mvpPresenter.queryMineVideoOrder(userId, followedUserId, PAGE_NO + "", false);
                    } else if (date_type.equals(typeCollect)) {
                        mvpPresenter.queryLikeVideoOrder(userId, followedUserId, PAGE_NO + "", false);
                    } else if (date_type.endsWith(typeSearch)) {
                        mvpPresenter.querySearchVideo(userId, historyDescrieb, PAGE_NO + "", false);
                    } else {
                        // A topic list, like message mode, gets no further page here; only the
                        // spinner is stopped.
                        refresh.completeRefresh();
                    }
                } else {
                    if (!TextUtils.isEmpty(baseId))
                        mvpPresenter.queryVideoList(userId, baseId, PAGE_NO + "", false);
                }
            }
        });
    }

    @Override
    protected FindVideoListPresenter createPresenter() {
        return new FindVideoListPresenter(this);
    }

    @Override
    public void getDataSuccess(FindShopBean result, boolean refresh) {
        // Switches from the black loading background to gray2 once data has arrived.
        llParent.setBackgroundColor(getResources().getColor(R.color.gray2));
        this.refresh.completeRefresh();
        List<FindShopBean.ObjBean.RowsBean> rows = new ArrayList<>();
        if (result != null) {
            if (result.getObj().getRows().size() >= 0) {
                // The server's list object becomes this page, so anything added to it below goes
                // into that list.
                rows = result.getObj().getRows();
            }
        }
        // With no type, the passed bean is put at index 0 ahead of the first page's rows. This
        // holds even when the result is null.
        if (TextUtils.isEmpty(date_type) && refresh) {
            rows.add(0, beanParemeter);
        }
        // A refresh makes the page the adapter's list and a later page is appended to it, so
        // orderList stays the list on screen.
        if (refresh) {
            orderList = rows;
        }
        // The adapter replaces its rows on refresh and appends them otherwise.
        adapter.refreshDate(rows, refresh);
        // Runs only for an opening position above 0. Position 0 is already on screen after the
        // first page.
        if (position > 0) {
            Message message = new Message();
            message.what = 1;
            handle.sendMessage(message);
        }
    }

    @Override
    public void getDataFailure(int code, String errorMsg) {
        this.refresh.completeRefresh();
        // Keeps the counter from going below 0 when page 0 fails.
        if (PAGE_NO > 0) PAGE_NO--;
    }

    /**
     * Like getDataSuccess, but it never puts the passed bean first and leaves the background
     * unchanged.
     */
    @Override
    public void getSearchDataSuccess(FindShopBean result, boolean refresh) {
        // The spinner stops first, so it stops even if the result is null.
        this.refresh.completeRefresh();
        List<FindShopBean.ObjBean.RowsBean> rows = new ArrayList<>();
        if (result != null) {
            if (result.getObj().getRows().size() >= 0) {
                rows = result.getObj().getRows();
            }
        }
        if (refresh) {
            orderList = rows;
        }
        adapter.refreshDate(rows, refresh);
        if (position > 0) {
            Message message = new Message();
            message.what = 1;
            handle.sendMessage(message);
        }
    }

    @Override
    public void getSearchDataFailure(int code, String errorMsg) {
        this.refresh.completeRefresh();
        if (PAGE_NO > 0) PAGE_NO--;
    }

    /**
     * Same flow as getDataSuccess without the background change: with an empty type and refresh,
     * the passed bean goes first.
     */
    @Override
    public void getLikeDataSuccess(FindShopBean result, boolean refresh) {
        this.refresh.completeRefresh();
        List<FindShopBean.ObjBean.RowsBean> rows = new ArrayList<>();
        if (result != null) {
            if (result.getObj().getRows().size() >= 0) {
                rows = result.getObj().getRows();
            }
        }
        if (TextUtils.isEmpty(date_type) && refresh) {
            rows.add(0, beanParemeter);
        }
        if (refresh) {
            orderList = rows;
        }
        adapter.refreshDate(rows, refresh);
        if (position > 0) {
            Message message = new Message();
            message.what = 1;
            handle.sendMessage(message);
        }
    }

    @Override
    public void getLikeDataFailure(int code, String errorMsg) {
        this.refresh.completeRefresh();
        if (PAGE_NO > 0) PAGE_NO--;
    }

    @Override
    public void getTopicDataSuccess(FindShopBean result, boolean refresh) {

    }

    @Override
    public void getTopicDataFailure(int code, String errorMsg) {

    }

    /**
     * Fills the comment popup. Expects result and its obj to be present; only a null list is
     * checked.
     */
    @Override
    public void getEvaluateDataSuccess(ShopEvaluateResult result) {
        // A null list leaves the popup exactly as it was.
        if (result.getObj().getList() != null) {
            // Replaces the list reference, so the click listeners now index the new groups.
            resultObj = result.getObj().getList();
            commentAdapter.refreshDate(resultObj);
            commentNun.setText(result.getObj().getCommentNum() + "条评论");
            commentAdapter.notifyDataSetChanged();
            // Opens every group so replies show without a tap. The loop in showCommentPopupWindow
            // ran before any data existed.
            for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }

        }
    }

    @Override
    public void getEvaluateDataFailure(String errorMsg) {

    }

    @Override
    public void insertEvaluateDataSuccess(CommonResultParamet result, boolean replay) {
        // Reloads currentBaseId's comment list after a post, so the popup shows the new entry.
        if (!TextUtils.isEmpty(currentBaseId))
            mvpPresenter.queryCommentList(userId, currentBaseId);
        // Clears reply mode, so the next send posts a top-level comment unless another comment is
        // tapped.
        isReplay = false;
        // Changes the comment count of the item at current_firstVisibleItem. The replay argument
        // adds one when true and takes one away when false.
        int commentNum = orderList.get(current_firstVisibleItem).getCommentNum();
        if (replay) {
            orderList.get(current_firstVisibleItem).setCommentNum(commentNum + 1);

        } else {
            orderList.get(current_firstVisibleItem).setCommentNum(commentNum - 1);
        }
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
    }

    @Override
    public void insertEvaluateDataFailure(String errorMsg) {

    }

    /**
     * Runs after the like request. It flips the like state of the row at current_firstVisibleItem
     * and moves its count one step, using the state from before the flip.
     */
    @Override
    public void praiseGoodsDataSuccess(CommonResultParamet result) {
        boolean isLike = orderList.get(current_firstVisibleItem).isIsLike();
        int iLike = orderList.get(current_firstVisibleItem).getUserLikeNum();
        orderList.get(current_firstVisibleItem).setIsLike(!isLike);
        // Example: liked with 10 likes becomes not liked with 9; not liked with 10 becomes liked
        // with 11.
        if (isLike) {
            orderList.get(current_firstVisibleItem).setUserLikeNum(iLike - 1);
        } else {
            orderList.get(current_firstVisibleItem).setUserLikeNum(iLike + 1);
        }
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
    }

    @Override
    public void praiseGoodsDataFailure(String errorMsg) {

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
     * Runs after a follow request and flips the follow flag of the current row only.
     */
    @Override
    public void focusGoodsDataSuccess(CommonResultParamet result) {
        boolean IsKeepEye = orderList.get(current_firstVisibleItem).isIsKeepEye();
        orderList.get(current_firstVisibleItem).setIsKeepEye(!IsKeepEye);
        adapter.notifyItemChanged(current_firstVisibleItem, current_firstVisibleItem);
    }

    @Override
    public void focusGoodsDataFailure(String errorMsg) {

    }

    /**
     * Counts one play for the opened item, and only while it is still the first visible row.
     */
    @Override
    public void playGoodsDataSuccess(CommonResultParamet result) {
        if (orderList == null | current_firstVisibleItem > orderList.size()) return;
        Log.e("pos", "current_firstVisibleItem" + current_firstVisibleItem + "   " + position);
        // Only position is compared with the visible row. Since the handler resets position to 0,
        // later plays count toward row 0 only while row 0 is visible.
        if (current_firstVisibleItem == position) {
            int playNum = orderList.get(position).getPlayNum();
            orderList.get(position).setPlayNum(playNum + 1);
            adapter.notifyItemChanged(position, position);
        }
        Log.e("pos", "playNum" + orderList.get(position).getPlayNum());
    }

    @Override
    public void playGoodsDataFailure(String errorMsg) {

    }

    @Override
    public void OnclickListener(FindShopBean.ObjBean.RowsBean bean) {

    }

    /**
     * Saves the video and publisher that the comment popup belongs to, asks for its comments and
     * shows the popup. verificationCommentData needs both ids.
     */
    @Override
    public void OnClickCommentListener(String baseId, String publishId, View view) {
        this.currentBaseId = baseId;
        this.publishId = publishId;
        mvpPresenter.queryCommentList(userId, baseId);
        // The popup opens at once with its old contents. getEvaluateDataSuccess fills it when the
        // query returns.
        showCommentPopupWindow(true);
    }

    /**
     * With flag false the call can only add a like: an item that is already liked is left alone.
     * With flag true it toggles, sending "0" when liked and "1" when not.
     */
    @Override
    public void OnClickCollectListener(FindShopBean.ObjBean.RowsBean bean, boolean flag) {
        if (bean != null) {
            if (!flag) {
                if (bean.isIsLike()) {
                    return;
                }
                mvpPresenter.praiseGoods(userId, bean.getBaseId(), bean.isIsLike() ? "0" : "1");
            } else {
                mvpPresenter.praiseGoods(userId, bean.getBaseId(), bean.isIsLike() ? "0" : "1");
            }
        }

    }

    /**
     * Both branches pass the same content. The first argument is 1 when the signed-in user
     * published the video and 0 otherwise.
     */
    @Override
    public void OnClickShareListener(FindShopBean.ObjBean.RowsBean bean) {
        if (TextUtils.equals(userId, bean.getPublisherId())) {
            ShareUtils.getInstance().showShareWindows(1, this, llParent, bean.getVideoTheme(), bean.getUserSignature(), ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl(),
                    "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?baseId=" + bean.getBaseId(), bean.getBaseId(), userId, bean.getPublisherId());
        } else {
            ShareUtils.getInstance().showShareWindows(0, this, llParent, bean.getVideoTheme(), bean.getUserSignature(), ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl(),
                    "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?baseId=" + bean.getBaseId(), bean.getBaseId(), userId, bean.getPublisherId());
        }
    }

    /**
     * Opens ShopActivity with the publisher id as shopId and the whole bean as aim_bean.
     */
    @Override
    public void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", bean.getPublisherId());
        bundle.putSerializable("aim_bean", bean);
        UIUtil.openActivity(VideoListActivity.this, ShopActivity.class, bundle);
    }

    /**
     * Sends "0" to unfollow when the row already follows its publisher, and "1" to follow
     * otherwise.
     */
    @Override
    public void OnClickFocusListener(FindShopBean.ObjBean.RowsBean bean) {
        mvpPresenter.focusGoods(userId, bean.getPublisherId(), bean.isIsKeepEye() ? "0" : "1");
    }

    /**
     * Reports a play to the server. playGoodsDataSuccess then updates the local count.
     */
    @Override
    public void OnClickPlayCalculateListener(String baseId) {
        mvpPresenter.playGoods(baseId);
    }

    /**
     * Close button: stops and releases every player, then posts the item back and finishes.
     */
    @Override
    public void OnClickCloseListener() {
        GSYVideoManager.onPause();
        GSYVideoManager.releaseAllVideos();
        onBackClick();
        finish();
    }

    /**
     * Reads the user id again, so requests made after returning use the id stored at that moment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Later presenter calls read this field.
        userId = SharePrefManager.getUserId();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    /**
     * Releases all players and drops pending scroll messages before the handler reference is
     * cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        GSYVideoManager.onPause();
        GSYVideoManager.releaseAllVideos();
        // Drops a scroll message still queued for this handler. Delayed runnables posted through
        // UIUtil are not covered.
        handle.removeMessages(1);
        handle = null;

    }

    /**
     * Row index of the first visible item, kept by the scroll listener. Like, follow, play and
     * comment callbacks all change this row.
     */
    private int current_firstVisibleItem;

    /**
     * Builds the popup only the first time it is called. Later calls only show it, and only when
     * animationStyle is true.
     */
    public void showCommentPopupWindow(boolean animationStyle) {
        // Inflated on every call, but used only in the first-call branch.
        final View contentView = View.inflate(this, R.layout.pop_comment_list, null);
        // Everything below, up to the soft-input setting, runs once, so the listeners are bound a
        // single time.
        if (commentPopupWindow == null) {
            commentPopupWindow = new PopupWindow(this);
            commentPopupWindow.setContentView(contentView);
            expandableListView = (ExpandableListView) contentView.findViewById(R.id.expandableLayout);
            inputComment = (EditText) contentView.findViewById(R.id.ed_inputMsg);
            ImageView iv = contentView.findViewById(R.id.iv_shout_down);
            TextView tvTips = contentView.findViewById(R.id.tv_tips);
            commentNun = (TextView) contentView.findViewById(R.id.tv_commentNum);
            rlPopEmpty = (RelativeLayout) contentView.findViewById(R.id.rl_empty);
            tvTips.setText("目前还没有评论噢");
            // Shares resultObj with the adapter until getEvaluateDataSuccess swaps in the server's
            // list.
            if (commentAdapter == null) {
                commentAdapter = new MyEvaluateAdapter(this, resultObj);
                expandableListView.setAdapter(commentAdapter);
                commentAdapter.setEmpty(rlPopEmpty);
                commentAdapter.setCallBackData(this);
            }

            // On first creation there are usually no groups, so these loops do nothing until data
            // arrives.
            for (int i = 0; i < expandableListView.getCount(); i++) {
                expandableListView.expandGroup(i);
            }
            // Hides the expand arrow, since every group is kept open.
            expandableListView.setGroupIndicator(null);

            for (int i = 0; i < expandableListView.getCount(); i++) {
                expandableListView.expandGroup(i);
            }
            /**
             * 一级评论点击
             * */
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                // Reply to a top-level comment: enables and focuses the input, toggles the
                // keyboard and records the comment id with no target user.
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    isReplay = true;
                    inputComment.setEnabled(true);
                    inputComment.setFocusable(true);
                    inputComment.setFocusableInTouchMode(true);
                    inputComment.requestFocus();
                    StatusBarUtil.showOrHideKeybord(VideoListActivity.this);
                    // Assumes groupPosition is valid in the current resultObj, which the adapter
                    // also displays.
                    replay_commentId = resultObj.get(groupPosition).getCommentId();
                    replay_replayUserId = "";


                    // Returning true consumes the tap, so the group does not collapse.
                    return true;
                }
            });
            /**
             * 二级评论点击
             * */
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                // Reply inside a thread. Both ids come from the group at groupPosition;
                // childPosition is not read.
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    isReplay = true;
                    // Both ids are read from the group, not from the child that was tapped.
                    replay_commentId = resultObj.get(groupPosition).getCommentId();
                    replay_replayUserId = resultObj.get(groupPosition).getUserId();

                    StatusBarUtil.showOrHideKeybord(VideoListActivity.this);

                    inputComment.setEnabled(true);
                    inputComment.setFocusable(true);
                    inputComment.setFocusableInTouchMode(true);
                    inputComment.requestFocus();

                    // Consumes the tap so the default child handling does not run.
                    return true;
                }
            });
            // Empty expand listener: the loop has no body.
            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    int groupCount = commentAdapter.getGroupCount();
                    for (int i = 0; i < groupCount; i++) {
                    }
                }
            });
            /**
             * 编辑框
             */
            TextWatcher tw = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps currentContent trimmed after each edit, so spaces alone count as empty
                    // when verified.
                    currentContent = inputComment.getText().toString().trim();
                }
            };
            // Attached once, because this code runs only when the popup is first built.
            inputComment.addTextChangedListener(tw);
            // Sends on one editor action id when verificationCommentData passes, as a reply if
            // isReplay is set and as a new comment otherwise.
            inputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The check runs only for that action id. A failed check shows its toast and
                    // keeps the text.
                    if (actionId == 4 && verificationCommentData()) {
                        //发表回复
                        if (isReplay) {
                            // A reply needs replay_commentId, which a group or child tap set.
                            // Otherwise a new top-level comment is posted on currentBaseId.
                            mvpPresenter.replayComment(currentBaseId, replay_commentId, replay_replayUserId
                                    , "@", userId, currentContent);
                        } else {
                            mvpPresenter.insertCommentList(currentBaseId, userId, currentContent);
                        }
                        // Clearing the text sets currentContent back to empty through the watcher,
                        // so pressing send twice cannot post the same text again.
                        inputComment.setText(null);

                    }
                    // Returning false leaves the action unconsumed, so the default handling for it
                    // still runs.
                    return false;
                }
            });
            // Close icon in the popup. Dismissing it runs the dismiss listener below.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentPopupWindow.dismiss();
                }
            });
            /**
             * 监听焦点变化
             * */
            inputComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // When focus leaves the input, reply mode ends and the next send is a
                    // top-level comment.
                    if (!hasFocus) {
                        isReplay = false;
                    }
                }
            });

            // Starts the header at the local count, 0 on first creation. The server's count
            // replaces it later.
            if (resultObj != null) {
                if (resultObj.size() >= 0) {
                    commentNun.setText(resultObj.size() + "条评论");
                }
            }
            // Full width and three fifths of the screen height. For example, 1920 px gives 1152
            // px.
            commentPopupWindow.setWidth(UIUtil.getScreenWidth());
            commentPopupWindow.setHeight(UIUtil.getScreenHeight() * 3 / 5);
            // A background drawable together with outside touch lets a tap outside the popup close
            // it.
            commentPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            commentPopupWindow.setOutsideTouchable(true);
            commentPopupWindow.setFocusable(true);
            // Puts the window's background back to full brightness on every dismissal.
            commentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BackgroudUtil.setBackground(VideoListActivity.this, 1.0f);
                }
            });
        }
        // Applied on every call, including the call that only builds the popup.
        commentPopupWindow.setSoftInputMode(128);
        // The build call from loadData passes false and shows nothing.
        if (animationStyle) {
            // Anchored to the bottom centre and raised by the height from WindowHeightUtils, which
            // keeps it above the bottom bar.
            commentPopupWindow.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, WindowHeightUtils.getBottomStatusHeight(this));
        }
    }

    /**
     * 验证评论内容
     */
    public boolean verificationCommentData() {
        // A comment needs non-empty text, currentBaseId and publishId. publishId is only set when a
        // comment button in the list is tapped.
        if (TextUtils.isEmpty(currentContent)) {
            ToastUtil.showToast("请输入评论内容");
            return false;
        }
        if (TextUtils.isEmpty(currentBaseId)) {
            ToastUtil.showToast("系统参数错误");
            return false;
        }
        if (TextUtils.isEmpty(publishId)) {
            ToastUtil.showToast("系统参数错误");
            return false;
        }
        return true;
    }

    /**
     * 删除评论
     */
    public void showDeleteComment(String deleteId) {
        // A custom dialog from mine_logout_dialog. The builder's own buttons are never set.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.mine_logout_dialog, null);
        dialog.setView(view);
        TextView tv_ok = view.findViewById(R.id.my_dialog_ok);
        TextView tv_cancle = view.findViewById(R.id.my_dialog_cancel);
        TextView tv_tips = view.findViewById(R.id.my_dialog_tip);
        TextView tv_content = view.findViewById(R.id.my_dialog_content);
        tv_ok.setText("确定");
        tv_ok.setTextColor(getResources().getColor(R.color.color_text_content));
        tv_cancle.setText("取消");
        tv_cancle.setTextColor(getResources().getColor(R.color.color_text_content));
        tv_content.setText("确定删除该评论嘛？");
        tv_tips.setText("删除提示");
        // Shown before the click listeners are attached. Both buttons close the dialog.
        dialog.show();

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delete, then closes the dialog. No local list is changed here.
                mvpPresenter.deleteComment(userId, deleteId);
                dialog.dismiss();
            }
        });
    }

    /**
     * Adapter version of the group-tap handler: same focus and keyboard steps, and a reply to the
     * comment itself with no target user.
     */
    @Override
    public void OnReplayMainComment(int groupPosition) {
        isReplay = true;

        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        StatusBarUtil.showOrHideKeybord(VideoListActivity.this);
        // The group index comes from the adapter and must be valid in resultObj.
        replay_commentId = resultObj.get(groupPosition).getCommentId();
        replay_replayUserId = "";
    }

    /**
     * Adapter version of the child-tap handler. As there, both ids are taken from the group.
     */
    @Override
    public void OnReplaySubComment(int groupPosition, int childPosition) {
        isReplay = true;

        replay_commentId = resultObj.get(groupPosition).getCommentId();
        replay_replayUserId = resultObj.get(groupPosition).getUserId();

        StatusBarUtil.showOrHideKeybord(VideoListActivity.this);

        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
    }

    /**
     * Main and sub comments both go through the same confirm dialog; only the id differs.
     */
    @Override
    public void OnDeleteMainComment(String deleteCommentId) {
        showDeleteComment(deleteCommentId);
    }

    @Override
    public void OnDeleteSubComment(String currentCommentId) {
        showDeleteComment(currentCommentId);
    }

    /**
     * ----------------------------------返回键相关逻辑------------------------------------------
     */

    @Override
    public void onBackPressed() {
        // If a full-screen player takes the back press, the page stays and the video keeps
        // playing.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Pauses and releases every player before the item is posted and the page finishes.
        GSYVideoManager.onPause();
        GSYVideoManager.releaseAllVideos();
        onBackClick();
        finish();
        // Finishing was already asked for above, so this only runs the framework's back handling.
        super.onBackPressed();
    }

    /**
     * Takes every back key here, for both down and up, so the back key never reaches onKeyDown.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acts on release only, so one press runs onBackPressed once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            // Players are released only once the page is closing, so a back that only leaves
            // full-screen keeps the video playing.
            if (isFinishing()) {
                GSYVideoManager.onPause();
                GSYVideoManager.releaseAllVideos();
            }
            // Both down and up are consumed, so the framework's own back handling never runs from
            // here.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Closes the page for a back key that reaches this method, posting the item first. Unlike
     * onBackPressed, it does not release the players.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The topic type posts the item that was opened, at the intent's position; the empty type
     * posts the first item, the bean passed in. Both carry callBackType to EventBus. Other types,
     * and a list without that item, post nothing.
     */
    public void onBackClick() {
        // Reads the opening position from the intent, because the position field is reset to 0
        // after the first scroll.
        int opened = getIntent().getIntExtra("position", 0);
        // The bounds check skips the post when the list holds fewer items than that index.
        if (TextUtils.equals(date_type, typeTopic) && opened < orderList.size()) {
            orderList.get(opened).setCallBackType(callBackType);
            EventBus.getDefault().post(orderList.get(opened));
        }
        // Any non-empty type, and an empty list, stop here. So topic mode posts only once and
        // message mode posts nothing.
        if (!TextUtils.isEmpty(date_type) || orderList.isEmpty()) {
            return;
        }
        // In the empty-type mode, index 0 holds the bean that getDataSuccess put first, which is
        // the video that was opened.
        orderList.get(0).setCallBackType(callBackType);
        EventBus.getDefault().post(orderList.get(0));
    }

    /**
     * -------------------------------手势返回相关逻辑---------------------------------------
     */
    private int callBackType;
    /**
     * Created in loadData, before the touch listener is attached, so onTouch never sees it null.
     */
    private GestureDetector mGestureDetector;        // 定义监听手势的类
    /**
     * 触发左右滑动的临界值，50个像素
     */
    private static final int FLING_MIN_DISTANCE = 50;

    /**
     * x轴移动的速度阈值
     */
    private static final int FLING_MIN_VELOCITY = 0;


    /**
     * Sends every touch on llParent to the detector and returns whether the detector handled it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        //触摸监听器
        boolean gestureDetector = mGestureDetector.onTouchEvent(event);
        // The listener returns false from onFling, so a fling alone does not consume the event.
        return gestureDetector;

    }

    /**
     * Detects horizontal flings on the page background and only shows a toast and a log line for
     * left or right.
     */
    GestureDetector.SimpleOnGestureListener myGestureListener = new GestureDetector.SimpleOnGestureListener() {

        //定义 Fling 动作的实现方法
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            Log.e("<--滑动测试-->", "开始滑动");
            // Despite its name, this holds the horizontal distance for a leftward swipe: start x
            // minus end x.
            float verticalValue = e1.getX() - e2.getX(); //向左滑动
            float rightValue = e2.getX() - e1.getX();//向右滑动
            // Example: down at x = 300 and up at x = 200 gives 100 > 50, and any non-zero velocity
            // counts as a left fling.
            if (verticalValue > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                ToastUtil.showToast("向左手势");
                Log.e("GestureDetector", "向左手势");
            } else if (rightValue > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                ToastUtil.showToast("向右手势");
                Log.e("GestureDetector", "向右手势");
            }

            // Never consumes the fling, so other handlers still see the gesture.
            return false;
        }
    };


}

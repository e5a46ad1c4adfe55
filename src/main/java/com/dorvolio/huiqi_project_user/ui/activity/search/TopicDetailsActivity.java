/*
 * Shows a topic's details and a paged two-column grid of its videos, driven by a presenter through
 * the TopicDetailsView callbacks. onCreate binds the views, registers with EventBus and calls
 * loadData, which sets up the adapter and refresh listener and asks for the topic info. A
 * successful topic info response fills the header, takes the server's topic id and theme, and then
 * posts a handler message that starts the first video query. Pull to refresh and load more page
 * through the videos with PAGE_NO. When a video is opened, the clicked position is remembered, and
 * an EventBus event sent back from the video screen replaces that row. onDestroy unbinds views,
 * unregisters from EventBus and drops any pending handler message.
 */
package com.dorvolio.huiqi_project_user.ui.activity.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.top_details.TopicDetailsInfo;
import com.dorvolio.huiqi_project_user.mvp.other_page.top_details.TopicDetailsPresenter;
import com.dorvolio.huiqi_project_user.mvp.other_page.top_details.TopicDetailsView;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.TopicDetailsAdapter;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.RecordUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ShareUtils;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.lxj.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：话题详情的activity
 * 包名：com.dorvolio.huiqi_project_user.ui.activity.search
 */
public class TopicDetailsActivity extends MvpActivity<TopicDetailsPresenter> implements TopicDetailsView, TopicDetailsAdapter.CallbackDate {
    /**
     * All view fields are filled by ButterKnife.bind in onCreate and set back to null by
     * bind.unbind in onDestroy, so they must not be touched after onDestroy.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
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
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_topicLogo)
    ImageView ivTopicLogo;
    @BindView(R.id.tv_topicMainTitle)
    TextView tvTopicMainTitle;
    @BindView(R.id.tv_topicSubTitle)
    TextView tvTopicSubTitle;
    @BindView(R.id.tv_topicDetails)
    TextView tvTopicDetails;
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
    @BindView(R.id.iv_recordTopic)
    ImageView ivRecordTopic;


    private Unbinder bind;
    /**
     * Zero-based page index, sent to the presenter as a decimal string; refresh resets it to 0,
     * load more raises it by one, and a failed load lowers it again.
     */
    private int PAGE_NO = 0;
    private List<FindShopBean.ObjBean.RowsBean> orderList = new ArrayList<>();
    private TopicDetailsAdapter adapter;
    private String topicId;
    /**
     * Position of the last row opened in the video list; onEvent writes the returned row back at
     * this index.
     */
    private int current_position;

    private String userId;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Null until topic info arrives; sharing is refused while it is null or has no topic id.
     */
    private TopicDetailsInfo.ObjBean objBean;
    /**
     * The topic passed in the intent, sent unchanged in every presenter query.
     */
    private String topic;
    /**
     * Starts equal to topic but is replaced by the server's theme on success; it is the value
     * stored for recording and passed to the video list.
     */
    private String topicThem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_topic_details);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        bind = ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy; onEvent receives rows sent back
        // from the video screen.
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    protected TopicDetailsPresenter createPresenter() {
        return new TopicDetailsPresenter(this);
    }

    private void loadData() {
        // topicId may later be replaced by the id in the topic info response, which is the id used
        // for the video queries, the video list and the share link.
        topicId = getIntent().getStringExtra("topicId");
        topicThem = topic = getIntent().getStringExtra("topic");
        headerLeft.setPadding(8, 8, 8, 8);
        headerRightIv.setVisibility(View.VISIBLE);
        headerRightIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_topic_share));
        tvTips.setText("暂无话题相关视频");
        userId = SharePrefManager.getUserId();

        adapter = new TopicDetailsAdapter(this, orderList);
        // Two fixed columns; the StaggeredGridLayoutManager field is not used for this grid.
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        recycleView.setAdapter(adapter);
        adapter.setCallbackDate(this);
        adapter.setEmpty(rlEmpty);
        //布局变化时停止滚动
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recycleView.stopScroll();
            }
        });
        setRefresh();
        // Only the topic info is requested here; the video list is loaded after that request
        // succeeds, so it can use the server's topic id.
        mvpPresenter.queryTopicInfo(userId, topicId, topic);
    }

    /**
     * Created on the main thread, so it runs its messages on the main looper. It is set to null in
     * onDestroy, after its pending what == 1 messages are removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 loads page PAGE_NO as a refresh; it is only sent from getTopicInfoSuccess,
            // when PAGE_NO is still 0 unless a refresh or load more ran first.
            if (msg.what == 1) {
                mvpPresenter.queryVideo(userId, topicId, topic, PAGE_NO + "", true);
            }
        }

    };

    /**
     * 初始化刷新插件
     */
    private void setRefresh() {
        refresh.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE_NO = 0;
                mvpPresenter.queryVideo(userId, topicId, topic, PAGE_NO + "", true);
            }

            @Override
            public void onLoadMore() {
                // The increment happens before the request; getDataFailure undoes it, so a failed
                // page is asked for again on the next load more.
                ++PAGE_NO;
                mvpPresenter.queryVideo(userId, topicId, topic, PAGE_NO + "", false);
            }
        });
    }

    /**
     * One handler for the back arrow, the share icon and the record button, chosen by view id.
     */
    @OnClick({R.id.header_left, R.id.header_right_iv, R.id.iv_recordTopic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_iv:   //分享
                // Sharing needs the loaded topic; until getTopicInfoSuccess sets objBean with a
                // non-empty id, a toast is shown instead.
                if (objBean == null || TextUtils.isEmpty(objBean.getTopicId())) {
                    ToastUtil.showToast("参数异常");
                    return;
                }
                // Share content is the topic theme, description and image, whose relative path is
                // put after BASE_IMG_URL; the link ends with the topic id.
                ShareUtils.getInstance().showShareWindows(5, this, llContainer, objBean.getTopicTheme(),
                        objBean.getTopicDescribe(), ConstantValue.BASE_IMG_URL + objBean.getTopicImagesUrl(), null,
                        "http://203.0.113.10:9080/ui-app/topic_info.html?topicId=" + objBean.getTopicId(), null, userId, null);
                break;
            case R.id.iv_recordTopic:
                // The stored topic is cleared when there is no theme, so a topic left in
                // preferences by an earlier screen is not reused by the recorder.
                if (!TextUtils.isEmpty(topicThem))
                    SharePrefManager.setTopic(topicThem);
                else {
                    SharePrefManager.setTopic(null);
                }
                RecordUtils.getInstance().startTopicRecord(this);
                break;
        }
    }

    /**
     * 获取话题信息成功
     *
     * @param topicDetailsInfo
     */
    @Override
    public void getTopicInfoSuccess(TopicDetailsInfo topicDetailsInfo) {
        // Nothing changes on a response without an object, so the video list is never requested in
        // that case.
        if (topicDetailsInfo.getObj() != null) {
            objBean = topicDetailsInfo.getObj();
            // Without a topic id the share icon is hidden, because a share attempt would only show
            // the error toast.
            if (objBean != null && TextUtils.isEmpty(objBean.getTopicId())) {
                headerRightIv.setVisibility(View.GONE);
            }
            ivRecordTopic.setVisibility(View.VISIBLE);
            // The image path is relative and is put after BASE_IMG_URL; 68 is the value GlideUitl
            // receives for the corners.
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL + topicDetailsInfo.getObj().getTopicImagesUrl(), 68, ivTopicLogo);
            tvTopicMainTitle.setText(topicDetailsInfo.getObj().getTopicTheme());
            // Subtitle is the participant count followed by a fixed text.
            tvTopicSubTitle.setText(topicDetailsInfo.getObj().getTopicUserNum() + "人参与了该话题");
            tvTopicDetails.setText(topicDetailsInfo.getObj().getTopicDescribe());
            topicThem = topicDetailsInfo.getObj().getTopicTheme();
            // From here on the server's id replaces the intent's id in queries, in the share link
            // and in the bundle for the video list.
            topicId = topicDetailsInfo.getObj().getTopicId();
            // The first video query is posted through the handler instead of being called
            // directly, so it runs as a later main-thread message after this callback has
            // returned.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);

        }
    }

    /**
     * 获取视频成功回调
     *
     * @param shopBean
     */
    @Override
    public void getDataSuccess(FindShopBean shopBean, boolean isReflesh) {
        // The refresh or load-more indicator is stopped first, whatever the response holds.
        refresh.completeRefresh();
        // Defaults to an empty list, so a response with no object or no rows still reaches the
        // adapter; on refresh that empties the grid.
        List<FindShopBean.ObjBean.RowsBean> rows = new ArrayList<>();
        if (shopBean.getObj() != null) {
            if (shopBean != null) {
                if (shopBean.getObj().getRows() != null) {//判断是否添加到集合中
                    if (shopBean.getObj().getRows().size() >= 0) {
                        rows = shopBean.getObj().getRows();
                    }
                }
            }
        }
        // A refresh makes the page the adapter's list; a later page is appended to it, so
        // orderList stays the list that the rows show.
        if (isReflesh) {
            orderList = rows;
        }
        // adapter is set in loadData, before any request is made.
        if (adapter != null) {
            adapter.refreshDate(rows, isReflesh, userId);
        }
    }

    /**
     * 获取视频失败
     *
     * @param code
     * @param msg
     */
    @Override
    public void getDataFailure(int code, String msg) {
        // Stops the refresh or load-more indicator whether or not a page has to be rolled back.
        refresh.completeRefresh();
        // Rolls back the load-more increment: with PAGE_NO at 1, load more asks for page 2, and on
        // failure it goes back to 1, so the next load more asks for page 2 again. A failed refresh
        // leaves it at 0.
        if (PAGE_NO > 0) {
            --PAGE_NO;
        }
    }

    /**
     * 获取话题信息失败
     *
     * @param code
     * @param msg
     */
    @Override
    public void getTopicInfoFailure(int code, String msg) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    //item点击回调
    @Override
    public void OnclickListener(FindShopBean.ObjBean.RowsBean bean, int position) {
        Bundle bun = new Bundle();
        // Call-back type 4 is set on the bean and in the bundle; onEvent only accepts rows
        // returned with this same type.
        bean.setCallBackType(4);
        bun.putSerializable("bean", bean);
        bun.putSerializable("publishId", bean.getPublisherId());
        bun.putString("topicId", topicId);
        bun.putInt("callBackType", 4);
        bun.putString("topicThem", topicThem);
        bun.putString("type", "my_video_topic");
        bun.putInt("position", position);
        // Recorded before the video list opens, so the row that comes back can be put back at the
        // index that was clicked.
        current_position = position;
        UIUtil.openActivity(this, VideoListActivity.class, bun);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound after super.onDestroy, and the field references are null from then on.
        bind.unbind();
        EventBus.getDefault().unregister(this);
        // Removing pending message 1 before the handler is dropped stops a queued video query from
        // running after the screen is destroyed.
        handler.removeMessages(1);
        handler = null;
    }

    /**
     * 监听返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the screen and consumes the key; any other key returns false, reporting that
        // it was not handled.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        // Other keys are not passed on to the superclass.
        return false;
    }

    /**
     * Subscribes to every event type on the main thread, then filters by class and call-back type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) { // 接收视频页回传的条目数据
        // The event is removed as a sticky event before it is checked, so it is not delivered
        // again to later subscribers.
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof FindShopBean.ObjBean.RowsBean) {
            FindShopBean.ObjBean.RowsBean bean = (FindShopBean.ObjBean.RowsBean) event;
            if (bean.getCallBackType() == 4) {
                if (bean != null) {
                    // Replaces the row at the remembered position in the list the adapter shows,
                    // then redraws only that item, with the position as its payload.
                    orderList.set(current_position, bean);
                    adapter.notifyItemChanged(current_position, current_position);
                }
            }
        }
    }
}

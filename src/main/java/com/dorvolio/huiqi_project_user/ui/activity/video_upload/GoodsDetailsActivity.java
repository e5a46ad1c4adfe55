/*
 * Shows one video post: it plays the post's video in a looping player sized to a 3:4 box, shows
 * the poster's avatar and like count, and lists two-level comments in an expandable list. The post
 * comes in as a serialized bean in the launching intent. loadData sizes the player and calls
 * initPlayer, which wires the player, the list listeners and the comment box, then asks the
 * presenter for comments. The presenter answers through the FindDetailsView callbacks, which
 * refresh the list, re-query after a post or flip the like state. Reply target fields are shared
 * by list clicks, adapter callbacks and the editor action that sends the text.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_upload;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.UpdateShopEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_details.FindDetailsPresenter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_details.FindDetailsView;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.ui.adapter.MyEvaluateAdapter;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ShareSdkUtils;
import com.dorvolio.huiqi_project_user.utils.StatusBarUtil;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both the presenter's view callbacks and the adapter's reply and delete callbacks, so
 * taps on list rows and on adapter buttons set the same reply state.
 */
public class GoodsDetailsActivity extends MvpActivity<FindDetailsPresenter> implements FindDetailsView, MyEvaluateAdapter.CallBackData {
    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.oiv_head_image)
    OvalImageView oivHeadImage;
    @BindView(R.id.rl_shop_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.ll_shoppingCart)
    LinearLayout llShoppingCar;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_scrollView)
    ScrollView llScrollView;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.iv_shoppingCart)
    ImageView ivShoppingCart;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_comment_item_layout)
    RelativeLayout rlBottom;
    @BindView(R.id.et_input_comment)
    EditText inputComment;
    @BindView(R.id.likeNum)
    TextView likeNum;
    /**
     * First visible row seen on the previous drag event; the next scroll event compares against it
     * to decide whether to show or hide the bottom comment bar.
     */
    private int lastVisibleItemPosition;



    /**
     * Top-level comments behind the adapter. Each successful query replaces this list, and reply
     * targets are looked up in it by group position.
     */
    private List<ShopEvaluateResult.ObjBean.ListBean> resultObj = new ArrayList<>();
    private MyEvaluateAdapter commentAdapter;
    /**
     * Post passed in under the key "bean". Its like flag and like count are changed in place after
     * each successful praise.
     */
    private FindShopBean.ObjBean.RowsBean bean;
    private String userId;
    private String commentId;

    private OrientationUtils orientationUtils;
    private String baseId;
    /**
     * Trimmed text of the comment box, refreshed after every edit and checked by
     * verificationCommentData before sending.
     */
    private String currentContent;
    /**
     * Like count and like flag sent to EventBus subscribers on back. praiseGoodsDataSuccess keeps
     * them equal to the bean's values.
     */
    private int currentLikeNumber;
    private boolean isCurrentLike;
    /**
     * Comment being replied to, plus the user id used for a sub-comment reply. That id is set to
     * an empty string when replying to a top comment.
     */
    private String replay_commentId;
    private String replay_replayUserId;
    private String publishId;
    /**
     * Row index from the intent, defaulting to 0, which is sent back in UpdateShopEvent.
     */
    private int position;
    /**
     * Chooses replayComment over insertCommentList when text is sent. Any reply tap sets it, and
     * only insertEvaluateDataSuccess clears it.
     */
    private boolean isReplay = false;
    /**
     * True only while the user is touch-scrolling, so flings and programmatic scrolls do not
     * toggle the bottom bar.
     */
    private boolean scrollFlag = false;
    private int lvIndext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarBlackColor();
        // Pan mode keeps the window size fixed and shifts the content, so the comment box stays
        // visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_goods_details);
        // Views must be bound before loadData, because it touches rlContainer and the player.
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected FindDetailsPresenter createPresenter() {
        return new FindDetailsPresenter(this);
    }

    private void loadData() {
        //获取上一个界面的宝贝信息
        bean = (FindShopBean.ObjBean.RowsBean) getIntent().getSerializableExtra("bean");
        position = getIntent().getIntExtra("position", 0);
        //设置播放区的比例为 3：4
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(), UIUtil.getScreenWidth() * 4 / 3);
        layoutParams.setMargins(0, 0, 0, 0);
        rlContainer.setLayoutParams(layoutParams);
        initPlayer();

    }

    private void initPlayer() {
        userId = SharePrefManager.getUserId();
        // Without a bean or video address nothing below runs: no adapter, listeners, video ids or
        // like state are set, and no comment query is sent.
        if (bean == null || TextUtils.isEmpty(bean.getVideoAddress()))
            return;
        //设置播放源
        String url = ConstantValue.BASE_IMG_URL + bean.getVideoAddress();
        // The URL is the image base prefix plus the relative video address. The second argument
        // turns on cache-while-playing, and the title is empty because the title view is hidden
        // below.
        videoPlayer.setUp(url, true, "");

        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover image is loaded from the same address as the video itself.
        GlideUitl.loadImg(this, ConstantValue.BASE_IMG_URL + bean.getVideoAddress(), imageView);
        videoPlayer.setThumbImageView(imageView);

        //隐藏标题、返回和全屏按钮
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);

        //旋转控件，单击旋转，根据旋转角度，呈现全屏效果
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // The fullscreen button is hidden, but onBackPressed clicks it in code to leave landscape,
        // and that click comes through this resolveByClick call.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //设置画面显示比例
        GSYVideoType.setShowType(2);

        //是否可以触摸滑动界面更改进度，声音大小等功能
        videoPlayer.setIsTouchWiget(true);

        //点击返回回调
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //设置视频循环播放
        videoPlayer.setLooping(true);

        //开始播放
        videoPlayer.startPlayLogic();


        //加载主播的头像以及点赞数
        String host_URL = ConstantValue.BASE_VIDEO_URL + bean.getCoverImagesUrl();
        // The avatar uses the video base prefix, while the cover and the video use the image base
        // prefix.
        GlideUitl.loadRandImg(this, host_URL, oivHeadImage);

        likeNum.setText(bean.getUserLikeNum() + "");
        currentLikeNumber = bean.getUserLikeNum();
        // The assignment inside the condition stores the starting like state for the back event. A
        // grey filter means not liked and red means liked.
        if (!(isCurrentLike = bean.isIsLike())) {
            ivPraise.setColorFilter(getResources().getColor(R.color.create_time));
        } else {
            ivPraise.setColorFilter(getResources().getColor(R.color.red));
        }

        //加载二级ExpandListView的数据
        commentAdapter = new MyEvaluateAdapter(this, resultObj);
        expandableListView.setAdapter(commentAdapter);
        commentAdapter.setEmpty(rlEmpty);
        commentAdapter.setCallBackData(this);
        tvTips.setText("暂无评论");

        // Groups are expanded again in getEvaluateDataSuccess once comments arrive.
        for (int i = 0; i < expandableListView.getCount(); i++) {
            expandableListView.expandGroup(i);
        }

        // Passing null removes the default expand arrow from the group rows.
        expandableListView.setGroupIndicator(null);
        for (int i = 0; i < expandableListView.getCount(); i++) {
            expandableListView.expandGroup(i);
        }

        // Tapping a top comment makes it the reply target with an empty reply user. Returning true
        // consumes the click, so the group does not collapse.
        ExpandableListView.OnGroupClickListener onGroupClickListener = new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                isReplay = true;
                inputComment.setEnabled(true);
                inputComment.setFocusable(true);
                inputComment.setFocusableInTouchMode(true);
                inputComment.requestFocus();
                StatusBarUtil.showOrHideKeybord(GoodsDetailsActivity.this);
                replay_commentId = resultObj.get(groupPosition).getCommentId();
                replay_replayUserId = "";
                return true;
            }
        };
        //二级评论的父条目监听
        expandableListView.setOnGroupClickListener(onGroupClickListener);
        //二级评论的子条目监听
        ExpandableListView.OnChildClickListener onChildClickListener = new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                isReplay = true;
                replay_commentId = resultObj.get(groupPosition).getCommentId();
                replay_replayUserId = resultObj.get(groupPosition).getUserId();
                StatusBarUtil.showOrHideKeybord(GoodsDetailsActivity.this);
                inputComment.setEnabled(true);
                inputComment.setFocusable(true);
                inputComment.setFocusableInTouchMode(true);
                inputComment.requestFocus();
                return true;
            }
        };
        expandableListView.setOnChildClickListener(onChildClickListener);

        ExpandableListView.OnGroupExpandListener groupExpandListener = new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int groupCount = commentAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                }
            }
        };
        expandableListView.setOnGroupExpandListener(groupExpandListener);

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
        // Sending happens only when actionId equals KeyEvent.KEYCODE_BACK and validation passes.
        // Replies go to replayComment with a fixed "@" argument, and new comments go to
        // insertCommentList. Returning false leaves the action to default handling.
        inputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == KeyEvent.KEYCODE_BACK) {
                    if (verificationCommentData()) {
                        if (isReplay) {
                            mvpPresenter.replayComment(baseId, replay_commentId, replay_replayUserId, "@", userId, currentContent);
                        } else {
                            mvpPresenter.insertCommentList(baseId, userId, currentContent);
                        }
                        // setText(null) fires afterTextChanged, which sets currentContent to an
                        // empty string.
                        inputComment.setText(null);
                    }
                }
                return false;
            }
        });

//在初始化视图时，增加一个滚动监听,实现隐藏与显示底部按钮
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    scrollFlag = true;
                } else {
                    scrollFlag = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollFlag) {
                    //屏幕显示变化下的
                    if (firstVisibleItem > lastVisibleItemPosition) {
                        rlBottom.setVisibility(View.VISIBLE);
                    }

                    if (firstVisibleItem < lastVisibleItemPosition) {
                        rlBottom.setVisibility(View.GONE);
                    }

                    if (firstVisibleItem == lastVisibleItemPosition) {
                        return;
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });

//加载二级的评论
        // commentId and baseId both hold the video's base id; comments are queried and posted
        // against it.
        commentId = bean.getBaseId();
        baseId = bean.getBaseId();
        publishId = bean.getPublisherId();

        // The query runs only when there is a user id and the post has a base id; otherwise the
        // list stays empty.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(commentId)) {
            mvpPresenter.queryCommentList(userId, commentId);
        }
    }

    /**
     * Only the two container ids are handled in the switch. Taps on the icon ids and on the cart
     * container fall through and do nothing.
     */
    @OnClick({R.id.iv_praise, R.id.iv_shoppingCart, R.id.iv_share, R.id.ll_praise, R.id.ll_shoppingCart, R.id.ll_share})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_praise:
                // Sends "0" when the post is already liked and "1" otherwise. The local flag flips
                // only in praiseGoodsDataSuccess.
                mvpPresenter.praiseGoods(userId, bean.getBaseId(), bean.isIsLike() ? "0" : "1");
                break;
            case R.id.ll_share:
                // Title and text are both the video theme, and the shared page URL carries baseId
                // as its id parameter.
                ShareSdkUtils.showShare(this, bean.getVideoTheme(), bean.getVideoTheme(), ConstantValue.BASE_IMG_URL + bean.getBaseId(), "暂无评论", "http://203.0.113.10:9080/ui-app/video_info.html?id=" + baseId);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes with the activity lifecycle.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not only this one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //清除播放回调
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled here for both key down and key up. Only key up calls onBackPressed, but
        // the pause, the release and the event post run for each, and returning true stops default
        // key handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            GSYVideoManager.onPause();
            GSYVideoManager.releaseAllVideos();

            //公用联动事件
            UpdateShopEvent eventBus = new UpdateShopEvent(isCurrentLike, position, currentLikeNumber);
            EventBus.getDefault().post(eventBus);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void getEvaluateDataSuccess(ShopEvaluateResult result) {
        // A null list leaves the old comments and the bar unchanged. Otherwise the new list
        // replaces resultObj, so later reply lookups index it, and every group is expanded so
        // sub-comments show.
        if (result.getObj().getList() != null) {
            resultObj = result.getObj().getList();
            commentAdapter.refreshDate(resultObj);
            commentAdapter.notifyDataSetChanged();

            for (int i = 0; i < commentAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getEvaluateDataFailure(String failure) {

    }

    @Override
    public void insertEvaluateDataSuccess(CommonResultParamet result, boolean isInsert) {
        // After a post or reply succeeds, the whole list is re-queried. The next send is a new
        // comment unless another reply target is chosen.
        if (!TextUtils.isEmpty(baseId)) {
            mvpPresenter.queryCommentList(userId, baseId);
        }

        isReplay = false;
    }

    @Override
    public void insertEvaluateDataFailure(String failure) {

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
    public void praiseGoodsDataSuccess(CommonResultParamet paramet) {
        // Works from the state before the toggle. For example, liked with 10 likes becomes not
        // liked with 9, and not liked with 10 becomes liked with 11. Keeping the bean in step
        // makes the next tap send the opposite flag.
        boolean isLike = bean.isIsLike();
        int num = bean.getUserLikeNum();
        bean.setIsLike(!isLike);

        //点赞或取消点赞的操作
        if (isLike) {
            isCurrentLike = false;
            currentLikeNumber = num - 1;
            bean.setUserLikeNum(currentLikeNumber);
            ivPraise.setColorFilter(getResources().getColor(R.color.create_time));

        } else {
            isCurrentLike = true;
            currentLikeNumber = num + 1;
            bean.setUserLikeNum(currentLikeNumber);
            ivPraise.setColorFilter(getResources().getColor(R.color.red));
        }
        //点赞数量的实时性赋值操作
        likeNum.setText(bean.getUserLikeNum() + "");

    }

    @Override
    public void praiseGoodsDataFailure(String failure) {

    }

    @Override
    public void OnReplayMainComment(int position) {
        // Does the same as the group click listener, with position indexing resultObj.
        isReplay = true;
        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
        StatusBarUtil.showOrHideKeybord(GoodsDetailsActivity.this);
        replay_commentId = resultObj.get(position).getCommentId();
        replay_replayUserId = "";
    }

    @Override
    public void OnReplaySubComment(int groupPosition, int childPosition) {
        // Does the same as the child click listener; childPosition is not read.
        isReplay = true;
        replay_commentId = resultObj.get(groupPosition).getCommentId();
        replay_replayUserId = resultObj.get(groupPosition).getUserId();
        StatusBarUtil.showOrHideKeybord(GoodsDetailsActivity.this);
        inputComment.setEnabled(true);
        inputComment.setFocusable(true);
        inputComment.setFocusableInTouchMode(true);
        inputComment.requestFocus();
    }

    @Override
    public void OnDeleteMainComment(String commentId) {
        // Both delete callbacks go through the same confirmation dialog.
        showDeleteComment(commentId);
    }

    @Override
    public void OnDeleteSubComment(String commentId) {
        showDeleteComment(commentId);
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. publishId is
     * only checked here and is not part of either send call.
     */
    public boolean verificationCommentData() {
        //简单的数据验证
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

    /**
     * Reuses the mine_logout_dialog layout with its texts replaced. OK sends deleteComment for the
     * given id and then dismisses, while Cancel only dismisses.
     */
    public void showDeleteComment(String commentId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.mine_logout_dialog, null);
        dialog.setView(view);

        TextView my_dialog_ok = view.findViewById(R.id.my_dialog_ok);
        TextView my_dialog_cancel = view.findViewById(R.id.my_dialog_cancel);
        TextView my_dialog_tip = view.findViewById(R.id.my_dialog_tip);
        TextView my_dialog_content = view.findViewById(R.id.my_dialog_content);
        my_dialog_ok.setText("确定");
        my_dialog_ok.setTextColor(getResources().getColor(R.color.color_text_content));
        my_dialog_cancel.setText("取消");
        my_dialog_cancel.setTextColor(getResources().getColor(R.color.color_text_content));
        my_dialog_content.setText("确定删除该评论嘛？");
        my_dialog_tip.setText("删除提示");
        dialog.show();

        // Listeners are attached after show(). The view was inflated and set beforehand, so the
        // same TextViews receive the clicks.
        my_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        my_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commentId here is the method parameter, which hides the field that holds the
                // post's base id.
                mvpPresenter.deleteComment(userId, commentId);
                dialog.dismiss();
            }
        });
    }
}

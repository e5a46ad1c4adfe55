/*
 * Drives a home feed list in a RecyclerView. Position 0 is always an activity header built from
 * activityBean, and every later position maps to row position - 1 of list. Each row becomes a
 * topic card list or an inline video player, depending on the row's result type. Full binds set up
 * players, images and click listeners. Payload binds only refresh the focus state and the like,
 * comment and play counts. User actions go out to the host through the CallbackDate interface, or
 * through direct screen launches and a LoginEvent on EventBus.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.ActivityListBean;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.ui.activity.search.TopicDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.DigitalUtils;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.MyTownTalkPovideStyleData;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.koudai.styletextview.BaseRichTextStyle;
import com.koudai.styletextview.FlexibleRichTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Header and row positions are offset by one everywhere. For example, with three rows the count is
 * 4, position 2 reads list.get(1), and position 0 never reads list.
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * An Activity rather than a plain Context, because the cover click calls
     * overridePendingTransition after starting the next screen.
     */
    private Activity context;

    /**
     * One builder is shared by every video row. The first ViewHolder constructor creates it, and
     * each video bind reconfigures it before building it into that row's player.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    //videoList 标记
    public static final String TAG = "VideoList";
    /**
     * 视频描述文本的展开状态
     */
    private int mStatus = 1;
    /**
     * The host's listener. Video, focus, comment, like and share clicks call it without a null
     * check, so it must be set before any of those rows can be tapped.
     */
    private CallbackDate callbackDate;
    /**
     * Holds the feed rows. The constructor and setList keep the caller's list object itself, so
     * refreshDate's clear and addAll act on that same list.
     */
    private List<FindShopBean.ObjBean.RowsBean> list = new ArrayList<>();
    /**
     * Header data read by position 0. The header binds stop early while this is null or has no
     * item list.
     */
    private ActivityListBean.ObjBean activityBean;

    //活动type
    private final int TYPE_ACTIVITY_LAYOUT = 0;
    //话题type
    private final int TYPE_TOPIC_LAYOUT = 1;
    //视频type
    private final int TYPE_VIDEO_LAYOUT = 2;
    /**
     * An optional view that refreshDate shows when the row list is empty and hides otherwise.
     */
    private View empty;
    /**
     * The progress value last reported by any inline player, read by the cover click of the row
     * recorded in currentProgressPosition.
     */
    private long currentProgress;
    /** Position of the row that currentProgress belongs to. */
    private int currentProgressPosition = -1;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in the
     * adapter after the next notify.
     */
    public HomeRecommendAdapter(Activity context, List<FindShopBean.ObjBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    public View getEmpty() {
        return empty;
    }

    /**
     * Must be set before refreshDate to take effect, because refreshDate only toggles the empty
     * view when this is non-null.
     */
    public void setEmpty(View empty) {
        this.empty = empty;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setList(List<FindShopBean.ObjBean.RowsBean> list) {
        this.list = list;
    }

    public void setActivityBean(ActivityListBean.ObjBean activityBean) {
        this.activityBean = activityBean;
    }

    public List<FindShopBean.ObjBean.RowsBean>
    getList() {
        return list;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    /**
     * Picks a layout from the type returned by getItemViewType. Any type other than activity or
     * topic falls through to the video layout and the video ViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //活动
        if (viewType == TYPE_ACTIVITY_LAYOUT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_activity_layout, parent, false);
            return new ActivityViewHolder(view);
        }
        else if (viewType == TYPE_TOPIC_LAYOUT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_topic_layout, parent, false);
            return new TopicViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_recomment, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Position 0 is the header. For later positions, a row whose getResultType() is 1 becomes a
     * topic card and any other value becomes a video. For example, position 3 checks list.get(2).
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ACTIVITY_LAYOUT;
        }
        //话题
        if (list.get(position - 1).getResultType() == 1) {
            return TYPE_TOPIC_LAYOUT;
        }
        return TYPE_VIDEO_LAYOUT;
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives 0, which hides the header too. Otherwise the count is the
        // row count plus one for the header.
        return list != null && list.size() != 0 ? list.size() + 1 : 0;
    }

    /**
     * With isRefresh, the held list is emptied and then replaced by the new one. Without it, the
     * new rows are appended to the held list in place. Either way the header bean is replaced and
     * the whole list is redrawn.
     */
    public void refreshDate(ActivityListBean.ObjBean activityBean, List<FindShopBean.ObjBean.RowsBean> list, boolean isRefresh) {
        this.activityBean = activityBean;
        if (isRefresh) {
            this.list.clear();
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        // The empty view's visibility follows the row count after the merge. For example,
        // refreshing with an empty list shows it.
        if (getEmpty() != null) {
            if (this.list.size() > 0) {
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With no payload this falls back to the full bind. With a payload, topic rows are left alone,
     * and the header and video rows only get their light refresh without rebuilding the player.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The header holder rebinds from the current activityBean field, which may have been
            // replaced since the last full bind.
            if (position == 0) {
                ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
                activityViewHolder.bindActivityData(activityBean);
            } else if (getItemViewType(position) != TYPE_TOPIC_LAYOUT) {
                //视频
                ViewHolder viewHolder = (ViewHolder) holder;
                // Only the focus label, the like icon and the counts change here, so a playing
                // video in this row keeps going.
                viewHolder.bindSomeData(list.get(position - 1));
            }

        }

    }

    /**
     * Branches on the holder's own view type. The listeners created below capture this position,
     * so they keep using it until the row is bound again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder innerHolder, int position) {
        // The holder's type is used instead of recomputing it from the position, so the cast in
        // each case matches the holder that onCreateViewHolder built.
        int viewType = innerHolder.getItemViewType();
        switch (viewType) {
            //活动
            case TYPE_ACTIVITY_LAYOUT:
                //活动信息为空的时候不绑定
                if (activityBean == null || activityBean.getItemDTOList() == null) {
                    return;
                }
                //头像赋值
                ActivityViewHolder activityViewHolder = (ActivityViewHolder) innerHolder;
                // The header avatar is only reloaded when its URL differs from the one stored in
                // the view's tag. A rebind with the same URL leaves the loaded image in place, and
                // a new URL replaces the image and then the tag.
                if (activityBean.getUserHeadUrl() != null && (activityViewHolder.oiv_officialHead.getTag() == null ||
                        !activityBean.getUserHeadUrl().equals(
                                activityViewHolder.oiv_officialHead.getTag().toString()))) {
                    //加载头像
                    GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + activityBean.getUserHeadUrl(), activityViewHolder.oiv_officialHead);
                    activityViewHolder.oiv_officialHead.setTag(activityBean.getUserHeadUrl());
                }
                // The focus label, text colour and background switch together between the followed
                // and not-followed styles.
                if (activityBean.isIsKeepEye()) {
                    activityViewHolder.tv_focus.setText("已关注");
                    activityViewHolder.tv_focus.setTextColor(context.getResources().getColor(R.color.edit));
                    activityViewHolder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal);
                } else {
                    activityViewHolder.tv_focus.setText("关注TA");
                    activityViewHolder.tv_focus.setTextColor(context.getResources().getColor(R.color.white));
                    activityViewHolder.tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
                }
                // 活动截止时间
                String createTime = DateUtil.formatMyDates(activityBean.getActCreateTime());
                // Both times are formatted the same way and joined into one "start--end" label.
                String endTime = DateUtil.formatMyDates(activityBean.getActEndTime());
                activityViewHolder.tv_activityDeadline.setText("活动时间：" + createTime + "--" + endTime);
                //活动名称
                activityViewHolder.tv_activityName.setText(activityBean.getUserNickName());
                //活动主题
                activityViewHolder.tv_activityThem.setText(activityBean.getUserSignature());
                // The three activity entries open the same detail screen with activityType 0, 1 or
                // 2 and the itemId of item 0, 1 or 2. They need at least three items in
                // getItemDTOList. Without a stored user id, they post a LoginEvent instead and
                // open nothing.
                activityViewHolder.ll_activity_yk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                            //登录
                            EventBus.getDefault().post(new LoginEvent());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("activityType", 0);
                        // Reads the item list when the click happens, not at bind time, so it uses
                        // whatever activityBean holds then.
                        bundle.putSerializable("itemId", activityBean.getItemDTOList().get(0).getItemId());
                        UIUtil.openActivity(context, ActivityDetailsActivity.class, bundle);
                    }
                });
                activityViewHolder.ll_activity_txsp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                            //登录
                            EventBus.getDefault().post(new LoginEvent());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("activityType", 1);
                        bundle.putSerializable("itemId", activityBean.getItemDTOList().get(1).getItemId());
                        UIUtil.openActivity(context, ActivityDetailsActivity.class, bundle);
                    }
                });
                activityViewHolder.ll_activity_aqy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                            //登录
                            EventBus.getDefault().post(new LoginEvent());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("activityType", 2);
                        bundle.putSerializable("itemId", activityBean.getItemDTOList().get(2).getItemId());
                        UIUtil.openActivity(context, ActivityDetailsActivity.class, bundle);
                    }
                });
                // The avatar opens the user profile without the login check that the activity
                // entries perform.
                activityViewHolder.oiv_officialHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", activityBean.getUserId());
                        UIUtil.openActivity(context, UserInformationActivity.class, bundle);
                    }
                });
                // Hands the header bean to the host with position 0, the header's fixed adapter
                // position.
                activityViewHolder.tv_focus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackDate.OnClickActivityFocusListener(activityBean, 0);
                    }
                });
                break;
            //话题
            case TYPE_TOPIC_LAYOUT:
                // Each bind creates a fresh TopicCardAdapter, so the row's ListView always shows
                // the topic list of the row bound last.
                TopicViewHolder topicViewHolder = (TopicViewHolder) innerHolder;
                //话题适配
                TopicCardAdapter rowTopicAdapter = new TopicCardAdapter(context);
                // Topic rows read their cards from getTopicList() of row position - 1.
                List<FindShopBean.ObjBean.RowsBean.TopicListBean> topicList = list.get(position - 1).getTopicList();
                rowTopicAdapter.setList(topicList);
                topicViewHolder.lv_topic.setAdapter(rowTopicAdapter);
                break;
            //视频
            case TYPE_VIDEO_LAYOUT:
                ViewHolder holder = (ViewHolder) innerHolder;
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(), UIUtil.getScreenHeight());
                // Tapping the video area reports the row and its adapter position to the host. No
                // screen is opened here.
                holder.rl_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackDate.OnclickListener(list.get(position - 1), position);
                    }
                });

                final Map<String, String> header = new HashMap<>();
                header.put("ee", "33");

                // These setters are static on GSYVideoType, so they affect every player rather
                // than only this row's.
                GSYVideoType.setShowType(-4);
                GSYVideoType.setRenderType(2);

                // The play tag together with setPlayPosition(position - 1) marks which list row
                // this player belongs to. The URL is the video base URL plus the row's video
                // address.
                gsyVideoOptionBuilder.setIsTouchWiget(false)
                        .setUrl(ConstantValue.BASE_VIDEO_URL + list.get(position - 1).getVideoAddress())
                        .setVideoTitle(null)
                        .setCacheWithPlay(true)
                        .setRotateViewAuto(true)
                        .setLockLand(true)
                        .setHideKey(true)
                        .setPlayTag(TAG)
                        .setNeedShowWifiTip(false)
                        .setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))
                        .setDialogProgressBar(context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))
                        .setMapHeadData(header)
                        .setDismissControlTime(1500)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setPlayPosition(position - 1)
                        .setReleaseWhenLossAudio(false)
                        .setLooping(true)
                        .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                            // Each bind creates a new listener, so this flag resets on every bind.
                            // A rebound row can report a play again.
                            private boolean counted;
                            @Override
                            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                                // A single field shared by all rows. It holds the last progress
                                // reported by whichever player reported most recently, and
                                // currentProgressPosition records that row for the cover click.
                                currentProgress = progress;
                                currentProgressPosition = position;
                                // Fires once per bind when progress reaches at least 10, not again
                                // on later loops.
                                if (!counted && progress >= 10) {
                                    counted = true;
                                    // Reports the row's baseId with the adapter position as a play
                                    // count. For example, progress values 3, 9 and 10 make the
                                    // call at 10 only.
                                    callbackDate.OnClickPlayCalculateListener(list.get(position - 1).getBaseId(), position);
                                }
                            }
                        })
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                if (!(holder.videoPlayer.isIfCurrentIsFullscreen())) {
                                    GSYVideoManager.instance().setNeedMute(false);
                                }
                                GSYVideoManager.instance().setNeedMute(true);

                                Log.e("player", "start");
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                // Leaving fullscreen unmutes the shared player manager.
                                GSYVideoManager.instance().setNeedMute(false);
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                // Unmutes, then takes the title text from the first extra argument
                                // of the callback, which the cast expects to be a String.
                                GSYVideoManager.instance().setNeedMute(false);
                                //全屏文本
                                holder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                            }
                        })
                        .build(holder.videoPlayer);

                // 隐藏返回按钮
                holder.videoPlayer.getBackButton().setVisibility(View.GONE);
                //是否需要显示WIFI提示
                holder.videoPlayer.setNeedShowWifiTip(false);
                // The start button is hidden, so playback starts from startPlayLogic below or from
                // the library's own controls.
                holder.videoPlayer.getStartButton().setVisibility(View.GONE);
                //全屏时隐藏状态栏
                holder.videoPlayer.setFullHideStatusBar(true);

                // Opens the full video list for this row.
                holder.ll_cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The inline player is paused before the full list screen opens. When this
                        // row was the one playing, its progress travels with the bean.
                        GSYVideoManager.onPause();
                        // The bean sent to the next screen is the same row object held in list, so
                        // setCurrentProgress also changes the adapter's copy.
                        FindShopBean.ObjBean.RowsBean bean = list.get(position - 1);
                        // Only the row that reported progress last gets the progress. Other rows
                        // send the bean without a new progress value.
                        if (currentProgressPosition == position)
                            bean.setCurrentProgress(currentProgress);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        bundle.putSerializable("callBackType", 1);
                        UIUtil.openActivity(context, VideoListActivity.class, bundle);
                        // Must follow the launch call, because the transition applies to the
                        // activity just started.
                        context.overridePendingTransition(R.anim.translate_dialog_in, R.anim.translate_dialog_out);
                        // The host is told about the same click after the new screen has been
                        // launched.
                        callbackDate.OnclickListener(list.get(position - 1), position);
                    }
                });
                // The fullscreen button is hidden. Its listener below opens the window fullscreen
                // if the button is ever shown.
                holder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
                holder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.videoPlayer.startWindowFullscreen(context, false, true);
                    }
                });
                // Position 1 is the first feed row, so the first video starts playing as soon as
                // it is bound. Other rows wait.
                if (position == 1) {
                    holder.videoPlayer.startPlayLogic();
                }
                // A new cover image view is created for every bind and given to the player as its
                // thumbnail, loaded from the video base URL plus the cover path.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUitl.loadImg(context, ConstantValue.BASE_VIDEO_URL + list.get(position - 1).getCoverImagesUrl(), imageView);
                holder.videoPlayer.setThumbImageView(imageView);

                //点赞
                if (!list.get(position - 1).isIsLike()) {
                    holder.iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up);
                } else {
                    holder.iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up_selected);
                }
                // Hides the focus button when the publisher id equals the stored user id, so users
                // never see a follow button on their own videos.
                if (TextUtils.equals(SharePrefManager.getUserId(), list.get(position - 1).getPublisherId())) {
                    holder.tv_focus.setVisibility(View.GONE);
                } else {
                    holder.tv_focus.setVisibility(View.VISIBLE);
                }
                // Both states use the same background, and only the label text differs.
                if (list.get(position - 1).isIsKeepEye()) {

                    holder.tv_focus.setText("已关注");
                    holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);

                } else {
                    holder.tv_focus.setText("关注TA");
                    holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
                }

                // The avatar is reloaded on every video bind. Unlike the header, this row has no
                // tag check.
                GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position - 1).getUserHeadUrl(), holder.oiv_userHead);
                // Each '#' gets a space in front before display. For example, "fun#trip" becomes
                // "fun #trip", so the rich text style can pick out topic tags.
                String videoTheme = list.get(position - 1).getVideoTheme();
                // mStatus is one field for the whole adapter. The expand state last chosen on any
                // row is applied to every row bound after it.
                holder.tv_videoDes.setText(videoTheme.replace("#", " #"), false, mStatus);
                holder.tv_videoDes.addRichTextStyle(new MyTownTalkPovideStyleData(com.dorvolio.huiqi_project_user.R.color.topic_color));
                holder.tv_videoDes.setOnTagContentClickListenter(new BaseRichTextStyle.OnTagContentClickListenter() {
                    @Override
                    public void onClick(int index, String text) {
                        Bundle bundle = new Bundle();
                        bundle.putString("topic", text);
                        UIUtil.openActivity(context, TopicDetailsActivity.class, bundle);
                        Log.e("style:=", index + " :" + text);
                    }
                });
                holder.tv_videoDes.setOnFlexibleClickListener(new FlexibleRichTextView.OnFlexibleClickListener() {
                    @Override
                    public void onClick(int mState) {
                        // Stores the state the rich text view reports on tap, for use by later
                        // binds.
                        mStatus = mState;
                    }
                });
                // Called after the text, the style and the listeners are set, so the view renders
                // with all of them in place.
                holder.tv_videoDes.showText();
                holder.tv_userName.setText(list.get(position - 1).getUserNickName());
                holder.tv_userSignature.setText(list.get(position - 1).getUserSignature());
                // The counts are turned into text by joining them to an empty string.
                holder.tv_likeNum.setText("" + list.get(position - 1).getUserLikeNum());
                holder.tv_commentNum.setText("" + list.get(position - 1).getCommentNum());
                // The play count goes through DigitalUtils as a string and gets the "  播放" suffix.
                holder.tv_playCount.setText(DigitalUtils.digitalConversion("" + list.get(position - 1).getPlayNum()) + "  播放");

                //评论
                holder.ll_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the row's baseId, the publisher id, the comment view and the
                        // adapter position, so the host can anchor its comment UI.
                        callbackDate.OnClickCommentListener(list.get(position - 1).getBaseId(), list.get(position - 1).getPublisherId(), holder.ll_comment, position);
                    }
                });
                //点赞
                holder.ll_praise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackDate.OnClickCollectListener(list.get(position - 1), position);
                    }
                });
                //分享
                holder.ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackDate.OnClickShareListener(list.get(position - 1), position);
                    }
                });
                // The mute icon is shown again on every bind, even if it was dismissed before the
                // row was recycled.
                holder.iv_no_sound.setVisibility(View.VISIBLE);
                holder.iv_no_sound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unmuting goes through the shared manager, so it applies to whatever is
                        // playing, not only to this row.
                        GSYVideoManager.instance().setNeedMute(false);
                        holder.iv_no_sound.setVisibility(View.GONE);
                    }
                });
                holder.tv_focus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Follow and unfollow are left to the host. The label is refreshed later
                        // through a payload bind or a full bind.
                        callbackDate.OnClickFocusListener(list.get(position - 1), position);
                    }
                });
                holder.ll_headInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", list.get(position - 1).getPublisherId());
                        UIUtil.openActivity(context, UserInformationActivity.class, bundle);
                    }
                });
                break;
        }
    }

    /**
     * The id is just the adapter position, so a row's id changes whenever rows shift.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Holder for a topic row. The row's ListView is filled by its own TopicCardAdapter.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ListView lv_topic;
        public ImageView iv_activityBg;

        /**
         * Only the ListView is looked up. iv_activityBg is never assigned here.
         */
        public TopicViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            lv_topic = (ListView) rootView.findViewById(R.id.lv_topic);
        }


    }

    /**
     * The header holder. Its fields are filled in the constructor and filled again in
     * bindActivityData.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public OvalImageView oiv_officialHead;
        public TextView tv_activityName;
        public TextView tv_focus;
        public TextView tv_activityDeadline;
        public TextView tv_activityThem;
        public LinearLayout ll_activity_yk;
        public LinearLayout ll_activity_txsp;
        public LinearLayout ll_activity_aqy;

        /**
         * Looks up the header views once, at creation.
         */
        public ActivityViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            //官方头像
            oiv_officialHead = (OvalImageView) rootView.findViewById(R.id.oiv_officialHead);
            //官方名称
            tv_activityName = (TextView) rootView.findViewById(R.id.tv_officialName);
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            //活动截止时间
            tv_activityDeadline = (TextView) rootView.findViewById(R.id.tv_activityDeadline);
            //活动主题
            tv_activityThem = (TextView) rootView.findViewById(R.id.tv_activityThem);
            ll_activity_yk = (LinearLayout) rootView.findViewById(R.id.ll_activity_yk);
            ll_activity_txsp = (LinearLayout) rootView.findViewById(R.id.ll_activity_txsp);
            ll_activity_aqy = (LinearLayout) rootView.findViewById(R.id.ll_activity_aqy);
        }

        /**
         * 活动数据绑定
         *
         * @param activityBean
         */
        public void bindActivityData(ActivityListBean.ObjBean activityBean) {
            //官方头像
            oiv_officialHead = (OvalImageView) rootView.findViewById(R.id.oiv_officialHead);
            //官方名称
            tv_activityName = (TextView) rootView.findViewById(R.id.tv_officialName);
            //活动主题
            tv_activityThem = (TextView) rootView.findViewById(R.id.tv_activityThem);
            ll_activity_yk = (LinearLayout) rootView.findViewById(R.id.ll_activity_yk);
            ll_activity_txsp = (LinearLayout) rootView.findViewById(R.id.ll_activity_txsp);
            ll_activity_aqy = (LinearLayout) rootView.findViewById(R.id.ll_activity_aqy);
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            //活动截止时间
            tv_activityDeadline = (TextView) rootView.findViewById(R.id.tv_activityDeadline);
            // The views are looked up again before this check, so a null bean still leaves the
            // fields set, but nothing is displayed or wired.
            if (activityBean == null || activityBean.getItemDTOList() == null) {
                return;
            }
            tv_activityName.setText(activityBean.getUserNickName());
            //活动主题
            tv_activityThem.setText(activityBean.getUserSignature());
            if (activityBean.isIsKeepEye()) {
                tv_focus.setText("已关注");
                tv_focus.setTextColor(context.getResources().getColor(R.color.edit));
                tv_focus.setBackgroundResource(R.drawable.default_shape_normal);
            } else {
                tv_focus.setText("关注TA");
                tv_focus.setTextColor(context.getResources().getColor(R.color.white));
                tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
            }


            // The same three entries as the full bind, here reading the bean passed in instead of
            // the adapter field. They also need at least three items and the stored user id. The
            // avatar image and the deadline text are not touched by this method.
            ll_activity_yk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                        //登录
                        EventBus.getDefault().post(new LoginEvent());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("activityType", 0);
                    bundle.putSerializable("itemId", activityBean.getItemDTOList().get(0).getItemId());
                    UIUtil.openActivity(context, ActivityDetailsActivity.class, bundle);
                }
            });
            ll_activity_txsp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                        //登录
                        EventBus.getDefault().post(new LoginEvent());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("activityType", 1);
                    bundle.putSerializable("itemId", activityBean.getItemDTOList().get(1).getItemId());
                    UIUtil.openActivity(context, ActivityDetailsActivity.class, bundle);
                }
            });
            ll_activity_aqy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                        //登录
                        EventBus.getDefault().post(new LoginEvent());
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("activityType", 2);
                    bundle.putSerializable("itemId", activityBean.getItemDTOList().get(2).getItemId());
                    UIUtil.openActivity(context, ActivityDetailsActivity.class, bundle);
                }
            });
        }


    }

    /**
     * The video row holder. It also creates the adapter's shared option builder, which the video
     * bind needs before it runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        RelativeLayout rl_video;
        LinearLayout ll_cover;
        StandardGSYVideoPlayer videoPlayer;
        LinearLayout ll_headInfo;
        TextView tv_focus;
        OvalImageView oiv_userHead;
        TextView tv_userName;
        FlexibleRichTextView tv_videoDes;

        TextView tv_likeNum;
        LinearLayout ll_comment;
        LinearLayout ll_praise;
        ImageView iv_praise;
        TextView tv_commentNum;
        TextView tv_playCount;
        LinearLayout ll_share;
        FrameLayout fl_container;
        ImageView iv_no_sound;
        TextView tv_userSignature;

        /**
         * An onCreateViewHolder for a video row always runs before that row's first bind, so the
         * null check below guarantees the builder exists when the bind uses it.
         */
        public ViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            rl_video = (RelativeLayout) rootView.findViewById(R.id.rl_video);
            ll_cover = (LinearLayout) rootView.findViewById(R.id.ll_cover);
            // Only the first video holder creates the builder, and later holders reuse it.
            if (gsyVideoOptionBuilder == null) {
                gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            }
            videoPlayer = (StandardGSYVideoPlayer) rootView.findViewById(R.id.videoPlayer);
            //头像、关注、用户名
            ll_headInfo = (LinearLayout) rootView.findViewById(R.id.ll_headInfo);
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            oiv_userHead = (OvalImageView) rootView.findViewById(R.id.oiv_userHead);
            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            //视频描述
            tv_videoDes = (FlexibleRichTextView) rootView.findViewById(R.id.tv_shopDes);
            //点赞数量
            tv_likeNum = (TextView) rootView.findViewById(R.id.tv_likeNum);
            //评论
            ll_comment = (LinearLayout) rootView.findViewById(R.id.ll_comment);
            //点赞
            ll_praise = (LinearLayout) rootView.findViewById(R.id.ll_praise);
            //点赞图标
            iv_praise = (ImageView) rootView.findViewById(R.id.iv_praise);
            //评论数量
            tv_commentNum = (TextView) rootView.findViewById(R.id.tv_commentNum);
            //播放次数
            tv_playCount = (TextView) rootView.findViewById(R.id.tv_playCount);
            //分享
            ll_share = (LinearLayout) rootView.findViewById(R.id.ll_share);
            fl_container = (FrameLayout) rootView.findViewById(R.id.ll_container);
            //静音
            iv_no_sound = (ImageView) rootView.findViewById(R.id.iv_no_sound);
            //用户签名
            tv_userSignature = (TextView) rootView.findViewById(R.id.tv_userSignature);
        }

        /**
         * 数据绑定
         *
         * @param rowsBean
         */
        public void bindSomeData(FindShopBean.ObjBean.RowsBean rowsBean) {
            // Looks up the views again and updates them. It does not touch the player, the texts
            // or the listeners set by the full bind.
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            //点赞图标
            iv_praise = (ImageView) rootView.findViewById(R.id.iv_praise);
            //点赞数量
            tv_likeNum = (TextView) rootView.findViewById(R.id.tv_likeNum);
            //评论数量
            tv_commentNum = (TextView) rootView.findViewById(R.id.tv_commentNum);
            //播放次数
            tv_playCount = (TextView) rootView.findViewById(R.id.tv_playCount);
            // Mirrors the focus and like logic of the full bind, so both paths show the same
            // state.
            if (rowsBean.isIsKeepEye()) {
                tv_focus.setText("已关注");
                tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
            } else {
                tv_focus.setText("关注TA");
                tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
            }
            if (!rowsBean.isIsLike()) {
                iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up);
            } else {
                iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up_selected);
            }
            tv_likeNum.setText("" + rowsBean.getUserLikeNum());
            tv_commentNum.setText("" + rowsBean.getCommentNum());
            // Formatted the same way as the full bind, so a payload refresh and a full bind show
            // the same text.
            tv_playCount.setText(DigitalUtils.digitalConversion("" + rowsBean.getPlayNum()) + "  播放");
        }
    }

    /**
     * Implemented by the host to handle row actions. The adapter passes adapter positions (row
     * index + 1) for feed rows and 0 for the header focus.
     */
    public interface CallbackDate {
        /**
         * 活动关注点击的监听
         *
         * @param itemBean
         * @param position
         */
        void OnClickActivityFocusListener(ActivityListBean.ObjBean itemBean, int position);

        /**
         * 列表点击的监听
         *
         * @param itemBean
         * @param position
         */
        void OnclickListener(FindShopBean.ObjBean.RowsBean itemBean, int position);

        /**
         * 播放次数
         *
         * @param baseId
         * @param position
         */
        void OnClickPlayCalculateListener(String baseId, int position);

        /**
         * 评论点击的监听
         *
         * @param baseId
         * @param userId
         * @param view
         * @param position
         */
        void OnClickCommentListener(String baseId, String userId, View view, int position);

        /**
         * 收藏点击的监听
         *
         * @param rowsBean
         * @param position
         */
        void OnClickCollectListener(FindShopBean.ObjBean.RowsBean rowsBean, int position);

        /**
         * 分享点击的监听
         *
         * @param rowsBean
         * @param position
         */
        void OnClickShareListener(FindShopBean.ObjBean.RowsBean rowsBean, int position);

        /**
         * 加入购物车点击的监听
         *
         * @param rowsBean
         * @param position
         */
        void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean rowsBean, int position);

        /**
         * 关注点击的监听
         *
         * @param rowsBean
         * @param position
         */
        void OnClickFocusListener(FindShopBean.ObjBean.RowsBean rowsBean, int position);

    }
}

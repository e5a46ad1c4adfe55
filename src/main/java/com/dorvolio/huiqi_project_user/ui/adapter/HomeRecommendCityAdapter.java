/*
 * Binds FindShopBean.ObjBean.RowsBean rows into a RecyclerView feed where each row holds a
 * StandardGSYVideoPlayer plus publisher, caption and counters. One GSYVideoOptionBuilder is
 * created by the first ViewHolder. Every full bind reconfigures it with the row's URL, position
 * and listeners and then builds it onto that row's player, and only row 0 starts playing on bind.
 * Row taps, comments, likes, shares, follows and play counting are forwarded to the CallbackDate
 * host, while cover, avatar, topic and play-count taps open activities directly. refreshDate
 * replaces or extends the list and toggles the optional empty view, and payload binds refresh only
 * the follow label, like icon and counters through bindSomeData.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.ui.activity.search.TopicDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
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

/**
 * The list is held by reference, so a caller that keeps the list it passed in sees refreshDate's
 * clears and appends on that same object.
 */
public class HomeRecommendCityAdapter extends RecyclerView.Adapter<HomeRecommendCityAdapter.ViewHolder> {



    /**
     * Passed to every row's player as its play tag; together with setPlayPosition it lets
     * GSYVideoManager tell which row of this list owns the shared playback.
     */
    public static final String TAG = "VideoList";

    private Activity context;

    /**
     * Optional placeholder that refreshDate shows when the list ends up empty and hides otherwise;
     * while it is null, no visibility change is made.
     */
    private View empty;

    public View getEmpty() {
        return empty;
    }

    public void setEmpty(View empty) {
        this.empty = empty;
    }

    /**
     * Receives row events and is called without a null check from click handlers and the progress
     * listener, so it must be set before the user taps a row or a video reaches progress 10.
     */
    private CallbackDate callbackDate;

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setList(List<FindShopBean.ObjBean.RowsBean> list) {
        this.list = list;
    }

    public List<FindShopBean.ObjBean.RowsBean> getList() {
        return list;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    /**
     * The given list is stored as is, not copied; passing null yields a count of zero.
     */
    public HomeRecommendCityAdapter(Activity context, List<FindShopBean.ObjBean.RowsBean> list) {

        this.context = context;

        this.list = list;

    }

    /**
     * This initializer runs before the constructor body, so the empty ArrayList is replaced at
     * once by the constructor argument.
     */
    private List<FindShopBean.ObjBean.RowsBean> list=new ArrayList<>();

    @Override

    public HomeRecommendCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_video_recomment, parent, false);

        return new HomeRecommendCityAdapter.ViewHolder(view);

    }

    @Override

    public int getItemCount() {
        // Null and empty both give zero, so a null list from the constructor shows no rows instead
        // of failing here.
        return (list == null || list.size() == 0) ? 0 : list.size();

    }

    /**
     * With refresh true, the current list object is cleared and dataList itself becomes the list,
     * so later appends go into the caller's dataList; with refresh false, dataList is appended.
     * Example: 5 rows plus 3 appended gives 8 and hides the empty view, while a refresh with an
     * empty list gives 0 and shows it. Every visible row is rebound, so row 0 calls startPlayLogic
     * again.
     */
    public void refreshDate(List<FindShopBean.ObjBean.RowsBean> dataList,boolean refresh){
        if(refresh) {
            list.clear();
            list = dataList;
        }else
            list.addAll(dataList);

        if(getEmpty()!=null){
            if(list.size()>0){
                empty.setVisibility(View.GONE);
            }else {
                empty.setVisibility(View.VISIBLE);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload means a full bind that rebuilds the player; any payload only refreshes
        // the follow, like and counter views, leaving the player untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //刷新列表化数据
            FindShopBean.ObjBean.RowsBean rowsBean = list.get(position);
            holder.bindSomeData(rowsBean);
        }
    }

    /**@desc 当前播放进度 */
    private long currentProgress;
    /** Position of the row that currentProgress belongs to. */
    private int currentProgressPosition = -1;
    /**
     * Shared by all rows. Each full bind overwrites its URL, position, listeners and callbacks
     * before build, so any option not set in that chain carries over from the previous row.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Listeners made here capture the bind-time position and read list.get(position) only when
     * they fire, so they rely on rows being rebound whenever the list changes.
     */
    @Override

    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LinearLayout.LayoutParams frameLayout = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(), UIUtil.getScreenHeight());

        // A tap anywhere on the video area goes straight to the host with the row bean and
        // position.
        holder.rl_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           //跳转
                callbackDate.OnclickListener(list.get(position),position);
            }
        });
        // Request headers handed to the player through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");

        // Static settings on GSYVideoType, so they affect every player, and they are applied again
        // on each bind.
        GSYVideoType.setShowType(-4);
        GSYVideoType.setRenderType(2);




        // Looping keeps the row's video repeating, and the progress listener attached below is a
        // new instance on every bind.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(ConstantValue.BASE_VIDEO_URL + list.get(position).getVideoAddress())
                .setVideoTitle(null)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))
                .setDialogProgressBar(context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))
                .setHideKey(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setDismissControlTime(1500)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setReleaseWhenLossAudio(false)
                .setLooping(true)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {//播放监听设置
                    // Lives in this listener instance, so a row rebound by scrolling or
                    // refreshDate gets a fresh flag and can report its play once more.
                    private boolean counted;
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // 更新当前播放进度
                        currentProgress = progress;
                        // The last row to report progress wins; because the field starts at -1, no
                        // row matches until some progress arrives.
                        currentProgressPosition = position;
                        // Fires once per bind when progress reaches at least 10, not again on
                        // later loops.
                        if (!counted && progress >= 10) {
                            counted = true;
                            //播放进度达到10时，调用统计播放方法
                            callbackDate.OnClickPlayCalculateListener(list.get(position).getBaseId(), position);
                        }
                    }
                }).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override

            public void onPrepared(String url, Object... objects) {

                super.onPrepared(url, objects);


                if(!holder.videoPlayer.isIfCurrentIsFullscreen()) {
                    GSYVideoManager.instance().setNeedMute(false);
                }
                GSYVideoManager.instance().setNeedMute(true);
                Log.e("player","start");

            }
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);

                // Leaving or entering fullscreen turns sound on in the shared manager, replacing
                // the mute state set in onPrepared.
                GSYVideoManager.instance().setNeedMute(false);

            }
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                GSYVideoManager.instance().setNeedMute(false);
                // The first callback argument is cast to String and shown as the fullscreen title,
                // so a missing or non-String argument throws here.
                holder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
            }
        })
                .build(holder.videoPlayer);

        // The row view hides the back and start controls.
        holder.videoPlayer.getBackButton().setVisibility(View.GONE);

        holder.videoPlayer.getStartButton().setVisibility(View.GONE);



        holder.videoPlayer.setFullHideStatusBar(true);

        holder.ll_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses the shared player before leaving. When this row was the one playing, the
                // progress is written into the row's bean, so both the list entry and
                // VideoListActivity get it.
                GSYVideoManager.onPause();
                FindShopBean.ObjBean.RowsBean rowsBean = list.get(position);
                // Example: if row 3 last reported progress 40, tapping row 3's cover stores 40 in
                // its bean, while tapping row 1's cover leaves row 1's bean unchanged.
                if (currentProgressPosition == position)
                    rowsBean.setCurrentProgress(currentProgress);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", rowsBean);
                // putSerializable boxes the 2 as an Integer inside the bundle.
                bundle.putSerializable("callBackType", 2);
                UIUtil.openActivity(context, VideoListActivity.class,bundle);
                callbackDate.OnclickListener(list.get(position),position);
            }
        });


        // The fullscreen button is hidden, so its listener only acts if the button is made visible
        // again.
        holder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        holder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.videoPlayer.startWindowFullscreen(context, false, true);
            }
        });


        // Only the first row auto-starts when bound; rebinding row 0 starts it again.
        if (position == 0) {

            holder.videoPlayer.startPlayLogic();

        }
        // A fresh ImageView is made on each bind to serve as the thumbnail, cropped to fill, with
        // the cover loaded from the video base URL.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUitl.loadImg(context, ConstantValue.BASE_VIDEO_URL + list.get(position).getCoverImagesUrl(), imageView);
        holder.videoPlayer.setThumbImageView(imageView);

        // The like icon reflects isIsLike: selected artwork when liked, plain otherwise.
        if(!list.get(position).isIsLike())
            holder.iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up);
        else
            holder.iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up_selected);

        // TextUtils.equals is also true when both ids are null, so the follow button is hidden in
        // that case too.
        if(TextUtils.equals(SharePrefManager.getUserId(),list.get(position).getPublisherId())){//自己不能关注自己
            holder.tv_focus.setVisibility(View.GONE);
        }else{
            holder.tv_focus.setVisibility(View.VISIBLE);
        }

        // Only the label differs between followed and not followed; both states use the same light
        // gray background.
        if(list.get(position).isIsKeepEye()) {//关注
            holder.tv_focus.setText("已关注");
            holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
        }
        else {
            holder.tv_focus.setText("关注TA");
            holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
        }

        GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position).getUserHeadUrl(), holder.oiv_userHead);
        String TopicText = list.get(position).getVideoTheme();

        // A space is put before each '#', e.g. 'fun#city' becomes 'fun #city'; a null theme throws
        // here. mStatus passes the shared expand state.
        holder.tv_videoDes.setText(TopicText.replace("#"," #"), false, mStatus);
        holder.tv_videoDes.addRichTextStyle(new MyTownTalkPovideStyleData(R.color.topic_color));
        // Tapping a styled tag opens TopicDetailsActivity with the tag text under "topic"; the
        // index is only logged.
        holder.tv_videoDes.setOnTagContentClickListenter(new BaseRichTextStyle.OnTagContentClickListenter() {
            @Override
            public void onClick(int i, String s) {
                Bundle bundle = new Bundle();
                bundle.putString("topic", s);
                UIUtil.openActivity(context, TopicDetailsActivity.class, bundle);
                Log.e("style:=", i+" :"+s);
            }
        });

        // The reported status is stored in the adapter-wide mStatus, not per row, so rows bound
        // afterwards use it too.
        holder.tv_videoDes.setOnFlexibleClickListener(new FlexibleRichTextView.OnFlexibleClickListener() {
            @Override
            public void onClick(int status) {
                mStatus = status;
            }
        });
        holder.tv_videoDes.showText();

        holder.tv_userName.setText(list.get(position).getUserNickName());
        holder.tv_userSignature.setText(list.get(position).getUserSignature());
        // Counts are joined to an empty string so they become text; TextView.setText with a bare
        // int would treat it as a resource id.
        holder.tv_likeNum.setText("" + list.get(position).getUserLikeNum());
        holder.tv_commentNum.setText("" + list.get(position).getCommentNum());
        // The play count is passed to DigitalUtils.digitalConversion as a string, then followed by
        // the play label.
        holder.tv_playCount.setText(DigitalUtils.digitalConversion("" + list.get(position).getPlayNum()) + "  播放");

        holder.tv_playCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ActivityDetailsActivity with no extras, whatever the row.
                UIUtil.openActivity(context, ActivityDetailsActivity.class);
            }
        });

        // Passes the row's base id, publisher id, the comment layout view and the position to the
        // host.
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //评论
                callbackDate.OnClickCommentListener(list.get(position).getBaseId(), list.get(position).getPublisherId(),holder.ll_comment, position);
            }
        });

        // Forwards to OnClickCollectListener; the like icon is not changed here but on a later
        // payload or full bind.
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收藏
                callbackDate.OnClickCollectListener(list.get(position), position);
            }
        });
        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                callbackDate.OnClickShareListener(list.get(position));
            }
        });


        // The mute icon is shown again on every full bind; tapping it unmutes the shared
        // GSYVideoManager, which affects whichever row is playing, and hides only this row's icon.
        holder.iv_no_sound.setVisibility(View.VISIBLE);
        holder.iv_no_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GSYVideoManager.instance().setNeedMute(false);
                holder.iv_no_sound.setVisibility(View.GONE);
            }
        });

        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //关注
            callbackDate.OnClickFocusListener(list.get(position), position);
        }
    });
        // Tapping the avatar opens UserInformationActivity with the publisher id under "userId".
        holder.oiv_userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", list.get(position).getPublisherId());
                UIUtil.openActivity(context, UserInformationActivity.class,bundle);
            }
        });

}

    /**
     * Ids equal positions, so an id follows the slot rather than the video once rows are inserted
     * or replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Events raised by rows; methods taking a position receive the position captured at bind time.
     */
    public interface CallbackDate{

            /**
             * Called both for a tap on the video area and after the cover tap has opened
             * VideoListActivity.
             */
            void OnclickListener(FindShopBean.ObjBean.RowsBean rowsBean, int position);

            /**
             * Called from the progress listener when progress first reaches 10, with the row's
             * base id.
             */
            void OnClickPlayCalculateListener(String baseId,int position);

            /**
             * findId receives the row's base id.
             */
            void OnClickCommentListener(String findId, String publisherId,View view, int position);

            void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean rowsBean);

            void OnClickCollectListener(FindShopBean.ObjBean.RowsBean rowsBean, int position);

            void OnClickShareListener(FindShopBean.ObjBean.RowsBean rowsBean);

            void OnClickFocusListener(FindShopBean.ObjBean.RowsBean rowsBean, int position);

    }
    /**
     * Non-static so its constructor can create the adapter's shared GSYVideoOptionBuilder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

            StandardGSYVideoPlayer videoPlayer;
            OvalImageView oiv_userHead;
            TextView tv_userName, tv_likeNum, tv_commentNum, tv_playCount;
            TextView tv_focus, tv_userSignature;//关注
            ImageView iv_praise, iv_no_sound;
            FlexibleRichTextView tv_videoDes;//商品描述
            LinearLayout ll_comment, ll_share;
            LinearLayout ll_cover,ll_praise;
            public View rootView;
            RelativeLayout rl_video;
            FrameLayout fl_container;

            public ViewHolder(View rootView) {
                super(rootView);
                this.rootView = rootView;
                rl_video= rootView.findViewById(R.id.rl_video);
                ll_cover = rootView.findViewById(R.id.ll_cover);
                // Creates the single builder the first time any holder is constructed, which
                // happens before any bind uses it.
                if (gsyVideoOptionBuilder == null) {
                    gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                }
                videoPlayer = rootView.findViewById(R.id.videoPlayer);
                tv_focus = rootView.findViewById(R.id.tv_focus);
                oiv_userHead = rootView.findViewById(R.id.oiv_userHead);
                tv_userName = rootView.findViewById(R.id.tv_userName);
                // The caption view is found under R.id.tv_shopDes, and fl_container below uses
                // R.id.ll_container.
                tv_videoDes = rootView.findViewById(R.id.tv_shopDes);
                tv_likeNum = rootView.findViewById(R.id.tv_likeNum);

                ll_comment = rootView.findViewById(R.id.ll_comment);
                ll_praise=rootView.findViewById(R.id.ll_praise);

                //收藏
                iv_praise = rootView.findViewById(R.id.iv_praise);

                tv_commentNum = rootView.findViewById(R.id.tv_commentNum);
                tv_playCount = rootView.findViewById(R.id.tv_playCount);
                ll_share = rootView.findViewById(R.id.ll_share);
                fl_container = rootView.findViewById(R.id.ll_container);
                iv_no_sound = rootView.findViewById(R.id.iv_no_sound);
                tv_userSignature = rootView.findViewById(R.id.tv_userSignature);

            }

            /**
             * 局部刷新控件所绑定的数据
             */
            public void bindSomeData(FindShopBean.ObjBean.RowsBean rowsBean) {
                // Views are looked up again from rootView before the partial update; follow-button
                // visibility, the player and the caption are left as they were.
                this.tv_focus = rootView.findViewById(R.id.tv_focus);
                this.iv_praise = rootView.findViewById(R.id.iv_praise);
                this.tv_likeNum = rootView.findViewById(R.id.tv_likeNum);
                this.tv_commentNum = rootView.findViewById(R.id.tv_commentNum);
                this.tv_playCount = rootView.findViewById(R.id.tv_playCount);

                if(rowsBean.isIsKeepEye()) {
                    this.tv_focus.setText("已关注");
                    this.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
                }else {
                    this.tv_focus.setText("关注TA");
                    this.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
                }
                if(!rowsBean.isIsLike())
                    this.iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up);
                else
                    this.iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up_selected);
                // Same empty-string join as the full bind, so the count is set as text and not as
                // a resource id.
                this.tv_likeNum.setText("" + rowsBean.getUserLikeNum());
                this.tv_commentNum.setText("" + rowsBean.getCommentNum());
                this.tv_playCount.setText(DigitalUtils.digitalConversion("" + rowsBean.getPlayNum()) + "  播放");

            }
        }

    /**
     * Caption expand state passed to every row's setText; it starts at 1 and then holds the last
     * status any row reported.
     */
    private int mStatus = 1;
}

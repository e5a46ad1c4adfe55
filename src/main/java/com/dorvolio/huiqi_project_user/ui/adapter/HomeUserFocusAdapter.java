/*
 * Binds a vertical feed of videos to a RecyclerView. Each row embeds a GSY video player that is
 * configured at bind time, plus author info, a rich-text description with clickable topics, and
 * like, comment, share and follow controls. Taps on the video area and the like, comment, share
 * and follow controls are forwarded through CallbackDate, while the cover, topic tags and author
 * header open activities directly. Rows share adapter-level state: the last reported playback
 * progress and its row, the description expand status, and one option builder that each new
 * ViewHolder replaces. Binds that carry a payload skip the player and only redraw counts and
 * toggle states.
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

public class HomeUserFocusAdapter extends RecyclerView.Adapter<HomeUserFocusAdapter.ViewHolder> {

    private Activity context;
    /**
     * Replaced by the constructor argument and by setList or refreshDate; getItemCount treats a
     * null list as empty.
     */
    private List<FindShopBean.ObjBean.RowsBean> list = new ArrayList<>();
    private CallbackDate callbackDate;
    private long currentProgress;
    /**
     * Stays -1 until some row's player reports progress, so before that no cover click matches it
     * and every row hands over 0.
     */
    private int currentProgressPosition = -1;
    /**
     * Optional placeholder view; only refreshDate shows or hides it, so setList leaves it as it
     * was.
     */
    private View empty;
    /**
     * Shared by every row: onBindViewHolder reconfigures this one builder and then builds it onto
     * the bound holder's player.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Shared by all rows: expanding or collapsing one description sets the status that every later
     * bind of any row passes to setText.
     */
    private int mStatus = 1;// 全文展开 状态

    public HomeUserFocusAdapter(Activity context, List<FindShopBean.ObjBean.RowsBean> list) {
        this.context = context;
        this.list = list;

    }

    public View getEmpty() {
        return empty;
    }

    public void setEmpty(View empty) {
        this.empty = empty;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    /**
     * Swaps the reference without notifying RecyclerView or updating the empty view, so a notify
     * call or refreshDate must follow.
     */
    public void setList(List<FindShopBean.ObjBean.RowsBean> list) {
        this.list = list;
    }

    public List<FindShopBean.ObjBean.RowsBean> getList() {
        return list;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_user_focus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so RecyclerView requests no binds.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }


    /**
     * With isClear, the currently held list is emptied, unless it is the given one, and then
     * replaced by the given one. If that
     * is still the list passed to the constructor, the caller's list ends up empty. Without
     * isClear the items are appended, so neither list may be null. The empty view, if set, follows
     * the resulting size.
     */
    public void refreshDate(List<FindShopBean.ObjBean.RowsBean> list, boolean isClear) {
        if (isClear) {
            if (this.list != list) {
                this.list.clear();
            }
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        if (getEmpty() != null) {
            if (this.list.size() > 0) {
                getEmpty().setVisibility(View.GONE);
            } else {
                getEmpty().setVisibility(View.VISIBLE);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Any non-empty payload, whatever it contains, takes the partial path, so the player and its
     * playback stay untouched and only follow, like and count views are redrawn.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        //对局部刷新data参数不为空的情况进行处理,对应的列表项进行数据绑定
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.bindSomeData(list.get(position));
        }

    }

    /**
     * Full bind. Each listener installed here captures position and reads list.get(position) at
     * click time, so the list must not change without notifying the adapter.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(), UIUtil.getScreenHeight());
        params.setMargins(0, 3, 0, 3);
        // callbackDate must be set before rows can be tapped or can play, because none of the
        // calls to it check for null.
        holder.rl_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.OnclickListener(list.get(position), position);
            }
        });

        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        GSYVideoType.setShowType(4);
        // The URL is BASE_VIDEO_URL followed by the row's relative address; the video caches while
        // it plays, loops, and neither reacts to touch gestures nor shows a wifi prompt.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(ConstantValue.BASE_VIDEO_URL + list.get(position).getVideoAddress())
                .setVideoTitle(null)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setHideKey(true)
                .setPlayTag(TAG)
                .setBottomProgressBarDrawable(context.getResources().
                        getDrawable(R.drawable.bg_player_bottom_progress_bar))//底部进度条
                .setDialogProgressBar(
                        context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))//播放时的进度条
                .setMapHeadData(header)
                .setDismissControlTime(1500)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)//全屏动画
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setNeedShowWifiTip(false)
                .setReleaseWhenLossAudio(false)
                .setLooping(true)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    private boolean counted;
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        Log.e("player", "progress-currentPosition-duration:  " + progress + " " + currentPosition + " " + duration);
                        // Shared by all rows, so it holds the last progress from whichever player
                        // reported most recently, and currentProgressPosition records that row.
                        // The cover click hands this value to VideoListActivity only for that row.
                        currentProgress = progress;
                        currentProgressPosition = position;
                        // Sent once per bind when progress reaches at least 10, not again on
                        // later loops.
                        if (!counted && progress >= 10) {
                            counted = true;
                            callbackDate.OnClickPlayCalculateListener(list.get(position).getBaseId(), position);
                        }

                    }
                })
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // The conditional unmute is followed by an unconditional mute, so a
                        // prepared video ends up muted until the sound icon is tapped or
                        // fullscreen is entered.
                        if (!holder.videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        GSYVideoManager.instance().setNeedMute(true);
                        Log.e("player", "start");
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        // Fullscreen plays with sound, and the title is taken from the first extra
                        // argument the player passes, cast to String.
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        holder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(holder.videoPlayer);
        // The back button is hidden in the list, and in fullscreen the status bar is hidden too.
        holder.videoPlayer.getBackButton().setVisibility(View.GONE);
        holder.videoPlayer.setFullHideStatusBar(true);

        holder.ll_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The resume point is stored on the item before it is serialized into the Bundle.
                // If row 2 reported 40 last, row 2's bean gets 40; if row 5 reported last, row 2's
                // bean gets 0.
                FindShopBean.ObjBean.RowsBean bean = list.get(position);
                bean.setCurrentProgress(currentProgressPosition == position ? currentProgress : 0);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);

                bundle.putSerializable("callBackType", 3);
                UIUtil.openActivity(context, VideoListActivity.class, bundle);
                // After opening the list screen, the host is notified the same way as for a tap on
                // the video area.
                callbackDate.OnclickListener(list.get(position), position);
            }
        });
        // The button is hidden in the list, so its listener, which asks the player itself to open
        // fullscreen, only acts if the button is shown again.
        holder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        holder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.videoPlayer.startWindowFullscreen(context, false, true);
            }
        });
        // Only the first row starts playing when it is bound.
        if (position == 0) {
            holder.videoPlayer.startPlayLogic();
        }

        //增加封面
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUitl.loadImg(context, ConstantValue.BASE_VIDEO_URL + list.get(position).getCoverImagesUrl(), imageView);
        holder.videoPlayer.setThumbImageView(imageView);

        // Every state is set in both branches because holders are recycled and would otherwise
        // keep the previous row's look.
        if (!list.get(position).isIsLike()) {
            holder.iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up);
        } else {
            holder.iv_praise.setBackgroundResource(R.drawable.icon_new_thumbs_up_selected);
        }
        // The follow button is hidden on the viewer's own videos by comparing the stored user id
        // with the publisher id.
        if (TextUtils.equals(SharePrefManager.getUserId(), list.get(position).getPublisherId())) {
            holder.tv_focus.setVisibility(View.GONE);
        } else {
            holder.tv_focus.setVisibility(View.VISIBLE);
        }
        if (list.get(position).isIsKeepEye()) {
            holder.tv_focus.setText("已关注");
            holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal);
        } else {
            holder.tv_focus.setText("关注TA");
            holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
        }

        GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position).getUserHeadUrl(), holder.oiv_userHead);
        String videoTheme = list.get(position).getVideoTheme();
        // A space is inserted before each '#' so topics stand apart from the text before them,
        // e.g. "fun#trip" becomes "fun #trip". The text is then set with the shared mStatus expand
        // state.
        holder.tv_videoDes.setText(videoTheme.replace("#", " #"), false, mStatus);
        holder.tv_videoDes.addRichTextStyle(new MyTownTalkPovideStyleData(R.color.topic_color));
        holder.tv_videoDes.setOnTagContentClickListenter(new BaseRichTextStyle.OnTagContentClickListenter() {
            @Override
            public void onClick(int position, String text) {
                Bundle bundle = new Bundle();
                bundle.putString("topic", text);
                UIUtil.openActivity(context, TopicDetailsActivity.class, bundle);
                Log.e("style:=", position + " :" + text);
            }
        });
        holder.tv_videoDes.setOnFlexibleClickListener(new FlexibleRichTextView.OnFlexibleClickListener() {
            @Override
            public void onClick(int status) {
                // The new status is stored adapter-wide, so it applies to whichever rows are bound
                // next.
                mStatus = status;
            }
        });
        holder.tv_videoDes.showText();
        holder.tv_userName.setText(list.get(position).getUserNickName());
        holder.tv_userSignature.setText(list.get(position).getUserSignature());
        // Concatenating with "" turns the counts into text, since TextView.setText with an int
        // would be read as a resource id.
        holder.tv_likeNum.setText("" + list.get(position).getUserLikeNum());
        holder.tv_commentNum.setText("" + list.get(position).getCommentNum());
        holder.tv_playCount.setText(DigitalUtils.digitalConversion("" + list.get(position).getPlayNum()) + "  播放");
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.OnClickCommentListener(list.get(position).getBaseId(), list.get(position).getPublisherId(), holder.ll_comment, position);
            }
        });
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.OnClickCollectListener(list.get(position), position);
            }
        });
        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.OnClickShareListener(list.get(position));
            }
        });
        // The mute icon is shown again on every bind. Tapping it unmutes the shared manager and
        // hides only this row's icon.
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
            public void onClick(View v) {
                callbackDate.OnClickFocusListener(list.get(position), position);
            }
        });
        // The author header opens the profile screen with the publisher id under "userId".
        holder.ll_headInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", list.get(position).getPublisherId());
                UIUtil.openActivity(context, UserInformationActivity.class, bundle);
            }
        });
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Implemented by the hosting screen. The int passed to OnClickFocusListener is the row
     * position, despite its parameter name.
     */
    public interface CallbackDate {
        void OnClickFocusListener(FindShopBean.ObjBean.RowsBean bean, int type);

        void OnClickShareListener(FindShopBean.ObjBean.RowsBean bean);

        void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean bean);

        void OnClickCollectListener(FindShopBean.ObjBean.RowsBean bean, int position);

        void OnClickCommentListener(String key, String pushId, View view, int position);

        void OnclickListener(FindShopBean.ObjBean.RowsBean bean, int position);

        void OnClickPlayCalculateListener(String key, int position);
    }

    /**
     * Play tag set on every row's option builder.
     */
    public final static String TAG = "VideoList";

    /**
     * Holds the row's views, each looked up once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        OvalImageView oiv_userHead;
        TextView tv_userName;
        TextView tv_userSignature;
        FlexibleRichTextView tv_videoDes;
        TextView tv_likeNum;
        StandardGSYVideoPlayer videoPlayer;
        FrameLayout fl_container;
        LinearLayout ll_share;
        LinearLayout ll_comment;
        TextView tv_commentNum;
        LinearLayout ll_praise;
        ImageView iv_no_sound;
        TextView tv_focus;
        ImageView iv_praise;
        TextView tv_playCount;
        public View rootView;
        RelativeLayout rl_video;
        LinearLayout ll_cover;
        LinearLayout ll_headInfo;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            rl_video = (RelativeLayout) rootView.findViewById(R.id.rl_video);
            ll_cover = (LinearLayout) rootView.findViewById(R.id.ll_cover);
            ll_headInfo = (LinearLayout) rootView.findViewById(R.id.ll_headInfo);
            // Each new holder replaces the adapter's shared builder, so every bind configures the
            // one created last.
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            videoPlayer = (StandardGSYVideoPlayer) rootView.findViewById(R.id.videoPlayer);
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            oiv_userHead = (OvalImageView) rootView.findViewById(R.id.oiv_userHead);
            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            tv_videoDes = (FlexibleRichTextView) rootView.findViewById(R.id.tv_shopDes);
            tv_likeNum = (TextView) rootView.findViewById(R.id.tv_likeNum);
            ll_share = (LinearLayout) rootView.findViewById(R.id.ll_share);
            ll_comment = (LinearLayout) rootView.findViewById(R.id.ll_comment);
            ll_praise = (LinearLayout) rootView.findViewById(R.id.ll_praise);
            iv_praise = (ImageView) rootView.findViewById(R.id.iv_praise);
            tv_commentNum = (TextView) rootView.findViewById(R.id.tv_commentNum);
            tv_playCount = (TextView) rootView.findViewById(R.id.tv_playCount);
            fl_container = (FrameLayout) rootView.findViewById(R.id.ll_container);
            iv_no_sound = (ImageView) rootView.findViewById(R.id.iv_no_sound);
            tv_userSignature = (TextView) rootView.findViewById(R.id.tv_userSignature);
        }

        /**
         * Partial refresh: it looks up the follow, like and count views again and redraws them
         * from rowsBean, leaving the player, description and listeners as they are.
         */
        public void bindSomeData(FindShopBean.ObjBean.RowsBean rowsBean) {
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            iv_praise = (ImageView) rootView.findViewById(R.id.iv_praise);
            tv_likeNum = (TextView) rootView.findViewById(R.id.tv_likeNum);
            tv_commentNum = (TextView) rootView.findViewById(R.id.tv_commentNum);
            tv_playCount = (TextView) rootView.findViewById(R.id.tv_playCount);
            // Uses the same texts and drawables as the full bind, so both bind paths show the same
            // state.
            if (rowsBean.isIsKeepEye()) {
                tv_focus.setText("已关注");
                tv_focus.setBackgroundResource(R.drawable.default_shape_normal);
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
            tv_playCount.setText(DigitalUtils.digitalConversion("" + rowsBean.getPlayNum()) + "  播放");

        }
    }
}

/*
 * Feeds a full-screen list of videos. Each row binds one RowsBean to a GSY video player, the
 * publisher's details, an expandable hashtag description and controls for like, comment, share and
 * follow. Most taps go to the host through the CallbackDate listener, which must be set before
 * rows are bound; profile and topic screens are opened here directly. The adapter owns one
 * GSYVideoOptionBuilder, which each new ViewHolder replaces and each full bind sets up again and
 * builds onto that row's player. A bind with a payload only refreshes the counts, the like tint
 * and the follow state, through bindSomeData.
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
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.ui.activity.search.TopicDetailsActivity;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.MyTownTalkPovideStyleData;
import com.dorvolio.huiqi_project_user.view.OnDoubleClickListener;
import com.kaisengao.likeview.like.KsgLikeView;
import com.koudai.styletextview.BaseRichTextStyle;
import com.koudai.styletextview.FlexibleRichTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDetailsListAdapter extends RecyclerView.Adapter<VideoDetailsListAdapter.ViewHolder> {





    /**
     * Host-side handlers for every action a row hands off. The adapter calls them without a null
     * check, and row 0 can trigger the playback report with no tap at all.
     */
    public interface CallbackDate {
        /**
         * Receives the bean of a tap on rl_root.
         */
        void OnclickListener(FindShopBean.ObjBean.RowsBean focus_date);

        /**
         * Gets the row's baseId and publisherId, with ll_comment as the view, from both the
         * comment block and the say-something text.
         */
        void OnClickCommentListener(String baseId,String publisherId,View view);

        void OnClickCollectListener(FindShopBean.ObjBean.RowsBean bean,boolean isPraise);

        void OnClickFocusListener(FindShopBean.ObjBean.RowsBean bean);

        void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean bean);

        void OnClickShareListener(FindShopBean.ObjBean.RowsBean bean);

        void OnClickCloseListener();

        /**
         * Gets the row's baseId, once each time playback progress reaches 10 from below.
         */
        void OnClickPlayCalculateListener(String video_Id);
    }


    /**
     * Used to inflate rows, read colours and drawables, and start the profile, topic and
     * fullscreen screens.
     */
    private Activity context;
    /**
     * The constructor and setList keep the caller's list object itself, so the clear and addAll in
     * refreshDate act on that same list.
     */
    private List<FindShopBean.ObjBean.RowsBean> list = new ArrayList<>();
    /**
     * Optional placeholder that only refreshDate shows or hides. It is left alone when null.
     */
    private View empty;
    private CallbackDate callbackDate;




    /**
     * Given to every row's player as its play tag, together with the row position.
     */
    public static final String TAG = "VideoList";

    /**
     * Shared by all rows. Each ViewHolder constructor replaces it with a new builder. Each full
     * bind then sets the same options and listeners again before building onto that row's player,
     * so settings left by an earlier row are overwritten.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public VideoDetailsListAdapter(Activity context, List<FindShopBean.ObjBean.RowsBean> list) {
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

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }


    /**
     * Every row uses item_video_list_details, and the view type i is ignored.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_list_details, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound until a list is supplied.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }


    /**
     * Collapse state of the description, shared by all rows. An expand or collapse click on any
     * row stores its status here, and the next bind of any row passes it back to the text view. It
     * starts at 1.
     */
    private int mStatus = 1;

    /**
     * Replaces the reference without touching the empty view, then rebinds every row.
     */
    public void setList(List<FindShopBean.ObjBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * With isClear the old list is emptied and replaced by the given one. Otherwise the given rows
     * are appended: for example, 10 shown plus 5 loaded gives 15. A non-empty result hides the
     * empty view and zero rows show it, then every row is bound in full again.
     */
    public void refreshDate(List<FindShopBean.ObjBean.RowsBean> list, boolean isClear) {
        if (isClear) {
            this.list.clear();
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        if (getEmpty() != null) {
            if (this.list.size() > 0) {
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int i, List<Object> payloads) {
        // Any non-empty payload, whatever it holds, takes the partial path, which leaves the
        // player and its playback alone. An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
        } else {
            holder.bindSomeData(list.get(i));
        }
    }
    /**
     * Drawables handed to each row's KsgLikeView as the heart images it floats on a double tap.
     */
    private Integer[] images = {R.drawable.heart10, R.drawable.heart1, R.drawable.heart2, R.drawable.heart3, R.drawable.heart4, R.drawable.heart5
            ,R.drawable.heart6,R.drawable.heart7,R.drawable.heart8};

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(), UIUtil.getScreenHeight());
        layoutParams.setMargins(0, 3, 0, 3);
        //加边距
        if ((position + 1) % 2 == 0) {
            layoutParams.leftMargin = 6;
        } else {
            layoutParams.leftMargin = 3;
        }
        if ((position + 1) % 2 == 0) {
            layoutParams.rightMargin = 3;
        } else {
            layoutParams.rightMargin = 6;
        }


        // Listeners capture the position from bind time and call list.get(position) only when
        // tapped, so they act on whatever row sits at that index then.
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickListener(list.get(position));
            }
        });

        //请求头
        Map<String, String> header = new HashMap();
        // Sent as request headers with the video URL through setMapHeadData.
        header.put("ee", "33");
        // The video URL is the item's relative path appended to BASE_VIDEO_URL. setPlayTag and
        // setPlayPosition pair this player with the row, and setLooping keeps replaying the clip.
        gsyVideoOptionBuilder.setUrl(ConstantValue.BASE_VIDEO_URL + list.get(position).getVideoAddress())
                .setVideoTitle(null)//左上角标题不需要
                .setNeedShowWifiTip(false)
                .setCacheWithPlay(true)
                .setIsTouchWiget(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))
                .setDialogProgressBar(context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))
                .setDismissControlTime(1000)
                .setMapHeadData(header)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setReleaseWhenLossAudio(false)
                .setLooping(true)
        ;

        //播放进度到10时进行统计
        gsyVideoOptionBuilder.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            // Each full bind creates a new listener, and with it a fresh flag set to false.
            private boolean reported;

            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // This fires once each time the reported progress reaches exactly 10, so with
                // looping on it can report the same video again on a later loop.
                if (progress == 10 && !reported) {
                     reported = true;
                     callbackDate.OnClickPlayCalculateListener(list.get(position).getBaseId());
                } else if (progress < 10) {
                    reported = false;
                }
            }
        })
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (!holder.videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        // Unmutes, then casts the first extra callback argument to String and puts
                        // it in the fullscreen player's title.
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        //objects[0]视频名字
                        holder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(holder.videoPlayer);
        //隐藏返回键
        holder.videoPlayer.getBackButton().setVisibility(View.GONE);
        //不需要返回,全屏功能
        holder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //处理全屏
        holder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.videoPlayer.startWindowFullscreen(context, false, true);
            }
        });

        //是否关闭预览图并显示暂停按钮
        holder.videoPlayer.setShowPauseCover(false);

        // Only the first row starts playing on its own, seeking first to the bean's saved
        // progress. Other rows are not started here.
        if (position == 0) {
            holder.videoPlayer.setSeekOnStart(list.get(position).getCurrentProgress());

            holder.videoPlayer.startPlayLogic();
        }

        //加载封面图片
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        GlideUitl.loadImg(context,ConstantValue.BASE_VIDEO_URL+list.get(position).getCoverImagesUrl(),imageView);

        holder.videoPlayer.setThumbImageView(imageView);


        //加载头像图片
        GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL+list.get(position).getUserHeadUrl(), holder.iv_headImage);

        //设置资源文件
        AnimationUtils.loadAnimation(context, R.anim.rotaterepea);


        //加载默认隐藏按钮
        holder.videoPlayer.getStartButton().setVisibility(View.GONE);
        //如果用户已经点过赞需要赋值为红色
        if (!list.get(position).isIsLike()) {
            //未点赞
            holder.iv_praise.setColorFilter(context.getResources().getColor(R.color.white));
        } else {
            //已点赞
            holder.iv_praise.setColorFilter(context.getResources().getColor(R.color.red));
        }

        //判断如果是自己的话关注隐藏
        if (TextUtils.equals(SharePrefManager.getUserId(), list.get(position).getPublisherId())) {
            // TextUtils.equals also treats two nulls as equal, so with no stored user id, a row
            // whose publisherId is null hides the button too.
            holder.tv_focus.setVisibility(View.GONE);
        } else {
            holder.tv_focus.setVisibility(View.VISIBLE);
        }

        //是否以关注
        if (list.get(position).isIsKeepEye()) {
            // Both follow states use the same background; only the label differs.
            holder.tv_focus.setText("已关注");
            holder.tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color_lowest);
        } else {
            holder.tv_focus.setText("关注TA");
            holder.tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color_lowest);
        }

        //跟新文字
        String content = list.get(position).getVideoTheme();
        // Puts a space before each '#': for example, 'fun#trip' becomes 'fun #trip'. The shared
        // mStatus is passed along as the collapse status.
        holder.tv_userDes.setText(content.replace("#", " #"), false, mStatus);


        // Styles tags in topic_color. A tap on a tag opens TopicDetailsActivity with the tag text
        // under the key topic.
        holder.tv_userDes.addRichTextStyle(new MyTownTalkPovideStyleData(R.color.topic_color));
        holder.tv_userDes.setOnTagContentClickListenter(new BaseRichTextStyle.OnTagContentClickListenter() {
            @Override
            public void onClick(int viewID, String content) {

                Bundle bundle=new Bundle();
                bundle.putString("topic",content);
                UIUtil.openActivity(context, TopicDetailsActivity.class,bundle);

                // 如果你需要处理点击事件  这里就是你想要的数据
                Log.e("style:=", viewID + " :" + content);
            }
        });
        holder.tv_userDes.setOnFlexibleClickListener(new FlexibleRichTextView.OnFlexibleClickListener() {
            @Override
            public void onClick(int status) {
                // 这里是收起状态变化 你可以根据收起状态变化处理你想要的需求
                mStatus = status;
            }
        });

        holder.tv_userDes.showText();
        holder.tv_userName.setText(list.get(position).getUserNickName());
        holder.tv_userIntroduce.setText(list.get(position).getUserSignature());

        // Counts are joined with an empty string so that setText gets text and not an int, which
        // TextView would take as a resource id.
        holder.tv_likeNum.setText(list.get(position).getUserLikeNum() + "");
        holder.tv_commentNum.setText(list.get(position).getCommentNum() + "");


        // OnDoubleClickListener splits touches on view_click into single and double taps. A single
        // tap toggles pause and resume on the shared GSYVideoManager, not on this holder's player
        // directly.
        holder.view_click.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {

                // Logged-out users get no hearts. With a stored user id, six addFavor calls float
                // six hearts drawn from images.
                if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
                    //未登录不给赞

                } else {
                    holder.klv_effect.addFavor();
                    holder.klv_effect.addFavor();
                    holder.klv_effect.addFavor();
                    holder.klv_effect.addFavor();
                    holder.klv_effect.addFavor();
                    holder.klv_effect.addFavor();


                }

                // The collect callback is sent only when not yet liked, and passes false as
                // isPraise, unlike the praise button, which passes true.
                if (!list.get(position).isIsLike()){//未点赞


                    //请求接口改变数字
                    callbackDate.OnClickCollectListener(list.get(position),false);
                }

                Log.e("click", "1");
            }

            @Override
            public void onSingleClick() {
              if (GSYVideoManager.instance().isPlaying()){
                  GSYVideoManager.onPause();
              }else {
                  GSYVideoManager.onResume();
              }

                Log.e("click", "2");
            }
        }));
        // The comment block and the say-something text send the same data, and both pass
        // ll_comment as the view.
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //监听跳转出去的文字
                callbackDate.OnClickCommentListener(list.get(position).getBaseId(),list.get(position).getPublisherId(),holder.ll_comment);

            }
        });
        //跳转评论和ll_comment一样
        holder.tv_saySomething.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //监听跳转出去的文字
                callbackDate.OnClickCommentListener(list.get(position).getBaseId(),list.get(position).getPublisherId(),holder.ll_comment);
            }
        });

        // Sends the bean whatever its current like state, so the host decides whether this likes
        // or unlikes.
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞
                callbackDate.OnClickCollectListener(list.get(position),true);
            }
        });

        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单击分享
                callbackDate.OnClickShareListener(list.get(position));

            }
        });


        // Closing is left entirely to the host.
        holder.iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.OnClickCloseListener();
            }
        });
        // Sent in both follow states, so the host decides whether this follows or unfollows.
        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关注已关注是点击view
                callbackDate.OnClickFocusListener(list.get(position));
            }
        });
        // Avatar, nickname and signature all open UserInformationActivity with the publisherId
        // under the key userId.
        holder.iv_headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布人Id
                Bundle bundle=new Bundle();
                bundle.putString("userId",list.get(position).getPublisherId());
                UIUtil.openActivity(context, UserInformationActivity.class,bundle);
            }
        });
        holder.tv_userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布人Id
                Bundle bundle=new Bundle();
                bundle.putString("userId",list.get(position).getPublisherId());
                UIUtil.openActivity(context, UserInformationActivity.class,bundle);
            }
        });
        holder.tv_userIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布人Id
                Bundle bundle=new Bundle();
                bundle.putString("userId",list.get(position).getPublisherId());
                UIUtil.openActivity(context, UserInformationActivity.class,bundle);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    /**
     * Caches a row's views once, on creation. The same views are reused across binds of different
     * rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        RelativeLayout rl_root;
        KsgLikeView klv_effect;
        View view_click;
        StandardGSYVideoPlayer videoPlayer;//视频播放器
        ImageView iv_headImage;//头像
        TextView tv_userName;//用户昵称
        FlexibleRichTextView tv_userDes;//用户描述
        TextView tv_userIntroduce;//简介

        TextView tv_likeNum;
        LinearLayout ll_comment;
        LinearLayout ll_praise;
        ImageView iv_praise;
        TextView tv_commentNum;
        LinearLayout ll_share;
        ImageView iv_back;
        TextView tv_focus;

        TextView tv_saySomething;//说点什么


        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.rl_root = (RelativeLayout) rootView.findViewById(R.id.rl_root);
            this.klv_effect = (KsgLikeView) rootView.findViewById(R.id.klv_effect);
            this.view_click = (View) rootView.findViewById(R.id.view_click);

            // Creating a holder puts a fresh builder in place for the whole adapter. Holders are
            // always created before they are bound, so the builder exists by the first
            // onBindViewHolder.
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

            videoPlayer = (StandardGSYVideoPlayer) rootView.findViewById(R.id.videoPlayer);

            iv_headImage = (ImageView) rootView.findViewById(R.id.iv_headImage);

            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);

            tv_userDes = (FlexibleRichTextView) rootView.findViewById(R.id.tv_shopDes);

            tv_userIntroduce = (TextView) rootView.findViewById(R.id.tv_userIntroduce);

            tv_likeNum = (TextView) rootView.findViewById(R.id.tv_likeNum);
            ll_comment = (LinearLayout) rootView.findViewById(R.id.ll_comment);
            ll_praise = (LinearLayout) rootView.findViewById(R.id.ll_praise);
            iv_praise = (ImageView) rootView.findViewById(R.id.iv_praise);
            tv_commentNum = (TextView) rootView.findViewById(R.id.tv_commentNum);
            ll_share = (LinearLayout) rootView.findViewById(R.id.ll_share);
            iv_back = (ImageView) rootView.findViewById(R.id.iv_back);
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);


            tv_saySomething = (TextView) rootView.findViewById(R.id.tv_saySomething);
            // images is an adapter field set when the adapter is constructed, so it is already
            // filled when holders are created.
            this.klv_effect.addLikeImages(images);
        }
        /**
         * Refreshes only the follow, like and comment views from the bean, leaving the player
         * untouched. Unliked items are tinted white, as in a full bind.
         */
        public void bindSomeData(FindShopBean.ObjBean.RowsBean bean) {
            // Looks the four views up again from rootView. They are the same views the constructor
            // cached.
            this.iv_praise = (ImageView) rootView.findViewById(R.id.iv_praise);
            this.tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            this.tv_likeNum = (TextView) rootView.findViewById(R.id.tv_likeNum);
            this.tv_commentNum = (TextView) rootView.findViewById(R.id.tv_commentNum);

            //是否以关注
            if (bean.isIsKeepEye()) {
                tv_focus.setText("已关注");
                tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color_lowest);
            } else {
                tv_focus.setText("关注TA");
                tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color_lowest);
            }

            if (!bean.isIsLike()) {
                //未点赞
                iv_praise.setColorFilter(context.getResources().getColor(R.color.white));
            } else {
                //已点赞
                iv_praise.setColorFilter(context.getResources().getColor(R.color.red));
            }


            // Uses empty-string concatenation as the full bind does, so the numbers are shown as
            // text.
            this.tv_likeNum.setText(bean.getUserLikeNum() + "");
            this.tv_commentNum.setText(bean.getCommentNum() + "");
        }
    }


}

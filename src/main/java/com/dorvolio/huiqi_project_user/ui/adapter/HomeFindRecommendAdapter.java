/*
 * Shows video posts, each in a GSY video player. Players are configured from one builder kept on
 * the adapter, which is rebuilt into the holder's player on every full bind. The row at position 0
 * starts playing as soon as it is bound, and each row gets a cover thumbnail. Sound is muted on
 * leaving fullscreen and unmuted on entering it, or when a player outside fullscreen is prepared,
 * through the shared GSYVideoManager instance. Comment, like, share, shop and root taps go to the
 * CallbackDate set by the owner. A bind with a payload refreshes only like state and counts,
 * through bindSomeData.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 「首页」-「发现」-「推荐」的适配器
 */
public class HomeFindRecommendAdapter extends RecyclerView.Adapter<HomeFindRecommendAdapter.ViewHolder> {
    private Activity context;
    /**
     * Backing rows, replaced or appended by refreshDate and read by position in bind and click
     * code.
     */
    private List<FindShopBean.ObjBean.RowsBean> list = new ArrayList<>();
    private CallbackDate callbackDate;
    /**
     * Optional empty-state view; refreshDate hides it when rows exist, shows it otherwise, and
     * skips it while it is null.
     */
    private View empty;

    /**
     * Shared by every row. Each ViewHolder constructor assigns a new builder, and onBindViewHolder
     * reconfigures whichever one was created last, so settings carry over between binds unless
     * they are set again.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    public  static  final  String TAG ="VideoList";
    public HomeFindRecommendAdapter(Activity context, List<FindShopBean.ObjBean.RowsBean> list) {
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    /**
     * The toast fires when the incoming page is empty, before merging. With isLoad true, the
     * previous list is cleared and the given one swapped in; with false, its rows are appended.
     * The empty view then follows the merged size: for example, appending an empty page to 10 rows
     * shows the toast but keeps the empty view hidden.
     */
    public void refreshDate(List<FindShopBean.ObjBean.RowsBean> list, boolean isLoad) {
        if (list.size() == 0) {
            ToastUtil.showToast(R.string.tip_no_more);
        }
        if (isLoad) {
            this.list.clear();
            this.list = list;
        }
        else
        {
            this.list.addAll(list);
        }
        if (getEmpty() != null)
            if (this.list.size() > 0) {
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        notifyDataSetChanged();
    }

    /**
     * 这个方法是做局部刷新的
     * @param holder
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView passes an empty payload list for ordinary binds. A notifyItemChanged call
        // with a payload lands in the else branch, which updates only the like tint and counts and
        // leaves the player untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.bindSomeData(list.get(position));
        }
    }
    /**
     * 完整绑定一条数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(), UIUtil.getScreenHeight());

        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callbackDate is called without a null check, so the owner must set it before the
                // list can be tapped; position is the one captured at this bind.
                callbackDate.OnclickListener(list.get(position));
            }
        });
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // This is a static call, so the show type applies to GSY playback in general rather than
        // only to this holder.
        GSYVideoType.setShowType(2);

        // Configures the shared builder with this row's video URL and position, looping playback
        // and caching while playing, then builds it into this holder's player.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(ConstantValue.BASE_VIDEO_URL + list.get(position).getVideoAddress())
                .setVideoTitle(null)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setDismissControlTime(1500)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))
                .setDialogProgressBar(context.getResources().getDrawable(R.drawable.bg_player_bottom_progress_bar))
                .setPlayPosition(position)
                .setReleaseWhenLossAudio(false)
                .setLooping(true)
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
                        // Leaving fullscreen mutes the global manager; the next onPrepared outside
                        // fullscreen unmutes it again.
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Takes the first callback argument as a String for the fullscreen title
                        // bar, since the builder sets no title of its own.
                        holder.videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                    }
                }).build(holder.videoPlayer);
        // The back and fullscreen buttons are hidden on the player shown in the list.
        holder.videoPlayer.getBackButton().setVisibility(View.GONE);

        holder.videoPlayer.setFullHideStatusBar(true);

        holder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        holder.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.videoPlayer.startWindowFullscreen(context, false, true);

            }
        });

        // Autoplay is limited to position 0, and re-binding that row, for example after
        // notifyDataSetChanged, calls startPlayLogic again.
        if (position == 0) {
            holder.videoPlayer.startPlayLogic();
        }

        // A fresh ImageView is made on each bind to hold the center-cropped cover as the player
        // thumbnail.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUitl.loadImg(context, ConstantValue.BASE_VIDEO_URL + list.get(position).getCoverImagesUrl(), imageView);
        holder.videoPlayer.setThumbImageView(imageView);

        // A post that is not liked uses the create_time color and a liked one uses red;
        // bindSomeData repeats this for partial updates.
        if (!list.get(position).isIsLike()) {
            holder.iv_praise.setColorFilter(context.getResources().getColor(R.color.create_time));
        } else {
            holder.iv_praise.setColorFilter(context.getResources().getColor(R.color.red));
        }
        GlideUitl.loadImg(context, ConstantValue.BASE_VIDEO_URL + list.get(position).getCoverImagesUrl(), holder.oiv_headImage);

        AnimationUtils.loadAnimation(context, R.anim.rotaterepea);
        holder.tv_shopName.setText("@" + list.get(position).getUserNickName());

        holder.tv_shopDes.setText(list.get(position).getVideoTheme());
        holder.tv_likeNum.setText(list.get(position).getUserLikeNum() + "");
        holder.tv_commentNum.setText(list.get(position).getCommentNum() + "");
        holder.ll_shoppingCar.setVisibility(View.GONE);
        // Comment taps report the row's base id, its publisher id and the comment view itself.
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               callbackDate.OnClickCommentListener(list.get(position).getBaseId(), list.get(position).getPublisherId(),holder.ll_comment);
            }
        });

        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnClickCollectListener(list.get(position));

            }
        });

        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnClickShareListener(list.get(position));
            }
        });

        holder.ll_shoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnClickShoppingListener(list.get(position));
            }
        });


    }

    @Override
    public long getItemId(int position) {
        // Ids are adapter positions, so an item's id shifts when rows ahead of it change.
        return position;
    }

    /**
     * Owner-side handlers for row, like, comment, share and shop taps; each is invoked without a
     * null check on the callback.
     */
    public interface CallbackDate {
        void OnclickListener(FindShopBean.ObjBean.RowsBean goodsBean);


        void OnClickCollectListener(FindShopBean.ObjBean.RowsBean goodsBean);

        void OnClickCommentListener(String videoId, String publisherId, View rootView);

        void OnClickShareListener(FindShopBean.ObjBean.RowsBean goodsBean);

        void OnClickShoppingListener(FindShopBean.ObjBean.RowsBean goodsBean);


    }

    /**
     * Holds the video player and overlay views, found once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        RelativeLayout rl_root;
        StandardGSYVideoPlayer videoPlayer;
        OvalImageView oiv_headImage;
        TextView tv_shopName;
        TextView tv_shopDes;
        TextView tv_likeNum;
        LinearLayout ll_comment;
        LinearLayout ll_praise;
        ImageView iv_praise;
        TextView tv_commentNum;
        LinearLayout ll_share;
        LinearLayout ll_shoppingCar;
        LinearLayout ll_container;
        public ViewHolder(View itemView) {
            super(itemView);
            rootView=itemView;
            this.rl_root = itemView.findViewById(R.id.rl_root);
            // Replaces the adapter-wide builder each time a holder is created, so binds use
            // whichever builder was assigned last.
            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            videoPlayer = itemView.findViewById(R.id.videoPlayer);
            oiv_headImage = itemView.findViewById(R.id.oiv_headImage);
            tv_shopName = itemView.findViewById(R.id.tv_shopName);
            tv_shopDes = itemView.findViewById(R.id.tv_shopDes);
            tv_likeNum = itemView.findViewById(R.id.tv_likeNum);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            ll_praise = itemView.findViewById(R.id.ll_praise);
            iv_praise = itemView.findViewById(R.id.iv_praise);
            tv_commentNum = itemView.findViewById(R.id.tv_commentNum);

            ll_share = itemView.findViewById(R.id.ll_share);
            ll_shoppingCar = itemView.findViewById(R.id.ll_shoppingCar);
            ll_container = itemView.findViewById(R.id.ll_container);
        }

        /**
         * Partial bind: looks the three views up again from rootView, then refreshes the like tint
         * and the like and comment counts without rebuilding the player.
         */
        public void bindSomeData(FindShopBean.ObjBean.RowsBean rowsBean) {
            iv_praise = rootView.findViewById(R.id.iv_praise);
            tv_likeNum = rootView.findViewById(R.id.tv_likeNum);
            tv_commentNum = rootView.findViewById(R.id.tv_commentNum);
            if (!rowsBean.isIsLike()) {
                iv_praise.setColorFilter(context.getResources().getColor(R.color.create_time));
            } else {
                iv_praise.setColorFilter(context.getResources().getColor(R.color.red));
            }
            tv_likeNum.setText(rowsBean.getUserLikeNum() + "");
            tv_commentNum.setText(rowsBean.getCommentNum() + "");
        }
    }
}

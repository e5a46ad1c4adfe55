/*
 * Binds topic posts to a two-column RecyclerView grid. Each cell gets a computed size and margins,
 * a cover image, the poster's avatar, a rich-text theme with clickable topic tags, and a like
 * state and count. refreshDate either replaces or appends rows, toggles an optional empty view and
 * records the current user id. The publisher click handler compares against that id before opening
 * a profile. A tap on the cell body is handed to the registered CallbackDate. A bind that carries
 * payloads refreshes only the like state through ViewHolder.bindSomeData.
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
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.MyTownTalkPovideStyleData;
import com.koudai.styletextview.BaseRichTextStyle;
import com.koudai.styletextview.FlexibleRichTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Use:主题详情
 */

public class TopicDetailsAdapter extends RecyclerView.Adapter<TopicDetailsAdapter.ViewHolder> {
    /**
     * Set by refreshDate, so before the first refresh it is null and the publisher check compares
     * against null.
     */
    private String currentUserId;

    /**
     * Receives the tapped row's bean and its position when a cell body is clicked.
     */
    public interface CallbackDate {
        void OnclickListener(FindShopBean.ObjBean.RowsBean data ,int postion);
    }
    private List<FindShopBean.ObjBean.RowsBean> list;

    private Activity context;
    private View empty;
    private  CallbackDate callbackDate;
    /**
     * There is a single expand/collapse status for the whole adapter, not one per row, so every
     * bind uses whichever status was chosen last in any row.
     */
    private int mStatus = 1;//收起和展开标志

    /**
     * The new ArrayList is replaced right away, so the adapter holds the caller's own list, and
     * appends in refreshDate also change that list.
     */
    public TopicDetailsAdapter(Activity context, List<FindShopBean.ObjBean.RowsBean> list) {
       this.list=new ArrayList<>();
        this.context = context;
        this.list=list;

    }


    //封装数据的初始化和布局加载
    @Override
    public TopicDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_topic_list_cell_layout, parent, false);
        return new TopicDetailsAdapter.ViewHolder(itemView);
    }

    public View getEmpty() {
        return empty;
    }

    /**
     * When set, refreshDate hides this view while there are rows and shows it when the list is
     * empty.
     */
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
     * A null or empty list both give 0, so the grid can render before any data arrives.
     */
    @Override
    public int getItemCount() {
        if (null != list && list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * With isRefresh true the old list is cleared and d becomes the list. Otherwise d is appended
     * to the current list in place. Either way the whole grid is redrawn.
     */
    public void refreshDate(List<FindShopBean.ObjBean.RowsBean> d, boolean isRefresh,String currentUserId) {

        if (isRefresh) {
            list.clear();
            list = d;
        } else {
            list.addAll(d);
        }

        if (getEmpty() != null) {
            if (list.size() > 0) {
                this.empty.setVisibility(View.GONE);
            } else {
                this.empty.setVisibility(View.VISIBLE);
            }
        }
        // Stored before the redraw so the publisher click handlers compare against the newest user
        // id.
        this.currentUserId=currentUserId;
        notifyDataSetChanged();


    }

    //数据与视图的绑定，实现的是数据的局部刷新的时候将不会再进入这个方法，该方法只针对全局的刷新
    // （局部刷新将会进入onBindViewHolder(RecyclerView.ViewHolder holder,int position,List<Object> payloads）这个方法）
    @Override
    public void onBindViewHolder(TopicDetailsAdapter.ViewHolder holder, final int position) {
        //两列布局，按奇偶位置设置左右间距
        int itemWidth = (UIUtil.getScreenWidth() - 8) / 2;
        // The height is the width divided by 5, then times 9, in integer steps. A 1080 px screen
        // gives a width of (1080-8)/2 = 536 and a height of 107*9 = 963.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth / 5 * 9);
        params.setMargins(0, 3, 0, 3);
        // Position 0 gives column 1, so left 2 and right 4. Position 1 gives column 0, so left 4
        // and right 2.
        int column = (position + 1) % 2;
        params.leftMargin = column == 0 ? 4 : 2;
        params.rightMargin = column != 0 ? 4 : 2;
        holder.rootView.setLayoutParams(params);

        //封面图
        if (!TextUtils.isEmpty(list.get(position).getCoverImagesUrl()) || holder.iv_goodsLogo.getTag() != null
                && !holder.iv_goodsLogo.getTag().toString().equals(list.get(position).getCoverImagesUrl())) {
            // Loads when the cover path is non-empty, or when the view already has a tag that
            // differs from the path. The tag records the relative path last loaded into this view.
            GlideUitl.loadCornersImg(ConstantValue.BASE_VIDEO_URL + list.get(position).getCoverImagesUrl(), holder.iv_goodsLogo);
            holder.iv_goodsLogo.setTag(list.get(position).getCoverImagesUrl());
        }
        //用户头像
        if (!TextUtils.isEmpty(list.get(position).getUserHeadUrl()) || holder.iv_headIcon.getTag() != null
                || holder.iv_headIcon.getTag() != null
                && !holder.iv_headIcon.getTag().toString().equals(list.get(position).getUserHeadUrl())) {
            // This condition reduces to loading whenever the avatar path is non-empty or the view
            // already has a tag. The avatar path is appended to BASE_IMG_URL, while the cover path
            // is appended to BASE_VIDEO_URL.
            GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position).getUserHeadUrl(), holder.iv_headIcon);
            holder.iv_headIcon.setTag(list.get(position).getUserHeadUrl());
        }

        String videoTheme = list.get(position).getVideoTheme();
        // A space is put before every hash, so "fun#travel" becomes "fun #travel". The shared
        // mStatus is passed in, so the text opens expanded or collapsed to match.
        holder.tv_postScript.setText(videoTheme.replace("#", " #"), false, mStatus);
        holder.tv_postScript.addRichTextStyle(new MyTownTalkPovideStyleData(R.color.topic_color));
        // A tapped tag opens TopicDetailsActivity with the tag text under "topic", whereas
        // TopicCardAdapter sends an id under "topicId".
        holder.tv_postScript.setOnTagContentClickListenter(new BaseRichTextStyle.OnTagContentClickListenter() {
            @Override
            public void onClick(int type, String content) {
                Bundle bundle = new Bundle();
                bundle.putString("topic", content);
                UIUtil.openActivity(context, TopicDetailsActivity.class, bundle);
                Log.e("style:=", type + " :" + content);
            }
        });
        holder.tv_postScript.setOnFlexibleClickListener(new FlexibleRichTextView.OnFlexibleClickListener() {
            @Override
            public void onClick(int status) {
                // Only the shared field changes here, so other rows pick up this status the next
                // time they are bound.
                mStatus = status;
            }
        });
        // Called after the text, style and listeners are set, so the rendered text uses all three.
        holder.tv_postScript.showText();

        holder.tv_userName.setText(list.get(position).getUserNickName());
        /*是否点赞*/
        if (list.get(position).isIsLike())
            holder.iv_thumbsUp.setColorFilter(context.getResources().getColor(R.color.red));
        else
            holder.iv_thumbsUp.setColorFilter(context.getResources().getColor(R.color.gray_show));
        // Prefixing an empty string turns the int count into text, so setText takes the String
        // overload and not the resource-id overload.
        holder.tv_thumbsUp.setText("" + list.get(position).getUserLikeNum());

        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callbackDate is used without a null check, so setCallbackDate must be called
                // before any cell can be clicked.
                callbackDate.OnclickListener(list.get(position), position);
            }
        });
        holder.rl_shopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发布者是当前用户时不跳转
                if (TextUtils.equals(list.get(position).getPublisherId(), currentUserId)) {
                    // TextUtils.equals treats two nulls as equal, so a null publisher id also does
                    // nothing while currentUserId is still null.
                    return;
                }
                // An empty publisher id with a non-null current user is not equal, so it reaches
                // this branch and shows the toast.
                if (!TextUtils.isEmpty(list.get(position).getPublisherId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", list.get(position).getPublisherId());
                    UIUtil.openActivity(context, UserInformationActivity.class, bundle);
                } else {
                    ToastUtil.showToast("不存在的用户");
                }
            }
        });
    }

    //刷新局部
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // No payloads means a full bind. Any payload, for example from notifyItemChanged(pos,
        // payload), only refreshes the like color and count.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //进行局部刷新操作，这里就看项目需求来写了，基本就是对局部View进行
            // 匹配更新，而不是像之前刷新全局数据一样不管需不需要更新直接操作整个View
            holder.bindSomeData( list.get(position));
        }

    }

    @Override
    public long getItemId(int i) {

        // Returns the position, so ids shift when rows are inserted or removed.
        return i;
    }

    /**
     * Holds the cell's child views, and keeps rootView so that layout params can be set on the
     * whole cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public  View rootView;
        LinearLayout ll_root;
        ImageView iv_thumbsUp;
        ImageView iv_goodsLogo;
        ImageView iv_headIcon;
        FlexibleRichTextView tv_postScript;
        TextView tv_userName;
        TextView tv_thumbsUp;
        RelativeLayout rl_shopInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView=itemView;
            ll_root =  itemView.findViewById(R.id.ll_root);
            iv_thumbsUp = itemView.findViewById(R.id.iv_thumbsUp);
            iv_goodsLogo = itemView.findViewById(R.id.iv_goodsLogo);
            iv_headIcon = itemView.findViewById(R.id.iv_headIcon);
            tv_postScript = itemView.findViewById(R.id.tv_postScript);
            tv_userName = itemView.findViewById(R.id.tv_userName);
            tv_thumbsUp = itemView.findViewById(R.id.tv_thumbsUp);
            rl_shopInfo=itemView.findViewById(R.id.rl_shopInfo);

        }

        /**
         * Looks the views up again from rootView, then updates only the like icon color and the
         * count, and leaves the cover, avatar and text as they are.
         */
        public void bindSomeData(FindShopBean.ObjBean.RowsBean data) {
            ll_root =  rootView.findViewById(R.id.ll_root);
            iv_thumbsUp = rootView.findViewById(R.id.iv_thumbsUp);
            iv_goodsLogo = rootView.findViewById(R.id.iv_goodsLogo);
            iv_headIcon = rootView.findViewById(R.id.iv_headIcon);
            tv_postScript = rootView.findViewById(R.id.tv_postScript);
            tv_userName = rootView.findViewById(R.id.tv_userName);
            tv_thumbsUp = rootView.findViewById(R.id.tv_thumbsUp);
            rl_shopInfo=rootView.findViewById(R.id.rl_shopInfo);
            /*是否点赞*/
           if (data.isIsLike())
                iv_thumbsUp.setColorFilter(context.getResources().getColor(R.color.red));
            else
                iv_thumbsUp.setColorFilter(context.getResources().getColor(R.color.gray_show));
             // The empty-string prefix makes this call take the String overload of setText, as in
             // the full bind.
             tv_thumbsUp.setText(""+ data.getUserLikeNum());
        }
    }

}

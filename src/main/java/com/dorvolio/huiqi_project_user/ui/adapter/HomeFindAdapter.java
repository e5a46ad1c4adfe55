/*
 * Shows feed posts in a two-column grid. Each cell is half the screen wide with an 8:5 height and
 * holds a rounded cover image, the poster's avatar and name, a like count tinted by like state,
 * and theme text whose '#' topics open a topic screen. refreshDate either replaces or appends the
 * backing list, toggles an optional empty view and stores the current user id, which bound cells
 * later compare against each publisher. A tap on a cell goes to the CallbackDate set by the owner,
 * and a tap on the poster area opens that user's profile unless it is the current user.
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
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.MyTownTalkPovideStyleData;
import com.koudai.styletextview.BaseRichTextStyle;
import com.koudai.styletextview.FlexibleRichTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeFindAdapter extends RecyclerView.Adapter<HomeFindAdapter.ViewHolder> {
    private Activity context;
    /**
     * Backing rows, replaced or appended by refreshDate and read by position in every bind and
     * click handler.
     */
    private List<FindShopBean.ObjBean.RowsBean> list = new ArrayList<>();
    private CallbackDate callbackDate;
    /**
     * Optional view shown when the list has no rows and hidden otherwise; refreshDate skips it
     * while it is null.
     */
    private View empty;
    /**
     * Set by refreshDate; tapping the poster area of a post by this user does not open a profile
     * page.
     */
    private String currentUserId;

    /**
     * Status passed to every item's setText. It is shared by all rows and overwritten by the
     * flexible-click callback of whichever item was tapped last.
     */
    private int mStatus = 1;
    public HomeFindAdapter(Activity context, List<FindShopBean.ObjBean.RowsBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_find_recomment_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    /**
     * With isLoad true, the previous list is cleared and the given one swapped in; with false, its
     * rows are appended. Either way the empty view, if set, is shown only when the result has no
     * rows, and the whole grid is redrawn.
     */
    public void refreshDate(List<FindShopBean.ObjBean.RowsBean> list, boolean isLoad, String currentUserId) {
        if (isLoad) {
            this.list.clear();
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        if (getEmpty() != null)
            if (this.list.size() > 0) {
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        this.currentUserId = currentUserId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Half the screen minus 8 px for gaps, and a height of width/5*8 using integer division.
        // For example, a 1080 px screen gives (1080-8)/2 = 536 wide and 536/5*8 = 856 tall.
        int width = (UIUtil.getScreenWidth() - 8) / 2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (width / 5) * 8);
        lp.setMargins(0, 3, 0, 3);
        // isOdd is 1 for positions 0, 2, 4 (left column) and 0 for 1, 3, 5. Position 0 gets left 2
        // and right 4, and position 1 gets left 4 and right 2, so the inner gap is 8 px and each
        // outer edge is 2 px.
        int isOdd = (position + 1) % 2;
        //如果是奇数,则向左边靠
        lp.leftMargin = isOdd == 0 ? 4 : 2;     //左右两边图片都不是顶着边的,所以加了2的margin
        lp.rightMargin = isOdd != 0 ? 4 : 2;
        holder.rootView.setLayoutParams(lp);

        // The ImageView tag holds the cover URL last requested for that view and is updated after
        // each load.
        if (!TextUtils.isEmpty(list.get(position).getCoverImagesUrl()) || holder.iv_goodsLogo.getTag() == null || !holder.iv_goodsLogo.getTag().toString().equals(list.get(position).getCoverImagesUrl())) {
            GlideUitl.loadCornersImg(ConstantValue.BASE_VIDEO_URL + list.get(position).getCoverImagesUrl(), holder.iv_goodsLogo);
            holder.iv_goodsLogo.setTag(list.get(position).getCoverImagesUrl());
        }

        // The avatar reloads when the view has no tag yet, or when the row has a non-empty head
        // URL that differs from the tagged one, so recycled cells showing the same user skip the
        // request.
        if (!TextUtils.isEmpty(list.get(position).getUserHeadUrl()) && holder.iv_headIcon.getTag() != null && !holder.iv_headIcon.getTag().toString().equals(list.get(position).getUserHeadUrl()) || holder.iv_headIcon.getTag() == null) {
            GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position).getUserHeadUrl(), holder.iv_headIcon);
            holder.iv_headIcon.setTag(list.get(position).getUserHeadUrl());
        }
        String videoTheme = list.get(position).getVideoTheme();

        // A space is inserted before each '#', so "trip#beach" becomes "trip #beach". The text is
        // then styled with the topic color and drawn by showText.
        holder.tv_postScript.setText(videoTheme.replace("#", " #"), false, mStatus);
        holder.tv_postScript.addRichTextStyle(new MyTownTalkPovideStyleData(R.color.topic_color));
        // Tapping a styled tag opens the topic screen with the tag text under the key "topic".
        holder.tv_postScript.setOnTagContentClickListenter(new BaseRichTextStyle.OnTagContentClickListenter() {
            @Override
            public void onClick(int i, String s) {
                Bundle bundle = new Bundle();
                bundle.putString("topic", s);
                UIUtil.openActivity(context, TopicDetailsActivity.class, bundle);
                Log.e("style:=", i + " :" + s);
            }
        });
        holder.tv_postScript.setOnFlexibleClickListener(new FlexibleRichTextView.OnFlexibleClickListener() {
            @Override
            public void onClick(int status) {
                mStatus = status;
            }
        });
        holder.tv_postScript.showText();
        holder.tv_userName.setText(list.get(position).getUserNickName());
        if (list.get(position).isIsLike()) {
            holder.iv_thumbsUp.setColorFilter(context.getResources().getColor(R.color.red));
        } else {
            holder.iv_thumbsUp.setColorFilter(context.getResources().getColor(R.color.gray_show));
        }

        holder.tv_thumbsUp.setText(list.get(position).getUserLikeNum() + "");

        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. callbackDate must be set before any
                // tap, because it is called here without a null check.
                callbackDate.OnclickListener(list.get(position), position);
            }
        });
        holder.rl_shopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts by the current user do nothing; any other post opens the profile screen
                // with the publisher id under "userId".
                if (list.get(position).getPublisherId().equals(currentUserId)) {

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", list.get(position).getPublisherId());
                    UIUtil.openActivity(context, UserInformationActivity.class, bundle);
                }
            }
        });
        holder.ll_thumbsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when rows are inserted or removed ahead of
        // it.
        return position;
    }

    /**
     * Receives the tapped row and its position from each cell's root click.
     */
    public interface CallbackDate {
        void OnclickListener(FindShopBean.ObjBean.RowsBean goodsBean, int position);

    }

    /**
     * Caches the cell's child views, looked up once when the row layout is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        LinearLayout ll_root;
        ImageView iv_thumbsUp;
        LinearLayout ll_thumbsUp;
        ImageView iv_goodsLogo;
        ImageView iv_headIcon;
        FlexibleRichTextView tv_postScript;
        TextView tv_userName;
        TextView tv_thumbsUp;
        RelativeLayout rl_shopInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ll_root = itemView.findViewById(R.id.ll_root);
            iv_thumbsUp = itemView.findViewById(R.id.iv_thumbsUp);
            ll_thumbsUp = itemView.findViewById(R.id.ll_thumbsUp);
            iv_goodsLogo = itemView.findViewById(R.id.iv_goodsLogo);
            iv_headIcon = itemView.findViewById(R.id.iv_headIcon);
            tv_postScript = itemView.findViewById(R.id.tv_postScript);
            tv_userName = itemView.findViewById(R.id.tv_userName);
            tv_thumbsUp = itemView.findViewById(R.id.tv_thumbsUp);
            rl_shopInfo = itemView.findViewById(R.id.rl_shopInfo);
        }
    }


}

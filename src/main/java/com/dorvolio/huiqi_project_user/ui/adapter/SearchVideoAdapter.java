/*
 * Binds video search results into a RecyclerView as fixed-size cards sized from the screen width.
 * Each card shows a cover, the publisher's avatar and nickname, the video theme and a like count
 * whose icon is tinted by like state. A tap on the card hands the row and its position to the
 * owner's CallbackDate, and a tap on the publisher area opens UserInformationActivity unless the
 * publisher is the current user. refreshDate replaces or appends rows, records the current user's
 * id for that check, toggles an optional empty view and redraws.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.ViewHolder> {

    private Activity context;
    private CallbackDate callbackDate;
    /**
     * The constructor replaces this with its argument, so the caller's list object is shared, not
     * copied.
     */
    private List<FindShopBean.ObjBean.RowsBean> list = new ArrayList<>();
    private View empty;
    /**
     * Set only by refreshDate. While it is null the own-post check never matches, so every
     * publisher tap opens the profile.
     */
    private String currentUserId;

    public SearchVideoAdapter(Activity context, List<FindShopBean.ObjBean.RowsBean> list) {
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
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_find_recomment_layout, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    /**
     * Example: 6 rows held plus 6 passed with false gives 12; with true gives just the new 6.
     * currentUserId is overwritten on every call either way.
     */
    public void refreshDate(List<FindShopBean.ObjBean.RowsBean> list, boolean clearDate, String currentUserId) {
        if (clearDate) {
            // clear() empties the previously held list, which may be the caller's own; passing
            // that same object back in leaves the adapter empty.
            this.list.clear();
            this.list = list;
        } else {
            this.list.addAll(list);
        }
        if (getEmpty() != null)
            if (this.list.size() > 0) {
                getEmpty().setVisibility(View.GONE);
            } else {
                getEmpty().setVisibility(View.VISIBLE);
            }
        this.currentUserId = currentUserId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Card width is half the screen width less 8, and the height is width/5*9 in integer
        // steps. A 1080 screen gives width 536 and height 107*9 = 963.
        int screenWidth = (UIUtil.getScreenWidth() - 8) / 2;
        //设置宽高
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenWidth / 5 * 9);
        // Top and bottom margins are 3; the side margins set here are overwritten just below.
        layoutParams.setMargins(0, 3, 0, 3);
        // Index 0 gets left 2 and right 4, index 1 gets left 4 and right 2, and so on alternately.
        if ((1 + position) % 2 == 0) {
            layoutParams.leftMargin = 4;
            layoutParams.rightMargin = 2;
        } else {
            layoutParams.leftMargin = 2;
            layoutParams.rightMargin = 4;
        }
        holder.rootView.setLayoutParams(layoutParams);

        // Cover and avatar paths are kept in each view's tag, so an unchanged path is not loaded
        // again, and an empty path loads the default image and clears the tag. The cover uses
        // BASE_COVER_URL and the avatar uses BASE_IMG_URL.
        if (!TextUtils.isEmpty(list.get(position).getCoverImagesUrl()) && (holder.iv_goodsLogo.getTag() == null || !holder.iv_goodsLogo.getTag().toString().equals(list.get(position).getCoverImagesUrl()))) {
            GlideUitl.loadCornersImg(ConstantValue.BASE_COVER_URL + list.get(position).getCoverImagesUrl(), holder.iv_goodsLogo);
            holder.iv_goodsLogo.setTag(list.get(position).getCoverImagesUrl());
        } else if (TextUtils.isEmpty(list.get(position).getCoverImagesUrl())) {
            GlideUitl.loadCornersImg(R.drawable.img_default, holder.iv_goodsLogo);
            holder.iv_goodsLogo.setTag(null);
        }
        if (!TextUtils.isEmpty(list.get(position).getUserHeadUrl()) && (holder.iv_headIcon.getTag() == null || !holder.iv_headIcon.getTag().toString().equals(list.get(position).getUserHeadUrl()))) {
            GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position).getUserHeadUrl(), holder.iv_headIcon);
            holder.iv_headIcon.setTag(list.get(position).getUserHeadUrl());
        } else if (TextUtils.isEmpty(list.get(position).getUserHeadUrl())) {
            GlideUitl.loadRandImg(context, R.drawable.icon_img_head_default, holder.iv_headIcon);
            holder.iv_headIcon.setTag(null);
        }
        holder.tv_postScript.setText(list.get(position).getVideoTheme());
        holder.tv_userName.setText(list.get(position).getUserNickName());
        // Liked videos tint the thumb icon red; all others tint it gray.
        if (list.get(position).isIsLike()) {
            holder.iv_thumbsUp.setColorFilter(context.getResources().getColor(R.color.red));
        } else {
            holder.iv_thumbsUp.setColorFilter(context.getResources().getColor(R.color.gray_show));
        }
        // The count is turned into a String first; if it is an int, setText(int) would read it as
        // a resource id.
        holder.tv_thumbsUp.setText(list.get(position).getUserLikeNum() + "");
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickListener(list.get(position), position);
            }
        });
        holder.rl_shopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The own-post check calls equals on the publisher id against currentUserId; on a
                // match the tap does nothing.
                if (list.get(position).getPublisherId().equals(currentUserId))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("userId", list.get(position).getPublisherId());
                UIUtil.openActivity(context, UserInformationActivity.class, bundle);
            }
        });
    }

    public interface CallbackDate {
        void OnclickListener(FindShopBean.ObjBean.RowsBean rowsBean, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_root;
        ImageView iv_goodsLogo;
        ImageView iv_headIcon;
        TextView tv_postScript;
        ImageView iv_thumbsUp;
        TextView tv_thumbsUp;
        TextView tv_userName;
        RelativeLayout rl_shopInfo;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ll_root = (LinearLayout) rootView.findViewById(R.id.ll_root);
            iv_thumbsUp = (ImageView) rootView.findViewById(R.id.iv_thumbsUp);
            iv_goodsLogo = (ImageView) rootView.findViewById(R.id.iv_goodsLogo);
            iv_headIcon = (ImageView) rootView.findViewById(R.id.iv_headIcon);
            tv_postScript = (TextView) rootView.findViewById(R.id.tv_postScript);
            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            tv_thumbsUp = (TextView) rootView.findViewById(R.id.tv_thumbsUp);
            rl_shopInfo = (RelativeLayout) rootView.findViewById(R.id.rl_shopInfo);
        }
    }
}

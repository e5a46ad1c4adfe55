/*
 * Binds follow and fan rows into a RecyclerView from FocusFansResult rows: avatar, nickname,
 * signature and a follow-state button. refreshDate either replaces the list or appends a page,
 * shows or hides an optional empty view, and redraws everything. A bind with a non-empty payload
 * refreshes only the follow button through bindSomeData. Taps on the button go to CallbackDate
 * with the row and its position. Taps on the row open UserInformationActivity with the row's fans
 * id. Both bind paths pick the button label and background from keepEyeType and keepEyeRepeatType
 * with the same switch.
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
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansResult;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class FocusFansAdapter extends RecyclerView.Adapter<FocusFansAdapter.ViewHolder> {
    /**
     * This list can become null through setList, and getItemCount then reports zero rows.
     */
    private List<FocusFansResult.ObjBean.RowsBean> list = new ArrayList<>();
    private Activity context;
    private long currentProgress;
    private CallbackDate callbackDate;
    /**
     * This is an optional view that refreshDate shows when the list is empty and hides otherwise,
     * so it must be set before refreshDate for the toggle to happen.
     */
    private View empty;

    public FocusFansAdapter(Activity context, List<FocusFansResult.ObjBean.RowsBean> list) {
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
     * This only swaps the reference and does not notify, so the caller must trigger the redraw.
     */
    public void setList(List<FocusFansResult.ObjBean.RowsBean> list) {
        this.list = list;
    }

    public List<FocusFansResult.ObjBean.RowsBean> getList() {
        return list;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_focus_fans_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        if (list != null && list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * The incoming list must be non-null. An empty page shows the no-more toast in both modes. For
     * example, with 10 rows shown and a 5-row page, isRefresh true leaves 5 rows and false leaves
     * 15.
     */
    public void refreshDate(List<FocusFansResult.ObjBean.RowsBean> list, boolean isRefresh) {
        if (list.size() == 0) {
            ToastUtil.showToast(R.string.tip_no_more);
        }
        if (isRefresh) {
            // Clearing before reassigning empties the previous list object itself, so any other
            // holder of that object also sees it emptied.
            this.list.clear();
            this.list = list;
        } else {
            // Appending needs the current list to be non-null and mutable.
            this.list.addAll(list);
        }
        // The empty view follows the size after merging, not the size of the incoming page.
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
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Payload contents are never inspected. Any non-empty payload list means only the follow
        // button is redrawn, and avatar, name and signature keep what was last bound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.bindSomeData(list.get(position));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null row returns before any view is touched, so a recycled holder keeps the previous
        // row's content.
        if (list.get(position) == null) {
            return;
        }
        if (!TextUtils.isEmpty(list.get(position).getUserHeadUrl())) {
            // The tag holds the relative avatar path last loaded into this view. Glide loads again
            // only when the path differs, so a rebind of the same user does not refetch. An empty
            // path shows the default avatar and clears the tag.
            if (holder.iv_userHead.getTag() == null || !holder.iv_userHead.getTag().toString().equals(list.get(position).getUserHeadUrl())) {

                GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position).getUserHeadUrl(), holder.iv_userHead);
                holder.iv_userHead.setTag(list.get(position).getUserHeadUrl());
            }
        } else {
            GlideUitl.loadRandImg(context, R.drawable.icon_img_head_default, holder.iv_userHead);
            holder.iv_userHead.setTag(null);
        }

        // An empty nickname clears the text in the view.
        if (!TextUtils.isEmpty(list.get(position).getUserNickName())) {
            holder.tv_userName.setText(list.get(position).getUserNickName());
        } else {
            holder.tv_userName.setText("");
        }
        holder.tv_userSignature.setText(list.get(position).getUserSignature());
        // The outer switch reads keepEyeType. 0 shows "关注" on the theme-colored shape, 2 shows
        // "互相关注" on gray, and 1 lets keepEyeRepeatType pick the label. Any other type sets
        // nothing, so the button keeps whatever an earlier bind left.
        int keepEyeType = list.get(position).getKeepEyeType();

        int keepEyeRepeatType = list.get(position).getKeepEyeRepeatType();
        switch (keepEyeType) {
            case 1:

                switch (keepEyeRepeatType) {
                    // This case has no break, so repeat type 0 falls through to case 1. For
                    // example, keepEyeType 1 with repeat 0 shows "已关注".
                    case 0:

                        //已关注
                    case 1:
                        holder.tv_focus.setText("已关注");
                        holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                        break;
                    //互相关注
                    case 2:
                        holder.tv_focus.setText("互相关注");
                        holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                        break;
                    // Only the background is set here, so an unmatched repeat type keeps the label
                    // text from the holder's previous bind.
                    default:
                        holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                        break;
                }
                break;
            case 0:
                holder.tv_focus.setText("关注");
                holder.tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
                break;
            //互相关注
            case 2:
                holder.tv_focus.setText("互相关注");
                holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                break;
        }
        // The callback must be set before the first tap. It receives the row found at the
        // bind-time position in the current list, together with that position.
        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickFocusListener(list.get(position), position);
            }
        });
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's fans id travels under the key "userId" to the opened activity.
                Bundle bundle=new Bundle();
                bundle.putString("userId",list.get(position).getFansId());
                UIUtil.openActivity(context, UserInformationActivity.class,bundle);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so ids are not stable when rows are added or removed.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_userHead;
        TextView tv_userName;
        TextView tv_focus;
        TextView tv_userSignature;
        public View rootView;
        LinearLayout ll_root;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ll_root = (LinearLayout) rootView.findViewById(R.id.ll_root);
            this.iv_userHead = (ImageView) rootView.findViewById(R.id.iv_userHead);
            this.tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            this.tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            this.tv_userSignature = (TextView) rootView.findViewById(R.id.tv_userSignature);
        }

        /**
         * Looks the views up again from rootView and repeats the follow-state switch from the full
         * bind. It leaves the avatar, name and signature untouched, which is what makes a payload
         * bind cheaper than a full one.
         */
        public void bindSomeData(FocusFansResult.ObjBean.RowsBean bean) {
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            iv_userHead = (ImageView) rootView.findViewById(R.id.iv_userHead);
            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            tv_userSignature = (TextView) rootView.findViewById(R.id.tv_userSignature);
            int keepEyeType = bean.getKeepEyeType();
            int keepEyeRepeatType = bean.getKeepEyeRepeatType();
            switch (keepEyeType) {
                case 1:
                    switch (keepEyeRepeatType) {
                        case 0:

                            //已关注
                        case 1:
                            tv_focus.setText("已关注");
                            tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                            break;
                        //互相关注
                        case 2:
                            tv_focus.setText("互相关注");
                            tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                            break;
                        default:
                            tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                            break;
                    }
                    break;
                case 0:
                    tv_focus.setText("关注");
                    tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
                    break;
                //互相关注
                case 2:
                    tv_focus.setText("互相关注");
                    tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
            }

        }
    }

    /**
     * The adapter itself calls OnclickFocusListener from the follow button, with the row and its
     * bind-time position.
     */
    public interface CallbackDate {
        void OnclickListener(FocusFansResult.ObjBean.RowsBean bean);

        void OnclickFocusListener(FocusFansResult.ObjBean.RowsBean bean, int pos);
    }
}

/*
 * Binds user search results into a RecyclerView. Each row shows an avatar, nickname, signature and
 * a follow button whose text and background come from two follow-state numbers. A tap on the
 * follow button passes the row and its position to the owner's CallbackDate, and a tap on the
 * avatar opens UserInformationActivity with the user's id. refreshDate replaces or appends rows,
 * toggles an optional empty view and redraws. A payload bind goes through the holder's
 * bindSomeData, which redraws only the follow button, so a changed follow state can be shown
 * without reloading the avatar.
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
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHolder> {

    private Activity context;
    private long currentProgress;
    private CallbackDate callbackDate;
    /**
     * The constructor replaces this with its argument, so the adapter shares the caller's list
     * object.
     */
    private List<FocusFansResult.ObjBean.RowsBean> list = new ArrayList<>();
    private View empty;

    public SearchUserAdapter(Activity context, List<FocusFansResult.ObjBean.RowsBean> list) {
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
     * Swaps the reference without notifying, so nothing redraws until a later notify or refresh.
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
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_focus_fans_layout, viewGroup, false);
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
     * Example: 20 rows held plus 10 passed with false gives 30 rows; the same 10 with true gives
     * exactly those 10.
     */
    public void refreshDate(List<FocusFansResult.ObjBean.RowsBean> list, boolean clearDate) {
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
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // A bind with a payload refreshes only the follow button; a bind without one redoes the
        // whole row, avatar included.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.bindSomeData(this.list.get(position));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar path is cached in the view's tag, so an unchanged path is not reloaded. An
        // empty path shows the default avatar and clears the tag.
        if (!TextUtils.isEmpty(list.get(position).getUserHeadUrl()) && (holder.iv_userHead.getTag() == null || !holder.iv_userHead.getTag().toString().equals(list.get(position).getUserHeadUrl()))) {
            GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + list.get(position).getUserHeadUrl(), holder.iv_userHead);
            holder.iv_userHead.setTag(list.get(position).getUserHeadUrl());
        } else if (TextUtils.isEmpty(list.get(position).getUserHeadUrl())) {
            GlideUitl.loadRandImg(context, R.drawable.icon_img_head_default, holder.iv_userHead);
            holder.iv_userHead.setTag(null);
        }
        holder.tv_userName.setText(list.get(position).getUserNickName());
        holder.tv_userSignature.setText(list.get(position).getUserSignature());
        // keepEyeType 0 shows 关注 on the theme-colored shape. With 1 it shows 已关注, or 互相关注 when
        // keepEyeRepeatType is 2. With 2 it shows 互相关注. Both 1 and 2 use the gray shape.
        int keepEyeType = list.get(position).getKeepEyeType();
        int keepEyeRepeatType = list.get(position).getKeepEyeRepeatType();
        // A keepEyeType other than 0, 1 or 2 matches no case and leaves the button's text and
        // background as the recycled view last had them.
        switch (keepEyeType) {
            case 0:
                holder.tv_focus.setText("关注");
                holder.tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
                break;
            case 1:
                // With keepEyeType 1 and a keepEyeRepeatType outside 0 to 2 the text stays as it
                // was, but the background still turns gray below.
                switch (keepEyeRepeatType) {
                    case 0:
                    case 1:
                        holder.tv_focus.setText("已关注");
                        break;
                    case 2:
                        holder.tv_focus.setText("互相关注");
                        break;
                }
                holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                break;
            case 2:
                holder.tv_focus.setText("互相关注");
                holder.tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                break;
        }

        // The callback gets the row object and the bind-time position, and must be set before the
        // button is tapped.
        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickFocusListener(list.get(position), position);
            }
        });
        holder.iv_userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user id is handed to the profile screen.
                Bundle bundle = new Bundle();
                bundle.putString("userId",list.get(position).getUserId());
                UIUtil.openActivity(context,UserInformationActivity.class,bundle);
            }
        });
    }

    public interface CallbackDate {
        void OnclickListener(FocusFansResult.ObjBean.RowsBean rowsBean);

        void OnclickFocusListener(FocusFansResult.ObjBean.RowsBean rowsBean, int pisition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_root;
        ImageView iv_userHead;//头像
        TextView tv_userName;//用户昵称
        TextView tv_focus;
        TextView tv_userSignature;//用户签名
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ll_root = (LinearLayout) rootView.findViewById(R.id.ll_root);
            iv_userHead = (ImageView) rootView.findViewById(R.id.iv_userHead);
            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            tv_userSignature = (TextView) rootView.findViewById(R.id.tv_userSignature);
        }

        /**
         * Repeats the follow-button rules of the full bind, so a change to the states there has to
         * be made here too to keep payload binds in step.
         */
        public void bindSomeData(FocusFansResult.ObjBean.RowsBean videorowsBean) {
            // The child views are looked up again on every call before the button is redrawn.
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            iv_userHead = (ImageView) rootView.findViewById(R.id.iv_userHead);
            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            tv_focus = (TextView) rootView.findViewById(R.id.tv_focus);
            tv_userSignature = (TextView) rootView.findViewById(R.id.tv_userSignature);
            int keepEyeType = videorowsBean.getKeepEyeType();
            int keepEyeRepeatType = videorowsBean.getKeepEyeRepeatType();
            switch (keepEyeType) {
                case 0:
                    tv_focus.setText("关注");
                    tv_focus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
                    break;
                case 1:
                    switch (keepEyeRepeatType) {
                        case 0:
                        case 1:
                            tv_focus.setText("已关注");
                            break;
                        case 2:
                            tv_focus.setText("互相关注");
                            break;
                    }
                    tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                    break;
                case 2:
                    tv_focus.setText("互相关注");
                    tv_focus.setBackgroundResource(R.drawable.default_shape_normal_gray);
                    break;
            }
        }
    }
}

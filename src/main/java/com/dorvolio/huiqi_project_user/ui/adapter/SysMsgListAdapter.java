/*
 * Binds system message entries to rows showing the sender's avatar, name, optional content, a
 * relative creation time and an unread-count badge. Data arrives through refreshDate, which also
 * shows or hides an optional empty view before redrawing. Tapping the avatar opens the publisher's
 * profile with its id under "userId". Tapping the row hands the whole message to the CallbackDate,
 * which must be set first.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.SysMsgResultBean;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.TimeUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.OvalImageView;

import java.util.ArrayList;
import java.util.List;

public class SysMsgListAdapter extends RecyclerView.Adapter<SysMsgListAdapter.ViewHolder> {

    private Activity context;
    /**
     * Must not be null, because getItemCount and refreshDate call size() on it.
     */
    private List<SysMsgResultBean.ObjBean> list = new ArrayList<>();
    private CallbackDate callbackDate;
    //空布局显示控件
    private View emptyView;

    public SysMsgListAdapter(Activity context, List<SysMsgResultBean.ObjBean> list) {
        this.context = context;
        this.list = list;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * The empty view's visibility is only updated by refreshDate, not when it is set here.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * An empty list shows the empty view and a list of two entries hides it. Without an empty
     * view, the method only swaps the list and redraws.
     */
    public void refreshDate(List<SysMsgResultBean.ObjBean> list) {
        this.list = list;
        if (getEmptyView() != null) {
            if (this.list.size() > 0) {
                //有数据时隐藏
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tag holds the raw head URL, without BASE_IMG_URL. A reused holder therefore reloads
        // only when it has no tag yet or its new entry's URL differs from the one it last loaded.
        if (holder.oiv_userHead.getTag() == null || !holder.oiv_userHead.getTag().equals(list.get(position).getUserHeadUrl())) {
            //用户头像
            GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL +
                    list.get(position).getUserHeadUrl(), holder.oiv_userHead);
            holder.oiv_userHead.setTag(list.get(position).getUserHeadUrl());
        }
        //用户昵称
        if (!TextUtils.isEmpty(list.get(position).getNewsSenderName())) {
            // A null or empty sender name falls back to the text "unknown".
            holder.tv_userName.setText(list.get(position).getNewsSenderName());
        } else {
            holder.tv_userName.setText("unknown");
        }

        //评论内容
        if (!TextUtils.isEmpty(list.get(position).getNewsContent())) {
            // Visibility is set in both branches, so a reused row never keeps a hidden state from
            // an entry without content.
            holder.tv_commentContent.setVisibility(View.VISIBLE);
            holder.tv_commentContent.setText(list.get(position).getNewsContent());
        } else {
            holder.tv_commentContent.setVisibility(View.GONE);
        }
        holder.oiv_userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The profile opened is the entry's publisher, passed under the key "userId".
                bundle.putString("userId", list.get(position).getPublisherId());
                UIUtil.openActivity(context, UserInformationActivity.class, bundle);
            }
        });
        // The createTime goes through DateUtil into a date string, is parsed back into a Date, and
        // TimeUtil then turns it into display text.
        String time = DateUtil.getCurrentDateTime(list.get(position).getCreateTime());
        holder.tv_createTime.setText(TimeUtil.getTimeFormatText(DateUtil.getDate(time)));

        //是否已读
        boolean isRead = list.get(position).isIsRead();
        // The badge colour is set again on every bind, before the badge is shown or hidden.
        holder.bgll_layout.getBadgeViewHelper().setBadgeBgColorInt(
                context.getResources().getColor(R.color.badge_color));
        int newsNum = list.get(position).getNewsNum();
        // A badge with the count appears only for an unread message whose newsNum is above 0;
        // unread with 3 shows "3". A read message, or a count of 0, hides the badge.
        if (!isRead && newsNum > 0) {
            holder.bgll_layout.showTextBadge("" + newsNum);
        } else {
            holder.bgll_layout.hiddenBadge();
        }

        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCallbackDate must have been called before any tap, since the callback is
                // invoked here without a null check.
                callbackDate.OnclickListener(list.get(position));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        private LinearLayout ll_layout;
        private OvalImageView oiv_userHead;
        private TextView tv_userName;
        private TextView tv_createTime;
        private TextView tv_commentContent;
        private BGABadgeLinearLayout bgll_layout;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ll_layout = rootView.findViewById(R.id.ll_layout);
            this.bgll_layout = rootView.findViewById(R.id.bgll_layout);
            this.oiv_userHead = rootView.findViewById(R.id.oiv_userHead);
            this.tv_userName = rootView.findViewById(R.id.tv_userName);
            this.tv_createTime = rootView.findViewById(R.id.tv_createTime);
            // tv_commentContent is bound to the view whose id is R.id.tv_content.
            this.tv_commentContent = rootView.findViewById(R.id.tv_content);
        }

    }

    /**
     * Receives the entire message entry of the tapped row, not just an id.
     */
    public interface CallbackDate {
        void OnclickListener(SysMsgResultBean.ObjBean msgBean);
    }
}

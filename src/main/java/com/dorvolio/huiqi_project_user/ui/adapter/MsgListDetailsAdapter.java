/*
 * Lists a user's messages in swipeable rows showing sender avatar and name, content, an optional
 * video cover, message source, relative time and a read badge. refreshDate supplies the data and a
 * display mode; in mode 3 the content becomes collapsible rich text ending in a tappable
 * customer-service tag, whose expanded state is remembered per item. Swiping a row reveals a read
 * toggle and a delete button. Taps on these, on the row and on the tag are passed to the
 * CallbackDate listener, which must be set with setCallbackDate before the user can tap. Tapping
 * the avatar opens the sender's profile screen directly.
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

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.SysMsgResultBean;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.TimeUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.MyTownTalkPovideStyleData;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.dorvolio.huiqi_project_user.view.SwipeLayout;
import com.koudai.styletextview.BaseRichTextStyle;
import com.koudai.styletextview.FlexibleRichTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgListDetailsAdapter extends RecyclerView.Adapter<MsgListDetailsAdapter.ViewHolder> {

    private List<SysMsgResultBean.ObjBean> list;
    private Activity context;
    /**
     * Set through setCallbackDate; the rows' click listeners call it without a null check.
     */
    private CallbackDate callbackDate;
    /**
     * Display mode set by refreshDate: modes 0, 1 and 2 may load a video cover, and only mode 3
     * appends the clickable customer-service tag.
     */
    private int newsParamStatus;
    /**
     * Optional view shown in place of the list; refreshDate hides it when data arrives and shows
     * it when the list is empty.
     */
    private View emptyView;
    /**
     * Default expanded or collapsed state of the rich text, used for rows not yet toggled.
     */
    private int mStatus = 1;
    /**
     * Expanded or collapsed state per item, changed by the flexible click listener.
     */
    private Map<SysMsgResultBean.ObjBean, Integer> statusMap = new HashMap<>();

    /**
     * The passed list becomes the adapter's data by reference, replacing the empty list created
     * just before.
     */
    public MsgListDetailsAdapter(Activity context, List<SysMsgResultBean.ObjBean> list) {
        this.list = new ArrayList<>();
        this.context = context;
        this.list = list;
    }


    public View getEmptyView() {
        return emptyView;
    }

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
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_swipe_layout, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }


    @Override
    public long getItemId(int position) {
        // Ids follow positions, not message identity, so an item gets a new id when it moves.
        return position;
    }

    /**
     * Must get a non-null list, since its size is read for the empty view. Every row is rebound
     * afterwards, which also applies the new mode.
     */
    public void refreshDate(List<SysMsgResultBean.ObjBean> list, int newsParamStatus) {
        this.list = list;
        this.newsParamStatus = newsParamStatus;

        if (getEmptyView() != null) {
            if (this.list.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //设置头像
        if (holder.oiv_userHead.getTag() == null || !holder.oiv_userHead.getTag().equals(list.get(position).getUserHeadUrl())) {
            //设置头像
            GlideUitl.loadRandImg(context, ConstantValue.BASE_IMG_URL + (list.get(position).getUserHeadUrl()), holder.oiv_userHead);
            // The tag keeps the raw head URL, without the base prefix, so the check above skips
            // reloading when a recycled holder already shows this avatar.
            holder.oiv_userHead.setTag(list.get(position).getUserHeadUrl());
        }

        //设置用户名
        if (!TextUtils.isEmpty(list.get(position).getNewsSenderName())) {
            holder.tv_userName.setText(list.get(position).getNewsSenderName());
        } else {
            // Rows without a sender name show a fixed placeholder.
            holder.tv_userName.setText("unknown");
        }

        //设置内容 + 视频
        if (newsParamStatus == 0 || newsParamStatus == 1 || newsParamStatus == 2) {
            //视频不为空
            if (!TextUtils.isEmpty(list.get(position).getVideoAddress()) || (holder.iv_videoImage.getTag() == null || !holder.iv_videoImage.getTag().equals(list.get(position).getVideoAddress()))) {
                // The cover is loaded from the video base URL joined to the stored address, and
                // the tag records the address for the same skip-on-rebind check as the avatar.
                GlideUitl.showImg(context, holder.iv_videoImage, ConstantValue.BASE_VIDEO_URL + (list.get(position).getVideoAddress()));
                holder.iv_videoImage.setTag(list.get(position).getVideoAddress());
                holder.iv_videoImage.setVisibility(View.VISIBLE);
            }
        }

        //设置内容
        if (newsParamStatus != 3) {
            if (!TextUtils.isEmpty(list.get(position).getNewsContent())) {
                holder.tv_commentContent.setVisibility(View.VISIBLE);
                // Modes other than 3 show the content as plain text, hiding the view when there is
                // none so the row collapses.
                holder.tv_commentContent.setText(list.get(position).getNewsContent());
            } else {
                holder.tv_commentContent.setVisibility(View.GONE);
            }
        } else {

            //新加特定文字样式
            if (!TextUtils.isEmpty(list.get(position).getNewsContent())) {
                holder.tv_commentContent.setVisibility(View.VISIBLE);
                // Mode 3 (system messages) appends a fixed customer-service sentence. The replace puts a space
                // before "#" so the tag starts as its own word.
                String tempString = list.get(position).getNewsContent() + "如有疑问请  #联系客服";
                // Passes in this item's own expanded state, or the default if not yet toggled.
                final SysMsgResultBean.ObjBean item = list.get(position);
                Integer itemStatus = statusMap.get(item);
                holder.tv_commentContent.setText(tempString.replace("#", " #"), false, itemStatus == null ? mStatus : itemStatus);
                //这里该标签所对的颜色
                holder.tv_commentContent.addRichTextStyle(new MyTownTalkPovideStyleData(R.color.them_color));
                holder.tv_commentContent.setOnTagContentClickListenter(new BaseRichTextStyle.OnTagContentClickListenter() {
                    @Override
                    public void onClick(int position, String contentClick) {
                        // Tapping the tag goes to the callback; the tag's position and text are
                        // not used.
                        callbackDate.OnclickCustomerService();
                    }
                });
                holder.tv_commentContent.setOnFlexibleClickListener(new FlexibleRichTextView.OnFlexibleClickListener() {
                    @Override
                    public void onClick(int currentStatus) {
                        // The state is kept per item, so other rows keep their own state.
                        statusMap.put(item, currentStatus);
                    }
                });
                holder.tv_commentContent.showText();
            } else {
                holder.tv_commentContent.setVisibility(View.GONE);
            }
        }

        //设置视频
        if (TextUtils.isEmpty(list.get(position).getVideoAddress())) {
            // Runs after the mode checks, so any row whose address is empty ends with the cover
            // hidden, even if an earlier step showed it.
            holder.iv_videoImage.setVisibility(View.GONE);
        }

        //设置点击头像
        holder.oiv_userHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The profile screen gets the publisher id under the key userId.
                bundle.putString("userId", list.get(position).getPublisherId());
                UIUtil.openActivity(context, UserInformationActivity.class, bundle);
            }
        });

        //设置消息类型
        holder.tv_msg_type.setText(list.get(position).getNewsSource());

        //设置消息日期
        String dateTime = DateUtil.getCurrentDateTime(list.get(position).getCreateTime());
        // createTime is turned into a date string by DateUtil, parsed back to a Date and then
        // formatted by TimeUtil for display.
        holder.tv_msg_time.setText(TimeUtil.getMyTimeFormatText(DateUtil.getDate(dateTime)));

        // Captured at bind time, so the row-click listener below acts on the read state the row
        // had when last bound.
        final boolean isRead = list.get(position).isIsRead();

        //设置消息是否已读
        holder.bgll_layout.getBadgeViewHelper().setBadgeBgColorInt(context.getResources().getColor(R.color.badge_color));
        // Unread rows show a red dot and the mark-as-read action, and the delete button uses the
        // delete shape drawable. Read rows hide the dot and the read action, and use the plain red
        // shape.
        if (!isRead) {
            //未读  显示红点 + 改变为已读
            holder.bgll_layout.showCirclePointBadge();
            //标为已读
            holder.swipe_read.setText("标志为已读");
            holder.swipe_read.setVisibility(View.VISIBLE);
            holder.swipe_delete.setBackgroundResource(R.drawable.default_shape_normal_red_delete);
        } else {
            //已读     不显示红点 +显示改变未读
            holder.swipe_read.setVisibility(View.GONE);
            holder.bgll_layout.hiddenBadge();
            //标为未读
            holder.swipe_read.setText("标志为未读");
            holder.swipe_delete.setBackgroundResource(R.drawable.default_shape_normal_red);
        }

        ((LinearLayout) holder.swipelayout.getDeleteView()).getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener sits on the delete view's first child and the next on its second,
                // so the layout must keep the read toggle before the delete button. Each tap
                // passes the item and the bound position, then closes the swipe menu.
                callbackDate.OnclickRedListener(list.get(position), position);
                holder.swipelayout.closeDeleteMenu();
            }
        });
        ((LinearLayout) holder.swipelayout.getDeleteView()).getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickDeleteListener(list.get(position), position);
                holder.swipelayout.closeDeleteMenu();
            }
        });

        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows with a non-empty baseId react; an unread row is also reported through
                // OnclickRedListener so the caller can mark it read.
                if (!TextUtils.isEmpty(list.get(position).getBaseId())) {
                    callbackDate.OnclickListener(list.get(position));
                    if (!isRead) {
                        callbackDate.OnclickRedListener(list.get(position), position);
                    }
                }
            }
        });
    }

    /**
     * Looks up every child view once when the holder is created; the casts require the item layout
     * to use these view types for these ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private LinearLayout ll_layout;
        private BGABadgeLinearLayout bgll_layout;
        private OvalImageView oiv_userHead;  //头像
        private TextView tv_userName;  //用户名字
        private TextView tv_msg_type;
        private ImageView iv_videoImage;   //如果有视频显示视频封面
        private TextView tv_msg_time;  //时间
        private TextView swipe_read;
        private TextView swipe_delete;
        private FlexibleRichTextView tv_commentContent;
        private SwipeLayout swipelayout;


        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            ll_layout = (LinearLayout) rootView.findViewById(R.id.ll_layout);
            bgll_layout = (BGABadgeLinearLayout) rootView.findViewById(R.id.bgll_layout);
            oiv_userHead = (OvalImageView) rootView.findViewById(R.id.oiv_userHead);
            tv_userName = (TextView) rootView.findViewById(R.id.tv_userName);
            tv_msg_type = (TextView) rootView.findViewById(R.id.tv_msg_type);
            iv_videoImage = (ImageView) rootView.findViewById(R.id.iv_videoImage);
            tv_msg_time = (TextView) rootView.findViewById(R.id.tv_msg_time);
            swipe_read = (TextView) rootView.findViewById(R.id.swipe_read);
            swipe_delete = (TextView) rootView.findViewById(R.id.swipe_delete);
            tv_commentContent = (FlexibleRichTextView) rootView.findViewById(R.id.tv_commentContent);
            swipelayout = (SwipeLayout) rootView.findViewById(R.id.swipelayout);
        }
    }

    /**
     * Receives the user's actions from the rows: a row tap, the read toggle, delete, and the
     * customer-service tag.
     */
    public interface CallbackDate {
        void OnclickListener(SysMsgResultBean.ObjBean dates);

        void OnclickRedListener(SysMsgResultBean.ObjBean dates, int position);

        void OnclickDeleteListener(SysMsgResultBean.ObjBean dates, int position);

        void OnclickCustomerService();
    }
}

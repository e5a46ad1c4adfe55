/*
 * Does the same comment and reply list binding as MyEvaluateAdapter, but on plain TextViews with
 * ClickableSpans placed by counting characters back from the end of the text. When the signed-in
 * user wrote a group comment, its row gets a relative time plus clickable "回复" and "删除". Comments
 * by others show only their raw content. Every reply row ends in a clickable "回复" and adds "删除"
 * only for the user's own reply. The spans call CallBackData with positions for replies and with
 * comment or reply ids for deletes. refreshDate replaces the list and toggles the empty view
 * without redrawing the list.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.TimeUtil;
import com.dorvolio.huiqi_project_user.view.CircleImageView;

import java.util.List;

public class MyEvaluateAdapter2 extends BaseExpandableListAdapter {
    /**
     * A plain Context here; it is used for Glide loads, inflating child rows and color resources.
     */
    private Context mContext;
    private List<ShopEvaluateResult.ObjBean.ListBean> groupList;
    private View empty;
    public MyEvaluateAdapter2(Context context, List<ShopEvaluateResult.ObjBean.ListBean> list){
        this.mContext = context;
        this.groupList = list;

    }

    public View getEmpty() {
        return empty;
    }

    public void setEmpty(View empty) {
        this.empty = empty;
    }

    /**
     * 点击Item回调
     */
    public interface CallBackData{
        void OnReplayMainComment(int groupPosition);
        void OnReplaySubComment(int groupPosition,int childPosition);
        void OnDeleteMainComment(String commentID);
        void OnDeleteSubComment(String replayID);
    }
    /**
     * Must be set before any "回复" or "删除" span can be tapped; the spans call it without a check.
     */
    public CallBackData callBackData;



    public CallBackData getCallBackData() {
        return callBackData;
    }

    public void setCallBackData(CallBackData callBackData) {
        this.callBackData = callBackData;
    }
    /**
     * Same contract as in MyEvaluateAdapter: the reference is stored, the empty view is toggled by
     * size, and the list is not redrawn.
     */
    public void refreshDate(List<ShopEvaluateResult.ObjBean.ListBean> list){
        this.groupList = list;
        if(getEmpty() != null){
            if(groupList.size() > 0){
                getEmpty().setVisibility(View.GONE);
            }else {
                getEmpty().setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 获得分组的数量
     * @return 分组的数量
     */
    @Override
    public int getGroupCount() {
        Log.e("groupSize:=", "" + groupList.size());
        return groupList != null ? groupList.size() : 0;
    }

    /**
     * 获得某个分组下的子控件的数量........
     * @param groupPosition 组的位置
     * @return 组下控件的数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero children for an out-of-range group or for a null or empty reply list, which keeps
        // getChild and getChildView from being called for them.
        if(groupPosition < groupList.size() && groupList.get(groupPosition).getUserCommentReplyList() != null && groupList.get(groupPosition).getUserCommentReplyList().size()>0)
        return groupList.get(groupPosition).getUserCommentReplyList().size();
        else return 0;
    }

    /**
     * 获取某个分组的Object
     * @param groupPosition 组的位置
     * @return 组的Object
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    /**
     * 获取某个子控件的Object
     * @param groupPosition 组的位置
     * @param childPosition 子View的位置
     * @return 子view的Object
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getUserCommentReplyList().get(childPosition);
    }


    /**
     * 获取子条目的ID
     * @param groupPosition 组的位置
     * @param childPosition 子View的位置
     * @return 子条目的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions double as ids, so an id follows the index rather than the reply.
        return childPosition;
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 设置一级条目的布局以及内容
     * @param groupPosition 组的位置
     * @param isExpanded 组是否被展开
     * @param convertView 组的视图
     * @param parent 传入的父布局
     * @return 组的视图
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The holder pattern here caches iv_comment instead of a like icon; the text view is a
        // plain TextView.
        MyEvaluateAdapter2.GroupViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_main_type, parent, false);
            viewHolder = new GroupViewHolder();
            viewHolder.mainUserName = (TextView)convertView.findViewById(R.id.tv_userName);
            viewHolder.ivMainUserHead = (CircleImageView) convertView.findViewById(R.id.iv_headImg);
            viewHolder.iv_comment = (ImageView) convertView.findViewById(R.id.iv_comment);
            viewHolder.tv_mainContent = (TextView) convertView.findViewById(R.id.tv_mainContent);
            viewHolder.tv_thumbsUpNumber = (TextView)convertView.findViewById(R.id.tv_thumbsUpNumber);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (MyEvaluateAdapter2.GroupViewHolder)convertView.getTag();
        }
        String userName;
        // The group name is read from getUserName.
        if(groupList.get(groupPosition).getUserName() != null)
                userName = groupList.get(groupPosition).getUserName();
          else
        userName = null;
        viewHolder.mainUserName.setText(userName);
        // getUserHeadUrl() must be non-null, because equals is called on it. A null tag never
        // equals a string, so the first bind always loads.
        if(!groupList.get(groupPosition).getUserHeadUrl().equals(viewHolder.ivMainUserHead.getTag())){
            GlideUitl.loadRandImg(mContext,ConstantValue.BASE_IMG_URL +groupList.get(groupPosition).getUserHeadUrl(),viewHolder.ivMainUserHead);
            viewHolder.ivMainUserHead.setTag(groupList.get(groupPosition).getUserHeadUrl());
        }

        // Uses TimeUtil.getTimeFormatText; the result is used only in the owner branch below.
        String datePresent = TimeUtil.getTimeFormatText(DateUtil.getDate(DateUtil.getCurrentDateTime(groupList.get(groupPosition).getCreateTime())));
        viewHolder.tv_thumbsUpNumber.setText(""+ groupList.get(groupPosition).getPraseCount());
        // Only the icon tint depends on the count; the count text stays visible even at zero.
        if (groupList.get(groupPosition).getPraseCount() <= 0 ){
            viewHolder.iv_comment.setColorFilter(mContext.getResources().getColor(R.color.create_time));
        }else {
            viewHolder.iv_comment.setColorFilter(mContext.getResources().getColor(R.color.red));
        }
        String currentUserId = SharePrefManager.getUserId();
        // The stored user id must be non-null, because equals is called on it. The match picks the
        // branch that adds actions.
        if (currentUserId.equals(groupList.get(groupPosition).getUserId())) {
            //处理过长回复内容 ，使点击事件固定显示
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // The span offsets below depend on this exact suffix. It ends with "回复" (2 chars),
            // then four &#160; (4), then "删除" (2). Changing any of that text or spacing moves the
            // clickable ranges.
            Spanned spanned = Html.fromHtml(htmlText(groupList.get(groupPosition).getContent())+"&#160;&#160;&#160;&#160;"+"<font color='#C2C2C2'>"+datePresent+"&#160;&#160;&#160;&#160;"+"<font color='#00B3C5'>" + "回复"+ "&#160;&#160;&#160;&#160;" +"<font color='#D81B60'>"+"删除"+"</font>");
            stringBuilder.append(spanned);
            ClickableSpan deleteSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                   // Reads commentId through groupPosition when the span is tapped, not when the
                   // row is bound.
                   callBackData.OnDeleteMainComment(groupList.get(groupPosition).getCommentId());
                }
            };
            ClickableSpan replayMainComment = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    callBackData.OnReplayMainComment(groupPosition);
                }
            };
            // For example, if the spanned text is 30 characters long, "删除" covers 28 to 30 and
            // "回复" covers 22 to 24. Each &#160; becomes one character, which is why the offsets
            // are -2 and -8/-6.
            stringBuilder.setSpan(deleteSpan, spanned.length() - 2, spanned.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(replayMainComment, spanned.length() - 8, spanned.length() - 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tv_mainContent.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder.tv_mainContent.setText(stringBuilder);
        }
            else viewHolder.tv_mainContent.setText(groupList.get(groupPosition).getContent());


        return convertView;
    }

    /**
     * 创建或得到子类的view
     * @param groupPosition 组的位置
     * @param childPosition 子View的位置
     * @param isLastChild 该子view是否是此组最后一个子View
     * @param convertView 子类的视图
     * @param parent 父布局
     * @return 子类的view
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The same holder pattern as the group row, with the item_evaluate_sub_type layout
        // inflated without a parent.
        ChildViewHolder viewHolder;
        // 获取重复利用view
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_sub_type, null);
            viewHolder = new ChildViewHolder();
            viewHolder.subUserName = (TextView) convertView.findViewById(R.id.tv_subUserName);
            viewHolder.subContent = (TextView) convertView.findViewById(R.id.tv_replyContent);
            viewHolder.iv_subHeadImg = (CircleImageView) convertView.findViewById(R.id.iv_subHeadImg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // 设置资源
        final ShopEvaluateResult.ObjBean.ListBean.UserCommentReplyListBean childDataBean = (ShopEvaluateResult.ObjBean.ListBean.UserCommentReplyListBean)groupList.get(groupPosition).getUserCommentReplyList().get(childPosition);
        final SpannableStringBuilder stringBuilder2 =  new SpannableStringBuilder();
        Spanned spanned3;
        viewHolder.subUserName.setText(childDataBean.getUserName());
        // The parent commenter's name, shown greyed after the leading "回复" label.
        String superUserName = groupList.get(groupPosition).getUserName();
        String datePresent3 = TimeUtil.getTimeFormatText(DateUtil.getDate(DateUtil.getCurrentDateTime(childDataBean.getCreateTime())));
        // The current user's own reply uses the same "回复", four spaces, "删除" tail as the group
        // row, so the same -2 and -8/-6 offsets pick out delete and reply. Anyone else's reply ends
        // at "回复". The parent's name is escaped and greyed between non-breaking spaces.
        boolean ownReply = TextUtils.equals(SharePrefManager.getUserId(), childDataBean.getUserId());
        spanned3 = Html.fromHtml("回复"+"&#160;&#160;<font color='#C2C2C2'>"+htmlText(superUserName)+"&#160;&#160;</font>:"+htmlText(childDataBean.getContent())+"&#160;&#160;&#160;&#160;"+"<font color='#C2C2C2'>"+datePresent3+"&#160;&#160;&#160;&#160;<font color='#00B3C5'>" + "回复"+ (ownReply ? "&#160;&#160;&#160;&#160;<font color='#D81B60'>"+"删除" : "")+"</font>");
        stringBuilder2.append(spanned3);
        ClickableSpan deleteSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Looks the reply up again from groupList when tapped, so the reply id comes from
                // the list as it stands at that moment.
                callBackData.OnDeleteSubComment(((ShopEvaluateResult.ObjBean.ListBean.UserCommentReplyListBean) groupList.get(groupPosition).getUserCommentReplyList().get(childPosition)).getReplyId());
            }

        };
        ClickableSpan replaySubComment = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                callBackData.OnReplaySubComment(groupPosition,childPosition);
            }
        };
        // For someone else's reply the text ends at "回复", so its span is the last 2 characters.
        // For example, with a length of 25, the span covers 23 to 25.
        int replyEnd = spanned3.length();
        if (ownReply) {
            stringBuilder2.setSpan(deleteSpan2, spanned3.length() - 2, spanned3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // In the user's own reply, six characters follow "回复": four non-breaking spaces and
            // "删除". With a length of 30, "回复" covers 22 to 24.
            replyEnd = spanned3.length() - 6;
        }

        stringBuilder2.setSpan(replaySubComment, replyEnd - 2, replyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        viewHolder.subContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.subContent.setText(stringBuilder2);

        // Reloads when there is no tag or the stored head path differs from this reply's path,
        // then retags with the new path.
        if (viewHolder.iv_subHeadImg.getTag() == null
                || !TextUtils.equals(childDataBean.getUserHead(),viewHolder.iv_subHeadImg.getTag().toString())) {
            GlideUitl.loadRandImg(mContext, ConstantValue.BASE_VIDEO_URL+childDataBean.getUserHead(), viewHolder.iv_subHeadImg);
            viewHolder.iv_subHeadImg.setTag(childDataBean.getUserHead());
        }
            return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Escapes names and content before they go into the HTML strings; null becomes the text
     * "null".
     */
    private static String htmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * Cached group-row views; iv_comment carries the like tint.
     */
    static class GroupViewHolder {
        TextView mainUserName;
        CircleImageView ivMainUserHead;
        ImageView iv_comment;
        TextView tv_mainContent;
        TextView tv_thumbsUpNumber;
    }

    /**
     * Cached child-row views; subContent holds the spanned reply text with its clickable actions.
     */
    static class ChildViewHolder {
        TextView subUserName;
        TextView subContent;
        CircleImageView iv_subHeadImg;
    }

}

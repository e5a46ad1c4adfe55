/*
 * Binds a two-level ExpandableListView: each group is a comment from a list of
 * ShopEvaluateResult.ObjBean.ListBean, and each child is one entry of that comment's reply list. A
 * group row shows the nickname, avatar, like count and the comment text with a relative time after
 * it. A child row builds a link-marked string for an ExpandableTextView. Taps on a row's content
 * go to the host through CallBackData. Taps on an avatar open UserInformationActivity with that
 * user's id. refreshDate swaps the list and toggles the optional empty view but does not redraw
 * the list, so the caller still has to notify the list after calling it.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.utils.DateUtil;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.TimeUtil;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.CircleImageView;

import java.util.List;

public class MyEvaluateAdapter extends BaseExpandableListAdapter {
    /**
     * Kept as an Activity because it is handed to GlideUitl and UIUtil.openActivity, and it also
     * supplies the color resources used for the like tint.
     */
    private Activity mContext;
    /**
     * Every position-based method indexes straight into this list, so group and child positions
     * are only meaningful against the list most recently passed in.
     */
    private List<ShopEvaluateResult.ObjBean.ListBean> groupList;
    /**
     * Optional view that refreshDate hides when the list has items and shows when it is empty;
     * while it is null, refreshDate leaves visibility alone.
     */
    private View empty;
    public MyEvaluateAdapter(Activity context, List<ShopEvaluateResult.ObjBean.ListBean> list){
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
     * Must be set through setCallBackData before a row is tapped, because the click listeners call
     * it directly.
     */
    public CallBackData callBackData;



    public CallBackData getCallBackData() {
        return callBackData;
    }

    public void setCallBackData(CallBackData callBackData) {
        this.callBackData = callBackData;
    }
    /**
     * Stores the caller's list reference as is. When an empty view is set, the list must be
     * non-null because size() is read. For example, an empty list makes the empty view VISIBLE and
     * a list of three makes it GONE.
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
        // The bounds check keeps a stale groupPosition, for example after refreshDate shrinks the
        // list, from indexing past the end. A null reply list and an empty one both give 0
        // children, so getChild is never asked for them.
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
        // Only valid for positions that getChildrenCount reported, that is a non-null reply list
        // with childPosition below its size.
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
        // Ids are just positions. Even though hasStableIds returns true, an id names whatever item
        // currently sits at that index, not a particular comment.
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
        // First use inflates item_evaluate_main_type and caches its views in the tag. A recycled
        // view reuses that holder, so each field below has to be set on every call or values from
        // a previously bound row would remain.
        MyEvaluateAdapter.GroupViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_main_type, parent, false);
            viewHolder = new GroupViewHolder();

            viewHolder.ll_content = (LinearLayout)convertView.findViewById(R.id.ll_content);
            viewHolder.mainUserName = (TextView)convertView.findViewById(R.id.tv_userName);
            viewHolder.ivMainUserHead = (CircleImageView) convertView.findViewById(R.id.iv_headImg);
            viewHolder.iv_mainAppraise = convertView.findViewById(R.id.iv_mainAppraise);
            viewHolder.tv_mainContent = (ExpandableTextView) convertView.findViewById(R.id.tv_mainContent);
            viewHolder.tv_thumbsUpNumber = (TextView)convertView.findViewById(R.id.tv_thumbsUpNumber);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (MyEvaluateAdapter.GroupViewHolder)convertView.getTag();
        }
        SpannableStringBuilder stringBuilder;
        String userName;
        // A null nickname is passed to setText as null, and TextView shows that as empty text.
        if(groupList.get(groupPosition).getUserNickName() != null)
                userName = groupList.get(groupPosition).getUserNickName();
          else
        userName = null;
        viewHolder.mainUserName.setText(userName);
        // The avatar is reloaded only when the tag is null or differs from this row's URL. For
        // example, a recycled view tagged "a.png" and bound to "a.png" skips Glide, while one
        // bound to "b.png" loads BASE_IMG_URL + "b.png" and retags.
        if(!TextUtils.equals(groupList.get(groupPosition).getUserHeadUrl(), (String) viewHolder.ivMainUserHead.getTag()) |viewHolder.ivMainUserHead.getTag()==null ){
            GlideUitl.loadRandImg(mContext,ConstantValue.BASE_IMG_URL +groupList.get(groupPosition).getUserHeadUrl(),viewHolder.ivMainUserHead);
            viewHolder.ivMainUserHead.setTag(groupList.get(groupPosition).getUserHeadUrl());
        }

        // createTime is turned into a Date by DateUtil and then into relative text by TimeUtil;
        // the result is appended after the content below.
        String datePresent = TimeUtil.getMyTimeFormatText(DateUtil.getDate(DateUtil.getCurrentDateTime(groupList.get(groupPosition).getCreateTime())));
        viewHolder.tv_thumbsUpNumber.setText(""+ groupList.get(groupPosition).getPraseCount());
        //判断一级评论的点赞数量
        if (groupList.get(groupPosition).getPraseCount() <= 0 ){
            viewHolder.iv_mainAppraise.setColorFilter(mContext.getResources().getColor(R.color.create_time));
        viewHolder.tv_thumbsUpNumber.setVisibility(View.GONE);}//点赞数量为0则隐藏点赞数量
            else {

            viewHolder.iv_mainAppraise.setColorFilter(mContext.getResources().getColor(R.color.red));//点赞数量不为0，则点赞标志炫红
            viewHolder.tv_thumbsUpNumber.setVisibility(View.VISIBLE);

        }
        String currentUserId = SharePrefManager.getUserId();

             //处理过长回复内容 ，使发布时间固定显示
            stringBuilder = new SpannableStringBuilder();
            Spanned spanned1;
            //判断回复内容的长短
            if (String.valueOf(groupList.get(groupPosition).getContent()).length() <= 14){
                // The content is HTML-escaped before being embedded, so markup characters in user
                // text show literally, e.g. "a<b" becomes "a&lt;b". &#160; is used because
                // fromHtml collapses ordinary spaces, and the four-space gap must survive.
                spanned1 = Html.fromHtml(htmlText(groupList.get(groupPosition).getContent()) + "&#160;&#160;&#160;&#160;"
                        +"<font color='#C2C2C2'>"+datePresent + "</font>");
                stringBuilder.append(spanned1);
            } else {
                spanned1 = Html.fromHtml(htmlText(groupList.get(groupPosition).getContent()) + "&#160;&#160;&#160;&#160;"
                        +"<br>"+"<font color='#C2C2C2'>"+datePresent + "</font>");
                stringBuilder.append(spanned1);
            }


//跳转到用户信息界面
        viewHolder.ivMainUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();

                bundle.putString("userId",groupList.get(groupPosition).getUserId());
                UIUtil.openActivity(mContext, UserInformationActivity.class,bundle);
            }
        });

                // Lets link spans in the displayed text respond to touches.
                viewHolder.tv_mainContent.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder.tv_mainContent.setText(stringBuilder);

//设置点击事件 打开回复页面
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            callBackData.OnReplayMainComment(groupPosition);}
        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;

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
        // Same holder pattern as the group row, using the item_evaluate_sub_type layout.
        MyEvaluateAdapter.ChildViewHolder viewHolder;
        // 获取重复利用view
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_sub_type, null);
            viewHolder = new MyEvaluateAdapter.ChildViewHolder();
            viewHolder.ll_content= (LinearLayout) convertView.findViewById(R.id.ll_content);
            viewHolder.subUserName = (TextView) convertView.findViewById(R.id.tv_subUserName);
            viewHolder.subContent = (ExpandableTextView) convertView.findViewById(R.id.tv_replyContent);
            viewHolder.iv_subAppraise = convertView.findViewById(R.id.iv_subAppraise);
            viewHolder.iv_subHeadImg = (CircleImageView) convertView.findViewById(R.id.iv_subHeadImg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyEvaluateAdapter.ChildViewHolder) convertView.getTag();
        }

        // 设置资源
        ShopEvaluateResult.ObjBean.ListBean.UserCommentReplyListBean childData = (ShopEvaluateResult.ObjBean.ListBean.UserCommentReplyListBean)groupList.get(groupPosition).getUserCommentReplyList().get(childPosition);
        // The reply's like-icon tint follows the parent comment's like count, using the same
        // grey-for-zero-or-less and red-otherwise rule as the group row.
        if (groupList.get(groupPosition).getPraseCount() <= 0 ){
            viewHolder.iv_subAppraise.setColorFilter(mContext.getResources().getColor(R.color.create_time));

        }else {
            viewHolder.iv_subAppraise.setColorFilter(mContext.getResources().getColor(R.color.red));

        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        viewHolder.subUserName.setText(childData.getUserNickName());
        // Holds the parent comment's nickname, which becomes the "@name:" prefix of the reply
        // text.
        String mainContent = groupList.get(groupPosition).getUserNickName();
        String datePresent = TimeUtil.getMyTimeFormatText(DateUtil.getDate(DateUtil.getCurrentDateTime(childData.getCreateTime())));
        // fromHtml(...).toString() decodes the escapes back to plain text, turning &#160; into
        // non-breaking spaces. The "[text](n)" pieces (time as 2, "回复" as 1) are the form the
        // ExpandableTextView treats as self-defined links, which arrive in the SELF case below.
        String subContent = Html.fromHtml("@"+htmlText(mainContent) + ":&#160;" + htmlText(childData.getContent())+"&#160;&#160;&#160;&#160;&#160;").toString()+"["+datePresent+"](2)";
        // For example, a parent "Ann" and the reply "ok" give "[回复](1)@Ann:" followed by a
        // non-breaking space, "ok", five non-breaking spaces and then "[time](2)". So each reply
        // carries two self-defined links.
        String content = "[回复](1)"+subContent;
        viewHolder.subContent.setContent(content);
        // A row tap reports both positions so the host can find the reply within its group.
        viewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackData.OnReplaySubComment(groupPosition,childPosition);
            }
        });
        // Plain links and mentions are only logged. Self-defined links, the "回复" marker and the
        // time, show a toast made of the two strings the library passes back.
        viewHolder.subContent.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
            @Override
            public void onLinkClickListener(LinkType type, String content, String selfContent) {
                switch (type) {
                    case LINK_TYPE:
                       Log.e("replay","content");
                        break;
                    case MENTION_TYPE:
                        Log.e("replay","name");
                        break;
                    case SELF:
                        ToastUtil.showToast(content+" "+selfContent);
                        break;
                }
            }
        });


        // The tag is checked for null first, so toString is never called on null. An empty or null
        // head URL always reloads, and because setTag then stores that empty value, the next bind
        // reloads again.
        if ((viewHolder.iv_subHeadImg.getTag() == null)|| TextUtils.isEmpty(childData.getUserHead()) || !TextUtils.equals(childData.getUserHead(),viewHolder.iv_subHeadImg.getTag().toString())) {
            GlideUitl.loadRandImg(mContext, ConstantValue.BASE_IMG_URL+childData.getUserHead(), viewHolder.iv_subHeadImg);
            viewHolder.iv_subHeadImg.setTag(childData.getUserHead());
        }

        // Opens the reply author's profile, passing the child's user id under "userId".
        viewHolder.iv_subHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();

                bundle.putString("userId",childData.getUserId());
                UIUtil.openActivity(mContext, UserInformationActivity.class,bundle);
            }
        });
        return convertView;
    }
    /**
     * Escapes HTML markup in user text. String.valueOf turns a null argument into the text "null"
     * before escaping.
     */
    private static String htmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * Caches the group row's views in the convertView tag, so findViewById runs only when a row is
     * first inflated.
     */
    static class GroupViewHolder {
        LinearLayout ll_content;
        TextView mainUserName;
        CircleImageView ivMainUserHead;
        ImageView iv_mainAppraise;
        ExpandableTextView tv_mainContent;
        TextView tv_thumbsUpNumber;
    }

    /**
     * Child-row counterpart of GroupViewHolder; ll_content is the tap target for replying to a
     * reply.
     */
    static class ChildViewHolder {
        LinearLayout ll_content;
        TextView subUserName;
        ImageView iv_subAppraise;
        ExpandableTextView subContent;
        CircleImageView iv_subHeadImg;
    }

}

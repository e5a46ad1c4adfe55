/*
 * Opens a one-to-one instant-messaging chat with the user whose id, name and avatar path arrive as
 * intent extras. onCreate sets up the window and layout, binds the view fields through the
 * generated binding, and then runs initDatas. initDatas reads the extras and the logged-in id, and
 * asks the IM friendship manager for the peer's profile, but only logs the result. It then styles
 * the message, notice and input panels of the chat layout and finally hands the layout a C2C
 * ChatInfo for the peer. The header's back image closes the screen through onClick.
 */
package com.dorvolio.huiqi_project_user.ui.activity.im;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ShareUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity {

    /**
     * Every view field here is filled by ChatActivity_ViewBinding during ButterKnife.bind and
     * cleared again by its unbind.
     */
    ChatLayout chatLayout;
    LinearLayout llCotainer;
    private String TAG = "ChatActivity";
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    private String userId;
    private String loginId;
    private String userName;
    private String headUrl;
    /**
     * Passed as the title of the share window opened from the header's right icon.
     */
    private final String shareTitle = "V.in短视频聊天";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        // The window pans instead of resizing when the keyboard opens, so the chat layout keeps
        // its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_chat);
        // Binding must follow setContentView because it looks views up in the decor view, and
        // initDatas must follow binding because it dereferences the bound fields.
        ButterKnife.bind(this);
        initDatas();
    }

    private void initDatas() {
        // The logged-in id stored in preferences, later passed to the share window next to the
        // peer's id.
        loginId = SharePrefManager.getUserId();
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        headUrl = getIntent().getStringExtra("headUrl");
        Log.e("IMmsg_from", loginId);
        Log.e("IMmsg_send", userId);
        TIMFriendshipManager.getInstance().queryUserProfile(userId);
        List<String> users = new ArrayList<>();
        users.add(userId);
        // Fetches the peer's profile asynchronously; the callback only writes to the log, and
        // nothing on screen reads the result.
        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "getUsersProfile failed: " + code + " desc: " + desc);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> result) {
                Log.e(TAG, "getUsersProfile succ");
                for (TIMUserProfile res : result) {
                    Log.e(TAG, "identifier: " + res.getIdentifier() + " nickName: " + res.getNickName()
                            + " face: " + res.getFaceUrl());
                }
            }
        });
        // The kit's own title bar is hidden because the activity's header shows the peer name in
        // headerCenter instead.
        chatLayout.getTitleBar().setVisibility(View.GONE);
        headerRightIv.setVisibility(View.VISIBLE);
        headerCenter.setText(userName);
        headerRightIv.setBackgroundResource(R.drawable.icon_new_share);
        // This later GONE overrides the VISIBLE set above, so the share icon ends up hidden even
        // though its click listener is still attached.
        headerRightIv.setVisibility(View.GONE);
        headerRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share image URL is built by appending the passed headUrl to
                // ConstantValue.BASE_IMG_URL; the peer's userId fills two arguments and loginId
                // fills the last.
                ShareUtils.getInstance().showShareWindows(4, ChatActivity.this, llCotainer, shareTitle,
                        "", ConstantValue.BASE_IMG_URL +headUrl, null,
                        "http://203.0.113.10:9080/ui-app/video_info.html", userId,
                        userId, loginId);
            }
        });

        final MessageLayout messageLayout = chatLayout.getMessageLayout();
        // Restyles the message list: background colour, default avatar with a radius of 20, a
        // small name font, and a coloured bubble and red text for tip messages.
        messageLayout.setBackground(getResources().getDrawable(R.color.chat_bg_color));
        messageLayout.setAvatar(R.drawable.icon_my_head_default);
        messageLayout.setAvatarRadius(20);
        messageLayout.setNameFontSize(12);
        messageLayout.setNameFontColor(0x8B5A2B00);
        messageLayout.setTipsMessageBubble(new ColorDrawable(0xA020F000));
        messageLayout.setTipsMessageFontSize(20);
        messageLayout.setTipsMessageFontColor(getResources().getColor(R.color.red));
        final NoticeLayout noticeLayout = chatLayout.getNoticeLayout();
        // The notice bar is pinned on screen with a two-line warning about strangers and money,
        // and tapping it shows a short toast warning again.
        noticeLayout.alwaysShow(true);
        noticeLayout.getContent().setText("添加陌生人");
        noticeLayout.getContentExtra().setText("涉及财物请谨慎");
        noticeLayout.setOnNoticeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShortMessage("切勿相信陌生人");
            }
        });
        // Video recording and file sending are turned off in the input bar, leaving the kit's
        // other input actions.
        InputLayout inputLayout = chatLayout.getInputLayout();
// 关闭录制视频
        inputLayout.disableVideoRecordAction(true);
// 关闭发送文件消息
        inputLayout.disableSendFileAction(true);
        // The conversation is typed C2C and keyed by the peer's userId; initDefault runs before
        // setChatInfo so the panel is ready before the session loads.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(userId);
        chatInfo.setChatName(userName);
        // 初始化聊天面板
        chatLayout.initDefault();
// 通过传入聊天会话信息加载聊天会话（单聊）
        chatLayout.setChatInfo(chatInfo);
    }

    /**
     * Only header_left is wired to this method by the binding, so any other view id falls through
     * the switch and nothing happens.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}

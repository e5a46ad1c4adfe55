package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

// Stand-in for the TUIKit IM UI kit (not served; no IM service): title bar with the peer's name, notice bar, the messages
// sent in this run and a text input; sending stores the message and begins the conversation (ConversationManagerKit).
public class ChatLayout extends LinearLayout {
    private final TextView titleBar;
    private final NoticeLayout noticeLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TextView(context);
        noticeLayout = new NoticeLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(messageLayout);
        addView(titleBar);
        addView(noticeLayout);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
    }

    public View getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void initDefault() {
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(String text) {
                send(text);
            }
        });
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        titleBar.setText(info.getChatName());
        messageLayout.setMessages(C2CChatManagerKit.getInstance().getMessages(info.getId()));
    }

    /**
     * Sending never reaches a server. The text is stored in memory in C2CChatManagerKit under the
     * current login and peer, and the list is rebuilt from that store, whereas the UI kit sends
     * through the IM SDK.
     */
    private void send(String text) {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return;
        }
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            ToastUtil.toastShortMessage("未登录");
            return;
        }
        C2CChatManagerKit.getInstance().addMessage(chatInfo.getId(), text);
        TIMUserProfile peer = TIMFriendshipManager.getInstance().queryUserProfile(chatInfo.getId());
        ConversationManagerKit.getInstance().addConversation(chatInfo.getId(), chatInfo.getChatName(),
                peer == null ? null : peer.getFaceUrl());
        messageLayout.setMessages(C2CChatManagerKit.getInstance().getMessages(chatInfo.getId()));
    }
}

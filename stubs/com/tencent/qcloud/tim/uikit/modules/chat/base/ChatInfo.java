package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

// Stand-in for the TUIKit IM UI kit (not served): which conversation a ChatLayout shows.
public class ChatInfo {
    private String id;
    private String chatName;

    public void setType(TIMConversationType type) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}

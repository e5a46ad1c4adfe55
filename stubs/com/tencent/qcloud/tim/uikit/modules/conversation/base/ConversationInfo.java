package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the TUIKit IM UI kit (not served): one row of the conversation list.
public class ConversationInfo {
    private final String id;
    private final String title;
    private final List<Object> iconUrlList = new ArrayList<>();

    public ConversationInfo(String id, String title, String iconUrl) {
        this.id = id;
        this.title = title;
        if (iconUrl != null && iconUrl.length() > 0) {
            iconUrlList.add(iconUrl);
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }
}

/*
 * Keeps each logged-in user's conversations in memory for this run only, and moves a repeated peer
 * to the front; TUIKit's own kit loads the list from the IM SDK instead.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the TUIKit IM UI kit (not served; no IM service here): the conversations the
// logged-in user began in this run, latest first, kept in memory.
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final Map<String, List<ConversationInfo>> conversations = new HashMap<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public synchronized List<ConversationInfo> getConversations() {
        List<ConversationInfo> list = conversations.get(TIMManager.getInstance().getLoginUser());
        return list == null ? new ArrayList<ConversationInfo>() : new ArrayList<>(list);
    }

    public synchronized void addConversation(String peerId, String title, String iconUrl) {
        String self = TIMManager.getInstance().getLoginUser();
        List<ConversationInfo> list = conversations.get(self);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(self, list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(peerId)) {
                list.remove(i);
                break;
            }
        }
        list.add(0, new ConversationInfo(peerId, title, iconUrl));
    }
}

package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the TUIKit IM UI kit (not served; no IM service here): the text messages the
// logged-in user sent to each peer in this run, kept in memory.
public class C2CChatManagerKit {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();
    private final Map<String, List<String>> messages = new HashMap<>();

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    public synchronized List<String> getMessages(String peerId) {
        List<String> list = messages.get(key(peerId));
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    public synchronized void addMessage(String peerId, String text) {
        List<String> list = messages.get(key(peerId));
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key(peerId), list);
        }
        list.add(text);
    }

    private static String key(String peerId) {
        return TIMManager.getInstance().getLoginUser() + "\n" + peerId;
    }
}

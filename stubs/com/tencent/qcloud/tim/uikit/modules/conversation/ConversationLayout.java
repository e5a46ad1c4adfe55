package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in for the TUIKit IM UI kit (not served): a title bar over the list of the conversations
// begun in this run (ConversationManagerKit); initDefault() reloads the list.
public class ConversationLayout extends LinearLayout {
    private final TextView titleBar;
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TextView(context);
        titleBar.setText("会话");
        conversationList = new ConversationListLayout(context);
        addView(titleBar);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getTitleBar() {
        return titleBar;
    }

    public void initDefault() {
        conversationList.setData(ConversationManagerKit.getInstance().getConversations());
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }
}

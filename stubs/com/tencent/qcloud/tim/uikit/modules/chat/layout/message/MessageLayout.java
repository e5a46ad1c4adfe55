package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

// Stand-in for the TUIKit IM UI kit (not served): the list of messages, one text row each; the look settings are accepted and not used.
public class MessageLayout extends LinearLayout {
    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAvatar(int resId) {
    }

    public void setAvatarRadius(int radius) {
    }

    public void setNameFontSize(int size) {
    }

    public void setNameFontColor(int color) {
    }

    public void setTipsMessageBubble(Drawable bubble) {
    }

    public void setTipsMessageFontSize(int size) {
    }

    public void setTipsMessageFontColor(int color) {
    }

    /** Shows these messages (sent by the logged-in user), replacing any shown before. */
    public void setMessages(List<String> messages) {
        removeAllViews();
        for (String message : messages) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.END);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setText(message);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}

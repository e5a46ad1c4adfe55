package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

// Stand-in for the TUIKit IM UI kit (not served): the list of messages, one text row each.
public class MessageLayout extends LinearLayout {
    private int avatar;
    private int avatarRadius;
    private int nameFontSize;
    private int nameFontColor;
    private Drawable tipsMessageBubble;
    private int tipsMessageFontSize;
    private int tipsMessageFontColor;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAvatar(int resId) {
        avatar = resId;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setNameFontSize(int size) {
        nameFontSize = size;
    }

    public void setNameFontColor(int color) {
        nameFontColor = color;
    }

    public void setTipsMessageBubble(Drawable bubble) {
        tipsMessageBubble = bubble;
    }

    public void setTipsMessageFontSize(int size) {
        tipsMessageFontSize = size;
    }

    public void setTipsMessageFontColor(int color) {
        tipsMessageFontColor = color;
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

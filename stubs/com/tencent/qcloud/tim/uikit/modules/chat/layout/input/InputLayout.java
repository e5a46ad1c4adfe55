package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

// Stand-in for the TUIKit IM UI kit (not served): a text input and a send button; text messages
// only, so the video and file actions are absent whatever is asked.
public class InputLayout extends LinearLayout {
    private final EditText inputText;
    private final Button sendButton;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputText = new EditText(context);
        sendButton = new Button(context);
        sendButton.setText("发送");
        // The ids the UI kit's own input layout gives its text field and send button.
        inputText.setId(getResources().getIdentifier("chat_message_input", "id", context.getPackageName()));
        sendButton.setId(getResources().getIdentifier("send_btn", "id", context.getPackageName()));
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(sendButton);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString();
                if (!TextUtils.isEmpty(text.trim()) && messageHandler != null) {
                    messageHandler.sendMessage(text);
                    inputText.setText("");
                }
            }
        });
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    public interface MessageHandler {
        void sendMessage(String text);
    }
}

package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;

// Stand-in for the iFlytek speech SDK (not served; no recognizer here): a dialog whose text view
// is tagged "textlink" as the SDK's is; it hears nothing and reports no result.
public class RecognizerDialog extends Dialog {

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        TextView textLink = new TextView(context);
        textLink.setTag("textlink");
        root.addView(textLink);
        setContentView(root);
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public void setListener(RecognizerDialogListener listener) {
    }
}

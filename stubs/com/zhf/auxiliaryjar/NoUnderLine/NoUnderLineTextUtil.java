package com.zhf.auxiliaryjar.NoUnderLine;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

// Stand-in for the NoUnderLine jar's NoUnderLineTextUtil (private jar, not served): shows each pair's text in its colour,
// not underlined, calling OnSpanClick with that pair when tapped.
public class NoUnderLineTextUtil {
    public static final NoUnderLineTextUtil INSTANCE = new NoUnderLineTextUtil();

    public void setTextNoUnderLine(final I_ClickableSpan callback, TextView textView, String text, final int color,
                                   PairEntity... pairs) {
        SpannableString spannable = new SpannableString(text);
        for (final PairEntity pair : pairs) {
            String part = pair.getText();
            if (part == null || part.isEmpty()) {
                continue;
            }
            for (int start = text.indexOf(part); start >= 0; start = text.indexOf(part, start + part.length())) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        callback.OnSpanClick(pair);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}

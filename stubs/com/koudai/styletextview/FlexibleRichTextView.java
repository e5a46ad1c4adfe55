package com.koudai.styletextview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stand-in for StyleTextView's FlexibleRichTextView (com.koudai, not served): showText() draws the text with each style's
// matches coloured and tappable; flexible text past MAX_COLLAPSED_LINES folds with a "全文"/"收起" toggle.
public class FlexibleRichTextView extends TextView {
    public interface OnFlexibleClickListener {
        void onClick(int status);
    }

    private static final int STATUS_COLLAPSED = 1;
    private static final int STATUS_EXPANDED = 2;
    private static final int MAX_COLLAPSED_LINES = 3;

    private final List<BaseRichTextStyle> styles = new ArrayList<>();
    private String content = "";
    private boolean flexible;
    private int status = STATUS_COLLAPSED;
    private BaseRichTextStyle.OnTagContentClickListenter tagListener;
    private OnFlexibleClickListener flexibleListener;

    public FlexibleRichTextView(Context context) {
        this(context, null);
    }

    public FlexibleRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the text to show and whether to fold it; also clears the styles added before. */
    public void setText(String content, boolean flexible, int status) {
        this.content = content == null ? "" : content;
        this.flexible = flexible;
        this.status = status;
        styles.clear();
    }

    public void addRichTextStyle(BaseRichTextStyle style) {
        styles.add(style);
    }

    public void setOnTagContentClickListenter(BaseRichTextStyle.OnTagContentClickListenter listener) {
        this.tagListener = listener;
    }

    public void setOnFlexibleClickListener(OnFlexibleClickListener listener) {
        this.flexibleListener = listener;
    }

    public void showText() {
        final SpannableStringBuilder full = styled();
        setText(full);
        setMovementMethod(LinkMovementMethod.getInstance());
        if (!flexible) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                Layout layout = getLayout();
                if (layout == null || layout.getLineCount() <= MAX_COLLAPSED_LINES) {
                    return;
                }
                SpannableStringBuilder shown;
                if (status == STATUS_EXPANDED) {
                    shown = full.append(" ");
                    appendToggle(shown, "收起", STATUS_COLLAPSED);
                } else {
                    int end = Math.max(0, layout.getLineEnd(MAX_COLLAPSED_LINES - 1) - 4);
                    shown = new SpannableStringBuilder(full.subSequence(0, end)).append("…");
                    appendToggle(shown, "全文", STATUS_EXPANDED);
                }
                setText(shown);
            }
        });
    }

    private SpannableStringBuilder styled() {
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        int index = 0;
        for (BaseRichTextStyle style : styles) {
            final int color = ContextCompat.getColor(getContext(), style.getColorRes());
            Matcher matcher = Pattern.compile(style.getRegex()).matcher(content);
            while (matcher.find()) {
                final int position = index++;
                final String matched = matcher.group();
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (tagListener != null) {
                            tagListener.onClick(position, matched);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    private void appendToggle(SpannableStringBuilder text, String label, final int newStatus) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                status = newStatus;
                if (flexibleListener != null) {
                    flexibleListener.onClick(newStatus);
                }
                showText();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stand-in for ExpandableTextView (com.ctetin, not served): setContent makes "[text](target)" (SELF), web addresses (LINK_TYPE)
// and "@name" (MENTION_TYPE) tappable, reported to the link listener; the text is shown in full.
public class ExpandableTextView extends TextView {
    /**
     * Unlike the library's view, this one never folds long text behind an expand or collapse
     * toggle; setContent always shows the whole text.
     */
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    private static final Pattern SELF = Pattern.compile("\\[([^\\[\\]]+)\\]\\(([^()]+)\\)");
    private static final Pattern MENTION = Pattern.compile("@[\\u4e00-\\u9fa5\\w\\-]+");
    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public void setContent(String content) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher self = SELF.matcher(content);
        int last = 0;
        while (self.find()) {
            text.append(content, last, self.start());
            int start = text.length();
            text.append(self.group(1));
            text.setSpan(new Link(LinkType.SELF, self.group(1), self.group(2)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = self.end();
        }
        text.append(content, last, content.length());
        mark(text, Patterns.WEB_URL.matcher(text), LinkType.LINK_TYPE);
        mark(text, MENTION.matcher(text), LinkType.MENTION_TYPE);
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void mark(SpannableStringBuilder text, Matcher matcher, LinkType type) {
        while (matcher.find()) {
            if (text.getSpans(matcher.start(), matcher.end(), Link.class).length == 0) {
                text.setSpan(new Link(type, matcher.group(), null), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static class Link extends ClickableSpan {
        private final LinkType type;
        private final String content;
        private final String selfContent;

        Link(LinkType type, String content, String selfContent) {
            this.type = type;
            this.content = content;
            this.selfContent = selfContent;
        }

        @Override
        public void onClick(View widget) {
            OnLinkClickListener listener = ((ExpandableTextView) widget).linkClickListener;
            if (listener != null) {
                listener.onLinkClickListener(type, content, selfContent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}

package io.github.luckyandyzhang.mentionedittext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stand-in for MentionEditText (luckyandyzhang, not served): colours mention-pattern matches as the text changes, tells
// the listener when the mention character is typed, and lists the mentions.
public class MentionEditText extends EditText {
    public interface OnMentionInputListener {
        void onMentionCharacterInput();
    }

    /** Marks the spans this view adds, so they can be cleared before recolouring. */
    private static class MentionSpan extends ForegroundColorSpan {
        MentionSpan(int color) {
            super(color);
        }
    }

    private String patternText = "@[\\u4e00-\\u9fa5\\w\\-]+";
    private Pattern pattern = Pattern.compile(patternText);
    private int mentionTextColor = Color.RED;
    private OnMentionInputListener listener;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0 && listener != null && s.charAt(start + count - 1) == patternText.charAt(0)) {
                    listener.onMentionCharacterInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                colourMentions(s);
            }
        });
    }

    /**
     * This only recolours matches. Unlike the library's view, which deletes and selects a mention
     * as one unit, this stub lets backspace remove one character of a mention and lets the cursor
     * land inside it.
     */
    private void colourMentions(Editable text) {
        if (text == null) {
            return;
        }
        for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
            text.removeSpan(span);
        }
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            text.setSpan(new MentionSpan(mentionTextColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public List<String> getMentionList(boolean excludeMentionCharacter) {
        List<String> mentions = new ArrayList<>();
        Matcher matcher = pattern.matcher(getText().toString());
        while (matcher.find()) {
            mentions.add(excludeMentionCharacter ? matcher.group().substring(1) : matcher.group());
        }
        return mentions;
    }

    public void setMentionTextColor(int color) {
        this.mentionTextColor = color;
        colourMentions(getText());
    }

    public void setPattern(String pattern) {
        this.patternText = pattern;
        this.pattern = Pattern.compile(pattern);
        colourMentions(getText());
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.listener = listener;
    }
}

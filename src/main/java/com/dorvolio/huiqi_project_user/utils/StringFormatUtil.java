/*
 * Builds a SpannableStringBuilder from the whole text and colours every non-overlapping occurrence
 * of the keyword. The color field is a colour resource id, resolved through the context. fillColor
 * must run before getResult, which returns null until then.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 给整段文字中出现的关键字着色
 */
public class StringFormatUtil {

    private final Context mContext;
    private final String wholeStr;
    private final String highlightStr;
    private final int color;
    private SpannableStringBuilder spBuilder;

    public StringFormatUtil(Context context, String wholeStr, String highlightStr, int color) {
        this.mContext = context;
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
        this.color = color;
    }

    // 文字或关键字为空时返回 null
    public StringFormatUtil fillColor() {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(highlightStr)) {
            // Because this returns null instead of this, callers chaining getResult must check for
            // null.
            return null;
        }
        spBuilder = new SpannableStringBuilder(wholeStr);
        int textColor = mContext.getResources().getColor(color);
        int start = wholeStr.indexOf(highlightStr);
        while (start >= 0) {
            int end = start + highlightStr.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a span uncoloured.
            spBuilder.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search restarts at the end of each match, so matches never overlap, e.g. "aa" in
            // "aaaa" colours 0–2 and 2–4, not 1–3.
            start = wholeStr.indexOf(highlightStr, end);
        }
        return this;
    }

    public CharSequence getResult() {
        return spBuilder;
    }
}

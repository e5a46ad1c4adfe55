package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Stand-in for SuspensionIndexBar's IndexBar (com.mcxtzhang, not served): index letters beside a list; tags and sorts the
// pinyin rows (ICU transliterator), and touching a letter shows it and scrolls to its first row.
public class IndexBar extends View {
    private static final List<String> LETTERS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static Transliterator toLatin;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = LETTERS;
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private int headerViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (bean.isNeedToPinyin()) {
                String pinyin = pinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
        }
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) {
                    return (a.isNeedToPinyin() ? 1 : 0) - (b.isNeedToPinyin() ? 1 : 0);
                }
                boolean aOther = "#".equals(a.getBaseIndexTag());
                boolean bOther = "#".equals(b.getBaseIndexTag());
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            }
        });
        if (needRealIndex) {
            List<String> real = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (bean.getBaseIndexTag() != null && !real.contains(bean.getBaseIndexTag())) {
                    real.add(bean.getBaseIndexTag());
                }
            }
            indexes = real;
        } else {
            indexes = LETTERS;
        }
        requestLayout();
        return this;
    }

    private static synchronized String pinyin(String text) {
        if (text == null) {
            return "";
        }
        if (toLatin == null) {
            // Pinyin here comes from the ICU Han-Latin transliterator in android.icu, which exists
            // only from API 24. The library makes its pinyin with its own converter, so the
            // spelling of some characters, and so the tags and the sort order, can differ.
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toLatin.transliterate(text).replace(" ", "").toUpperCase();
    }

    private float slotHeight() {
        return indexes.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = slotHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float centerY = getPaddingTop() + slot * i + slot / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float slot = slotHeight();
        if (slot <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / slot);
                String tag = indexes.get(Math.max(0, Math.min(indexes.size() - 1, index)));
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(tag);
                }
                for (int i = 0; i < sourceDatas.size(); i++) {
                    if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                        }
                        break;
                    }
                }
                return true;
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }
}

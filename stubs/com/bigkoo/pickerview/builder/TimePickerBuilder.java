package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

// Stand-in for Android-PickerView's TimePickerBuilder (not served): settings for a TimePickerView, which picks a day;
// wheel-only looks have no meaning for the DatePicker it shows.
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private String title = "";
    private int titleColor = Color.BLACK;
    private int titleSize = 18;
    private String cancelText = "取消";
    private int cancelColor = Color.BLUE;
    private String submitText = "确定";
    private int submitColor = Color.BLUE;
    private boolean outSideCancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Year, month and day are offered; the DatePicker has no hour, minute or second fields. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public TimePickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int contentTextSize) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        return this;
    }

    /**
     * Ignored here; the library draws these unit labels beside its wheels.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    /**
     * Ignored here; in the library, true makes the wheels wrap around from last value to first.
     */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    /**
     * Ignored here; in the library, true shows the picker as a centred dialog rather than docked
     * at the bottom.
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, startDate, endDate, title, titleColor, titleSize,
                cancelText, cancelColor, submitText, submitColor, outSideCancelable);
    }
}

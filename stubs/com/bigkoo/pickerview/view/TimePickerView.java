package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (library not served): a bottom dialog with a
 * DatePicker set to the given date and range; submit hands the picked day to the listener.
 */
public class TimePickerView {
    private final PickerDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end,
                          String title, int titleColor, int titleSizeSp, String cancelText, int cancelColor,
                          String submitText, int submitColor, boolean outSideCancelable) {
        // A platform DatePicker stands in for the library's wheel columns, so only year, month and
        // day can be picked; since the submit handler clears the Calendar before setting those
        // three fields, the Date it passes on is always local midnight.
        final DatePicker picker = new DatePicker(context);
        if (start != null) {
            picker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            picker.setMaxDate(end.getTimeInMillis());
        }
        Calendar initial = date != null ? date : Calendar.getInstance();
        picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        dialog = new PickerDialog(context, picker, title, titleColor, titleSizeSp, cancelText, cancelColor, submitText, submitColor, outSideCancelable);
        dialog.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), v);
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }
}

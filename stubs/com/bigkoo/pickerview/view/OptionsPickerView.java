package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

// Stand-in for Android-PickerView's OptionsPickerView (not served): a bottom dialog listing the options; tapping one
// chooses and confirms it, submit confirms the marked one (first at start); the listener gets the index as options1.
public class OptionsPickerView<T> {
    private final Context context;
    private final ListView listView;
    private final PickerDialog dialog;
    private final int centerColor;
    private final int textSizeSp;
    private final OnOptionsSelectListener listener;
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleColor, int titleSizeSp,
                             int cancelColor, int submitColor, int dividerColor, int centerColor, int textSizeSp,
                             boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.centerColor = centerColor;
        this.textSizeSp = textSizeSp;
        listView = new ListView(context);
        listView.setDivider(new ColorDrawable(dividerColor));
        listView.setDividerHeight(1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = position;
                // Here v is the tapped row, whereas the library passes the clicked submit button.
                confirm(view);
            }
        });
        dialog = new PickerDialog(context, listView, title, titleColor, titleSizeSp, "取消", cancelColor, "确定", submitColor, outSideCancelable);
        dialog.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(v);
            }
        });
    }

    private void confirm(View v) {
        dialog.dismiss();
        if (listener != null && listView.getAdapter() != null && selected < listView.getAdapter().getCount()) {
            listener.onOptionsSelect(selected, 0, 0, v);
        }
    }

    public void setPicker(List<T> options) {
        selected = 0;
        // Rows show each option's toString(); the library instead uses getPickerViewText() for
        // items that implement its IPickerViewData.
        listView.setAdapter(new ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                view.setTextColor(position == selected ? centerColor : Color.GRAY);
                return view;
            }
        });
    }

    public void show() {
        dialog.show();
    }
}

/*
 * Adds no behaviour to AppCompatEditText; it has only the constructor used when inflating from
 * XML.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 应用内统一使用的输入框
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

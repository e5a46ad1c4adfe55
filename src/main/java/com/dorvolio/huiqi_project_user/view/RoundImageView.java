/*
 * Same circle clip as CircleImageView under another name, adding no behaviour.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像
 */
public class RoundImageView extends CircleImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

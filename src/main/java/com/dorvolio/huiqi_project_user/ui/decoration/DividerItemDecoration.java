/*
 * Passes the context and orientation unchanged to the support library's DividerItemDecoration.
 */
package com.dorvolio.huiqi_project_user.ui.decoration;

import android.content.Context;

/**
 * 列表分割线（主题的 listDivider）
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}

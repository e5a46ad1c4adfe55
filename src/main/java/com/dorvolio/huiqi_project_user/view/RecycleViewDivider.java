/*
 * Adds nothing to DividerItemDecoration, which draws the theme's listDivider between items in the
 * given orientation.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * 列表分割线（主题的 listDivider）
 */
public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}

/*
 * Adds nothing to the library's BadgeView; the constructor passes context and target view straight
 * through.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.view.View;

/**
 * 角标，即 shopanimlibrary 的 BadgeView
 */
public class BadgeView extends com.paradoxie.shopanimlibrary.BadgeView {

    public BadgeView(Context context, View target) {
        super(context, target);
    }
}

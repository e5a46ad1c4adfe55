/*
 * Assigns LoginActivity's four view fields from the layout by id and routes clicks on five views
 * to its onClick; unbind undoes both and may run only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View[] clickViews;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left_iv, "field 'headerLeft'", ImageView.class);
        target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center_tv, "field 'headerCenter'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // These ids match LoginActivity's @OnClick list. findRequiredView throws with the quoted
        // description if any is missing from the layout, and each click goes through ButterKnife's
        // DebouncingOnClickListener, which drops rapid repeat clicks.
        int[] ids = {R.id.header_left_iv, R.id.cb_login, R.id.tv_codeLogin, R.id.tv_register, R.id.tv_forgetPwd};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.headerLeft = null;
        target.headerCenter = null;
        target.etAccount = null;
        target.etPassword = null;
        // Detaching the listeners releases the anonymous classes, which hold the activity.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}

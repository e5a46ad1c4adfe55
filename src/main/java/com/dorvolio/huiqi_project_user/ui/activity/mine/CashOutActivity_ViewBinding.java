/*
 * Connects CashOutActivity's view fields to the views in its layout and sends clicks to its
 * onClick. The constructor looks up each required id under the source view and stores the typed
 * view in the matching field. For header_left and tv_withdrawal it also sets a debouncing click
 * listener that forwards to target.onClick, and keeps those two views so unbind can remove the
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class CashOutActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private CashOutActivity target;

    /**
     * These two views are kept only so unbind can detach the click listeners set on them.
     */
    private View view7f090180;
    private View view7f09059b;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set, as
     * CashOutActivity does by calling setContentView before binding.
     */
    public CashOutActivity_ViewBinding(CashOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method in this description
        // string if the id is not in the layout, so a missing view shows up at bind time rather
        // than as a later null.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
        target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
        view7f090180 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding, so one tap cannot
        // run onClick twice, for example by closing the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
        target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
        target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
        target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
        target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
        target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
        target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
        target.edInputBankAccount = Utils.findRequiredViewAsType(source, R.id.ed_inputBankAccount, "field 'edInputBankAccount'", EditText.class);
        // The withdrawal button is bound like the back icon: it is looked up, cast, stored for
        // unbind, and given a forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onClick'");
        target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
        view7f09059b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the field be cleared first, so a second call hits the
        // null check below and throws.
        CashOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLeft = null;
        target.headerCenterLeft = null;
        target.headerRightTv = null;
        target.headerRightIv = null;
        target.headAddressAdd = null;
        target.headerRight = null;
        target.headerCenter = null;
        target.titleTag = null;
        target.layoutHeader = null;
        target.edInputBankAccount = null;
        target.tvWithdrawal = null;
        target.llParent = null;

        // Removing the listeners drops their references to the activity they captured. The views
        // were set in the constructor, so they are non-null here.
        view7f090180.setOnClickListener(null);
        view7f090180 = null;
        view7f09059b.setOnClickListener(null);
        view7f09059b = null;
    }
}

/*
 * Connects MsgLoginActivity's fields to views found under a root view and routes clicks to it.
 * Each id is looked up with the butterknife Utils helpers, which fail if a required view is
 * missing or has the wrong type. The three clickable views, header_left, tv_sendCode and cb_login,
 * get debouncing listeners that call target.onClick, and each is kept in a field so that unbind
 * can detach it. unbind clears every bound field and listener and can only succeed once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.MyEditText;
import com.dorvolio.huiqi_project_user.view.VerificationSeekBar;

public class MsgLoginActivity_ViewBinding implements Unbinder {
    private MsgLoginActivity target;

    /**
     * These hold the three views that got click listeners, so that unbind can remove those
     * listeners later.
     */
    private View view2131296826;
    private View view2131297752;
    private View view2131296522;

    public MsgLoginActivity_ViewBinding(MsgLoginActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MsgLoginActivity_ViewBinding(final MsgLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
        target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
        view2131296826 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are only looked up and cast to their field type.
        target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
        target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
        target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
        target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
        target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
        target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
        target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'etPhoneNumber'", MyEditText.class);
        target.etInputMsgCode = Utils.findRequiredViewAsType(source, R.id.et_inputMsgCode, "field 'etInputMsgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onClick'");
        target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
        view2131297752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This field is bound here and cleared in unbind.
        target.etInputConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_inputConfirmPwd, "field 'etInputConfirmPwd'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.cb_login, "field 'cbLogin' and method 'onClick'");
        target.cbLogin = Utils.castView(view, R.id.cb_login, "field 'cbLogin'", CheckBox.class);
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cbRegister = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'cbRegister'", CheckBox.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'seekbar'", VerificationSeekBar.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgLoginActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes unbind one-shot, even if a later step fails.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.headerLeft = null;
        target.headerCenterLeft = null;
        target.headerRightTv = null;
        target.headerRightIv = null;
        target.headAddressAdd = null;
        target.headerRight = null;
        target.headerCenter = null;
        target.titleTag = null;
        target.layoutHeader = null;
        target.etPhoneNumber = null;
        target.etInputMsgCode = null;
        target.tvSendCode = null;
        target.etInputConfirmPwd = null;
        target.cbLogin = null;
        target.cbRegister = null;
        target.tvRule = null;
        target.seekbar = null;
        target.tvShow = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // listener closures.
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131297752.setOnClickListener(null);
        view2131297752 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
    }
}

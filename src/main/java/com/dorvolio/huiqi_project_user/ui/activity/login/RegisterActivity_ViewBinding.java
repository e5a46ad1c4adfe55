/*
 * Connects RegisterActivity's view fields to the views in its layout and sends clicks on three of
 * them to its onClick method. The constructor looks up each id under a root view through
 * ButterKnife's required-view helpers, which fail when a view is missing or has the wrong type.
 * header_left, tv_msgCode and cb_submit get debounced click listeners, and their views are kept so
 * unbind can detach those listeners later. unbind nulls every field the constructor set, clears
 * the listeners, and refuses a second call on the same instance.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means this binding has already been released.
   */
  private RegisterActivity target;

  /**
   * Held only so unbind can remove the listeners from these views.
   */
  private View headerLeftClickView;
  private View tvMsgCodeClickView;
  private View cbSubmitClickView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftClickView = view;
    // The debouncing listener ignores further clicks until the main thread lets clicks through
    // again, so a quick double tap reaches onClick once.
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
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msgCode, "field 'etMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_msgCode, "field 'tvMsgCode' and method 'onClick'");
    target.tvMsgCode = Utils.castView(view, R.id.tv_msgCode, "field 'tvMsgCode'", TextView.class);
    tvMsgCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPws = Utils.findRequiredViewAsType(source, R.id.et_pws, "field 'etPws'", MyEditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.cb_submit, "field 'cbSubmit' and method 'onClick'");
    target.cbSubmit = Utils.castView(view, R.id.cb_submit, "field 'cbSubmit'", CheckBox.class);
    cbSubmitClickView = view;
    // Because cb_submit is a CheckBox, a tap toggles its checked state, which fires the activity's
    // checked-change listener, and then reaches onClick through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbRegister = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'cbRegister'", CheckBox.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind on the same instance throws. onDestroy avoids this by unbinding a freshly
    // created binding.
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
    target.tvPhoneNumber = null;
    target.etMsgCode = null;
    target.tvMsgCode = null;
    target.etPws = null;
    target.etUserName = null;
    target.cbSubmit = null;
    target.cbRegister = null;
    target.tvRule = null;

    // Detaching the listeners removes the references from the views back to this binding and,
    // through it, to the activity.
    headerLeftClickView.setOnClickListener(null);
    headerLeftClickView = null;
    tvMsgCodeClickView.setOnClickListener(null);
    tvMsgCodeClickView = null;
    cbSubmitClickView.setOnClickListener(null);
    cbSubmitClickView = null;
  }
}

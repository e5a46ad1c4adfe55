/*
 * Binds the views of ConfirmPsdActivity's layout into its fields by resource id and routes clicks
 * on the back icon, the send-code text and the next checkbox to the activity's onClick. Each
 * lookup is required, so a missing id or a view of another type throws IllegalStateException with
 * the quoted field description. The three clickable views are also kept here so that unbind can
 * detach their listeners. unbind can run only once, and afterwards the target's fields are null.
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

public class ConfirmPsdActivity_ViewBinding implements Unbinder {
  private ConfirmPsdActivity target;

  private View headerLeftView;

  private View tvSendCodeView;

  private View cbNextView;

  public ConfirmPsdActivity_ViewBinding(ConfirmPsdActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the content view set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPsdActivity_ViewBinding(final ConfirmPsdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView, rather than findRequiredViewAsType, keeps the plain View
    // reference needed to clear its listener later.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs a re-enable it
    // posts, so a fast double tap calls onClick once.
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
    target.etInputMsgCode = Utils.findRequiredViewAsType(source, R.id.et_inputMsgCode, "field 'etInputMsgCode'", EditText.class);
    // Same pattern for the send button; its clicks reach onClick, which matches on
    // R.id.tv_sendCode.
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInputNewPsd = Utils.findRequiredViewAsType(source, R.id.et_inputNewPsd, "field 'etInputNewPsd'", MyEditText.class);
    target.etInputConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_inputConfirmPwd, "field 'etInputConfirmPwd'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.cb_next, "field 'cbNext' and method 'onClick'");
    target.cbNext = Utils.castView(view, R.id.cb_next, "field 'cbNext'", CheckBox.class);
    cbNextView = view;
    // Clicks on the checkbox go to onClick as well; the checked-state listener the activity sets
    // runs separately from this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPsdActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast
    // instead of clearing everything twice.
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
    target.etInputMsgCode = null;
    target.tvSendCode = null;
    target.etInputNewPsd = null;
    target.etInputConfirmPwd = null;
    target.cbNext = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    cbNextView.setOnClickListener(null);
    cbNextView = null;
  }
}

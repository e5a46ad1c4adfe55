/*
 * Binds ForgotPsdActivity's layout views into its fields by resource id and sends clicks on the
 * back icon, the image-code area and the next checkbox to the activity's onClick. Each lookup is
 * required, so a missing id or a wrong view type throws IllegalStateException naming the field.
 * Only those three clickable views are kept in fields of this class, so that unbind can clear
 * their listeners after nulling every target field. A second unbind throws.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.MyEditText;

public class ForgotPsdActivity_ViewBinding implements Unbinder {
  private ForgotPsdActivity target;

  private View headerLeftView;

  private View llShowCodeView;

  private View cbNextView;

  public ForgotPsdActivity_ViewBinding(ForgotPsdActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPsdActivity_ViewBinding(final ForgotPsdActivity target, View source) {
    this.target = target;

    View view;
    // The plain View from findRequiredView is kept so its click listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // Debouncing drops clicks that arrive before the main thread runs the re-enable it posts, so a
    // quick double tap on back calls onClick once.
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
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_inputPhone, "field 'etInputPhone'", MyEditText.class);
    target.etInputPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_inputPhoneCode, "field 'etInputPhoneCode'", MyEditText.class);
    // The image itself gets no listener; taps on the code are handled only through the ll_showCode
    // view bound next, which redraws the image.
    target.ivShowCode = Utils.findRequiredViewAsType(source, R.id.iv_showCode, "field 'ivShowCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_showCode, "field 'llShowCode' and method 'onClick'");
    target.llShowCode = Utils.castView(view, R.id.ll_showCode, "field 'llShowCode'", LinearLayout.class);
    llShowCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on the checkbox reach onClick, where the image-code comparison runs.
    view = Utils.findRequiredView(source, R.id.cb_next, "field 'cbNext' and method 'onClick'");
    target.cbNext = Utils.castView(view, R.id.cb_next, "field 'cbNext'", CheckBox.class);
    cbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPsdActivity target = this.target;
    // Capturing target locally before nulling the field lets the rest of unbind run while making a
    // repeated call fail fast.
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
    target.etInputPhone = null;
    target.etInputPhoneCode = null;
    target.ivShowCode = null;
    target.llShowCode = null;
    target.cbNext = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    llShowCodeView.setOnClickListener(null);
    llShowCodeView = null;
    cbNextView.setOnClickListener(null);
    cbNextView = null;
  }
}

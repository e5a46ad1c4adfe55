/*
 * Binds AccountInputActivity's header, phone input, input wrapper and root layout views to its
 * package-visible fields, looking each one up by resource id on the UI thread. Two views, the back
 * image and the right-hand header text, forward taps to the activity's shared onClick through
 * debouncing listeners. onClick then tells them apart by id. unbind clears every field, detaches
 * both listeners and can run only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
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

public class AccountInputActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AccountInputActivity target;

  /**
   * The header_left view, kept so unbind can remove its click listener.
   */
  private View view7f09023a;

  /**
   * The header_right_tv view, kept for the same reason.
   */
  private View view7f090241;

  @UiThread
  public AccountInputActivity_ViewBinding(AccountInputActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInputActivity_ViewBinding(final AccountInputActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View because it fills the headerLeft field and also acts as a click
    // source.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    // header_right_tv carries the "next" action; its description names both the field and onClick
    // for error messages.
    view = Utils.findRequiredView(source, R.id.header_right_tv, "field 'headerRightTv' and method 'onClick'");
    target.headerRightTv = Utils.castView(view, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    view7f090241 = view;
    // setOnClickListener makes the text clickable, which the activity undoes afterwards until 11
    // characters are typed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // The phone EditText and its TextInputLayout wrapper, read by the text watcher and the click
    // handler.
    target.edInputPhone = Utils.findRequiredViewAsType(source, R.id.ed_inputPhone, "field 'edInputPhone'", EditText.class);
    target.tilInput = Utils.findRequiredViewAsType(source, R.id.til_input, "field 'tilInput'", TextInputLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountInputActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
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
    target.edInputPhone = null;
    target.tilInput = null;
    target.parent = null;

    // Both stored views drop their listeners, so neither keeps a reference to the finished
    // activity.
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
  }
}

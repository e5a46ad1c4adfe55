/*
 * Connects the InvoiceActivity layout to the activity's package-private view fields, which is why
 * those fields are not private. The three clickable views (header back icon, add row and
 * no-invoice row) send their clicks to target.onclick. unbind reverses all of this and may run
 * only once per binding.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private InvoiceActivity target;

  /**
   * References to the three clickable views are kept so unbind can detach their listeners after
   * the activity fields are cleared.
   */
  private View view2131296826;

  private View view2131297307;

  private View view2131297360;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's content.
   */
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131296826 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_addInvoice, "field 'rlAddInvoice' and method 'onclick'");
    target.rlAddInvoice = Utils.castView(view, R.id.rl_addInvoice, "field 'rlAddInvoice'", RelativeLayout.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvUnwantedInvoice = Utils.findRequiredViewAsType(source, R.id.tv_unwantedInvoice, "field 'tvUnwantedInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unwantedInvoice, "field 'rlUnwantedInvoice' and method 'onclick'");
    target.rlUnwantedInvoice = Utils.castView(view, R.id.rl_unwantedInvoice, "field 'rlUnwantedInvoice'", RelativeLayout.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The RecyclerView is found by id recycler, and its field name differs from the id.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycleView'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second unbind fails fast instead of silently passing.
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
    target.rlAddInvoice = null;
    target.tvUnwantedInvoice = null;
    target.rlUnwantedInvoice = null;
    target.recycleView = null;
    target.llParent = null;

    // Detaching listeners stops the clickable views from holding the activity through their click
    // callbacks.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
  }
}

/*
 * Connects AddressListActivity's view fields to views found by id in its layout, and sends clicks
 * on four of those views to the activity's onclick method. The constructor looks up each view
 * under the decor view or a given root and stores it in the activity's fields. For each clickable
 * view it also keeps a private reference, so the listener can be removed later. unbind reverses
 * this, may run only once, nulls every field it set and detaches the four listeners.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind treats a null here as the bindings already being cleared.
   */
  private AddressListActivity target;

  /**
   * Views that got a click listener are held here, apart from the activity's fields, so unbind can
   * still detach the listener after those fields are nulled.
   */
  private View headerLeftView;

  private View headerRightTvView;

  private View rlAddAddressView;

  private View btnDeleteView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content view, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws if
    // the view is not an ImageView, so a layout change fails here instead of as a later null
    // dereference.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending.
    // All four clickable views share the same onclick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_tv, "field 'headerRightTv' and method 'onclick'");
    target.headerRightTv = Utils.castView(view, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    headerRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_addAddress, "field 'rlAddAddress' and method 'onclick'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_addAddress, "field 'rlAddAddress'", RelativeLayout.class);
    rlAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_addAddress, "field 'llAddAddress'", LinearLayout.class);
    // The field is named recycleView but is bound to the view with id recycler.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onclick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second call throws instead of silently succeeding, since the target has already been
    // released.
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
    target.rlAddAddress = null;
    target.llAddAddress = null;
    target.recycleView = null;
    target.btnDelete = null;
    target.rlParent = null;

    // Listeners are detached through the saved view references because the activity fields
    // pointing to the same views were nulled just above.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    headerRightTvView.setOnClickListener(null);
    headerRightTvView = null;
    rlAddAddressView.setOnClickListener(null);
    rlAddAddressView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}

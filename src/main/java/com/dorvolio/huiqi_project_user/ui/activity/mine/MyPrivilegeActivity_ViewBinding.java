/*
 * Connects MyPrivilegeActivity's view fields to its inflated layout and routes header_left clicks
 * to the activity's onClick. The constructor finds each required view under the given root, casts
 * it to the field's type and assigns it. unbind reverses this by nulling every field and detaching
 * the click listener. ButterKnife.bind(activity) creates this object, so it must run after
 * setContentView, and unbind may be called only once.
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

public class MyPrivilegeActivity_ViewBinding implements Unbinder {
  private MyPrivilegeActivity target;

  /**
   * The view is kept so that unbind can remove the listener from the same view after the target's
   * fields are cleared.
   */
  private View headerLeftClickView;

  public MyPrivilegeActivity_ViewBinding(MyPrivilegeActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public MyPrivilegeActivity_ViewBinding(final MyPrivilegeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when header_left is
    // absent. A layout without it therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has run
    // again, so a double tap calls finish once.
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
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_backTop, "field 'ivBackTop'", ImageView.class);
    target.recyclerOwned = Utils.findRequiredViewAsType(source, R.id.recycler_owned, "field 'recyclerOwned'", RecyclerView.class);
    target.recyclerMore = Utils.findRequiredViewAsType(source, R.id.recycler_more, "field 'recyclerMore'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPrivilegeActivity target = this.target;
    // A second unbind fails here, because target is nulled just below.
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
    target.ivBackTop = null;
    target.recyclerOwned = null;
    target.recyclerMore = null;
    target.llParent = null;

    headerLeftClickView.setOnClickListener(null);
    headerLeftClickView = null;
  }
}

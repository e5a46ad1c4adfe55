/*
 * Binds BankCardListShowActivity's header, list, index bar, hint and parent views by id and
 * forwards taps on the back arrow to the activity's onClick. The constructor looks up each view
 * under the given root and stores it in the activity. unbind, allowed once, nulls those fields and
 * detaches the single click listener it kept a reference to.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class BankCardListShowActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private BankCardListShowActivity target;

  private View headerLeftView;

  @UiThread
  public BankCardListShowActivity_ViewBinding(BankCardListShowActivity target) {
    // Searches from the decor view, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListShowActivity_ViewBinding(final BankCardListShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, and a wrong view type makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // Debounced, so a repeated tap on the back arrow before the first is handled does not call
    // onClick twice.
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
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The view in the layout must be an IndexBar from that library, or the cast fails with the
    // field name in the message.
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListShowActivity target = this.target;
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
    target.recycler = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.llParent = null;

    // The saved reference is used because target.headerLeft was already set to null above.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}

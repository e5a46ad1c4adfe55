/*
 * Links HomeUserFocusFragment's nine annotated view fields to views found by ID in an inflated
 * layout, and unlinks them in unbind. No click handlers are attached, so unbinding only nulls the
 * fields and the binder's target.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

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
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.lxj.xrefreshlayout.XRefreshLayout;

public class HomeUserFocusFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind throws once it is null.
   */
  private HomeUserFocusFragment target;

  @UiThread
  public HomeUserFocusFragment_ViewBinding(HomeUserFocusFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the ID is missing from
    // source or the view is of another class.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUserFocusFragment target = this.target;
    // Guards against a double unbind; this.target is cleared before the fields so the binder
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout; any use of
    // them afterwards throws a NullPointerException until they are bound again.
    target.tvType = null;
    target.recycleView = null;
    target.refresh = null;
    target.ivNodata = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llContainer = null;
  }
}

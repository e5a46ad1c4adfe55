/*
 * Fills in a HomeRefundCompleteFragment's view fields by looking up layout ids in a root view, and
 * clears them on unbind. One binder serves one target; a second unbind throws
 * IllegalStateException.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.lxj.xrefreshlayout.XRefreshLayout;

public class HomeRefundCompleteFragment_ViewBinding implements Unbinder {
  private HomeRefundCompleteFragment target;

  @UiThread
  public HomeRefundCompleteFragment_ViewBinding(HomeRefundCompleteFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type. The quoted field name
    // identifies the failing lookup in the exception.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRefundCompleteFragment target = this.target;
    // Guards against a second unbind; clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.recycleView = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llContainer = null;
    target.refresh = null;
  }
}

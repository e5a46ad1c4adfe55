/*
 * Connects HomeWaitReceivedFragment's view fields to the inflated layout. The constructor looks up
 * each required view by id and assigns it to the fragment. unbind clears the same fields and drops
 * the fragment reference. A second unbind call throws.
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

public class HomeWaitReceivedFragment_ViewBinding implements Unbinder {
  private HomeWaitReceivedFragment target;

  @UiThread
  public HomeWaitReceivedFragment_ViewBinding(HomeWaitReceivedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or has another view type,
    // and the field name is used in the error message.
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
    HomeWaitReceivedFragment target = this.target;
    // Nulling target right after this check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llContainer = null;
    target.refresh = null;
  }
}

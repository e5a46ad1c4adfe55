/*
 * Connects the fragment's @BindView fields, including the banner, to views looked up by id in a
 * given root view, and disconnects them on unbind. The constructor fills the eight fields; unbind
 * sets them all to null and drops the target, so it can run only once.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.lxj.xrefreshlayout.XRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeOrderAllFragment_ViewBinding implements Unbinder {
  private HomeOrderAllFragment target;

  @UiThread
  public HomeOrderAllFragment_ViewBinding(HomeOrderAllFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // ll_container is looked up as a FrameLayout here, matching the field type in
    // HomeOrderAllFragment; a view of another class at that id fails the lookup.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderAllFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llContainer = null;
    target.refresh = null;
    target.mMZBanner = null;
  }
}

/*
 * Connects SysMsgActivity's annotated view fields to the views with matching ids under a root
 * view, and routes clicks on header_left to the activity's OnClick. The constructor fills every
 * field. unbind nulls them all and removes the click listener, and it may run only once per
 * binding.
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
import com.lxj.xrefreshlayout.XRefreshLayout;

public class SysMsgActivity_ViewBinding implements Unbinder {
  private SysMsgActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view after the field on the target
   * has been cleared.
   */
  private View headerLeftView;

  @UiThread
  public SysMsgActivity_ViewBinding(SysMsgActivity target) {
    // With no root given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysMsgActivity_ViewBinding(final SysMsgActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error that is thrown when a required view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'OnClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted, so a rapid
    // double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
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
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMsgActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first call.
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
    target.recycleView = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llParent = null;
    target.refresh = null;

    // Detaches the anonymous listener, which holds a reference to the activity, so the view no
    // longer keeps it reachable.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}

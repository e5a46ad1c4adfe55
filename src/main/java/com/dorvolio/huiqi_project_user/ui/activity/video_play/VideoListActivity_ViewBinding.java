/*
 * Looks up VideoListActivity's list, refresh layout, tip text, reload button and three container
 * views by id, and assigns them to its fields. unbind clears them all again. No click listeners
 * are attached here.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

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

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type,
    // and the message names the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refresh = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llParent = null;
  }
}

/*
 * Binds the views of the same-city list screen into a HomeSameCityFragment. It uses the same set
 * of ids as the recommendation screen, plus one more text view, tv_type. The constructor looks up
 * and type-checks each view from the root view. The unbind method sets each of those fields back
 * to null and can run only once. No click listeners are set, so none have to be removed later.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home_find;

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

public class HomeSameCityFragment_ViewBinding implements Unbinder {
  private HomeSameCityFragment target;

  /**
   * The lookups run in this order, and the first missing id or wrong view class throws
   * IllegalStateException. The fields bound before the failure keep their values.
   */
  public HomeSameCityFragment_ViewBinding(HomeSameCityFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    // tv_type is the one binding this screen has beyond the recommendation screen, so its layout
    // must contain that id or binding fails.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSameCityFragment target = this.target;
    // A null target means unbind has already run, so a repeated call throws rather than nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llContainer = null;
    target.refresh = null;
    target.tvType = null;
  }
}

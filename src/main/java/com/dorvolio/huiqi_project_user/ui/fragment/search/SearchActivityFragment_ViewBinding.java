/*
 * Binds and unbinds the nine view fields of SearchActivityFragment by resource id. The constructor
 * assigns each field from the inflated layout and throws if an id is absent or the view has the
 * wrong type. unbind nulls all of them and clears its own target, so it can succeed only once.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.search;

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

public class SearchActivityFragment_ViewBinding implements Unbinder {
  private SearchActivityFragment target;

  public SearchActivityFragment_ViewBinding(SearchActivityFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the exception text, which identifies the failing view when
    // the layout lacks that id or the view has another type.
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
  public void unbind() {
    SearchActivityFragment target = this.target;
    // A second unbind on this binding throws. SearchActivityFragment calls unbind once per
    // onDestroyView, and each createSuccessView creates a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field of the fragment is null, so any code reaching these views
    // after onDestroyView would see null.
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

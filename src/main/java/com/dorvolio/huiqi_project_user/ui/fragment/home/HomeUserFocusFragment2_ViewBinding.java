/*
 * Connects HomeUserFocusFragment2's annotated view fields to an inflated layout and undoes those
 * links. The constructor looks up nineteen views by ID and casts each to its field's type. Among
 * them are a RecyclerView, an XRefreshLayout and the same header views HomeOrderFragment binds.
 * The tv_uploadVideo view also gets a click listener that forwards to the fragment's OnClick
 * method. unbind nulls every field, detaches that listener and throws if called a second time.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.lxj.xrefreshlayout.XRefreshLayout;

public class HomeUserFocusFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a second unbind finds null and throws.
   */
  private HomeUserFocusFragment2 target;

  /**
   * Keeps the upload view that carries the click listener so unbind can remove it.
   */
  private View view2131297797;

  @UiThread
  public HomeUserFocusFragment2_ViewBinding(final HomeUserFocusFragment2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the ID is missing
    // or the view has another class, so source must contain all nineteen IDs.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // These header IDs are the same ones HomeOrderFragment's binding looks up.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    // One lookup serves both the field and the click method; the description string names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_uploadVideo, "field 'tvUploadVideo' and method 'OnClick'");
    target.tvUploadVideo = Utils.castView(view, R.id.tv_uploadVideo, "field 'tvUploadVideo'", TextView.class);
    view2131297797 = view;
    // Clicks are debounced, so rapid repeat taps reach OnClick once; the listener captures target,
    // the final constructor parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUserFocusFragment2 target = this.target;
    // Reading target into a local first lets the null check and the clearing work on one reference
    // after this.target is nulled.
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
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.ivNodata = null;
    target.tvUploadVideo = null;

    // Removing the listener releases the fragment reference held by the anonymous listener; the
    // field is then nulled.
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
  }
}

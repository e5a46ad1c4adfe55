/*
 * Connects HomeOrderFragment's annotated view fields to the views of an inflated layout and
 * removes those links again. ButterKnife.bind reaches the constructor with the fragment and its
 * root view. The constructor looks up every view by ID, casts each to its field's type and gives
 * the right header search view a click listener that calls the fragment's onClick. unbind reverses
 * all of this and may run only once per binder.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class HomeOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binder as already released.
   */
  private HomeOrderFragment target;

  /**
   * Holds the view that received a click listener, so unbind can detach it after the target fields
   * are cleared.
   */
  private View view2131296821;

  @UiThread
  public HomeOrderFragment_ViewBinding(final HomeOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the ID is absent from source
    // or the view has another type.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.headerLeftSearch = Utils.findRequiredViewAsType(source, R.id.header_left_search, "field 'headerLeftSearch'", ImageView.class);
    target.headerCenterSearch = Utils.findRequiredViewAsType(source, R.id.header_center_search, "field 'headerCenterSearch'", EditText.class);
    // The same view backs both a field and the onClick method, so it is found once, then cast and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.head_right_search, "field 'headRightSearch' and method 'onClick'");
    target.headRightSearch = Utils.castView(view, R.id.head_right_search, "field 'headRightSearch'", TextView.class);
    view2131296821 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick burst of taps reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutHeaderSearch = Utils.findRequiredViewAsType(source, R.id.layout_header_search, "field 'layoutHeaderSearch'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrderFragment target = this.target;
    // A second unbind throws instead of clearing again.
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
    target.headerLeftSearch = null;
    target.headerCenterSearch = null;
    target.headRightSearch = null;
    target.layoutHeaderSearch = null;
    target.tabs = null;
    target.vp = null;

    // Detaching the listener drops its hold on the fragment, which the anonymous listener captures
    // through target.
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
  }
}

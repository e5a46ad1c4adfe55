/*
 * Connects ShopActivity's view fields to views found by id under a root view, and hooks the header
 * back arrow and the phone number text to the activity's onClick. Binding happens once in the
 * constructor, and unbind reverses it by nulling every field and removing both click listeners.
 * The class holds the target between those two calls and refuses a second unbind. A missing id, or
 * a view of the wrong type, makes the constructor throw with the field named in the message.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeat call.
   */
  private ShopActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views to remove their
   * listeners after the fields are nulled.
   */
  private View viewHeaderLeft;

  private View viewTvMobile;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout. The content view must be set first, as ShopActivity does with setContentView before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // Views that have a click handler are fetched as a plain View first, so one reference serves
    // the cast field, the listener and the kept copy.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    viewHeaderLeft = view;
    // The debouncing listener ignores rapid repeated taps and forwards a tap to the shared
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Fields without a handler are found and cast in a single step.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightSearch = Utils.findRequiredViewAsType(source, R.id.header_right_search, "field 'headerRightSearch'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRightCollect = Utils.findRequiredViewAsType(source, R.id.header_right_collect, "field 'headerRightCollect'", ImageView.class);
    target.headerRightMenu = Utils.findRequiredViewAsType(source, R.id.header_right_menu, "field 'headerRightMenu'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvExtremeRefund = Utils.findRequiredViewAsType(source, R.id.tv_extremeRefund, "field 'tvExtremeRefund'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'tvShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onClick'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    viewTvMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shopLogo, "field 'ivShopLogo'", ImageView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind throws IllegalStateException instead of working on references that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightSearch = null;
    target.headAddressAdd = null;
    target.headerRightCollect = null;
    target.headerRightMenu = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvShopName = null;
    target.tvDeliveryTime = null;
    target.tvExtremeRefund = null;
    target.tvName = null;
    target.tvShopAddress = null;
    target.tvMobile = null;
    target.tvNotice = null;
    target.ivShopLogo = null;
    target.rlParent = null;
    target.tabs = null;
    target.vp = null;

    // Listeners are cleared through the kept references because the activity's fields were nulled
    // above.
    viewHeaderLeft.setOnClickListener(null);
    viewHeaderLeft = null;
    viewTvMobile.setOnClickListener(null);
    viewTvMobile = null;
  }
}

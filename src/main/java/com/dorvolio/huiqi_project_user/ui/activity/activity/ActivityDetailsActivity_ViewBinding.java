/*
 * Connects ActivityDetailsActivity's view fields to the inflated layout. The constructor looks up
 * each id under a root view, checks its type, stores it in the target's package-private fields,
 * and hooks three of those views to target.onClick. Those three views are also kept here so unbind
 * can detach their listeners. unbind clears every field it set and may run only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private ActivityDetailsActivity target;

  /**
   * These three references exist only so unbind can remove the click listeners it installed.
   */
  private View headerLeftClick;
  private View headerRightTvClick;
  private View tvInventFriendsClick;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's layout has to
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsActivity_ViewBinding(final ActivityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftClick = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, then calls doClick, which hands the view to the target's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_tv, "field 'headerRightTv' and method 'onClick'");
    target.headerRightTv = Utils.castView(view, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    headerRightTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.rlHeadBg = Utils.findRequiredViewAsType(source, R.id.rl_head_bg, "field 'rlHeadBg'", RelativeLayout.class);
    target.ivBodyBg = Utils.findRequiredViewAsType(source, R.id.iv_body_bg, "field 'ivBodyBg'", ImageView.class);
    target.rlBodyBg = Utils.findRequiredViewAsType(source, R.id.rl_body_bg, "field 'rlBodyBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_inventFriends, "field 'tvInventFriends' and method 'onClick'");
    target.tvInventFriends = Utils.castView(view, R.id.tv_inventFriends, "field 'tvInventFriends'", TextView.class);
    tvInventFriendsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPage = Utils.findRequiredViewAsType(source, R.id.rl_page, "field 'rlPage'", RelativeLayout.class);
    target.tvInventTips = Utils.findRequiredViewAsType(source, R.id.tv_inventTips, "field 'tvInventTips'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.hsv_scroll, "field 'hsvScroll'", HorizontalScrollView.class);
    target.ivBodyFloat = Utils.findRequiredViewAsType(source, R.id.iv_body_float, "field 'ivBodyFloat'", ImageView.class);
    target.rlBodyFloat = Utils.findRequiredViewAsType(source, R.id.rl_body_float, "field 'rlBodyFloat'", RelativeLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvActivityStatus = Utils.findRequiredViewAsType(source, R.id.tv_activityStatus, "field 'tvActivityStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the target holding no references to the views.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.ivHeadBg = null;
    target.rlHeadBg = null;
    target.ivBodyBg = null;
    target.rlBodyBg = null;
    target.tvInventFriends = null;
    target.rlPage = null;
    target.tvInventTips = null;
    target.llContainer = null;
    target.hsvScroll = null;
    target.ivBodyFloat = null;
    target.rlBodyFloat = null;
    target.tvRule = null;
    target.scrollView = null;
    target.rlMain = null;
    target.tvActivityStatus = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the target.
    headerLeftClick.setOnClickListener(null);
    headerLeftClick = null;
    headerRightTvClick.setOnClickListener(null);
    headerRightTvClick = null;
    tvInventFriendsClick.setOnClickListener(null);
    tvInventFriendsClick = null;
  }
}

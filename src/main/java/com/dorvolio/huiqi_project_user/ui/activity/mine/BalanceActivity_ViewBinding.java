/*
 * Connects BalanceActivity's view fields to views found by id and forwards clicks on the back
 * arrow, recharge and withdrawal views to the activity's onClick. The constructor looks up each
 * view under the given root, assigns it to the activity, and keeps the three clickable views
 * privately. That lets unbind, which may run only once, detach their listeners after clearing the
 * activity's fields.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats a null value as the bindings already being cleared.
   */
  private BalanceActivity target;

  private View headerLeftView;

  private View tvRechargeView;

  private View tvWithdrawalView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Searches the decor view, so the activity's content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, naming both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    // headerRightTv is only looked up here, with no click listener, so tapping the balance-detail
    // label on this screen does not reach onClick.
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance, "field 'tvAccountBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onClick'");
    target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoreQuestion = Utils.findRequiredViewAsType(source, R.id.tv_moreQuestion, "field 'tvMoreQuestion'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // Guards against a second unbind after target was cleared.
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
    target.tvAccountBalance = null;
    target.tvRecharge = null;
    target.tvWithdrawal = null;
    target.tvMoreQuestion = null;
    target.llParent = null;

    // Uses the privately held views because the matching activity fields have just been set to
    // null.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
  }
}

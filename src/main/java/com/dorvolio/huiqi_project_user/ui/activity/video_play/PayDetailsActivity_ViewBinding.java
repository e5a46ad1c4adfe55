/*
 * Connects PayDetailsActivity's annotated fields and click handler to the views of its layout for
 * ButterKnife. The constructor finds each view by id under the given root, casts it to the field's
 * type and assigns it, then attaches debouncing click listeners to header_left and tv_pay that
 * forward to the activity's onClick. unbind reverses this by clearing the fields and listeners,
 * and it may run only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class PayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value here means the bindings were already released.
   */
  private PayDetailsActivity target;

  /**
   * Kept so that unbind can detach this view's listener.
   */
  private View headerLeftView;

  private View tvPayView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, once the
   * content views exist.
   */
  public PayDetailsActivity_ViewBinding(PayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayDetailsActivity_ViewBinding(final PayDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, so
    // a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener drops a click that follows right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remainingTime, "field 'tvRemainingTime'", TextView.class);
    target.tvPriceAmount = Utils.findRequiredViewAsType(source, R.id.tv_priceAmount, "field 'tvPriceAmount'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_orderDetails, "field 'tvOrderDetails'", TextView.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_aliPay, "field 'rbAliPay'", RadioButton.class);
    target.rbWeChatPayType = Utils.findRequiredViewAsType(source, R.id.rb_weChatPayType, "field 'rbWeChatPayType'", RadioButton.class);
    target.rbOtherPayType = Utils.findRequiredViewAsType(source, R.id.rb_otherPayType, "field 'rbOtherPayType'", RadioButton.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_payType, "field 'rgPayType'", RadioGroup.class);
    // tv_pay is first found as a plain View so that the same instance gets both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayDetailsActivity target = this.target;
    // A second call to unbind fails here instead of repeating the teardown.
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
    target.ivShow = null;
    target.tvRemainingTime = null;
    target.tvPriceAmount = null;
    target.tvShopName = null;
    target.tvOrderDetails = null;
    target.rbAliPay = null;
    target.rbWeChatPayType = null;
    target.rbOtherPayType = null;
    target.rgPayType = null;
    target.tvPay = null;
    target.llLayout = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}

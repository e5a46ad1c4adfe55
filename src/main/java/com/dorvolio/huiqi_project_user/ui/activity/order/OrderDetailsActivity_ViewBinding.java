/*
 * Wires OrderDetailsActivity to its layout with ButterKnife. The constructor looks up each of the
 * activity's view fields by id, checks its type and assigns it, and routes back-button clicks to
 * the activity's onClick through a debouncing listener. unbind clears every field it set, plus
 * that listener, and throws if it is called a second time.
 */
package com.dorvolio.huiqi_project_user.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null so a repeat unbind can be detected.
   */
  private OrderDetailsActivity target;

  /**
   * Keeps the back button after its activity field is set to null, so its listener can still be
   * removed.
   */
  private View view2131296826;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searches from the window's decor view, so this form needs the layout already set through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets any root view serve as the base for the lookups.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back button is found untyped first so the same view can be cast into the field and also
    // receive the listener; a missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131296826 = view;
    // Taps that arrive before the debouncer re-enables are dropped rather than each reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining lookup throws if its id is absent or its view is not the expected class, so
    // the layout and the field types must stay in step.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_leaveMessage, "field 'tvLeaveMessage'", TextView.class);
    // getDataSuccess later either gives tvMobile a click listener or hides it, depending on
    // whether a telephone number arrives.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // The goods list view; its adapter, decoration and scrolling settings are applied in loadData,
    // not here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvDistributionFeePrice = Utils.findRequiredViewAsType(source, R.id.tv_distributionFeePrice, "field 'tvDistributionFeePrice'", TextView.class);
    target.rlDistributionFee = Utils.findRequiredViewAsType(source, R.id.rl_distributionFee, "field 'rlDistributionFee'", RelativeLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvHaveDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_haveDiscountPrice, "field 'tvHaveDiscountPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvDistributionService = Utils.findRequiredViewAsType(source, R.id.tv_distributionService, "field 'tvDistributionService'", TextView.class);
    target.tvImmediatelyDelivery = Utils.findRequiredViewAsType(source, R.id.tv_immediatelyDelivery, "field 'tvImmediatelyDelivery'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_deliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Fails fast on a second call rather than clearing a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the view tree.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvShopName = null;
    target.tvLeaveMessage = null;
    target.tvMobile = null;
    target.recycler = null;
    target.tvDistributionFeePrice = null;
    target.rlDistributionFee = null;
    target.tvDiscountPrice = null;
    target.tvHaveDiscountPrice = null;
    target.tvTotalPrice = null;
    target.tvDistributionService = null;
    target.tvImmediatelyDelivery = null;
    target.tvDeliveryAddress = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPayType = null;

    // Removing the listener breaks the link from the button back to this binding and the activity.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}

/*
 * Connects a ConfirmOrderActivity to its layout. The constructor looks up each required view under
 * a source view, casts it to the type the activity field expects, and stores it in that field. Ten
 * of those views also get a debouncing click listener, and every one of them forwards the click to
 * the activity's single onClick(View). The binding keeps those ten clickable views in its own
 * fields so that unbind() can detach their listeners after it has cleared the activity's fields.
 * unbind() may run only once; a second call throws because the target reference has already been
 * cleared.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind() nulls it, and unbind() treats null
   * as the sign that the bindings are already cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Each View field here holds one view that was given a listener, and the ten fields pair
   * one-to-one with the ten setOnClickListener calls in the constructor. They are kept on the
   * binding because unbind() nulls the activity's fields before it detaches the listeners, so it
   * cannot read the views back from the activity.
   */
  private View headerLeftView;

  private View rlInputAddressView;

  private View rlAddressShowView;

  private View rlConsignTimeView;

  private View rlVoucherView;

  private View rlCashCouponView;

  private View rlSelectTablewareView;

  private View rlInvoiceView;

  private View rlRemarksView;

  private View tvSettlementView;

  /**
   * Binds against the window's decor view, so lookups cover the whole activity layout. The content
   * view has to be set before this runs, or a required lookup finds nothing and throws.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds with an explicit root view. Lookups run in field order. The first id that is absent from
   * source, or whose view has a different type, throws; the fields after it stay unset and later
   * views get no listener.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once as a plain View. It is then
    // cast separately for the field, and the same reference is kept for removing the listener. The
    // string argument only names the field and method in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // After accepting a tap, DebouncingOnClickListener drops further taps until the re-enable it
    // posts to the main thread has run, so a quick double tap reaches onClick once. doClick passes
    // on the clicked view so the activity can tell by its id which of the ten targets was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views are looked up and cast in one step. They get no listener, so the binding
    // keeps no extra reference to them.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_addAddress, "field 'tvAddAddress'", TextView.class);
    target.ivSelectAddress = Utils.findRequiredViewAsType(source, R.id.iv_selectAddress, "field 'ivSelectAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_inputAddress, "field 'rlInputAddress' and method 'onClick'");
    target.rlInputAddress = Utils.castView(view, R.id.rl_inputAddress, "field 'rlInputAddress'", RelativeLayout.class);
    rlInputAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_addressDetails, "field 'tvAddressDetails'", TextView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneeSex = Utils.findRequiredViewAsType(source, R.id.tv_consigneeSex, "field 'tvConsigneeSex'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tvConsigneePhone'", TextView.class);
    target.ivGetAddress = Utils.findRequiredViewAsType(source, R.id.iv_getAddress, "field 'ivGetAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_addressShow, "field 'rlAddressShow' and method 'onClick'");
    target.rlAddressShow = Utils.castView(view, R.id.rl_addressShow, "field 'rlAddressShow'", RelativeLayout.class);
    rlAddressShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvConsigneeTime = Utils.findRequiredViewAsType(source, R.id.tv_consigneeTime, "field 'tvConsigneeTime'", TextView.class);
    target.tvEstimatedArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_estimatedArriveTime, "field 'tvEstimatedArriveTime'", TextView.class);
    target.llConsigneeTime = Utils.findRequiredViewAsType(source, R.id.ll_consigneeTime, "field 'llConsigneeTime'", LinearLayout.class);
    target.tvDayPartingPrice = Utils.findRequiredViewAsType(source, R.id.tv_dayPartingPrice, "field 'tvDayPartingPrice'", TextView.class);
    target.ivSelectConsigneeTime = Utils.findRequiredViewAsType(source, R.id.iv_selectConsigneeTime, "field 'ivSelectConsigneeTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_consignTime, "field 'rlConsignTime' and method 'onClick'");
    target.rlConsignTime = Utils.castView(view, R.id.rl_consignTime, "field 'rlConsignTime'", RelativeLayout.class);
    rlConsignTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    // The three radio buttons are bound one by one, and so is the RadioGroup around them. No
    // check-change listener is set here, so any reaction to the chosen payment type has to be
    // registered by the activity itself.
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_aliPay, "field 'rbAliPay'", RadioButton.class);
    target.rbWeChatPayType = Utils.findRequiredViewAsType(source, R.id.rb_weChatPayType, "field 'rbWeChatPayType'", RadioButton.class);
    target.rbOtherPayType = Utils.findRequiredViewAsType(source, R.id.rb_otherPayType, "field 'rbOtherPayType'", RadioButton.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_payType, "field 'rgPayType'", RadioGroup.class);
    target.ivVoucher = Utils.findRequiredViewAsType(source, R.id.iv_voucher, "field 'ivVoucher'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_voucher, "field 'rlVoucher' and method 'onClick'");
    target.rlVoucher = Utils.castView(view, R.id.rl_voucher, "field 'rlVoucher'", RelativeLayout.class);
    rlVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCashCoupon = Utils.findRequiredViewAsType(source, R.id.tv_cashCoupon, "field 'tvCashCoupon'", TextView.class);
    target.ivCashCoupon = Utils.findRequiredViewAsType(source, R.id.iv_cashCoupon, "field 'ivCashCoupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_cashCoupon, "field 'rlCashCoupon' and method 'onClick'");
    target.rlCashCoupon = Utils.castView(view, R.id.rl_cashCoupon, "field 'rlCashCoupon'", RelativeLayout.class);
    rlCashCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The RecyclerView is only stored in the field; no adapter or layout manager is attached here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvPackingPrice = Utils.findRequiredViewAsType(source, R.id.tv_packingPrice, "field 'tvPackingPrice'", TextView.class);
    target.tvDeliverPrice = Utils.findRequiredViewAsType(source, R.id.tv_deliverPrice, "field 'tvDeliverPrice'", TextView.class);
    target.tvReturnTicket = Utils.findRequiredViewAsType(source, R.id.tv_returnTicket, "field 'tvReturnTicket'", TextView.class);
    target.tvAmountPrice = Utils.findRequiredViewAsType(source, R.id.tv_amountPrice, "field 'tvAmountPrice'", TextView.class);
    target.tvWaitPrice = Utils.findRequiredViewAsType(source, R.id.tv_waitPrice, "field 'tvWaitPrice'", TextView.class);
    target.tvDinnerNumbers = Utils.findRequiredViewAsType(source, R.id.tv_dinnerNumbers, "field 'tvDinnerNumbers'", TextView.class);
    target.tvTablewareNum = Utils.findRequiredViewAsType(source, R.id.tv_tablewareNum, "field 'tvTablewareNum'", TextView.class);
    target.ivSelectTableware = Utils.findRequiredViewAsType(source, R.id.iv_selectTableware, "field 'ivSelectTableware'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selectTableware, "field 'rlSelectTableware' and method 'onClick'");
    target.rlSelectTableware = Utils.castView(view, R.id.rl_selectTableware, "field 'rlSelectTableware'", RelativeLayout.class);
    rlSelectTablewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoiceContent, "field 'tvInvoiceContent'", TextView.class);
    target.llInvoiceTips = Utils.findRequiredViewAsType(source, R.id.ll_invoiceTips, "field 'llInvoiceTips'", LinearLayout.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoiceTitle, "field 'tvInvoiceTitle'", TextView.class);
    target.tvInvoiceTaxPlayer = Utils.findRequiredViewAsType(source, R.id.tv_invoiceTaxPlayer, "field 'tvInvoiceTaxPlayer'", TextView.class);
    target.llInvoiceShow = Utils.findRequiredViewAsType(source, R.id.ll_invoiceShow, "field 'llInvoiceShow'", LinearLayout.class);
    target.ivTaxPlayer = Utils.findRequiredViewAsType(source, R.id.iv_taxPlayer, "field 'ivTaxPlayer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onClick'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    rlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.ivGoRemarks = Utils.findRequiredViewAsType(source, R.id.iv_goRemarks, "field 'ivGoRemarks'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_remarks, "field 'rlRemarks' and method 'onClick'");
    target.rlRemarks = Utils.castView(view, R.id.rl_remarks, "field 'rlRemarks'", RelativeLayout.class);
    rlRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice, "field 'tvDiscountPrice'", TextView.class);
    // This last click target is a TextView, not a surrounding RelativeLayout, so castView checks
    // for TextView here.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onClick'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llShopCartBarBg = Utils.findRequiredViewAsType(source, R.id.ll_shopCartBarBg, "field 'llShopCartBarBg'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // These three fields come after the last click target. If one of their ids is missing, every
    // listener above is already attached when the exception escapes.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
  }

  /**
   * Undoes the constructor: it first clears the activity's references to its views, then detaches
   * and drops the ten click listeners.
   */
  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind() stops here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears below makes the call one-shot, even if a later step throws.
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbinding. Any
    // activity code that touches these fields afterwards sees null.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvAddAddress = null;
    target.ivSelectAddress = null;
    target.rlInputAddress = null;
    target.tvAddressDetails = null;
    target.tvConsigneeName = null;
    target.tvConsigneeSex = null;
    target.tvConsigneePhone = null;
    target.ivGetAddress = null;
    target.rlAddressShow = null;
    target.tvConsigneeTime = null;
    target.tvEstimatedArriveTime = null;
    target.llConsigneeTime = null;
    target.tvDayPartingPrice = null;
    target.ivSelectConsigneeTime = null;
    target.rlConsignTime = null;
    target.tvPayType = null;
    target.rbAliPay = null;
    target.rbWeChatPayType = null;
    target.rbOtherPayType = null;
    target.rgPayType = null;
    target.ivVoucher = null;
    target.rlVoucher = null;
    target.tvCashCoupon = null;
    target.ivCashCoupon = null;
    target.rlCashCoupon = null;
    target.recycler = null;
    target.tvPackingPrice = null;
    target.tvDeliverPrice = null;
    target.tvReturnTicket = null;
    target.tvAmountPrice = null;
    target.tvWaitPrice = null;
    target.tvDinnerNumbers = null;
    target.tvTablewareNum = null;
    target.ivSelectTableware = null;
    target.rlSelectTableware = null;
    target.tvInvoice = null;
    target.tvInvoiceContent = null;
    target.llInvoiceTips = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceTaxPlayer = null;
    target.llInvoiceShow = null;
    target.ivTaxPlayer = null;
    target.rlInvoice = null;
    target.tvRemarks = null;
    target.ivGoRemarks = null;
    target.rlRemarks = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.tvSettlement = null;
    target.llShopCartBarBg = null;
    target.llLayout = null;
    target.tvShopName = null;

    // Each anonymous listener captures the final target, so removing the listeners means the views
    // stop holding the activity after unbind().
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    rlInputAddressView.setOnClickListener(null);
    rlInputAddressView = null;
    rlAddressShowView.setOnClickListener(null);
    rlAddressShowView = null;
    rlConsignTimeView.setOnClickListener(null);
    rlConsignTimeView = null;
    rlVoucherView.setOnClickListener(null);
    rlVoucherView = null;
    rlCashCouponView.setOnClickListener(null);
    rlCashCouponView = null;
    rlSelectTablewareView.setOnClickListener(null);
    rlSelectTablewareView = null;
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
    rlRemarksView.setOnClickListener(null);
    rlRemarksView = null;
    // After this no view holds a listener from this binding, and every field of the binding is
    // null.
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
  }
}

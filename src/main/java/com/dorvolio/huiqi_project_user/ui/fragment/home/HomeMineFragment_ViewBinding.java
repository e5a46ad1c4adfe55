/*
 * Connects HomeMineFragment to the views of its inflated layout and sends their clicks to the
 * fragment. The constructor finds each required view by id in source and stores it in the matching
 * fragment field. For the ten clickable views it also keeps the view here and attaches a listener
 * that calls target.onClick. ButterKnife.bind in createSuccessView builds this binding, and
 * onDestroyView calls unbind. unbind nulls every field and removes each listener. The binding
 * works only once: unbind throws after target has been cleared.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;
import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.dorvolio.huiqi_project_user.R;

public class HomeMineFragment_ViewBinding implements Unbinder {
  private HomeMineFragment target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener. The fragment's own
   * field for that view is nulled separately.
   */
  private View ivShopHeadImgView;
  private View ivSettingView;
  private View rlThumbsUpView;
  private View rlSysMsgView;
  private View rlInvoiceView;
  private View rlMemberCenterView;
  private View rlMyWalletView;
  private View rlReceiveAddressView;
  private View rlAboutUsView;
  private View tvLogoutView;

  public HomeMineFragment_ViewBinding(final HomeMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not of the requested class. The label names both the field and onClick so the error shows
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_shopHeadImg, "field 'ivShopHeadImg' and method 'onClick'");
    target.ivShopHeadImg = Utils.castView(view, R.id.iv_shopHeadImg, "field 'ivShopHeadImg'", ImageView.class);
    ivShopHeadImgView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it. It then forwards the surviving click to the fragment's single onClick, which
    // decides by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound this way get a field assignment only, with no listener.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llShopStatus = Utils.findRequiredViewAsType(source, R.id.ll_shopStatus, "field 'llShopStatus'", LinearLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvThumbsUp = Utils.findRequiredViewAsType(source, R.id.tv_thumbsUp, "field 'tvThumbsUp'", BGABadgeTextView.class);
    // rl_thumbsUp gets a listener like the others, but onClick has no case for its id, so tapping
    // it does nothing.
    view = Utils.findRequiredView(source, R.id.rl_thumbsUp, "field 'rlThumbsUp' and method 'onClick'");
    target.rlThumbsUp = Utils.castView(view, R.id.rl_thumbsUp, "field 'rlThumbsUp'", BGABadgeRelativeLayout.class);
    rlThumbsUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSysyMsg = Utils.findRequiredViewAsType(source, R.id.tv_sysyMsg, "field 'tvSysyMsg'", BGABadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sysMsg, "field 'rlSysMsg' and method 'onClick'");
    target.rlSysMsg = Utils.castView(view, R.id.rl_sysMsg, "field 'rlSysMsg'", BGABadgeRelativeLayout.class);
    rlSysMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlVoucher = Utils.findRequiredViewAsType(source, R.id.rl_voucher, "field 'rlVoucher'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onClick'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    rlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_memberCenter, "field 'rlMemberCenter' and method 'onClick'");
    target.rlMemberCenter = Utils.castView(view, R.id.rl_memberCenter, "field 'rlMemberCenter'", RelativeLayout.class);
    rlMemberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myWallet, "field 'rlMyWallet' and method 'onClick'");
    target.rlMyWallet = Utils.castView(view, R.id.rl_myWallet, "field 'rlMyWallet'", RelativeLayout.class);
    rlMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receiveAddress, "field 'rlReceiveAddress' and method 'onClick'");
    target.rlReceiveAddress = Utils.castView(view, R.id.rl_receiveAddress, "field 'rlReceiveAddress'", RelativeLayout.class);
    rlReceiveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutUs, "field 'rlAboutUs' and method 'onClick'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_aboutUs, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeMineFragment target = this.target;
    // Reading and then clearing this.target makes a repeated unbind fail here instead of running
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view hierarchy is
    // destroyed.
    target.ivShopHeadImg = null;
    target.tvNickName = null;
    target.tvAccount = null;
    target.llShopStatus = null;
    target.llHead = null;
    target.ivSetting = null;
    target.rlHead = null;
    target.tvThumbsUp = null;
    target.rlThumbsUp = null;
    target.tvSysyMsg = null;
    target.rlSysMsg = null;
    target.rlVoucher = null;
    target.rlInvoice = null;
    target.rlOrder = null;
    target.rlMemberCenter = null;
    target.rlMyWallet = null;
    target.rlReceiveAddress = null;
    target.rlAboutUs = null;
    target.tvLogout = null;
    target.body = null;
    target.llLayout = null;

    // Each listener is an anonymous class that captures target. Removing it from the view drops
    // that view-to-fragment reference, and the stored view is then released as well.
    ivShopHeadImgView.setOnClickListener(null);
    ivShopHeadImgView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlThumbsUpView.setOnClickListener(null);
    rlThumbsUpView = null;
    rlSysMsgView.setOnClickListener(null);
    rlSysMsgView = null;
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
    rlMemberCenterView.setOnClickListener(null);
    rlMemberCenterView = null;
    rlMyWalletView.setOnClickListener(null);
    rlMyWalletView = null;
    rlReceiveAddressView.setOnClickListener(null);
    rlReceiveAddressView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}

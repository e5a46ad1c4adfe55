/*
 * Looks up each OrderMenuFragment view field by id in the given root, failing at once with the
 * quoted description if a view is absent or of another class. The three clickable views share one
 * onclick, which receives the clicked view to tell them apart. unbind clears every field and
 * listener and refuses a second call.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.shop;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.OvalImageView;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/**
 * Binds OrderMenuFragment's fields and routes clicks on the cart bar and the settle button to the
 * fragment's onclick.
 */
public class OrderMenuFragment_ViewBinding implements Unbinder {
  private OrderMenuFragment target;

  /**
   * These views are kept only so unbind can detach their click listeners, which hold the fragment.
   */
  private View tvSettlementView;
  private View rlShopCartBarView;
  private View rlShopCartBarBgView;

  public OrderMenuFragment_ViewBinding(final OrderMenuFragment target, View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener.
    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", VerticalTabLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.oivCart = Utils.findRequiredViewAsType(source, R.id.oiv_cart, "field 'oivCart'", OvalImageView.class);
    target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_proPrice, "field 'tvProPrice'", TextView.class);
    target.tvToPrice = Utils.findRequiredViewAsType(source, R.id.tv_toPrice, "field 'tvToPrice'", TextView.class);
    // The view is found once and then cast for the field, because the same object also gets the
    // listener; castView throws with the description if its class differs.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onclick'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    // Kept so unbind can detach the listener after the fragment fields are nulled.
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopCartBar, "field 'rlShopCartBar' and method 'onclick'");
    target.rlShopCartBar = Utils.castView(view, R.id.rl_shopCartBar, "field 'rlShopCartBar'", RelativeLayout.class);
    rlShopCartBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // This view is assigned to a LinearLayout field, so castView requires that class.
    view = Utils.findRequiredView(source, R.id.rl_shopCartBarBg, "field 'rlShopCartBarBg' and method 'onclick'");
    target.rlShopCartBarBg = Utils.castView(view, R.id.rl_shopCartBarBg, "field 'rlShopCartBarBg'", LinearLayout.class);
    rlShopCartBarBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The field mainLayout is bound to the id rl_mainLayout.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.rl_mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", CoordinatorLayout.class);
    target.llShopCartFull = Utils.findRequiredViewAsType(source, R.id.ll_shopCartFull, "field 'llShopCartFull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderMenuFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.recycleView = null;
    target.vpBanner = null;
    target.tvDesc = null;
    target.oivCart = null;
    target.tvProPrice = null;
    target.tvToPrice = null;
    target.tvSettlement = null;
    target.rlShopCartBar = null;
    target.rlShopCartBarBg = null;
    target.mainLayout = null;
    target.clLayout = null;
    target.llShopCartFull = null;

    // Works after the fields are nulled because these views are held in this class's own fields.
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    rlShopCartBarView.setOnClickListener(null);
    rlShopCartBarView = null;
    rlShopCartBarBgView.setOnClickListener(null);
    rlShopCartBarBgView = null;
  }
}

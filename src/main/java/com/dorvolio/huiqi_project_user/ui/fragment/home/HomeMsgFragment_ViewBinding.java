/*
 * Connects HomeMsgFragment's annotated fields to views found by id inside a source view, and
 * routes clicks on the four entry rows and the reload button to the fragment's onClick. The
 * constructor does every lookup; a required lookup fails with an exception naming the field when
 * the id is missing or the view has another type. unbind reverses the work: it nulls the fields,
 * detaches the listeners and can run only once per instance.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.dorvolio.huiqi_project_user.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class HomeMsgFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that value marks the bindings as
   * cleared.
   */
  private HomeMsgFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * have been nulled.
   */
  private View llImView;

  private View llSysView;

  private View llVinView;

  private View llServiceView;

  private View btnReloadView;

  public HomeMsgFragment_ViewBinding(final HomeMsgFragment target, View source) {
    this.target = target;

    View view;
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.ivIm = Utils.findRequiredViewAsType(source, R.id.iv_im, "field 'ivIm'", BGABadgeImageView.class);
    // Finding and casting are separate steps because the raw view also receives a listener; the
    // message names both the field and the method so a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.ll_im, "field 'llIm' and method 'onClick'");
    target.llIm = Utils.castView(view, R.id.ll_im, "field 'llIm'", LinearLayout.class);
    llImView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSys = Utils.findRequiredViewAsType(source, R.id.iv_sys, "field 'ivSys'", BGABadgeImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sys, "field 'llSys' and method 'onClick'");
    target.llSys = Utils.castView(view, R.id.ll_sys, "field 'llSys'", LinearLayout.class);
    llSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVin = Utils.findRequiredViewAsType(source, R.id.iv_vin, "field 'ivVin'", BGABadgeImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_vin, "field 'llVin' and method 'onClick'");
    target.llVin = Utils.castView(view, R.id.ll_vin, "field 'llVin'", LinearLayout.class);
    llVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVinService = Utils.findRequiredViewAsType(source, R.id.iv_vinService, "field 'ivVinService'", BGABadgeImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'onClick'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlLayout and the other views bound from here on are only assigned; none of them gets a
    // listener.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMsgFragment target = this.target;
    // A second unbind on the same instance fails here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any failure further down still leaves this instance marked as
    // unbound.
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
    target.ivIm = null;
    target.llIm = null;
    target.ivSys = null;
    target.llSys = null;
    target.ivVin = null;
    target.llVin = null;
    target.ivVinService = null;
    target.llService = null;
    target.conversationLayout = null;
    target.ivNodata = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llParent = null;

    // Removing each listener drops the anonymous class's hold on the fragment, so retained views
    // no longer keep the fragment reachable.
    llImView.setOnClickListener(null);
    llImView = null;
    llSysView.setOnClickListener(null);
    llSysView = null;
    llVinView.setOnClickListener(null);
    llVinView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
  }
}

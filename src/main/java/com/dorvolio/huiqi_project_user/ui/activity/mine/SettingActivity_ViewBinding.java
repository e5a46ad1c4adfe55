/*
 * Connects SettingActivity's annotated fields to views in its layout and sends clicks on the back
 * arrow and the seven setting rows to the activity's onClick. The constructor looks each view up,
 * checks its type and assigns it. For each of the eight clickable views it also keeps a reference
 * so unbind can later remove that view's listener. unbind may run only once and nulls every bound
 * field and stored view.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Fields of this kind hold the views given a listener in the constructor, one per clickable
   * view, so unbind can clear each listener.
   */
  private View view2131231801;

  private View view2131231788;

  private View view2131231792;

  private View view2131231786;

  private View view2131231772;

  private View view2131231773;

  private View view2131231771;

  private View view2131231805;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with this description, which names both the field and onClick so
    // the failing binding is clear.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131231801 = view;
    // Every listener in this class forwards to the same onClick, which tells the rows apart by the
    // clicked view's id; the debouncing wrapper filters rapid repeated clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and get no view field,
    // since unbind has no listener to remove from them.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // llUserInfo is bound and clickable even when initDate later hides it, since the lookup does
    // not depend on visibility.
    view = Utils.findRequiredView(source, R.id.ll_userInfo, "field 'llUserInfo' and method 'onClick'");
    target.llUserInfo = Utils.castView(view, R.id.ll_userInfo, "field 'llUserInfo'", LinearLayout.class);
    view2131231788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "field 'llAboutUs' and method 'onClick'");
    target.llAboutUs = Utils.castView(view, R.id.ll_aboutUs, "field 'llAboutUs'", LinearLayout.class);
    view2131231792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userAgreement, "field 'llUserAgreement' and method 'onClick'");
    target.llUserAgreement = Utils.castView(view, R.id.ll_userAgreement, "field 'llUserAgreement'", LinearLayout.class);
    view2131231786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyPolicy, "field 'tvPrivacyPolicy' and method 'onClick'");
    // The cast requires a LinearLayout at tv_privacyPolicy; if the layout declared another view
    // type there, binding would throw.
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacyPolicy, "field 'tvPrivacyPolicy'", LinearLayout.class);
    view2131231772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedBack, "field 'llFeedBack' and method 'onClick'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feedBack, "field 'llFeedBack'", LinearLayout.class);
    view2131231773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serviceHelp, "field 'llServiceHelp' and method 'onClick'");
    target.llServiceHelp = Utils.castView(view, R.id.ll_serviceHelp, "field 'llServiceHelp'", LinearLayout.class);
    view2131231771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    // tvLogout is cast to TextView to match its field type; like llUserInfo it is bound even when
    // hidden.
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131231805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurVersion = Utils.findRequiredViewAsType(source, R.id.tv_curVersion, "field 'tvCurVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind; any later use of
    // them would hit null.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.llUserInfo = null;
    target.llAboutUs = null;
    target.llUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.llFeedBack = null;
    target.llServiceHelp = null;
    target.tvLogout = null;
    target.tvCurVersion = null;

    // Each stored view has its listener removed, which also drops that listener's reference to the
    // activity.
    view2131231801.setOnClickListener(null);
    view2131231801 = null;
    view2131231788.setOnClickListener(null);
    view2131231788 = null;
    view2131231792.setOnClickListener(null);
    view2131231792 = null;
    view2131231786.setOnClickListener(null);
    view2131231786 = null;
    view2131231772.setOnClickListener(null);
    view2131231772 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
    view2131231771.setOnClickListener(null);
    view2131231771 = null;
    view2131231805.setOnClickListener(null);
    view2131231805 = null;
  }
}

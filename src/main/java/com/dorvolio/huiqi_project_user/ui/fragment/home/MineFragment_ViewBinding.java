/*
 * Looks up the views of the "mine" screen inside a given root view and stores them in the fields
 * of a MineFragment. It also routes taps on nine of those views to the fragment's single onClick
 * method. The constructor does every lookup and listener hookup at once. The unbind method undoes
 * both: it clears the fragment's view fields and then detaches the click listeners. The binding
 * object holds the fragment only between those two calls, and it can be unbound only once.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.dorvolio.huiqi_project_user.view.view.FlingScrollDetailsLayout;
import com.dorvolio.huiqi_project_user.view.view.NoneScrollViewPager;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings were already
   * released and a second unbind fails.
   */
  private MineFragment target;

  /**
   * These nine fields keep a reference to each view that got a click listener. Unbind sets the
   * fragment's own fields to null before it removes the listeners, so it needs these separate
   * references to reach the views.
   */
  private View ivSettingClickView;
  private View tvNickNameClickView;
  private View tvSignatureClickView;
  private View oivShopHeadImgClickView;
  private View llPraiseCountClickView;
  private View llFocusCountClickView;
  private View llFansCountClickView;
  private View rlAddVideoClickView;
  private View btnReloadClickView;

  /**
   * Runs every lookup in order against the source view. If an id is missing, or a view has the
   * wrong class, Butter Knife's Utils throws IllegalStateException, and the description string
   * names the field, so the error shows which binding failed. When that happens, the fields bound
   * earlier stay set and the later ones stay unset.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Views that need both a typed field and a listener are found in two steps. The untyped view
    // is kept so a listener can be set on it, and castView then checks its class against the field
    // type.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, which guards against double taps. All nine listeners call the same
    // target.onClick, so the fragment must tell the views apart by the View it receives, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickName, "field 'tvNickName' and method 'onClick'");
    target.tvNickName = Utils.castView(view, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    tvNickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and type-checked in one step, and no reference to
    // them is kept for unbind.
    target.tvUserRemark = Utils.findRequiredViewAsType(source, R.id.tv_userRemark, "field 'tvUserRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tvSignature' and method 'onClick'");
    target.tvSignature = Utils.castView(view, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    tvSignatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.oiv_shopHeadImg, "field 'oivShopHeadImg' and method 'onClick'");
    target.oivShopHeadImg = Utils.castView(view, R.id.oiv_shopHeadImg, "field 'oivShopHeadImg'", OvalImageView.class);
    oivShopHeadImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // The count text view is bound only for display. The click listener goes on the enclosing
    // llPraiseCount layout just below. The focus and fans counts follow the same pattern.
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praiseCount, "field 'tvPraiseCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_praiseCount, "field 'llPraiseCount' and method 'onClick'");
    target.llPraiseCount = Utils.castView(view, R.id.ll_praiseCount, "field 'llPraiseCount'", LinearLayout.class);
    llPraiseCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFocusCount = Utils.findRequiredViewAsType(source, R.id.tv_focusCount, "field 'tvFocusCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_focusCount, "field 'llFocusCount' and method 'onClick'");
    target.llFocusCount = Utils.castView(view, R.id.ll_focusCount, "field 'llFocusCount'", LinearLayout.class);
    llFocusCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fansCount, "field 'tvFansCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fansCount, "field 'llFansCount' and method 'onClick'");
    target.llFansCount = Utils.castView(view, R.id.ll_fansCount, "field 'llFansCount'", LinearLayout.class);
    llFansCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.tvAddVideos = Utils.findRequiredViewAsType(source, R.id.tv_addVideos, "field 'tvAddVideos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addVideo, "field 'rlAddVideo' and method 'onClick'");
    target.rlAddVideo = Utils.castView(view, R.id.rl_addVideo, "field 'rlAddVideo'", RelativeLayout.class);
    rlAddVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvActivityTips = Utils.findRequiredViewAsType(source, R.id.tv_activityTips, "field 'tvActivityTips'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.hsv_scroll, "field 'hsvScroll'", HorizontalScrollView.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.horizontalContent = Utils.findRequiredViewAsType(source, R.id.horizontal_content, "field 'horizontalContent'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoneScrollViewPager.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.dragContent = Utils.findRequiredViewAsType(source, R.id.drag_content, "field 'dragContent'", FlingScrollDetailsLayout.class);
    target.cllLayout = Utils.findRequiredViewAsType(source, R.id.cll_layout, "field 'cllLayout'", LinearLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    // The reload button is the last view that gets a listener, so its saved reference is also the
    // last one released in unbind.
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'onClick'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    btnReloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first because it is cleared before the view fields are
    // nulled.
    MineFragment target = this.target;
    // A second call to unbind throws here, before it touches any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the fragment stop holding the view tree after unbind. Any
    // later use of one of these fields in the fragment will then see null.
    target.ivSetting = null;
    target.tvNickName = null;
    target.tvUserRemark = null;
    target.tvSignature = null;
    target.llSignature = null;
    target.oivShopHeadImg = null;
    target.llHead = null;
    target.tvPraiseCount = null;
    target.llPraiseCount = null;
    target.tvFocusCount = null;
    target.llFocusCount = null;
    target.tvFansCount = null;
    target.llFansCount = null;
    target.llPraise = null;
    target.tvAddVideos = null;
    target.rlAddVideo = null;
    target.tvActivityTips = null;
    target.llContainer = null;
    target.hsvScroll = null;
    target.rlActivity = null;
    target.tabs = null;
    target.horizontalContent = null;
    target.viewpager = null;
    target.tvTips = null;
    target.rlEmpty = null;
    target.dragContent = null;
    target.cllLayout = null;
    target.ivNodata = null;
    target.btnReload = null;
    target.rlLayout = null;

    // Listeners are removed through the saved views rather than the fragment's fields, because
    // those fields are already null at this point. Removing the listeners stops a tap on a view
    // that is still alive from calling into the released fragment.
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    tvNickNameClickView.setOnClickListener(null);
    tvNickNameClickView = null;
    tvSignatureClickView.setOnClickListener(null);
    tvSignatureClickView = null;
    oivShopHeadImgClickView.setOnClickListener(null);
    oivShopHeadImgClickView = null;
    llPraiseCountClickView.setOnClickListener(null);
    llPraiseCountClickView = null;
    llFocusCountClickView.setOnClickListener(null);
    llFocusCountClickView = null;
    llFansCountClickView.setOnClickListener(null);
    llFansCountClickView = null;
    rlAddVideoClickView.setOnClickListener(null);
    rlAddVideoClickView = null;
    btnReloadClickView.setOnClickListener(null);
    btnReloadClickView = null;
  }
}

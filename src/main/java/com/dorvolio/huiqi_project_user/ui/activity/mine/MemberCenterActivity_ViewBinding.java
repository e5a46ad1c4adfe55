/*
 * Connects MemberCenterActivity's fields to views in its window and routes taps on eleven of those
 * views to the activity's single onClick handler. A constructor looks up each view by id under a
 * root view, checks its type and stores it in the activity's field. For each clickable view it
 * also keeps the view in a field here and attaches a debouncing listener. Calls must go in this
 * order: construct once, then call unbind at most once, which clears every field it set and
 * detaches each listener it attached.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.RoundImageView;
import com.zhouyou.view.seekbar.SignSeekBar;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here means the bindings were already
   * cleared.
   */
  private MemberCenterActivity target;

  /**
   * Clickable views are kept in fields of their own, apart from the activity's fields, so unbind
   * can still remove their listeners after it has set the activity's fields to null.
   */
  private View view2131296826;

  private View view2131297354;

  private View view2131297344;

  private View view2131297649;

  private View view2131297645;

  private View view2131297634;

  private View view2131297734;

  private View view2131297754;

  private View view2131297796;

  private View view2131297565;

  private View view2131297755;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be somewhere
   * in the window's view tree; call this only after the content view is set, or the required
   * lookups fail.
   */
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. findRequiredView and findRequiredViewAsType throw with the quoted
   * description when an id is missing, and castView or the AsType variant throws when the view is
   * not of the named class. On any failure, fields bound earlier stay set and later ones stay
   * unset.
   */
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    // header_left is both a field and a click source, so it is fetched untyped first, then cast
    // for the field, then remembered in view2131296826 for unbind.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131296826 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener; DebouncingOnClickListener drops repeat clicks that arrive before
    // its re-enable post runs and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same target.onClick, so the activity must tell
        // them apart by v.getId().
        target.onClick(v);
      }
    });
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightSearch = Utils.findRequiredViewAsType(source, R.id.header_right_search, "field 'headerRightSearch'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRightCollect = Utils.findRequiredViewAsType(source, R.id.header_right_collect, "field 'headerRightCollect'", ImageView.class);
    target.headerRightMenu = Utils.findRequiredViewAsType(source, R.id.header_right_menu, "field 'headerRightMenu'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // The view under ov_userHead must be a RoundImageView; a plain ImageView there fails the type
    // check.
    target.ovUserHead = Utils.findRequiredViewAsType(source, R.id.ov_userHead, "field 'ovUserHead'", RoundImageView.class);
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growthValue, "field 'tvGrowthValue'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Same sequence as header_left: find, cast, remember, listen. Each clickable view below
    // repeats it with its own remembered field.
    view = Utils.findRequiredView(source, R.id.rl_strategy, "field 'rlStrategy' and method 'onClick'");
    target.rlStrategy = Utils.castView(view, R.id.rl_strategy, "field 'rlStrategy'", RelativeLayout.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id seek_bar fills the field signSeekBar, so field names here do not always match their
    // ids.
    target.signSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'signSeekBar'", SignSeekBar.class);
    target.tvGrowthGrade = Utils.findRequiredViewAsType(source, R.id.tv_growthGrade, "field 'tvGrowthGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_privilege, "field 'rlPrivilege' and method 'onClick'");
    target.rlPrivilege = Utils.castView(view, R.id.rl_privilege, "field 'rlPrivilege'", RelativeLayout.class);
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identifyPlate, "field 'tvIdentifyPlate' and method 'onClick'");
    target.tvIdentifyPlate = Utils.castView(view, R.id.tv_identifyPlate, "field 'tvIdentifyPlate'", TextView.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_growthValuePlate, "field 'tvGrowthValuePlate' and method 'onClick'");
    target.tvGrowthValuePlate = Utils.castView(view, R.id.tv_growthValuePlate, "field 'tvGrowthValuePlate'", TextView.class);
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freePlate, "field 'tvFreePlate' and method 'onClick'");
    target.tvFreePlate = Utils.castView(view, R.id.tv_freePlate, "field 'tvFreePlate'", TextView.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refundPlate, "field 'tvRefundPlate' and method 'onClick'");
    target.tvRefundPlate = Utils.castView(view, R.id.tv_refundPlate, "field 'tvRefundPlate'", TextView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_servicePlate, "field 'tvServicePlate' and method 'onClick'");
    target.tvServicePlate = Utils.castView(view, R.id.tv_servicePlate, "field 'tvServicePlate'", TextView.class);
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadHead, "field 'tvUploadHead' and method 'onClick'");
    target.tvUploadHead = Utils.castView(view, R.id.tv_uploadHead, "field 'tvUploadHead'", TextView.class);
    view2131297796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rl_uploadHead, rl_bindPhone and rl_setNickname containers are bound as plain fields with
    // no listener; only their tv_ counterparts receive clicks here.
    target.rlUploadHead = Utils.findRequiredViewAsType(source, R.id.rl_uploadHead, "field 'rlUploadHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bindPhone, "field 'tvBindPhone' and method 'onClick'");
    target.tvBindPhone = Utils.castView(view, R.id.tv_bindPhone, "field 'tvBindPhone'", TextView.class);
    view2131297565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlBindPhone = Utils.findRequiredViewAsType(source, R.id.rl_bindPhone, "field 'rlBindPhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setNickname, "field 'tvSetNickname' and method 'onClick'");
    target.tvSetNickname = Utils.castView(view, R.id.tv_setNickname, "field 'tvSetNickname'", TextView.class);
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlSetNickname = Utils.findRequiredViewAsType(source, R.id.rl_setNickname, "field 'rlSetNickname'", RelativeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so a second call sees null and throws
    // instead of touching the views again.
    MemberCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty view fields on the activity so that it no longer holds these views after
    // unbind.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightSearch = null;
    target.headAddressAdd = null;
    target.headerRightCollect = null;
    target.headerRightMenu = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.ovUserHead = null;
    target.tvGrowthValue = null;
    target.tvIntegral = null;
    target.rlTop = null;
    target.rlStrategy = null;
    target.signSeekBar = null;
    target.tvGrowthGrade = null;
    target.rlPrivilege = null;
    target.tvIdentifyPlate = null;
    target.tvGrowthValuePlate = null;
    target.tvFreePlate = null;
    target.tvRefundPlate = null;
    target.tvServicePlate = null;
    target.tvUploadHead = null;
    target.rlUploadHead = null;
    target.tvBindPhone = null;
    target.rlBindPhone = null;
    target.tvSetNickname = null;
    target.rlSetNickname = null;
    target.rlParent = null;

    // Listeners are removed through the remembered views, because the activity's fields were
    // nulled above; this drops each listener's captured reference to the activity.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131297754.setOnClickListener(null);
    view2131297754 = null;
    view2131297796.setOnClickListener(null);
    view2131297796 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
  }
}

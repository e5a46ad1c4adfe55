/*
 * Binds the views of GoodsDetailsActivity's layout into that activity's fields, and sends clicks
 * on the praise and share rows to its onClick method. The two-argument constructor looks up each
 * id under a source view, checks the view's class and assigns it to the field. The one-argument
 * form uses the window's decor view, so the activity's content view must already be set. The two
 * clickable views are also kept in this object's own fields, because unbind needs them to detach
 * the listeners after the activity's fields are nulled. A binding can be unbound only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_upload;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private GoodsDetailsActivity target;

  /**
   * Praise row, kept here so unbind can still reach it after the activity's llPraise field has
   * been cleared.
   */
  private View view2131297082;

  private View view2131297097;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Searches the whole window, so setContentView must have run before this constructor is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.oivHeadImage = Utils.findRequiredViewAsType(source, R.id.oiv_headImage, "field 'oivHeadImage'", OvalImageView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
    // The view is looked up as a plain View and then cast, instead of with one typed lookup, so
    // that the same reference can be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onClick'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    view2131297082 = view;
    // Butter Knife's debouncing listener ignores further clicks on any debouncing listener until a
    // task it posts to the main thread re-enables them, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The praise and share rows share the activity's onClick, which must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    target.llShoppingCar = Utils.findRequiredViewAsType(source, R.id.ll_shoppingCar, "field 'llShoppingCar'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // The field name differs from the id here: expandableListView is bound from expandableLayout.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableListView'", ExpandableListView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.ed_inputMsg, "field 'inputComment'", EditText.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llScrollView = Utils.findRequiredViewAsType(source, R.id.ll_scrollView, "field 'llScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second unbind fails loudly here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.videoPlayer = null;
    target.oivHeadImage = null;
    target.ivPraise = null;
    target.likeNum = null;
    target.llPraise = null;
    target.ivShoppingCart = null;
    target.llShoppingCar = null;
    target.ivShare = null;
    target.llShare = null;
    target.rlContainer = null;
    target.expandableListView = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.inputComment = null;
    target.rlBottom = null;
    target.llScrollView = null;

    // Removes the listeners because they capture the activity, which would otherwise stay
    // reachable from the views.
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}

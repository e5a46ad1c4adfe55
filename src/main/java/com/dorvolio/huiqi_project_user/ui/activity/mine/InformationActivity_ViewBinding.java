/*
 * Connects InformationActivity's view fields to the views in its layout by id and sends clicks on
 * header_left to the activity's onClick. The rich text field is looked up under the id tv_topic,
 * not under a name matching the field. Any required view that is missing or of the wrong type
 * raises an error while the binding is built. unbind nulls every bound field, detaches the click
 * listener, and throws if it is called a second time.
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
import com.koudai.styletextview.FlexibleRichTextView;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View headerLeftView;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searches from the window's decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because it serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    // Kept for unbind, which must remove the listener set on it.
    headerLeftView = view;
    // Rapid repeat taps are filtered before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    // Each lookup throws when its id is absent from the layout or the view has another class.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_appVersion, "field 'tvAppVersion'", TextView.class);
    target.ivAppBanner = Utils.findRequiredViewAsType(source, R.id.iv_appBanner, "field 'ivAppBanner'", ImageView.class);
    // A view under tv_topic that is not a FlexibleRichTextView fails here instead of at first use.
    target.mFlexibleRichTextView = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'mFlexibleRichTextView'", FlexibleRichTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // Only the first unbind succeeds; target is null afterwards.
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
    target.llParent = null;
    target.tvAppVersion = null;
    target.ivAppBanner = null;
    target.mFlexibleRichTextView = null;

    // Removing the listener breaks the link from the view back to the activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}

/*
 * Connects LogisticsDetailsActivityActivity to its layout with ButterKnife. The constructor finds
 * each view by id, casts it to the field's type, stores it on the activity and routes back-button
 * clicks to the activity's onClick. unbind undoes all of this, clearing every field and the click
 * listener, and may run only once per binding.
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

public class LogisticsDetailsActivityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets this to null, which is also how a second unbind is
   * detected.
   */
  private LogisticsDetailsActivityActivity target;

  /**
   * Holds the back button so unbind can still detach its listener after the activity's field has
   * been cleared.
   */
  private View view2131296826;

  @UiThread
  public LogisticsDetailsActivityActivity_ViewBinding(
      LogisticsDetailsActivityActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailsActivityActivity_ViewBinding(LogisticsDetailsActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error quoting the given description when the id is
    // absent or the view has another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131296826 = view;
    // DebouncingOnClickListener drops quick repeated taps instead of passing each one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvLogisticStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_status, "field 'tvLogisticStatus'", TextView.class);
    target.tvLogisticCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistic_company, "field 'tvLogisticCompany'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailsActivityActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.ivIcon = null;
    target.tvLogisticStatus = null;
    target.tvLogisticCompany = null;
    target.tvLogisticsNumber = null;

    // Detaching the listener stops the button from holding a reference back to the activity.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}

/*
 * Binds MemberStrategyActivity's twelve view fields by id and wires header_left to the activity's
 * onClick. Construction looks up each view and fails fast on a missing id or a wrong type. unbind
 * may be called once; it clears the fields and detaches the one listener.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.zhouyou.view.seekbar.SignSeekBar;

public class MemberStrategyActivity_ViewBinding implements Unbinder {
  private MemberStrategyActivity target;

  /**
   * Only header_left takes clicks, so it is the one view kept here for unbind.
   */
  private View view2131296826;

  public MemberStrategyActivity_ViewBinding(MemberStrategyActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MemberStrategyActivity_ViewBinding(final MemberStrategyActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped, cast for the field, then given a debouncing listener that forwards to
    // target.onClick; the listener keeps a reference to the activity until unbind removes it.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SignSeekBar.class);
    target.tvGrowthGrade = Utils.findRequiredViewAsType(source, R.id.tv_growthGrade, "field 'tvGrowthGrade'", TextView.class);
    // The id recycler_record fills the field recyclerView; because the names differ, renaming
    // either one means changing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberStrategyActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second pass over cleared state.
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
    target.seekBar = null;
    target.tvGrowthGrade = null;
    target.recyclerView = null;

    // Removing the listener drops its captured reference to the activity, and the remembered view
    // is then released.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}

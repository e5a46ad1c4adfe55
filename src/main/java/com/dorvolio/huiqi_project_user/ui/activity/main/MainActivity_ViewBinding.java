/*
 * Wires MainActivity's layout to its fields and click handling, and undoes that wiring on unbind.
 * The constructor looks up each required view under a root view, stores the typed views in the
 * activity's fields, and gives five clickable containers a debouncing listener that forwards to
 * the activity's single onClick. The clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners after the activity's fields are cleared. unbind may run
 * only once per instance.
 */
package com.dorvolio.huiqi_project_user.ui.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * This field and the four like it hold the clickable views only so that unbind can remove their
   * listeners; nothing else reads them.
   */
  private View view2131297322;

  private View view2131297323;

  private View view2131297336;

  private View view2131297341;

  private View view2131297308;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_find, "field 'rlFind' and method 'onClick'");
    target.rlFind = Utils.castView(view, R.id.rl_find, "field 'rlFind'", RelativeLayout.class);
    view2131297322 = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the tabs apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_focus, "field 'rlFocus' and method 'onClick'");
    target.rlFocus = Utils.castView(view, R.id.rl_focus, "field 'rlFocus'", RelativeLayout.class);
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClick'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    view2131297341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onClick'");
    target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.layFrame = Utils.findRequiredViewAsType(source, R.id.layFrame, "field 'layFrame'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    // This view gets a click handler but no activity field, so the view field below is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.rl_addVideo, "method 'onClick'");
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call on the same instance fails here instead of dereferencing views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFind = null;
    target.rlFind = null;
    target.tvFocus = null;
    target.rlFocus = null;
    target.tvOrder = null;
    target.rlOrder = null;
    target.tvMine = null;
    target.rlMine = null;
    target.llBottom = null;
    target.layFrame = null;
    target.llRoot = null;

    // The listeners are detached through the stored views because the activity's fields were
    // nulled above, and the add-video view never had a field there.
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
  }
}

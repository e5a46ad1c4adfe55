/*
 * Links SelectAddressPointActivity's header and search views to its fields and sends clicks on the
 * header back button to the activity's onClick. The constructor finds each id under the source
 * view, checks the class and assigns the field. The back button is also stored here so unbind can
 * remove its listener once the activity's fields are nulled. The one-argument form searches the
 * window's decor view, so setContentView must come first.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_upload;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class SelectAddressPointActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It becomes null after unbind, which makes any later unbind call throw.
   */
  private SelectAddressPointActivity target;

  /**
   * Back button, held so its click listener can be detached during unbind.
   */
  private View view2131296826;

  public SelectAddressPointActivity_ViewBinding(SelectAddressPointActivity target) {
    // Uses the activity's whole window as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressPointActivity_ViewBinding(final SelectAddressPointActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is the only clickable view here. Each other view is bound as a field and
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131296826 = view;
    // Debounced click handling ignores repeat taps until the main thread re-enables clicks.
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
    // The search result ListView and the keyword box must both be present, or binding throws.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.etInputKeyWord = Utils.findRequiredViewAsType(source, R.id.et_inputKeyWord, "field 'etInputKeyWord'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectAddressPointActivity target = this.target;
    // Stops a second unbind before any view is touched.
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
    target.list = null;
    target.etInputKeyWord = null;

    // Removes the listener so the back button no longer references the activity through the
    // anonymous class.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}

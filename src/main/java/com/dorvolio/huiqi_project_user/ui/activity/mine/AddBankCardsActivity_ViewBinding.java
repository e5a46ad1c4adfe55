/*
 * Binds AddBankCardsActivity's header and form views to its fields and routes three views' clicks
 * to its onClick. The constructor looks up every view under a root view, and a missing id makes
 * the lookup throw. The three clickable views are also kept in this object so that unbind can
 * clear their listeners after nulling the activity's fields. A second unbind call throws.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class AddBankCardsActivity_ViewBinding implements Unbinder {
  private AddBankCardsActivity target;

  private View view2131296826;

  private View view2131297772;

  private View view2131297699;

  public AddBankCardsActivity_ViewBinding(AddBankCardsActivity target) {
    // The decor view is the lookup root, so all ids must exist in the inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardsActivity_ViewBinding(final AddBankCardsActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click source. The cast checks that the found view
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131296826 = view;
    // The debouncing listener passes the clicked view on, and onClick switches on its id to pick
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header views from here to layoutHeader are bound as required fields even though the
    // activity only writes to headerCenter, so a layout without any one of them fails at bind
    // time.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // loadData later hands this field to BankCardTextWatcher.bind, so it has to be bound first.
    target.edInputBankAccount = Utils.findRequiredViewAsType(source, R.id.ed_inputBankAccount, "field 'edInputBankAccount'", EditText.class);
    // The supported-bank link and the next button below follow the same find, cast and listen
    // steps as the back arrow.
    view = Utils.findRequiredView(source, R.id.tv_supportBank, "field 'tvSupportBank' and method 'onClick'");
    target.tvSupportBank = Utils.castView(view, R.id.tv_supportBank, "field 'tvSupportBank'", TextView.class);
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llParent is looked up as a required view with no click handler.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddBankCardsActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind call fail at this check.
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
    target.edInputBankAccount = null;
    target.tvSupportBank = null;
    target.tvNext = null;
    target.llParent = null;

    // The views are reached through this object's fields, because the activity's references were
    // already set to null above.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
  }
}

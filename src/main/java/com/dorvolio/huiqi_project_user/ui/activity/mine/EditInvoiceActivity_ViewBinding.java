/*
 * Binds the views of the invoice-editing screen to fields of EditInvoiceActivity and routes clicks
 * on four of them to its onClick method, using Butterknife's Unbinder contract. The constructor
 * looks up every view by resource id inside a root view, casts it to the field's declared type and
 * assigns it. It also keeps a private reference to each clickable view. unbind later clears all
 * activity fields and detaches those four listeners. The object holds state between the two calls,
 * so it must be constructed once and unbound at most once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class EditInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which also makes it the marker that
   * bindings were already cleared.
   */
  private EditInvoiceActivity target;

  /**
   * Holds the header_left view so unbind can remove the click listener attached to it in the
   * constructor.
   */
  private View view7ad;

  /**
   * Holds the tv_clickAddress view for the same listener cleanup in unbind.
   */
  private View view7bd;

  /**
   * Holds the ll_selectAddress view for the same listener cleanup in unbind.
   */
  private View view75a;

  /**
   * Holds the btn_save view for the same listener cleanup in unbind.
   */
  private View view6df;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set, or the required lookups below fail.
   */
  public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs all lookups in one pass; if any required id is absent or has the wrong widget type, an
   * exception is thrown partway and the fields already assigned stay assigned.
   */
  public EditInvoiceActivity_ViewBinding(final EditInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the given description if it
    // does not match.
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    // Stored before the listener is attached so unbind can reach exactly this view later.
    view7ad = view;
    // Butterknife's debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one target.onClick, so the activity must tell them
        // apart by the id of the view passed in.
        target.onClick(p0);
      }
    });
    // The following fields are bound without listeners; findRequiredViewAsType combines the lookup
    // and the type-checked cast in one call.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // The invoice-type radio buttons and their group are bound separately, so the activity can
    // read either a button's checked state or the group's selection.
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.rbVatInvoice = Utils.findRequiredViewAsType(source, R.id.rb_vatInvoice, "field 'rbVatInvoice'", RadioButton.class);
    target.rgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoiceType, "field 'rgInvoiceType'", RadioGroup.class);
    target.tvInvoiceCategoryTips = Utils.findRequiredViewAsType(source, R.id.tv_invoiceCategoryTips, "field 'tvInvoiceCategoryTips'", TextView.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonal'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llNormalInvoiceType = Utils.findRequiredViewAsType(source, R.id.ll_normalInvoiceType, "field 'llNormalInvoiceType'", LinearLayout.class);
    target.edInputInvoiceHead = Utils.findRequiredViewAsType(source, R.id.ed_inputInvoiceHead, "field 'edInputInvoiceHead'", EditText.class);
    target.llInvoiceHead = Utils.findRequiredViewAsType(source, R.id.ll_invoiceHead, "field 'llInvoiceHead'", LinearLayout.class);
    target.edInputDutyParagraph = Utils.findRequiredViewAsType(source, R.id.ed_inputDutyParagraph, "field 'edInputDutyParagraph'", EditText.class);
    target.llDutyParagraph = Utils.findRequiredViewAsType(source, R.id.ll_dutyParagraph, "field 'llDutyParagraph'", LinearLayout.class);
    target.llNormalCompanyContent = Utils.findRequiredViewAsType(source, R.id.ll_normalCompanyContent, "field 'llNormalCompanyContent'", LinearLayout.class);
    target.edInputRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.ed_inputRegisteredAddress, "field 'edInputRegisteredAddress'", EditText.class);
    target.llRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.ll_registeredAddress, "field 'llRegisteredAddress'", LinearLayout.class);
    target.edInputRegisteredTel = Utils.findRequiredViewAsType(source, R.id.ed_inputRegisteredTel, "field 'edInputRegisteredTel'", EditText.class);
    target.llRegisteredPhoneTel = Utils.findRequiredViewAsType(source, R.id.ll_registeredPhoneTel, "field 'llRegisteredPhoneTel'", LinearLayout.class);
    target.edInputOpenBank = Utils.findRequiredViewAsType(source, R.id.ed_inputOpenBank, "field 'edInputOpenBank'", EditText.class);
    target.llOpenBank = Utils.findRequiredViewAsType(source, R.id.ll_openBank, "field 'llOpenBank'", LinearLayout.class);
    target.edInputBankAccount = Utils.findRequiredViewAsType(source, R.id.ed_inputBankAccount, "field 'edInputBankAccount'", EditText.class);
    target.llBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bankAccount, "field 'llBankAccount'", LinearLayout.class);
    target.llVatInvoiceContent = Utils.findRequiredViewAsType(source, R.id.ll_vatInvoiceContent, "field 'llVatInvoiceContent'", LinearLayout.class);
    target.llInvoiceReceivingAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoiceReceivingAddressInfo, "field 'llInvoiceReceivingAddressInfo'", LinearLayout.class);
    target.etReceivingName = Utils.findRequiredViewAsType(source, R.id.et_receivingName, "field 'etReceivingName'", EditText.class);
    target.llInvoiceReceivingName = Utils.findRequiredViewAsType(source, R.id.ll_invoiceReceivingName, "field 'llInvoiceReceivingName'", LinearLayout.class);
    target.etReceivingTel = Utils.findRequiredViewAsType(source, R.id.et_receivingTel, "field 'etReceivingTel'", EditText.class);
    target.llInvoiceReceivingTel = Utils.findRequiredViewAsType(source, R.id.ll_invoiceReceivingTel, "field 'llInvoiceReceivingTel'", LinearLayout.class);
    // Second clickable view; same find, cast, store and listener sequence as header_left, reusing
    // the local variable.
    view = Utils.findRequiredView(source, R.id.tv_clickAddress, "field 'tvClickAddress' and method 'onClick'");
    target.tvClickAddress = Utils.castView(view, R.id.tv_clickAddress, "field 'tvClickAddress'", TextView.class);
    view7bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_selectAddress is a LinearLayout yet also gets a click listener, so taps anywhere in that
    // row reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_selectAddress, "field 'llSelectAddress' and method 'onClick'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_selectAddress, "field 'llSelectAddress'", LinearLayout.class);
    view75a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The receiving-address text field is bound after the select-address row; binding order has no
    // effect on behaviour because each lookup is independent.
    target.etReceivingAddress = Utils.findRequiredViewAsType(source, R.id.et_receivingAddress, "field 'etReceivingAddress'", EditText.class);
    target.llInvoiceReceivingAddress = Utils.findRequiredViewAsType(source, R.id.ll_invoiceReceivingAddress, "field 'llInvoiceReceivingAddress'", LinearLayout.class);
    target.llVatReceivingInfo = Utils.findRequiredViewAsType(source, R.id.ll_vatReceivingInfo, "field 'llVatReceivingInfo'", LinearLayout.class);
    target.llInvoiceReceivingAddressPhone = Utils.findRequiredViewAsType(source, R.id.ll_invoiceReceivingAddressPhone, "field 'llInvoiceReceivingAddressPhone'", LinearLayout.class);
    target.etNormalReceivingPhone = Utils.findRequiredViewAsType(source, R.id.et_normalReceivingPhone, "field 'etNormalReceivingPhone'", EditText.class);
    target.llNormalReceivingPhone = Utils.findRequiredViewAsType(source, R.id.ll_normalReceivingPhone, "field 'llNormalReceivingPhone'", LinearLayout.class);
    target.etNormalEmail = Utils.findRequiredViewAsType(source, R.id.et_normalEmail, "field 'etNormalEmail'", EditText.class);
    target.llNormalReceivingEmail = Utils.findRequiredViewAsType(source, R.id.ll_normalReceivingEmail, "field 'llNormalReceivingEmail'", LinearLayout.class);
    target.rbGoodsDetailed = Utils.findRequiredViewAsType(source, R.id.rb_goodsDetailed, "field 'rbGoodsDetailed'", RadioButton.class);
    target.rbGoodsCategory = Utils.findRequiredViewAsType(source, R.id.rb_goodsCategory, "field 'rbGoodsCategory'", RadioButton.class);
    target.rgOtherCategory = Utils.findRequiredViewAsType(source, R.id.rg_otherCategory, "field 'rgOtherCategory'", RadioGroup.class);
    target.tvOtherCategoryTips = Utils.findRequiredViewAsType(source, R.id.tv_otherCategoryTips, "field 'tvOtherCategoryTips'", TextView.class);
    target.llNormalReceivingInfo = Utils.findRequiredViewAsType(source, R.id.ll_normalReceivingInfo, "field 'llNormalReceivingInfo'", LinearLayout.class);
    // The save button is the fourth and last view wired to onClick.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view6df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Root layout bound last; like the others it must exist in the layout or construction fails.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the activity can still be cleared after this.target is set
    // to null.
    EditInvoiceActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call, even one made after an exception
    // below, hits the guard above.
    this.target = null;

    // Every field bound in the constructor is set back to null, so the activity keeps no
    // references to its views after unbinding; code using these fields afterwards will see null.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.rbNormal = null;
    target.rbVatInvoice = null;
    target.rgInvoiceType = null;
    target.tvInvoiceCategoryTips = null;
    target.rbCompany = null;
    target.rbPersonal = null;
    target.radioGroup = null;
    target.llNormalInvoiceType = null;
    target.edInputInvoiceHead = null;
    target.llInvoiceHead = null;
    target.edInputDutyParagraph = null;
    target.llDutyParagraph = null;
    target.llNormalCompanyContent = null;
    target.edInputRegisteredAddress = null;
    target.llRegisteredAddress = null;
    target.edInputRegisteredTel = null;
    target.llRegisteredPhoneTel = null;
    target.edInputOpenBank = null;
    target.llOpenBank = null;
    target.edInputBankAccount = null;
    target.llBankAccount = null;
    target.llVatInvoiceContent = null;
    target.llInvoiceReceivingAddressInfo = null;
    target.etReceivingName = null;
    target.llInvoiceReceivingName = null;
    target.etReceivingTel = null;
    target.llInvoiceReceivingTel = null;
    target.tvClickAddress = null;
    target.llSelectAddress = null;
    target.etReceivingAddress = null;
    target.llInvoiceReceivingAddress = null;
    target.llVatReceivingInfo = null;
    target.llInvoiceReceivingAddressPhone = null;
    target.etNormalReceivingPhone = null;
    target.llNormalReceivingPhone = null;
    target.etNormalEmail = null;
    target.llNormalReceivingEmail = null;
    target.rbGoodsDetailed = null;
    target.rbGoodsCategory = null;
    target.rgOtherCategory = null;
    target.tvOtherCategoryTips = null;
    target.llNormalReceivingInfo = null;
    target.btnSave = null;
    target.llParent = null;

    // Listeners are removed because each anonymous listener captures target; leaving them attached
    // would keep the activity reachable through its views.
    view7ad.setOnClickListener(null);
    // Nulling the stored views drops this binder's own references once their listeners are gone.
    view7ad = null;
    view7bd.setOnClickListener(null);
    view7bd = null;
    view75a.setOnClickListener(null);
    view75a = null;
    view6df.setOnClickListener(null);
    view6df = null;
  }
}

/*
 * Form screen for creating or editing an invoice header, which is handed back to the calling
 * screen as an InvoiceResultBean.ObjBean. Three radio groups drive three int fields (invoiceType,
 * vatType and invoiceContent) and show or hide the company, VAT and receiving sections to match.
 * When the screen is started with a non-empty "update" extra and a "bean" extra, initDate prefills
 * the form from that bean. On save, liveData snapshots the trimmed field text, the two type flags
 * are folded into one stored type (0, 1 or 2), and judgeDate validates by that type; only if
 * validation passes is the bean filled, set as the result, and the activity finished. The area row
 * opens SelectAreaActivity, and its reply fills the receiving-area label.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.InvoiceResultBean;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

public class EditInvoiceActivity extends BaseActivity {


    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.ll_invoice_head)
    LinearLayout llInvoiceHead;
    @BindView(R.id.ed_input_invoice_head)
    EditText edInputInvoiceHead;
    @BindView(R.id.ll_duty_paragraph)
    LinearLayout llDutyParagraph;
    @BindView(R.id.ed_input_duty_paragraph)
    EditText edInputDutyParagraph;
    @BindView(R.id.ll_registered_address)
    LinearLayout llRegisteredAddress;
    @BindView(R.id.ed_input_registered_address)
    EditText edInputRegisteredAddress;
    @BindView(R.id.ll_registered_phone_tel)
    LinearLayout llRegisteredPhoneTel;
    @BindView(R.id.ed_input_registered_tel)
    EditText edInputRegisteredTel;
    @BindView(R.id.ll_open_bank)
    LinearLayout llOpenBank;
    @BindView(R.id.ed_input_open_bank)
    EditText edInputOpenBank;
    @BindView(R.id.ll_bank_account)
    LinearLayout llBankAccount;
    @BindView(R.id.ed_input_bank_account)
    EditText edInputBankAccount;
    @BindView(R.id.ll_invoice_receiving_name)
    LinearLayout llInvoiceReceivingName;
    @BindView(R.id.et_receiving_name)
    EditText etReceivingName;
    @BindView(R.id.ll_invoice_receiving_tel)
    LinearLayout llInvoiceReceivingTel;
    @BindView(R.id.et_receiving_tel)
    EditText etReceivingTel;
    @BindView(R.id.tv_click_address)
    TextView tvClickAddress;
    @BindView(R.id.ll_selectAddress)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_invoice_receiving_address)
    LinearLayout llInvoiceReceivingAddress;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.ll_invoice_receiving_address_phone)
    LinearLayout llInvoiceReceivingAddressPhone;
    @BindView(R.id.et_receiving_address)
    EditText etReceivingAddress;
    @BindView(R.id.ll_invoice_receiving_address_info)
    LinearLayout llInvoiceReceivingAddressInfo;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rb_personal)
    RadioButton rbPersonal;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    private PopupWindow popupWindow;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rb_vatInvoice)
    RadioButton rbVatInvoice;
    @BindView(R.id.rg_invoiceType)
    RadioGroup rgInvoiceType;
    @BindView(R.id.ll_normal_invoice_type)
    LinearLayout llNormalInvoiceType;
    @BindView(R.id.ll_vat_invoice_content)
    LinearLayout llVatInvoiceContent;
    @BindView(R.id.ll_vat_receiving_info)
    LinearLayout llVatReceivingInfo;
    @BindView(R.id.ll_normal_company_content)
    LinearLayout llNormalCompanyContent;
    @BindView(R.id.ll_normal_receiving_info)
    LinearLayout llNormalReceivingInfo;
    @BindView(R.id.ll_normal_receiving_phone)
    LinearLayout llNormalReceivingPhone;
    @BindView(R.id.et_normal_receiving_phone)
    EditText etNormalReceivingPhone;
    @BindView(R.id.ll_normal_receiving_Email)
    LinearLayout llNormalReceivingEmail;
    @BindView(R.id.et_normal_email)
    EditText etNormalEmail;
    @BindView(R.id.rb_goodsDetailed)
    RadioButton rbGoodsDetailed;
    @BindView(R.id.rb_goodsCategory)
    RadioButton rbGoodsCategory;
    @BindView(R.id.rg_otherCategory)
    RadioGroup rgOtherCategory;
    @BindView(R.id.tv_invoiceCategory_tips)
    TextView tvInvoiceCategoryTips;
    @BindView(R.id.tv_otherCategory_tips)
    TextView tvOtherCategoryTips;

    private int invoiceType = 0;  //0是普通电子发票   1是增值税专用
    private int vatType = 0;  //普通电子发票的   0是企业  1 是个人
    /**
     * For normal invoices invoiceContent follows rgOtherCategory. The invoice-type listener forces
     * it to 2 when VAT is chosen and back to 0 when normal is chosen again.
     */
    private int invoiceContent = 0; //选择的发票内容    0是商品明细   1是商品类别   2是增值税专用发票
    private String province;
    private String city;
    private String area;
    /**
     * Result object, filled on a successful save and sent back under the "result" extra. It is
     * created once and its invoice type is set before validation, so a save that fails validation
     * still leaves that type set on it.
     */
    private InvoiceResultBean.ObjBean invoiceBean = new InvoiceResultBean.ObjBean();

    //备份选择的 发票信息
    private String invoiceHead;
    private String dutyParagraph;
    private String normalReceivingPhone;
    private String normalEmail;
    private String vatRegisterAddress;
    private String vatRegisterTel;
    private String vatRegisterBankName;
    private String vatRegisterBankAccount;
    private String vatReceivingName;
    private String vatReceivingPhone;
    private String vatReceivingArea;
    private String vatReceivingDetails;
    /**
     * Edit mode holds only when update is non-empty and intentBean is non-null; initDate and the
     * save path both test this same pair.
     */
    private String update;
    /**
     * Bean being edited, read from the "bean" extra. Its fields prefill the form, and its invoice
     * id is put on the result in edit mode.
     */
    private InvoiceResultBean.ObjBean intentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_edit_invoice);
        // Binding must come before initDate, which touches the bound views at once.
        ButterKnife.bind(this);
        initDate();

    }

    private void initDate() {
        headerCenter.setText("新建发票抬头");

        update = getIntent().getStringExtra("update");
        intentBean = (InvoiceResultBean.ObjBean) getIntent().getSerializableExtra("bean");

        //默认显示为普通电子发票
        llVatInvoiceContent.setVisibility(View.GONE);
        llVatReceivingInfo.setVisibility(View.GONE);

        // Personal sets vatType 1 and hides the company block with the title and tax number;
        // company sets vatType 0 and shows it. Both keep the VAT receiving block hidden and the
        // normal receiving block shown.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rb_personal:
                        // 个人
                        vatType = 1;
                        llNormalCompanyContent.setVisibility(View.GONE);
                        llVatReceivingInfo.setVisibility(View.GONE);
                        llNormalReceivingInfo.setVisibility(View.VISIBLE);
                        break;

                    case R.id.rb_company:
                        vatType = 0;
                        //公司
                        llNormalCompanyContent.setVisibility(View.VISIBLE);
                        llVatReceivingInfo.setVisibility(View.GONE);
                        llNormalReceivingInfo.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });


        // VAT hides the normal-only type chooser, shows the company block and both VAT sections,
        // hides the normal receiving block, and fixes invoiceContent at 2. Normal resets to the
        // company variant with detailed content and restores the normal layout.
        rgInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_vatInvoice:
                        // 增值税发票
                        invoiceType = 1;
                        llNormalInvoiceType.setVisibility(View.GONE);
                        llNormalCompanyContent.setVisibility(View.VISIBLE);
                        llVatInvoiceContent.setVisibility(View.VISIBLE);
                        llVatReceivingInfo.setVisibility(View.VISIBLE);
                        llNormalReceivingInfo.setVisibility(View.GONE);

                        tvInvoiceCategoryTips.setText("我司依法开具发票，请您按照税法规定使用发票");
                        invoiceContent = 2;
                        break;
                    case R.id.rb_normal:
                        invoiceType = 0;
                        // Checking rbCompany can also fire the radioGroup listener, which sets
                        // vatType and visibility the same way as the explicit lines below.
                        rbCompany.setChecked(true);
                        rbPersonal.setChecked(false);

                        vatType = 0;
                        //普通发票
                        llNormalInvoiceType.setVisibility(View.VISIBLE);
                        llVatInvoiceContent.setVisibility(View.GONE);
                        llVatReceivingInfo.setVisibility(View.GONE);
                        llNormalCompanyContent.setVisibility(View.VISIBLE);
                        llNormalReceivingInfo.setVisibility(View.VISIBLE);

                        tvInvoiceCategoryTips.setText("电子普通发票与纸质发票具备同等法律效应，可支持报销入账");
                        // Checking rbGoodsDetailed fires the rgOtherCategory listener, which sets
                        // the detail tip. The explicit assignment below covers the case where it
                        // was already checked and no change event fires.
                        rbGoodsDetailed.setChecked(true);
                        invoiceContent = 0;
                        break;
                }
            }
        });


        // Chooses what a normal invoice shows. 0 lists each item with its price; 1 lists only the
        // item category with its price.
        rgOtherCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_goodsDetailed:

                        tvOtherCategoryTips.setText("发票内容将显示详细商品名称与价格信息");
                        invoiceContent = 0;

                        break;

                    case R.id.rb_goodsCategory:

                        tvOtherCategoryTips.setText("发票内容将显示本单商品所属类别(体育用品)及价格信息查看详情");

                        invoiceContent = 1;
                        break;
                }
            }
        });


        //修改发票信息的动作
        if (!TextUtils.isEmpty(update) && intentBean != null) {
            //总的来说 修改发票信息是在已经选择了 它是哪个类型的发票之后进来的,所以只需要确定uo这几个是没有隐藏的, 然后赋值就好了 隐藏的不用赋值
            headerCenter.setText("修改发票信息");
            // Edit mode relabels the header and prefills only the fields that are visible for the
            // bean's stored type (0 company normal, 1 personal normal, 2 VAT). Fields hidden for
            // that type stay empty.
            edInputInvoiceHead.setText(intentBean.getInvoiceTitle());
            // Content 1 is mirrored by checking rbGoodsCategory, whose listener sets
            // invoiceContent to 1. Content 0 needs nothing, since 0 is already the field's
            // default.
            if (intentBean.getInvoiceContent() == 1) {
                rbGoodsCategory.setChecked(true);
            }
            // The stored type is decoded back into the two flags: 0 gives invoiceType 0 and
            // vatType 0, 1 gives 0 and 1, and 2 gives invoiceType 1.
            if (intentBean.getInvoiceType() == 0) {
                //公司普通发票
                rbPersonal.setChecked(false);
                rbCompany.setChecked(true);

                invoiceType = 0;
                vatType = 0;
                edInputInvoiceHead.setText(intentBean.getInvoiceTitle());
                edInputDutyParagraph.setText(intentBean.getInvoiceTaxNumber());
                etNormalReceivingPhone.setText(intentBean.getInvoiceTelephone());
                etNormalEmail.setText(intentBean.getInvoiceEmail());

            } else if (intentBean.getInvoiceType() == 1) {
                //个人普通发票
                rbPersonal.setChecked(true);
                rbCompany.setChecked(false);

                invoiceType = 0;
                vatType = 1;

                etNormalReceivingPhone.setText(intentBean.getInvoiceTelephone());
                etNormalEmail.setText(intentBean.getInvoiceEmail());

            } else if (intentBean.getInvoiceType() == 2) {
                //增值税专用发票
                invoiceContent = 2;
                // Checking rbVatInvoice fires the rgInvoiceType listener, which shows the VAT
                // sections and also sets invoiceType to 1 and invoiceContent to 2.
                rbVatInvoice.setChecked(true);
                invoiceType = 1;
                edInputInvoiceHead.setText(intentBean.getInvoiceTitle());
                edInputDutyParagraph.setText(intentBean.getInvoiceTaxNumber());
                edInputRegisteredAddress.setText(intentBean.getRegisteredAddress());
                edInputRegisteredTel.setText(intentBean.getRegisteredTelephone());
                edInputOpenBank.setText(intentBean.getBankOfDeposit());
                edInputBankAccount.setText(intentBean.getBankAccount());
                etReceivingName.setText(intentBean.getInvoiceName());
                etReceivingTel.setText(intentBean.getInvoiceTelephone());
                // The saved area text is shown as it is. If it is non-empty, it passes the area
                // check in judgeDate without SelectAreaActivity being reopened.
                tvClickAddress.setText(intentBean.getInvoiceAddress());
                etReceivingAddress.setText(intentBean.getInvoiceDetailAddress());

            }


        }


    }


    /**
     * One handler serves the save button, the back arrow and the area row.
     */
    @OnClick({R.id.btn_save, R.id.header_left, R.id.ll_selectAddress})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_save:
                // Snapshot the trimmed texts before folding the type and validating.
                liveData();

                // Fold the two flags into the stored type: normal plus company gives 0, normal
                // plus personal gives 1, and VAT gives 2 whatever vatType is. Example: invoiceType
                // 0 and vatType 1 store 1.
                if (invoiceType == 0 && vatType == 0) {
                    //普通发票--企业 0
                    invoiceBean.setInvoiceType(0);

                } else if (invoiceType == 0 && vatType == 1) {
                    //普通发票--个人 1
                    invoiceBean.setInvoiceType(1);
                } else if (invoiceType == 1) {
                    //增值税发票
                    invoiceBean.setInvoiceType(2);
                }

                // Validation uses the folded bean type, not the invoiceType field. A false result
                // leaves the screen open with a toast already shown.
                if (judgeDate(invoiceBean.getInvoiceType())) {
                    invoiceBean.setInvoiceTitle(invoiceHead);
                    invoiceBean.setInvoiceTaxNumber(dutyParagraph);
                    // The normal receiving phone is written for every type. For type 2 it is
                    // overwritten below by the VAT receiving phone, so the single telephone field
                    // carries whichever one applies.
                    invoiceBean.setInvoiceTelephone(normalReceivingPhone);
                    invoiceBean.setInvoiceEmail(normalEmail);
                    invoiceBean.setInvoiceContent(invoiceContent);

                    // VAT-only details are copied only for type 2; for types 0 and 1 those bean
                    // fields are left unset.
                    if (invoiceBean.getInvoiceType() == 2) {
                        invoiceBean.setRegisteredAddress(vatRegisterAddress);
                        invoiceBean.setRegisteredTelephone(vatRegisterTel);
                        invoiceBean.setBankOfDeposit(vatRegisterBankName);
                        invoiceBean.setBankAccount(vatRegisterBankAccount);
                        invoiceBean.setInvoiceName(vatReceivingName);
                        invoiceBean.setInvoiceTelephone(vatReceivingPhone);
                        invoiceBean.setInvoiceAddress(vatReceivingArea);
                        invoiceBean.setInvoiceDetailAddress(vatReceivingDetails);

                    }

                    Intent intent = new Intent();
                    intent.putExtra("result", invoiceBean);

                    //做修改发票点击保存时

                    if (!TextUtils.isEmpty(update) && intentBean != null) {
                        // In edit mode the original invoice id is set on the result bean and
                        // result code 8 is returned; a new header returns code 6.
                        invoiceBean.setInvoiceId(intentBean.getInvoiceId());
                        setResult(8, intent);
                    } else {
                        setResult(6, intent);
                    }
                    finish();
                }

                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_selectAddress:
                //选择省市区
                Intent intent1 = new Intent(this, SelectAreaActivity.class);
                // Uses request code 3. The reply is handled in onActivityResult, which checks only
                // the result code.
                startActivityForResult(intent1, 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4 is read as a selection. The label is built as province-city-area, so
        // province A, city B and area C give "A-B-C".
        if (resultCode == 4) {
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            area = data.getStringExtra("area");
            tvClickAddress.setText(province + "-" + city + "-" + area);
        }
    }



   /**
    * Copies every field's trimmed text into the backup strings, whether or not its section is
    * visible. Validation and saving read these copies, not the views.
    */
   public void liveData(){
       //备份每个编辑的数据,填充的时候  不能为空
       invoiceHead = edInputInvoiceHead.getText().toString().trim();
       dutyParagraph = edInputDutyParagraph.getText().toString().trim();
       normalReceivingPhone = etNormalReceivingPhone.getText().toString().trim();
       normalEmail = etNormalEmail.getText().toString().trim();

       vatRegisterAddress = edInputRegisteredAddress.getText().toString().trim();
       vatRegisterTel = edInputRegisteredTel.getText().toString().trim();
       vatRegisterBankName = edInputOpenBank.getText().toString().trim();
       vatRegisterBankAccount = edInputBankAccount.getText().toString().trim();
       vatReceivingName = etReceivingName.getText().toString().trim();
       vatReceivingPhone = etReceivingTel.getText().toString().trim();
       vatReceivingArea = tvClickAddress.getText().toString().trim();
       vatReceivingDetails = etReceivingAddress.getText().toString().trim();
   }


    /**
     * Returns true when every field required by the stored type is filled; otherwise it toasts the
     * first missing or bad field and returns false. The parameter shadows the invoiceType field
     * and takes the folded value 0, 1 or 2.
     */
    public boolean judgeDate(int invoiceType) {
       //先把数据给拿出来
        liveData();
        // The title and tax number apply to company normal (0) and VAT (2); personal normal (1)
        // skips both.
        if (invoiceType == 0 || invoiceType == 2) {

            //发票抬头不能为空
            if (TextUtils.isEmpty(invoiceHead)) {
                ToastUtil.showToast("请输入发票抬头");
                return false;
            }
            // The empty-tax-number message appears only for type 0. For type 2 an empty value
            // falls through to the length check and gets the wrong-number message instead.
            if (TextUtils.isEmpty(dutyParagraph) && invoiceType == 0) {

                ToastUtil.showToast("请输入税号或者企业社会信用代码");
                return false;
            }
            // The tax number must be exactly 18 characters after trimming: 18 passes, while 17 or
            // 19 fail. No check is made on which characters it contains.
            if (dutyParagraph.length() != 18) {

                ToastUtil.showToast("请输入正确的税号或者企业社会信用代码");
                return false;
            }

        }
        // Normal invoices (0 and 1) need a receiving phone and an email. Only emptiness is tested,
        // not format.
        if (invoiceType == 0 || invoiceType == 1) {
            if (TextUtils.isEmpty(normalReceivingPhone)) {
                ToastUtil.showToast("请输入收票人手机号码");
                return false;
            }
            if (TextUtils.isEmpty(normalEmail)) {
                ToastUtil.showToast("请输入电子发票邮箱");
                return false;
            }


        }

        // VAT invoices need every registration, bank and receiving field. They are checked in
        // order, and the first gap found is the one reported.
        if (invoiceType == 2) {

            if (TextUtils.isEmpty(vatRegisterAddress)) {
                ToastUtil.showToast("请填写注册地址");
                return false;
            }
            if (TextUtils.isEmpty(vatRegisterTel)) {
                ToastUtil.showToast("请填写公司注册电话");
                return false;
            }

            if (TextUtils.isEmpty(vatRegisterBankName)) {
                ToastUtil.showToast("请填写开户银行");
                return false;
            }
            if (TextUtils.isEmpty(vatRegisterBankAccount)) {
                ToastUtil.showToast("请填写银行账号");
                return false;
            }
            if (TextUtils.isEmpty(vatReceivingName)) {
                ToastUtil.showToast("请填写收票人姓名");
                return false;
            }
            if (TextUtils.isEmpty(vatReceivingPhone)) {
                ToastUtil.showToast("请填写收票人手机号码");
                return false;
            }

            // The area label counts as unset while it is empty or still contains 点击选择.
            if (TextUtils.isEmpty(vatReceivingArea) || vatReceivingArea.contains("点击选择")) {
                ToastUtil.showToast("请选择您所在的市区");
                return false;
            }

            if (TextUtils.isEmpty(vatReceivingDetails)) {
                ToastUtil.showToast("请填写详细的街道地址");
                return false;
            }

        }

        // Reached only when no check above has returned false.
        return true;
    }


}

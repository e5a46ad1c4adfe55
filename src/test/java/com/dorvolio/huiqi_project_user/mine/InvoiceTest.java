/*
 * Drives the invoice-title list and its edit form. Each test logs in as 1002, opens the list, and
 * adds titles through the form, checking the save-check toasts, the rows shown, and the result
 * returned when a title is picked. Three kinds of title are covered: company normal (公司), personal
 * (个人), and VAT special (专用), whose form adds registration, bank and receiving-area fields.
 * fillCompany fills the four fields a company title needs before it can be saved.
 */
package com.dorvolio.huiqi_project_user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;

import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.InvoiceResultBean;
import com.dorvolio.huiqi_project_user.ui.activity.mine.EditInvoiceActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.InvoiceActivity;

import org.junit.Test;

/** Invoice titles — add each type, edit, delete, pick one; the field checks. */
public class InvoiceTest extends MineTestBase {

    /**
     * Fills title, tax id, receiving phone and email; the first test shows this is enough to save
     * the default company type.
     */
    private void fillCompany(String title, String taxId) {
        host.type("ed_inputInvoiceHead", title);
        host.type("ed_inputDutyParagraph", taxId);
        host.type("et_normalReceivingPhone", "13900000000");
        host.type("et_normalEmail", "fp@example.cn");
    }

    @Test
    public void addACompanyTitleAndPickIt() {
        loggedInAs("1002", "小鹿", "13800000002");
        // With the extra invoice=invoice, a row tap returns the title; the empty list toasts
        // 暂无发票信息 on opening.
        Activity list = open(InvoiceActivity.class, "invoice", "invoice");
        assertToast("暂无发票信息");
        host.tap("rl_addInvoice");
        fillCompany("北京某某科技有限公司", "91110000123456789X");
        host.tap("btn_save");
        assertTrue(host.top() instanceof InvoiceActivity);
        assertTrue(screenText().contains("公司 | 单位名称:北京某某科技有限公司 | 纳税人编号:91110000123456789X"));
        // The row is tapped by its text; the list then sets result code 34, puts the bean under
        // "result", and finishes.
        host.tap("单位名称:北京某某科技有限公司");
        assertEquals(34, shadowOf(list).getResultCode());
        InvoiceResultBean.ObjBean picked = (InvoiceResultBean.ObjBean) shadowOf(list).getResultIntent().getSerializableExtra("result");
        // Type 0 is the default company title the form started with.
        assertEquals(0, picked.getInvoiceType());
        assertEquals("fp@example.cn", picked.getInvoiceEmail());
        assertTrue(list.isFinishing());
    }

    @Test
    public void normalTitleChecksThenAPersonalTitle() {
        loggedInAs("1002", "小鹿", "13800000002");
        open(InvoiceActivity.class, null, null);
        host.tap("rl_addInvoice");
        host.tap("btn_save");
        assertToast("请输入发票抬头");
        host.type("ed_inputInvoiceHead", "北京某某科技有限公司");
        host.tap("btn_save");
        assertToast("请输入税号或者企业社会信用代码");
        // This 17-character tax id is refused as malformed; the 18-character one at 235 is
        // accepted.
        host.type("ed_inputDutyParagraph", "91110000123456789");
        host.tap("btn_save");
        assertToast("请输入正确的税号或者企业社会信用代码");
        host.type("ed_inputDutyParagraph", "91110000123456789X");
        host.tap("btn_save");
        assertToast("请输入收票人手机号码");
        // After switching to personal, the save still asks for the receiving phone and then the
        // email.
        host.tap("rb_personal");
        host.type("et_normalReceivingPhone", "13900000001");
        host.tap("btn_save");
        assertToast("请输入电子发票邮箱");
        host.type("et_normalEmail", "me@example.cn");
        // The goods-category choice is saved with the title, and the editor shows it checked again
        // at 248.
        host.tap("rb_goodsCategory");
        host.tap("btn_save");
        assertTrue(screenText().contains("个人 | 收票人手机:13900000001 | 收票人邮箱:me@example.cn"));
        // Position 1 holds the single saved title, here and in the other tests of this class.
        tapInRow("recycler", 1, "iv_operate");
        host.tap("tv_edit");
        assertTrue(((RadioButton) host.find("rb_goodsCategory")).isChecked());
    }

    @Test
    public void vatTitleChecksAndItsArea() {
        loggedInAs("1002", "小鹿", "13800000002");
        open(InvoiceActivity.class, null, null);
        host.tap("rl_addInvoice");
        host.tap("rb_vatInvoice");
        // Each step lists a field, its value, and the toast save shows while that field is empty;
        // the loop taps save, expects the toast, then fills the field. For this type, an empty tax
        // id gets the 请输入正确 toast.
        String[][] steps = {
                {"ed_inputInvoiceHead", "上海某某贸易有限公司", "请输入发票抬头"},
                {"ed_inputDutyParagraph", "91310000123456789Y", "请输入正确的税号或者企业社会信用代码"},
                {"ed_inputRegisteredAddress", "上海市浦东新区某路1号", "请填写注册地址"},
                {"ed_inputRegisteredTel", "021-12345678", "请填写公司注册电话"},
                {"ed_inputOpenBank", "中国银行上海分行", "请填写开户银行"},
                {"ed_inputBankAccount", "6222000011112222", "请填写银行账号"},
                {"et_receivingName", "李四", "请填写收票人姓名"},
                {"et_receivingTel", "13900000002", "请填写收票人手机号码"},
        };
        for (String[] s : steps) {
            host.tap("btn_save");
            assertToast(s[2]);
            host.type(s[0], s[1]);
        }
        host.tap("btn_save");
        // The area is checked only after every text field is filled.
        assertToast("请选择您所在的市区");
        host.tap("ll_selectAddress");
        // The picker goes province, city, district; 上海市 is tapped twice, once as the province and
        // once as the city.
        host.tap("上海市");
        host.tap("上海市");
        host.tap("浦东新区");
        // Choosing the district returns to the form.
        assertTrue(host.top() instanceof EditInvoiceActivity);
        host.tap("btn_save");
        assertToast("请填写详细的街道地址");
        host.type("et_receivingAddress", "某街道1号");
        host.tap("btn_save");
        assertTrue(screenText().contains("专用 | 单位名称:上海某某贸易有限公司 | 纳税人编号:91310000123456789Y"));
        tapInRow("recycler", 1, "iv_operate");
        host.tap("tv_edit");
        // The editor shows the chosen area joined by dashes, followed by the street detail.
        assertTrue(screenText().contains("上海市-上海市-浦东新区 | 详细地址 | 某街道1号"));
    }

    @Test
    public void editThenDeleteTheLastTitle() {
        loggedInAs("1002", "小鹿", "13800000002");
        open(InvoiceActivity.class, null, null);
        host.tap("rl_addInvoice");
        fillCompany("北京某某科技有限公司", "91110000123456789X");
        host.tap("btn_save");
        tapInRow("recycler", 1, "iv_operate");
        host.tap("tv_edit");
        // Opening from tv_edit gives the form its modify title.
        assertTrue(screenText().contains("修改发票信息"));
        host.type("ed_inputInvoiceHead", "北京某某网络有限公司");
        host.tap("btn_save");
        assertTrue(screenText().contains("单位名称:北京某某网络有限公司"));
        assertFalse(screenText().contains("单位名称:北京某某科技有限公司"));
        // Called before deleting, so the 暂无发票信息 check at 306 is met by the toast after the delete,
        // not the one from when the empty list opened.
        host.newToast();
        tapInRow("recycler", 1, "iv_operate");
        host.tap("tv_delete");
        assertToast("暂无发票信息");
        assertFalse(screenText().contains("单位名称"));
    }
}

/*
 * Registration starts from LoginActivity's register link. The phone number goes in on
 * AccountInputActivity, then the code, password and nickname on RegisterActivity. openRegister
 * covers the first step and fill the second. The tests check that a new number ends logged in
 * under its own name and account, a number starting 199 is accepted, and each refusal leaves no
 * user id.
 */
package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.ui.activity.login.AccountInputActivity;
import com.dorvolio.huiqi_project_user.ui.activity.login.RegisterActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.junit.Test;

/** Register (AccountInputActivity, RegisterActivity), then logged in by AutoLoginEvent. */
public class RegisterTest extends AccountTestBase {

    private void openRegister(String phone) {
        openLogin();
        host.tap("tv_register");
        assertTrue(host.describe(), host.top() instanceof AccountInputActivity);
        assertTrue(screenText().contains("注册账号"));
        host.type("ed_inputPhone", phone);
        // When the number passes, tapping next sends the SMS code, so the toast and the printed
        // code come from this step.
        host.tap("下一步");
    }

    private void fill(String code, String nick) {
        host.type("et_msgCode", code);
        host.type("et_pws", "pass1234");
        host.type("et_userName", nick);
    }

    @Test
    public void newPhoneRegistersAndIsLoggedIn() {
        openRegister("13912345678");
        assertToast("验证码已发送");
        assertTrue(host.top() instanceof RegisterActivity);
        fill(smsCode("13912345678"), "新朋友");
        host.tap("cb_register");
        host.tap("cb_submit");
        assertToast("登录成功");
        assertTrue(host.describe(), host.top() instanceof MainActivity);
        assertEquals("新朋友", SharePrefManager.getUserName());
        assertEquals("13912345678", SharePrefManager.getLoginAccount());
        assertTrue(!SharePrefManager.getUserId().isEmpty());
        assertTrue(!SharePrefManager.getLoginPwd().contains("pass1234"));
    }

    @Test
    public void newerNumberRangeGetsTheCode() {
        openRegister("19912345678");
        assertToast("验证码已发送");
        assertTrue(host.describe(), host.top() instanceof RegisterActivity);
        smsCode("19912345678");
    }

    @Test
    public void refusesBadPhoneTakenPhoneUntickedAndWrongCode() {
        // A number starting 12 fails the format check and stays on AccountInputActivity.
        openRegister("12345678901");
        assertToast("手机号码格式有误！");
        assertTrue(host.top() instanceof AccountInputActivity);
        host.type("ed_inputPhone", "13800000002");
        host.tap("下一步");
        // A number that is already registered (seeded user 1002) still moves on to
        // RegisterActivity after the toast. The agreement check and the code check then refuse the
        // submission, in that order.
        assertToast("该手机号已注册");
        assertTrue(host.top() instanceof RegisterActivity);
        fill("123456", "重名");
        host.tap("cb_submit");
        assertToast("请仔细阅读我们的注册隐私协议，并选择同意");
        host.tap("cb_register");
        host.tap("cb_submit");
        assertToast("验证码错误");
        assertTrue(host.top() instanceof RegisterActivity);
        assertEquals("", SharePrefManager.getUserId());
    }
}

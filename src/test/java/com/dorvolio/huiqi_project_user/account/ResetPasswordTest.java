/*
 * Walks the forgotten-password path for seeded user 1004. It passes the image code on
 * ForgotPsdActivity, then the SMS code and a new password typed twice on ConfirmPsdActivity, and
 * returns to LoginActivity. There the old password is refused and the new one logs in.
 */
package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.ui.activity.login.ConfirmPsdActivity;
import com.dorvolio.huiqi_project_user.ui.activity.login.ForgotPsdActivity;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.CodeUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.junit.Test;

/** Reset a forgotten password (image code, SMS code, new password); the old one then fails. */
public class ResetPasswordTest extends AccountTestBase {

    @Test
    public void newPasswordLogsInOldOneNoLonger() {
        openLogin();
        host.tap("tv_forgetPwd");
        assertTrue(host.describe(), host.top() instanceof ForgotPsdActivity);
        host.type("et_inputPhone", "13800000004");
        // A wrong image code is refused before any SMS is sent.
        host.type("et_inputPhoneCode", "####");
        host.tap("cb_next");
        assertToast("验证码输入有误，请确认后重新输入！");
        // The expected image code is read from the CodeUtils instance for this screen and typed in
        // upper case, which the check accepts.
        host.type("et_inputPhoneCode", CodeUtils.getInstance(host.top()).getCode().toUpperCase());
        host.tap("cb_next");
        assertToast("验证码已发送");
        assertTrue(host.top() instanceof ConfirmPsdActivity);
        host.type("et_inputMsgCode", smsCode("13800000004"));
        host.type("et_inputNewPsd", "orange99");
        // A confirmation that differs from the new password keeps the user on ConfirmPsdActivity
        // with the toast.
        host.type("et_inputConfirmPwd", "orange98");
        host.tap("cb_next");
        assertToast("两次输入的密码不一致");
        assertTrue(host.top() instanceof ConfirmPsdActivity);
        host.type("et_inputConfirmPwd", "orange99");
        host.tap("cb_next");
        assertToast("密码修改成功");
        assertTrue(host.top() instanceof LoginActivity);
        // The old seeded password must now fail.
        login("13800000004", "123456");
        assertToast("账号或密码错误");
        login("13800000004", "orange99");
        assertToast("登录成功");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("1004", SharePrefManager.getUserId());
    }
}

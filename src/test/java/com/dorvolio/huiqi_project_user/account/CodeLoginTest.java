package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.ui.activity.login.MsgLoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.junit.Test;

/** Log in (or register) with phone and SMS code, from LoginActivity. */
public class CodeLoginTest extends AccountTestBase {

    private void openCodeLogin() {
        openLogin();
        host.tap("tv_codeLogin");
        assertTrue(host.describe(), host.top() instanceof MsgLoginActivity);
    }

    @Test
    public void codeFromServerLogsIn() {
        openCodeLogin();
        host.type("et_phoneNumber", "13800000003");
        // The slider must be dragged before a code is sent; the second test shows that sending
        // without it is refused.
        host.slide("sb_progress", "right");
        host.tap("tv_sendCode");
        assertToast("验证码已发送");
        // Right after the code goes out, the send button turns into a countdown that starts at 59
        // seconds.
        assertTrue(screenText(), screenText().contains("再次发送(59s)"));
        host.type("et_inputMsgCode", smsCode("13800000003"));
        // The agreement box is ticked before logging in; the second test shows that skipping it is
        // refused.
        host.tap("cb_register");
        host.tap("cb_login");
        assertToast("登录成功");
        assertTrue(host.describe(), host.top() instanceof MainActivity);
        assertEquals("1003", SharePrefManager.getUserId());
        assertEquals("13800000003", SharePrefManager.getLoginAccount());
    }

    @Test
    public void refusesUnslidEmptyUntickedAndWrongCode() {
        openCodeLogin();
        host.tap("tv_sendCode");
        assertToast("请先滑动验证");
        host.slide("sb_progress", "right");
        host.tap("tv_sendCode");
        // Once the slide is done, the send goes on to the next check, which refuses an empty phone
        // number.
        assertToast("请输入完整的手机号！");
        host.tap("cb_login");
        assertToast("请输入手机号码");
        host.type("et_phoneNumber", "13900001111");
        host.tap("cb_login");
        assertToast("请输入短信验证码");
        host.type("et_inputMsgCode", "123456");
        host.tap("cb_login");
        // The login checks run as phone, then code, then the agreement tick. Only with all three
        // filled does the guessed code reach the server, which rejects it and stores no user id.
        assertToast("请仔细阅读我们的短视频注册协议与隐私，同意以后再登陆 ");
        host.tap("cb_register");
        host.tap("cb_login");
        assertToast("验证码错误");
        assertTrue(host.top() instanceof MsgLoginActivity);
        assertEquals("", SharePrefManager.getUserId());
    }
}

package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.junit.Test;

/** Password login and being sent to login; the ApiCallback branches (200, other code, 1000) through them. */
public class LoginTest extends AccountTestBase {

    @Test
    public void passwordLoginRefusesWrongAndStoresRight() {
        openLogin();
        host.tap("cb_login");
        assertToast("请输入账号");
        login("13800000002", "654321");
        assertToast("账号或密码错误");
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("", SharePrefManager.getUserId());
        login("13800000002", "123456");
        assertToast("登录成功");
        assertTrue(host.describe(), host.top() instanceof MainActivity);
        assertEquals("1002", SharePrefManager.getUserId());
        assertEquals("小鹿", SharePrefManager.getUserName());
        // The saved password must not hold the typed text as it was entered.
        assertTrue(!SharePrefManager.getLoginPwd().contains("123456"));
        assertTrue(screenText(), screenText().contains("小鹿"));
    }

    @Test
    public void unknownUserGetsLogoutDialogThenLogin() {
        loggedInAs("9999", "旧用户", "13800009999");
        openMain();
        host.tap("rl_mine");
        assertTrue(host.describe(), screenText().contains("登录已过期，请重新登录"));
        host.tap("重新登录");
        assertTrue(host.describe(), host.top() instanceof LoginActivity);
        // Tapping the dialog's button also clears the stored id.
        assertEquals("", SharePrefManager.getUserId());
    }
}

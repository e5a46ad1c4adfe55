/*
 * Starts logged in as seeded user 1002 and logs out through settings and its confirmation dialog.
 * It then checks that the id is cleared, LoginActivity opens, and backing out shows the Mine tab
 * asking the user to log in.
 */
package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SettingActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.junit.Test;

/** Log out from settings. */
public class LogoutTest extends AccountTestBase {

    @Test
    public void logoutFromSettingsClearsLoginAndOpensLogin() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_mine");
        host.tap("iv_setting");
        assertTrue(host.describe(), host.top() instanceof SettingActivity);
        host.tap("tv_logout");
        assertTrue(screenText(), screenText().contains("确定退出登录吗？"));
        host.tap("退出");
        assertTrue(host.describe(), host.top() instanceof LoginActivity);
        assertEquals("", SharePrefManager.getUserId());
        // Back from LoginActivity lands on the main screen, and its Mine tab must show the
        // logged-out state.
        host.back();
        assertTrue(host.describe(), host.top() instanceof MainActivity);
        assertTrue(screenText(), screenText().contains("请登录"));
    }
}

/*
 * Follows the launcher on a first run with no login stored: splash, guide pages, then the
 * agreement dialog over the main screen. Accepting the agreement clears the first-login flag.
 * Refusing it twice ends the app with the flag still set.
 */
package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.activity.splash.GuidePageActivity;
import com.dorvolio.huiqi_project_user.ui.activity.splash.SplashActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.junit.Test;

/** Splash, the guide on a first run, the agreement dialog, the main screen. */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunGoesThroughGuideAndAgreement() {
        host.start(SplashActivity.class);
        // The wait lets the splash hand over, here to the guide because the first-login flag is
        // still set.
        host.waitMs(2500);
        assertTrue(host.top() instanceof GuidePageActivity);
        // The guide is swiped three pages forward before its start button is tapped.
        host.swipe("vp_guide", 3);
        host.tap("btn_start");
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(host.dialog() != null);
        host.tap("tv_agreement");
        assertNull(host.dialog());
        assertFalse(SharePrefManager.getFirstLogin());
        host.tap("rl_mine");
        assertTrue(screenText().contains("暂未登录，还不能体验完整功能哦～"));
    }

    @Test
    public void refusingTheAgreementTwiceQuits() {
        host.start(SplashActivity.class);
        host.waitMs(2500);
        host.swipe("vp_guide", 3);
        host.tap("btn_start");
        // The first refusal does not quit; it brings up a second prompt, and that prompt's button
        // does quit.
        host.tap("不同意");
        assertTrue(screenText().contains("不同意并退出"));
        host.tap("不同意并退出");
        assertTrue(SharePrefManager.getFirstLogin());
        // The app counts as closed when no activity is left or the top one is finishing.
        assertTrue(host.top() == null || host.top().isFinishing());
    }
}

package com.dorvolio.huiqi_project_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.activity.other.FragmentFactory;
import com.dorvolio.huiqi_project_user.ui.activity.splash.SplashActivity;
import com.dorvolio.huiqi_project_user.utils.DialogUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ShareUtils;

import com.bumptech.glide.request.target.ViewTarget;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each test: a fresh backend stand-in, a fresh app, and the host to drive it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceToast.class)
public abstract class AppTestBase {
    protected AppHost host;

    @Before
    public void startBackend() throws Exception {
        TestServer.start();
        host = new AppHost();
    }

    /**
     * The app's activities end and its process-wide caches go, as with a new process: the tab
     * fragments FragmentFactory keeps, the popup and dialog ShareUtils and DialogUtil keep, and the
     * view tag id Glide lets the Application set once.
     */
    @After
    public void closeApp() throws Exception {
        host.close();
        FragmentFactory.clear();
        for (java.lang.reflect.Field f : new java.lang.reflect.Field[]{ShareUtils.class.getDeclaredField("instance"),
                DialogUtil.class.getDeclaredField("logoutDialog")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
            java.lang.reflect.Field f = ViewTarget.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("tagId") ? null : Boolean.FALSE);
        }
    }

    /** The state a password login leaves (see LoginActivity.loginSuccess), for tests of other jobs. */
    protected void loggedInAs(String userId, String nickName, String phone) {
        SharePrefManager.setFirstLogin(false);
        SharePrefManager.setUserId(userId);
        SharePrefManager.setUserName(nickName);
        SharePrefManager.setLoginAccount(phone);
        SharePrefManager.setLoginPwd("123456");
    }

    /** From the launcher to the main screen, as a returning user (no guide, no agreement). */
    protected MainActivity openMain() {
        SharePrefManager.setFirstLogin(false);
        host.start(SplashActivity.class);
        host.waitMs(2500);
        Activity top = host.top();
        assertTrue("main screen expected, got " + top, top instanceof MainActivity);
        return (MainActivity) top;
    }

    protected void assertToast(String expected) {
        assertEquals(expected, host.newToast());
    }

    protected String screenText() {
        return String.join(" | ", host.texts());
    }
}

/*
 * Drives the settings screens through the UI host from AppTestBase, and each test first runs
 * openSettings to log in a fixed user and tap from the main screen's mine tab into
 * SettingActivity. One test goes through about-us and service help: it denies the call permission,
 * then grants it, and checks the dial intent. The other checks feedback validation, the
 * confirmation raised by the back key, and that a submitted feedback is stored by the backend.
 * text and pressBackKey are small helpers that read a TextView and send a real back-key press to
 * whatever screen is on top.
 */
package com.dorvolio.huiqi_project_user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.ui.activity.mine.FeedBackActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.InformationActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.ServiceHelpActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


/** Settings, about us, customer-service call; feedback. */
public class SettingsTest extends AppTestBase {

    /**
     * Precondition for both tests: logs in user 1002 and must end on SettingActivity, or the
     * assertion stops the test before any settings step runs.
     */
    private void openSettings() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_mine");
        host.tap("iv_setting");
        assertTrue(host.top() instanceof SettingActivity);
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is not a TextView.
     */
    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void aboutUsAndServiceCall() {
        openSettings();
        assertEquals("V1", text("tv_curVersion"));
        host.tap("ll_aboutUs");
        assertTrue(host.top() instanceof InformationActivity);
        assertEquals("V1", text("tv_appVersion"));
        host.back();
        host.tap("ll_serviceHelp");
        assertTrue(host.top() instanceof ServiceHelpActivity);

        host.tap("联系客服");
        // Robolectric records permission requests instead of showing a system prompt, so the last
        // recorded request is read back to check its first permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(host.top()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Robolectric does not answer the request itself, so the denial is delivered by hand with
        // the same request code the activity used.
        host.top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertToast("拒绝该权限将无法联系客服，请手动开启！");

        // Granting at application level lets the second tap skip the request and go straight to
        // the dial confirmation showing the number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        host.tap("联系客服");
        assertTrue(screenText().contains("010-55501234"));
        // The help activity is kept before the click because its shadow is what records the
        // started call intent, whatever ends up on top afterwards.
        Activity help = host.top();
        host.find("确定").performClick();
        Intent call = shadowOf(help).peekNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-55501234", call.getDataString());
        host.settle();
    }

    @Test
    public void feedbackRefusalsThenTheServerKeepsIt() throws Exception {
        openSettings();
        host.tap("ll_feedBack");
        assertTrue(host.top() instanceof FeedBackActivity);
        host.tap("header_right_tv");
        assertToast("请输入反馈内容");
        // 141 characters is one more than the 140 the counter shows as the limit, so typing it
        // must raise the warning and leave at most 140 in the field.
        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 141; i++) tooLong.append('字');
        host.type("et_inputContent", tooLong.toString());
        assertToast("你输入的字数已经超过了限制");
        assertTrue(text("et_inputContent").length() <= 140);
        pressBackKey();
        assertTrue(screenText().contains("确定推出该页面嘛？"));
        host.tap("取消");

        // Choosing rb_functionNeeds is what the later check expects to find stored as feedbackType
        // "1".
        host.tap("rb_functionNeeds");
        host.type("et_inputContent", "希望能 下载视频");
        assertEquals("7/140", text("tv_characterNum"));
        host.type("et_inputPhone", "13800000002");
        host.tap("header_right_tv");
        assertTrue(host.top() instanceof SettingActivity);
        // The whole stored feedbacks dump is used as the assertion message, so a failure shows
        // what the backend actually kept.
        String kept = MessagesTest.backendState("feedbacks").toString();
        assertTrue(kept, kept.contains("\"feedbackType\":\"1\"") && kept.contains("希望能 下载视频") && kept.contains("13800000002"));
    }

    /** The back key as the device sends it (the screen asks in onKeyDown, not onBackPressed). */
    private void pressBackKey() {
        // The top activity is read once so both key events go to the same screen even if the down
        // event changes what is on top.
        Activity a = host.top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.settle();
    }
}

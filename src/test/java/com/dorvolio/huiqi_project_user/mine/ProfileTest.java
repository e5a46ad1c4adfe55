/*
 * Edits the profile of user 1002, starting from the Mine tab's head image: text fields, a sex
 * picker, a birthday date dialog and a three-level area screen, saved with header_right_tv and
 * then checked on Mine and in the reopened editor. Two helpers act on the dialog on screen: find
 * searches a view tree depth-first for the first view of a given type, and choose taps a row of
 * its list by text. The refusal test also covers a camera permission denial and saving while the
 * server is stopped.
 */
package com.dorvolio.huiqi_project_user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SelectAreaActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UpdateUserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Edit my profile from the Mine tab. */
public class ProfileTest extends AppTestBase {

    private void openEditor() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_mine");
        host.tap("oiv_shopHeadImg");
        assertTrue(host.top() instanceof UpdateUserInfoActivity);
    }

    @Test
    public void editedProfileShowsOnMine() {
        openEditor();
        host.type("up_name", "小鹿鹿");
        host.type("tv_signature", "今天也要好好吃饭");
        host.tap("up_sex");
        choose("女");
        host.tap("ll_birthday");
        // DatePicker months count from zero, so (1995, 4, 6) shows as 1995-05-06 at 704.
        find(host.dialog().getWindow().getDecorView(), DatePicker.class).updateDate(1995, 4, 6);
        host.tap("确定");
        host.tap("tv_area");
        assertTrue(host.top() instanceof SelectAreaActivity);
        host.tap("广东省");
        host.tap("深圳市");
        host.tap("南山区");
        // The three picks come back joined by dashes.
        assertEquals("广东省-深圳市-南山区", ((TextView) host.find("tv_area")).getText().toString());
        host.tap("header_right_tv");
        assertTrue(host.top() instanceof MainActivity);
        String mine = screenText();
        assertTrue(mine, mine.contains("小鹿鹿") && mine.contains("今天也要好好吃饭"));
        host.tap("oiv_shopHeadImg");
        String editor = screenText();
        assertTrue(editor, editor.contains("女") && editor.contains("1995-05-06") && editor.contains("广东省-深圳市"));
    }

    @Test
    public void emptyNameBirthdayAndCameraAreRefused() {
        openEditor();
        // A name of a single space counts as empty.
        host.type("up_name", " ");
        host.tap("header_right_tv");
        assertToast("请输入用户名字");
        host.tap("headImg");
        host.tap("btn_take_photo");
        // Reads the last permission request, whose first permission is the camera.
        ShadowActivity.PermissionsRequest asked = shadowOf(host.top()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, one for each of three entries.
        host.top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
        assertToast("您已拒绝相机权限");
        host.back();
        // Once the server stops, the reopened editor has no birthday filled in, so saving stops at
        // the birthday check.
        server.HuiqiServer.stop();
        host.tap("oiv_shopHeadImg");
        host.type("up_name", "小鹿");
        host.tap("header_right_tv");
        assertToast("请选择生日");
        assertTrue(host.top() instanceof UpdateUserInfoActivity);
    }

    /** Chooses an option of the shown options picker (a list: tapping a row chooses and confirms). */
    private void choose(String option) {
        ListView list = find(host.dialog().getWindow().getDecorView(), ListView.class);
        // Matches String.valueOf of each item against the text; getView builds row i itself, so
        // the row need not be laid out already.
        for (int i = 0; i < list.getCount(); i++) {
            if (option.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                host.settle();
                return;
            }
        }
        // No matching item fails the test.
        throw new AssertionError("no option " + option);
    }

    /**
     * Returns v itself when it matches; otherwise searches children in order, and returns null if
     * the subtree has no such view.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}

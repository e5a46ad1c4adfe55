/*
 * Drives the receiving-address screens through the shared host. Each test logs in, opens the
 * address list, and walks one or more of these paths: the add form, the map picker listing places
 * near the device, the edit form, and the delete mode. It checks the screen text, the toasts and
 * which activity is on top. The @Before method fixes the device's location through system
 * properties, and the first test shows that the first nearby place then reads back as HERE; @After
 * removes them again. Each logged-in test grants location permission, while the last test leaves
 * it ungranted to reach the refusal path.
 */
package com.dorvolio.huiqi_project_user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.FindReceivingAddressResultBean;
import com.dorvolio.huiqi_project_user.ui.activity.mine.AddressListActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.EditAddressActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SelectAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Receiving addresses — list, add through the map picker, edit, delete the ticked ones, pick one. */
public class AddressTest extends MineTestBase {
    /**
     * The device's address; region and row-text assertions are built from it.
     */
    private static final String HERE = "陕西省西安市雁塔区科技路1号";

    @Before
    public void deviceAt() {
        System.setProperty("baidu.location.lat", "34.2277");
        System.setProperty("baidu.location.lon", "108.88");
        System.setProperty("baidu.location.city", "西安市");
        System.setProperty("baidu.location.addr", HERE);
    }

    @After
    public void clearDevice() {
        // Clears the same four keys deviceAt sets, so the fixed location does not carry into later
        // tests run in the same JVM.
        for (String k : new String[]{"lat", "lon", "city", "addr"}) System.clearProperty("baidu.location." + k);
    }

    private void allowLocation() {
        // Granting fine location up front makes tapping rl_inputAddress open the map picker rather
        // than the permission path the last test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** From the list: the add form, filled, its region picked from the places near the device. */
    private void addAddress(String name, String details) {
        host.tap("rl_addAddress");
        host.type("ed_inputName", name);
        host.type("ed_phone", "13900000000");
        host.tap("rl_inputAddress");
        // Row 0 of the nearby list is the place at HERE, so every address added here gets HERE as
        // its region; gender and the default box are left as the form starts, which the third test
        // relies on.
        tapListItem("lv_near_address", 0);
        host.type("ed_addressDetails", details);
        host.type("ed_zipCode", "710000");
        host.tap("保存");
    }

    @Test
    public void addAnAddressAndPickItForTheOrder() {
        loggedInAs("1002", "小鹿", "13800000002");
        allowLocation();
        // Opened with the extra address=address; the test later expects a row tap to hand back a
        // result and finish instead of opening the editor.
        Activity list = open(AddressListActivity.class, "address", "address");
        // With no addresses yet, the 管理 action is not on screen.
        assertFalse(screenText().contains("管理"));
        host.tap("rl_addAddress");
        host.type("ed_inputName", "张三");
        // Choosing female makes the row show 女士 and the returned bean carry user sex "1" (checked
        // at 86).
        host.tap("cb_female");
        host.type("ed_phone", "13900000000");
        host.tap("rl_inputAddress");
        assertTrue(host.top() instanceof SelectAddressActivity);
        tapListItem("lv_near_address", 0);
        assertEquals(HERE, ((TextView) host.find("tv_showAddress")).getText().toString());
        host.type("ed_addressDetails", "科技路一号院");
        host.type("ed_zipCode", "710000");
        host.tap("保存");
        assertTrue(host.top() instanceof AddressListActivity);
        // The row shows the details in brackets before the region, followed by name, title and
        // phone.
        assertTrue(screenText().contains("(科技路一号院)" + HERE + " | 张三 | 女士 | 13900000000"));
        // The first saved address is marked as default.
        assertEquals(View.VISIBLE, host.find("iv_default").getVisibility());

        tapInRow("recycler", 0, "rl_layout");
        // A row tap sets result code 38 and puts the ObjBean under "result"; finishing follows
        // (checked at 87).
        assertEquals(38, shadowOf(list).getResultCode());
        FindReceivingAddressResultBean.ObjBean picked = (FindReceivingAddressResultBean.ObjBean) shadowOf(list).getResultIntent().getSerializableExtra("result");
        assertEquals("张三", picked.getUserName());
        assertEquals("1", picked.getUserSex());
        assertTrue(list.isFinishing());
    }

    @Test
    public void eachFieldCheckRefusesWithItsToast() {
        loggedInAs("1002", "小鹿", "13800000002");
        allowLocation();
        open(AddressListActivity.class, null, null);
        host.tap("rl_addAddress");
        host.tap("保存");
        assertToast("请输入姓名");
        host.type("ed_inputName", "张");
        host.tap("保存");
        // One character is below the 2–15 range; two characters pass.
        assertToast("姓名格式输入错误(2-15字符之间)");
        host.type("ed_inputName", "张三");
        host.tap("保存");
        assertToast("请输入手机号码");
        // "139" is enough to get past the phone step; the next refusal concerns the address.
        host.type("ed_phone", "139");
        host.tap("保存");
        assertToast("请选择收货地址");
        host.tap("rl_inputAddress");
        tapListItem("lv_near_address", 0);
        host.tap("保存");
        assertToast("请输入详细收货地址");
        // Four characters are refused; the five at 114 pass the 五个字以上 rule.
        host.type("ed_addressDetails", "一二三四");
        host.tap("保存");
        assertToast("详细收货地址五个字以上");
        host.type("ed_addressDetails", "一二三四五");
        host.tap("保存");
        assertToast("请输入邮编");
        // The empty zip code keeps the form open.
        assertTrue(host.top() instanceof EditAddressActivity);
    }

    @Test
    public void editingKeepsTheDefaultAndTheRegionFoundBySearch() {
        loggedInAs("1002", "小鹿", "13800000002");
        allowLocation();
        open(AddressListActivity.class, null, null);
        addAddress("张三", "科技路一号院");
        addAddress("李四", "科技路二号院");
        // With no gender chosen the row shows 男士, and 张三's row comes before 李四's.
        assertTrue(screenText().contains("张三 | 男士 | 13900000000 | (科技路二号院)" + HERE + " | 李四"));
        // Row 0 is 张三, the first address and the default.
        tapInRow("recycler", 0, "iv_edit");
        // The editor opens with the default box still ticked.
        assertTrue(((CheckBox) host.find("cb_isDefault")).isChecked());
        host.type("ed_inputName", "张三丰");
        host.tap("rl_inputAddress");
        host.tap("et_search");
        host.type("et_search", "大雁塔");
        // Picking the first search result toasts its name and sets the region to 西安市大雁塔, as the
        // row text at 137 shows.
        tapListItem("lv_search", 0);
        assertToast("大雁塔");
        host.tap("保存");
        assertTrue(screenText(), screenText().contains("(科技路一号院)西安市大雁塔 | 张三丰"));
        RecyclerView rows = (RecyclerView) host.find("recycler");
        // The edited address keeps its default mark in row 0.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_default).getVisibility());
    }

    @Test
    public void deletesOnlyTheTickedAddresses() {
        loggedInAs("1002", "小鹿", "13800000002");
        allowLocation();
        open(AddressListActivity.class, null, null);
        addAddress("张三", "科技路一号院");
        addAddress("李四", "科技路二号院");
        host.tap("管理");
        assertTrue(screenText().contains("取消"));
        // Ticking the same box twice leaves it unticked, so the delete at 153 finds nothing and
        // toasts.
        tapInRow("recycler", 1, "cb_select");
        tapInRow("recycler", 1, "cb_select");
        host.tap("btn_delete");
        assertToast("请选择要删除的收货地址");
        tapInRow("recycler", 1, "cb_select");
        host.tap("btn_delete");
        assertFalse(screenText().contains("李四"));
        assertTrue(screenText().contains("张三"));
        // Delete mode stays on after the deletion, since 取消 is still shown.
        assertTrue(screenText().contains("取消"));
    }

    @Test
    public void locationRefusedAndNoAddressesToManage() {
        open(AddressListActivity.class, null, null);
        host.tap("管理");
        assertToast("请添加收货地址");
        host.tap("rl_addAddress");
        Activity edit = host.top();
        // With the rationale flag set, tapping the region row toasts a request to enable location
        // instead of opening the picker.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        host.tap("rl_inputAddress");
        assertToast("请打开定位权限");
        // Delivers a denial directly with request code 25; the edit screen toasts and stays on
        // top.
        edit.onRequestPermissionsResult(25, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertToast("拒绝该权限将无法查看地址，请手动开启！");
        assertTrue(host.top() == edit);
    }
}

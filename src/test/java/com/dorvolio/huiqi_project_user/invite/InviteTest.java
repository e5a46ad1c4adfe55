package com.dorvolio.huiqi_project_user.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.ui.adapter.HomeRecommendCityAdapter;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Activity details, sharing the pass phrase, helping a friend from a copied invite text. */
public class InviteTest extends AppTestBase {

    /** A call the friends' own apps make to the backend stand-in. */
    private static String call(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("huiqi.server") + path).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole
            // response.
            return s.useDelimiter("\\A").next();
        }
    }

    /** The pass phrase the server gives a user for an item (what that user shares). */
    private static String passOf(String userId, String itemId) throws Exception {
        // The itemPass value is taken from the JSON text with a regex, and the first match is
        // used.
        Matcher m = Pattern.compile("\"itemPass\":\"([^\"]*)\"").matcher(call("activityApi/findActivityItem?userId=" + userId + "&itemId=" + itemId));
        assertTrue(m.find());
        return m.group(1);
    }

    private static void helps(String helperId, String pass) throws Exception {
        // For a pass such as *AB12*, split gives "", "AB12", so index 1 is the part sent as
        // itemPass.
        call("activityApi/getSerialCodeByUserIdAndItemPass?userId=" + helperId + "&itemPass=" + pass.split("\\*")[1]);
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static void copy(String text) {
        clipboard().setPrimaryClip(ClipData.newPlainText("invite", text));
    }

    private static String clip() {
        ClipData c = clipboard().getPrimaryClip();
        // A missing clip, an empty one, or an item without text all read as an empty string.
        CharSequence t = c == null || c.getItemCount() == 0 ? null : c.getItemAt(0).getText();
        return t == null ? "" : t.toString();
    }

    /** The play-count text of a same-city feed row (the recommend page has rows with the same text). */
    private static View playCountOfSameCityRow(View v) {
        // Only a RecyclerView bound to HomeRecommendCityAdapter counts, and its first row gives
        // the view. Other view groups are searched depth first, and the first hit wins.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeRecommendCityAdapter) {
            return ((RecyclerView) v).getChildAt(0).findViewById(R.id.tv_playCount);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = playCountOfSameCityRow(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void feedHeaderOpensActivityWithHelpersThenUnlocked() throws Exception {
        // User 1003 helps 1002 on item 4101 before the app starts, so the details list one helper
        // and the activity is still open.
        String pass = passOf("1002", "4101");
        helps("1003", pass);
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("ll_activity_yk");
        assertTrue(host.top() instanceof ActivityDetailsActivity);
        String s = screenText();
        assertTrue(s, s.contains("邀请3位好友助力，即可免费领取优酷VIP月卡一张") && s.contains("阿杰") && !s.contains("活动已结束"));
        assertTrue(s, s.contains("解锁后添加客服微信(vin_service)领取奖品"));
        TextView rule = (TextView) host.find("tv_rule");
        // While the activity is not unlocked, the page background must differ from the theme
        // colour.
        assertTrue(((ColorDrawable) host.find("rl_main").getBackground()).getColor() != rule.getResources().getColor(R.color.them_color));
        ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class)[0].onClick(rule);
        assertToast("加微信客服领取奖品");

        host.back();
        // Two more helpers bring the count to the three the rule asks for. Reopening the details
        // then lists all three names and marks the activity ended.
        helps("1004", pass);
        helps("1009", pass);
        host.tap("ll_activity_yk");
        s = screenText();
        assertTrue(s, s.contains("阿杰") && s.contains("橘子") && s.contains("V.in客服") && s.contains("活动已结束"));
    }

    @Test
    public void sharingThePassPhraseRecordsTheInviteShownInMine() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_mine");
        // Before any sharing, each of the three memberships shows three helpers still needed for
        // user 1002.
        assertTrue(screenText(), screenText().contains("优酷会员 | 还差 | 3 | 人 | 腾讯视频会员 | 还差 | 3 | 人 | 爱奇艺会员 | 还差 | 3 | 人"));
        host.tap("rl_find");
        host.tap("ll_activity_txsp");
        host.tap("tv_inventFriends");
        // Sharing the Tencent Video pass to WeChat leaves Mine still needing three, and that row
        // then opens its details.
        host.tap("微信");
        host.back();
        host.tap("rl_mine");
        String s = screenText();
        assertTrue(s, s.contains("腾讯视频会员 | 还差 | 3 | 人"));
        host.tap("腾讯视频会员");
        assertTrue(host.top() instanceof ActivityDetailsActivity);
        // The Tencent Video row passes activityType 1 to the details screen.
        assertEquals(1, host.top().getIntent().getIntExtra("activityType", -1));
        assertTrue(screenText().contains("邀请3位好友助力，即可免费领取腾讯视频VIP月卡一张"));
    }

    @Test
    public void detailsWithoutItemAsksToRetryOnInvite() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("tv_sameCity");
        // A same-city feed row opens the details with no item, so inviting from it is refused with
        // the retry message.
        playCountOfSameCityRow(host.top().getWindow().getDecorView()).performClick();
        host.settle();
        assertTrue(host.top() instanceof ActivityDetailsActivity);
        host.tap("tv_inventFriends");
        assertToast("当前活动参与人数过多，请稍后再试...");
    }

    @Test
    public void copiedInviteTextHelpsTheFriend() throws Exception {
        // Seeded user 1003's pass for item 4102 sits on the clipboard inside other text when the
        // app opens, and the dialog shown helps with it as 1002.
        String pass = passOf("1003", "4102");
        copy("快来帮我 " + pass + " 谢谢");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        String s = screenText();
        assertTrue(s, s.contains("阿杰 | " + pass + " | 助力成功"));
        // Once the pass has been handled, the clipboard is empty.
        assertEquals("", clip());
        host.tap("助力成功");
        assertNull(host.dialog());
        // The help shows on the backend: 1003's item now names 小鹿 as the inviter.
        assertTrue(call("activityApi/findActivityItem?userId=1003&itemId=4102").contains("\"invitationUserName\":\"小鹿\""));
    }

    @Test
    public void ownInviteTextShowsProgressAndBadTextsAreRefusedOrIgnored() throws Exception {
        loggedInAs("1002", "小鹿", "13800000002");
        // A user's own pass brings up the progress prompt rather than a help.
        copy(passOf("1002", "4103"));
        openMain();
        assertTrue(screenText().contains("去查看邀请进度，继续邀请好友吧 | 查看进度"));
        host.tap("查看进度");
        assertTrue(host.top() instanceof ActivityDetailsActivity);
        assertTrue(screenText().contains("邀请3位好友助力，即可免费领取爱奇艺VIP月卡一张"));

        // A pass the server does not know is checked when the main screen shows again. After the
        // 600 ms wait it has produced the invalid-pass toast and no dialog.
        copy("口令 *ZZZZZZ* 已失效");
        host.back();
        host.waitMs(600);
        assertToast("口令无效");
        assertNull(host.dialog());
        // Text with no pass in it is ignored: no toast and no dialog after the same wait.
        copy("没有口令的一段话");
        host.tap("ll_activity_yk");
        host.back();
        host.waitMs(600);
        assertNull(host.newToast());
        assertNull(host.dialog());
    }

    @Test
    public void copiedInviteTextLoggedOutOffersLogin() throws Exception {
        String pass = passOf("1003", "4101");
        // While logged out, a friend's pass offers login instead of helping.
        copy(pass);
        openMain();
        String s = screenText();
        assertTrue(s, s.contains("登录后即可为好友助力 | 去登陆"));
        host.tap("去登陆");
        assertTrue(host.top() instanceof LoginActivity);
    }
}

/*
 * Tests the message tab of the main screen against a backend reached over HTTP at the URL in the
 * huiqi.server system property. Static helpers let other users act first: as posts a call as a
 * given user id and asserts code 200, backendState reads a private field of the server by
 * reflection, and newUser chains both to register a user by SMS code. Each test then logs in,
 * opens the tab with rl_order, checks the unread badges of the categories, and follows one
 * category into its list or into chat.
 */
package com.dorvolio.huiqi_project_user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.ui.activity.home_msg.MsgListDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.im.ChatActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import cn.bingoogolapple.badgeview.BGABadgeImageView;

/** The message centre, a message category, chat over the IM stand-in. */
@SuppressWarnings("unchecked")
public class MessagesTest extends AppTestBase {

    /** Another user acts against the backend (as their own app would), leaving news for me. */
    static String as(String userId, String path) throws Exception {
        // Appends userId with & when the path already has a query and with ? otherwise; an empty
        // id still adds "userId=". For example, "userApi/sendTelCode?senderType=0&tel=…" gets
        // "&userId=".
        URL url = new URL(System.getProperty("huiqi.server") + path + (path.contains("?") ? "&" : "?") + "userId=" + userId);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole body; an empty body makes next()
            // throw NoSuchElementException.
            String body = in.useDelimiter("\\A").next();
            // On failure, the assertion message is the response body.
            assertTrue(body, body.contains("\"code\":\"200\""));
            return body;
        }
    }

    /** State the backend stand-in keeps that no endpoint reads back (feedback, the SMS a phone gets). */
    static Object backendState(String field) throws Exception {
        // backend is a static field, so it is read with a null target; the field names are plain
        // strings, so renaming them on the server breaks this only at run time.
        java.lang.reflect.Field f = server.HuiqiServer.class.getDeclaredField("backend");
        f.setAccessible(true);
        Object backend = f.get(null);
        java.lang.reflect.Field state = backend.getClass().getDeclaredField(field);
        state.setAccessible(true);
        return state.get(backend);
    }

    /** A new user by SMS login (the server welcomes them with a system message); returns the id. */
    public static String newUser(String tel) throws Exception {
        as("", "userApi/sendTelCode?senderType=0&tel=" + tel);
        // smsCodes maps a phone number to an array whose first element is the code sent; this
        // unchecked cast is why the class suppresses the warning.
        String code = ((java.util.Map<String, String[]>) backendState("smsCodes")).get(tel)[0];
        // Takes the digits of userId from the login JSON; the assertion fails if none are found.
        Matcher id = Pattern.compile("\"userId\":\"(\\d+)\"").matcher(as("", "userApi/loginAndRegisterByCode?tel=" + tel + "&code=" + code));
        assertTrue(id.find());
        return id.group(1);
    }

    @Test
    public void systemMessageOffersTheServicePhone() throws Exception {
        // A brand-new user has only the welcome system message, so iv_sys carries the badge.
        loggedInAs(newUser("13900000001"), "用户0001", "13900000001");
        openMain();
        host.tap("rl_order");
        assertTrue(badge("iv_sys"));
        host.tap("ll_sys");
        TextView content = (TextView) host.find("tv_commentContent");
        String text = content.getText().toString();
        assertTrue(text, text.startsWith("欢迎加入V.in") && text.endsWith("如有疑问请   #联系客服"));
        // Granting CALL_PHONE first lets the clickable span on 联系客服 be invoked directly, as a tap
        // on the text would do.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ((Spanned) content.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        host.settle();
        assertTrue(screenText().contains("010-55501234"));
    }

    private boolean badge(String id) {
        return ((BGABadgeImageView) host.find(id)).isShowBadge();
    }

    private View row(int position) {
        RecyclerView list = (RecyclerView) host.find("recycleView");
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void readDeleteAndOpenInteractionMessages() throws Exception {
        // User 1003 likes work 2001 and follows 1002, leaving two interaction messages for 1002.
        as("1003", "userLikeApi/userLike?baseId=2001&type=1");
        as("1003", "userKeepEyeApi/userKeepEye?objectId=1002&type=1");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_order");
        assertTrue(badge("iv_im"));
        assertFalse(badge("iv_sys") || badge("iv_vin"));

        host.tap("ll_im");
        assertTrue(host.top() instanceof MsgListDetailsActivity);
        String text = screenText();
        assertTrue(text, text.contains("互动消息") && text.contains("关注了你") && text.contains("赞了你的作品"));
        // Sliding reveals the row actions; marking as read hides swipe_read, and delete then
        // removes the follow message from row 0.
        host.slide("swipelayout", "left");
        row(0).findViewById(com.dorvolio.huiqi_project_user.R.id.swipe_read).performClick();
        host.settle();
        assertEquals(View.GONE, row(0).findViewById(com.dorvolio.huiqi_project_user.R.id.swipe_read).getVisibility());
        row(0).findViewById(com.dorvolio.huiqi_project_user.R.id.swipe_delete).performClick();
        host.settle();
        assertFalse(screenText().contains("关注了你"));

        // Opening the like message leads to the video list; two backs return to the tab, where the
        // badge is gone and the deleted message stays gone after reload.
        host.tap("赞了你的作品");
        assertTrue(host.top() instanceof VideoListActivity);
        host.back();
        host.back();
        assertFalse(badge("iv_im"));
        host.tap("ll_im");
        text = screenText();
        assertTrue(text, text.contains("赞了你的作品") && !text.contains("关注了你"));
    }

    @Test
    public void deleteTwoMessagesBeforeEitherAnswers() throws Exception {
        as("1003", "userLikeApi/userLike?baseId=2001&type=1");
        as("1003", "userKeepEyeApi/userKeepEye?objectId=1002&type=1");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_order");
        host.tap("ll_im");
        // Both clicks are sent before settle lets either answer arrive, so row(1) is looked up
        // while both rows are still shown.
        row(0).findViewById(com.dorvolio.huiqi_project_user.R.id.swipe_delete).performClick();
        row(1).findViewById(com.dorvolio.huiqi_project_user.R.id.swipe_delete).performClick();
        host.settle();
        String text = screenText();
        assertTrue(text, !text.contains("关注了你") && !text.contains("赞了你的作品"));
    }

    @Test
    public void chatWithServiceWarnsOfStrangers() {
        loggedInAs("1004", "橘子", "13800000004");
        openMain();
        host.tap("rl_order");
        host.tap("ll_service");
        assertTrue(host.top() instanceof ChatActivity);
        String text = screenText();
        assertTrue(text, text.contains("客服") && text.contains("添加陌生人") && text.contains("涉及财物请谨慎"));
        // Tapping the warning text toasts a caution about strangers.
        host.tap("添加陌生人");
        assertToast("切勿相信陌生人");
    }
}

/*
 * Covers the system-message list and the startup category load, using MineTestBase helpers.
 * Messages are produced by having other users follow and like user 1002 through otherUserCalls.
 * myMessages reads that user's list straight from the backend, so each tap on screen can be
 * checked against stored state. The category tests start InitActivity with first login turned off.
 * They check that MainActivity follows once categories are cached, or that a stopped server leaves
 * a reload button that works after the server is started again.
 */
package com.dorvolio.huiqi_project_user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorvolio.huiqi_project_user.TestServer;
import com.dorvolio.huiqi_project_user.ui.activity.init.InitActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SysMsgActivity;
import com.dorvolio.huiqi_project_user.utils.CacheUtil;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.junit.Test;

import server.HuiqiServer;

/** The old system-message list; goods categories loaded at InitActivity, then MainActivity. */
public class SysMsgInitTest extends MineTestBase {

    /**
     * Queries the backend as user 1002, independent of what the screen shows, so read and delete
     * can be checked where they are stored.
     */
    private static String myMessages() throws Exception {
        return otherUserCalls("newsApi/findNewsListByUserId?userId=1002");
    }

    @Test
    public void listMarkReadAndDeleteMessages() throws Exception {
        loggedInAs("1002", "小鹿", "13800000002");
        // User 1003 follows 1002 and user 1004 likes video 2001; each call gives 1002 one message,
        // and the list shows the later like above the follow.
        otherUserCalls("userKeepEyeApi/userKeepEye?userId=1003&objectId=1002&type=1");
        otherUserCalls("userLikeApi/userLike?userId=1004&baseId=2001&type=1");
        open(SysMsgActivity.class, null, null);
        assertTrue(screenText().contains("橘子 | 点赞 | 刚刚 | 赞了你的作品 | 标志为已读 | 删除 | 阿杰 | 关注 | 刚刚 | 关注了你 | 标志为已读 | 删除"));
        // The first 标志为已读 on screen belongs to the like row; once it is marked read only its 删除
        // button is left before the next row's name.
        host.tap("标志为已读");
        assertTrue(screenText().contains("赞了你的作品 | 删除 | 阿杰"));
        assertTrue(myMessages().contains("\"newsContent\":\"赞了你的作品\",\"isRead\":true"));
        host.tap("删除");
        assertFalse(screenText().contains("赞了你的作品"));
        assertFalse(myMessages().contains("赞了你的作品"));
        assertTrue(screenText().contains("关注了你"));
    }

    @Test
    public void openingAMessageMarksItReadOnlyWhenItHasAVideo() throws Exception {
        loggedInAs("1002", "小鹿", "13800000002");
        otherUserCalls("userKeepEyeApi/userKeepEye?userId=1003&objectId=1002&type=1");
        otherUserCalls("userLikeApi/userLike?userId=1004&baseId=2001&type=1");
        open(SysMsgActivity.class, null, null);
        // Row 1 is the follow message, which has no video, so opening it must leave it unread in
        // the backend.
        tapInRow("recycleView", 1, "ll_layout");
        assertTrue(myMessages().contains("\"newsContent\":\"关注了你\",\"isRead\":false"));
        // Row 0 is the like on video 2001; opening it marks it read both on the backend and on
        // screen.
        tapInRow("recycleView", 0, "ll_layout");
        assertTrue(myMessages().contains("\"newsContent\":\"赞了你的作品\",\"isRead\":true"));
        assertTrue(screenText().contains("赞了你的作品 | 删除 | 阿杰"));
    }

    @Test
    public void noMessages() {
        loggedInAs("1002", "小鹿", "13800000002");
        open(SysMsgActivity.class, null, null);
        assertEquals(View.VISIBLE, host.find("rl_empty").getVisibility());
        assertTrue(screenText().contains("暂无消息"));
    }

    @Test
    public void categoriesAreStoredThenMainOpens() {
        // The first-login flag is turned off before InitActivity starts, since both category tests
        // expect it to go on to MainActivity.
        SharePrefManager.setFirstLogin(false);
        open(InitActivity.class, null, null);
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(CacheUtil.getString("category", "").contains("\"typeName\":\"招牌菜\""));
    }

    @Test
    public void categoriesFailingShowsReloadThatRetries() throws Exception {
        SharePrefManager.setFirstLogin(false);
        // With the server stopped the category request fails, so InitActivity stays on top and
        // nothing is cached.
        HuiqiServer.stop();
        open(InitActivity.class, null, null);
        assertTrue(host.top() instanceof InitActivity);
        assertTrue(screenText().contains("重新加载"));
        assertNull(SharePrefManager.getCategory());
        // Restarting the server before tapping reload lets the retried request succeed and
        // MainActivity open.
        TestServer.start();
        host.tap("重新加载");
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(CacheUtil.getString("category", "").contains("typeName"));
    }
}

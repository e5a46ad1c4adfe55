/*
 * Tests social actions in Robolectric on the recommended feed and the full-screen list: likes,
 * double-tap likes, comments and replies, follows, sharing and reporting. Each test starts on the
 * main screen through openMain, mostly as user 1002. Changes made on one screen are checked on the
 * feed row and again after a pull-down refresh reloads from the server. The logged-out and
 * own-video tests check the refused paths.
 */
package com.dorvolio.huiqi_project_user.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;

import org.junit.Test;

/** Full-screen list, likes, comments, follow, share, report, from the recommended feed. */
public class SocialTest extends VideoTestBase {

    @Test
    public void coverOpensTheFullScreenListWhichCountsPlaysAndLikesAndHandsTheRowBack() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        // Two taps toggle the like to 1 and back to 0.
        tapRow("recycleView", 1, "ll_praise");
        assertEquals("1", rowText("recycleView", 1, "tv_likeNum"));
        tapRow("recycleView", 1, "ll_praise");
        assertEquals("0", rowText("recycleView", 1, "tv_likeNum"));
        // The cover opens the full-screen list with 6 videos, starting at the tapped one.
        tapRow("recycleView", 1, "ll_cover");
        assertTrue(host.top() instanceof VideoListActivity);
        assertEquals(6, list("recycleView").getAdapter().getItemCount());
        assertTrue(screenText().contains("橘子 | 两只猫的铲屎官 | 广州早茶一口气吃八笼  #美食  #旅行"));
        // A double tap on the view_click overlay likes the video.
        doubleTap(row("recycleView", 0, "view_click"));
        assertEquals("1", rowText("recycleView", 0, "tv_likeNum"));
        // A 1.5 s wait lets a play count before sliding on, so the feed row later reads 1 play.
        host.waitMs(1500);
        host.slide("recycleView", "up");
        assertTrue(screenText().contains("阿杰 | 阿杰的小厨房 主厨 | 本帮红烧肉的做法  #美食"));
        tapRow("recycleView", 1, "ll_comment");
        sendComment("好吃");
        tapRow("recycleView", 1, "ll_comment");
        assertTrue(screenText().contains("1条评论 | 小鹿 | 好吃"));
        host.tap("iv_shout_down");
        // Back returns to the main screen, whose row must show the like made in the list. A
        // refresh then keeps both the like and the play.
        host.back();
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("1", rowText("recycleView", 1, "tv_likeNum"));
        host.slide("refresh", "down");
        assertEquals("1", rowText("recycleView", 1, "tv_likeNum"));
        assertEquals("1  播放", rowText("recycleView", 1, "tv_playCount"));
    }

    @Test
    public void fullScreenListLoadsMoreWithoutItsFirstVideoAgainAndLikesOnTheNextPage() throws Exception {
        // 10 extra videos make 11 rows in the list opened from row 1. Pull-up at row 10 adds 5,
        // giving 16, without repeating the first video.
        for (int i = 0; i < 10; i++) published("1003", "第" + i + "道菜 #美食", "上海市");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        tapRow("recycleView", 1, "ll_cover");
        assertEquals(11, list("recycleView").getAdapter().getItemCount());
        list("recycleView").scrollToPosition(10);
        host.settle();
        host.slide("refresh", "up");
        assertEquals(16, list("recycleView").getAdapter().getItemCount());
        tapRow("recycleView", 15, "ll_praise");
        assertEquals("1", rowText("recycleView", 15, "tv_likeNum"));
    }

    @Test
    public void likingLoggedOutAsksToLogIn() {
        // Without a login, a like shows a toast and opens the login screen.
        openMain();
        tapRow("recycleView", 1, "ll_praise");
        assertToast("您还没有登陆哦");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void commentsAreReadPostedAndRepliedToAndAnEmptyOneIsRefused() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        tapRow("recycleView", 1, "ll_comment");
        assertTrue(screenText().contains("0条评论 | 目前还没有评论噢"));
        // An empty comment is refused with a toast.
        sendComment("");
        assertToast("请输入评论内容");
        sendComment("好吃");
        assertTrue(screenText().contains("1条评论 | 小鹿 | 好吃"));
        ExpandableListView comments = (ExpandableListView) host.find("expandableLayout");
        // Tapping a comment's content makes the next send a reply. It shows with an @ prefix and
        // brings the count to 2.
        comments.getChildAt(0).findViewById(R.id.ll_content).performClick();
        sendComment("谢谢");
        assertTrue(screenText().contains("2条评论 | 小鹿 | 好吃"));
        assertTrue(screenText().contains("回复@小鹿"));
        // Closing the sheet leaves the row's comment count at 2.
        host.tap("iv_shout_down");
        assertEquals("2", rowText("recycleView", 1, "tv_commentNum"));
    }

    @Test
    public void followingFromARowFlipsEveryRowOfThatPublisherAndTheHeader() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        // Rows 1 and 3 share a publisher, so following from one flips both, and unfollowing from
        // row 3 flips row 1 back. Row 0, the header, is followed on its own, and after a refresh
        // row 1 stays unfollowed.
        tapRow("recycleView", 1, "tv_focus");
        assertEquals("已关注", rowText("recycleView", 1, "tv_focus"));
        assertEquals("已关注", rowText("recycleView", 3, "tv_focus"));
        tapRow("recycleView", 3, "tv_focus");
        assertEquals("关注TA", rowText("recycleView", 1, "tv_focus"));
        tapRow("recycleView", 0, "tv_focus");
        assertEquals("已关注", rowText("recycleView", 0, "tv_focus"));
        host.slide("refresh", "down");
        assertEquals("关注TA", rowText("recycleView", 1, "tv_focus"));
    }

    @Test
    public void sharingAndReportingAnotherUsersVideo() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        tapRow("recycleView", 1, "ll_share");
        assertTrue(screenText().contains("分享到 | 微信 | QQ | 微信朋友圈 | 举报 | 取消"));
        host.tap("微信");
        assertFalse(screenText().contains("分享到"));
        tapRow("recycleView", 1, "ll_share");
        host.tap("举报");
        // Completing a report with no reason chosen shows no toast. With a reason the success
        // toast appears, and the play count stays at 0.
        host.tap("tv_complete");
        assertNull(host.newToast());
        tapRow("recycleView", 1, "ll_share");
        host.tap("举报");
        host.tap("政治敏感");
        host.tap("tv_complete");
        assertToast("举报成功，我们会尽快处理");
        assertEquals("0  播放", rowText("recycleView", 1, "tv_playCount"));
    }

    @Test
    public void ownVideoOffersNoReportAndNoFollow() {
        // When logged in as row 1's publisher, its follow button is gone and the share sheet has
        // no report entry.
        loggedInAs("1004", "橘子", "13800000004");
        openMain();
        assertEquals(View.GONE, row("recycleView", 1, "tv_focus").getVisibility());
        tapRow("recycleView", 1, "ll_share");
        assertTrue(screenText().contains("分享到 | 微信 | QQ | 微信朋友圈 | 取消"));
    }
}

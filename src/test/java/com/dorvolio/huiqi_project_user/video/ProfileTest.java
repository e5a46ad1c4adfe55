/*
 * Tests profiles, fans and following lists, topic pages and the full-screen list opened from their
 * grids, all in Robolectric. Likes, follows, videos and new users are seeded first with likes,
 * follows, published and MessagesTest.newUser. The screens are then reached from feed rows or
 * started directly with userId, topic or type extras. Checks read joined screen text, adapter
 * counts, row texts, dialogs and a saved preference.
 */
package com.dorvolio.huiqi_project_user.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.aliyun.demo.recorder.activity.AlivcSvideoRecordActivity;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.mine.MessagesTest;
import com.dorvolio.huiqi_project_user.ui.activity.mine.FocusFansActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.ui.activity.search.TopicDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Profile, following and fans lists, topics, and the full-screen list from their grids. */
public class ProfileTest extends VideoTestBase {

    @Test
    public void profileShowsVideosAndLikedVideosAndFollows() throws Exception {
        // With two likes seeded, the profile opened from feed row 1 shows one like received, two
        // videos and one liked video.
        likes("1004", "2001");
        likes("1003", "2006");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        tapRow("recycleView", 1, "ll_headInfo");
        assertTrue(host.top() instanceof UserInformationActivity);
        String s = screenText();
        assertTrue(s, s.contains("橘子 | V.in号：1004 | 两只猫的铲屎官 | 1 | 获赞 | 0 | 关注 | 0 | 粉丝 | 关注TA | 视频  2 | 喜欢  1"));
        // Tapping the like count opens a dialog stating the total, which the confirm button
        // closes.
        host.tap("ll_praiseCount");
        assertTrue(screenText().contains("\"橘子\"共获得1个赞"));
        host.tap("确定");
        // Following from the profile swaps the button to the followed state and adds a message
        // button.
        host.tap("tv_focus");
        assertTrue(screenText().contains("粉丝 | 已关注 | 私信"));
        host.swipe("viewpager", 1);
        assertTrue(screenText().contains("胡同里的炸酱面  #美食  #北京"));
        host.swipe("viewpager", 0);
        // A grid tap opens the full-screen list holding that profile's two videos.
        tapRow("recycleView", 1, "ll_root");
        assertTrue(host.top() instanceof VideoListActivity);
        assertEquals(2, list("recycleView").getAdapter().getItemCount());
        assertTrue(screenText().contains("猫咪第一次见到雪  #萌宠"));
        // The profile of user 1777 shows no message button, and its like-count dialog still opens
        // with its title.
        host.start(new Intent(RuntimeEnvironment.getApplication(), UserInformationActivity.class).putExtra("userId", "1777"));
        assertFalse(screenText().contains("私信"));
        host.tap("ll_praiseCount");
        assertEquals("获赞", ((TextView) host.dialog().findViewById(R.id.my_dialog_title)).getText().toString());
    }

    @Test
    public void fansAndFollowingListsFollowBackAndOpenProfiles() throws Exception {
        // Four follows are seeded, so the fans list from row 1's profile shows two rows: one with
        // a plain follow button and one mutual.
        follows("1003", "1004");
        follows("1003", "1002");
        follows("1002", "1003");
        follows("1002", "1004");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        tapRow("recycleView", 1, "ll_headInfo");
        host.tap("ll_fansCount");
        assertTrue(host.top() instanceof FocusFansActivity);
        assertTrue(screenText().contains("小鹿 | 爱吃也爱走 | 关注 | 阿杰 | 阿杰的小厨房 主厨 | 互相关注"));
        // Tapping the mutual button drops it to plain follow, and a second tap restores mutual.
        tapRow("recycleView", 1, "tv_focus");
        assertEquals("关注", rowText("recycleView", 1, "tv_focus"));
        tapRow("recycleView", 1, "tv_focus");
        assertEquals("互相关注", rowText("recycleView", 1, "tv_focus"));
        // Row 0 is the logged-in user. Following is refused with a toast and the button is left as
        // it was.
        tapRow("recycleView", 0, "tv_focus");
        assertToast("不能关注自己");
        assertEquals("关注", rowText("recycleView", 0, "tv_focus"));
        tapRow("recycleView", 1, "ll_root");
        assertTrue(screenText().contains("阿杰 | V.in号：1003"));
        host.back();
        // Page 0 of the pager is the other list, which is empty for this profile.
        host.swipe("vp", 0);
        assertTrue(screenText().contains("暂无关注用户"));
    }

    @Test
    public void topicOpensFromATagAndFromATopicCard() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        // The first ClickableSpan in row 1's description is invoked directly, because a view click
        // carries no position to pick a span. settle lets the topic screen start.
        TextView theme = (TextView) row("recycleView", 1, "tv_shopDes");
        Spanned text = (Spanned) theme.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(theme);
        host.settle();
        assertTrue(host.top() instanceof TopicDetailsActivity);
        assertTrue(screenText().contains("美食 | 3人参与了该话题 | 分享你吃到的每一口好味道"));
        // The share icon opens a sheet, which is cancelled before a grid item opens the
        // full-screen list of the topic's three videos.
        host.tap("header_right_iv");
        assertTrue(screenText().contains("分享到 | 微信 | QQ | 取消"));
        host.tap("取消");
        tapRow("recycleView", 1, "ll_root");
        assertTrue(host.top() instanceof VideoListActivity);
        assertEquals(3, list("recycleView").getAdapter().getItemCount());
        assertTrue(screenText().contains("本帮红烧肉的做法  #美食"));
        host.back();
        host.back();
        row("recycleView", 4, "lv_topic");
        host.tap("旅行");
        assertTrue(screenText().contains("旅行 | 2人参与了该话题 | 路上的风景和故事"));
        // The record button stores the topic in SharePrefManager and opens the recorder.
        host.tap("iv_recordTopic");
        assertEquals("旅行", SharePrefManager.getTopic());
        assertTrue(host.top() instanceof AlivcSvideoRecordActivity);
    }

    @Test
    public void fansAndFollowingKeepEveryPageForTheFollowButtonAndOnResume() throws Exception {
        // i runs from 10 to 30, making 21 users who each follow 1003 and are followed back. Both
        // lists then hold 21 rows, one past a first page of 20.
        for (int i = 10; i <= 30; i++) {
            String user = MessagesTest.newUser("139000000" + i);
            follows(user, "1003");
            follows("1003", user);
        }
        loggedInAs("1002", "小鹿", "13800000002");
        host.start(new Intent(RuntimeEnvironment.getApplication(), UserInformationActivity.class).putExtra("userId", "1003"));
        host.tap("ll_fansCount");
        // tab runs 1 then 0, covering both pager pages. Each must be scrolled to row 19 before
        // pull-up loads row 21.
        for (int tab = 1; tab >= 0; tab--) {
            host.swipe("vp", tab);
            list("recycleView").scrollToPosition(19);
            host.settle();
            host.slide("refresh", "up");
            assertEquals(21, list("recycleView").getAdapter().getItemCount());
            // The first tap shows followed and the second reverts it. After host.copy the list is
            // expected back at 20 rows.
            tapRow("recycleView", 19, "tv_focus");
            assertEquals("已关注", rowText("recycleView", 19, "tv_focus"));
            tapRow("recycleView", 19, "tv_focus");
            host.copy("用户0011");
            assertEquals(20, list("recycleView").getAdapter().getItemCount());
        }
    }

    @Test
    public void topicKeepsItsNextPageAndTakesBackTheVideoOpenedFromIt() throws Exception {
        // 20 new 美食 videos join those already seeded, so pull-up at row 19 grows the list to 23.
        for (int i = 0; i < 20; i++) published("1003", "第" + i + "道菜 #美食", "上海市");
        loggedInAs("1002", "小鹿", "13800000002");
        host.start(new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class).putExtra("topic", "美食"));
        list("recycleView").scrollToPosition(19);
        host.settle();
        host.slide("refresh", "up");
        assertEquals(23, list("recycleView").getAdapter().getItemCount());
        // Row 1 opens at the video titled 第18道菜. A like made there must show on that topic row
        // after back, while row 0 stays at 0.
        tapRow("recycleView", 1, "ll_root");
        assertTrue(screenText().contains("第18道菜  #美食"));
        tapRow("recycleView", 1, "ll_praise");
        host.back();
        assertEquals("1", rowText("recycleView", 1, "tv_thumbsUp"));
        assertEquals("0", rowText("recycleView", 0, "tv_thumbsUp"));
        // A topic id with no videos still opens the list, and back must leave the topic screen on
        // top.
        host.start(new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("type", "my_video_topic").putExtra("topicId", "9999").putExtra("topicThem", "无人话题"));
        host.back();
        assertTrue(host.top() instanceof TopicDetailsActivity);
    }
}

/*
 * Tests the home screen's video feeds in Robolectric: the recommended feed, the same-city feed and
 * the focus tab. Each is opened through openMain and checked by screen text, row views and adapter
 * counts. Videos and follows are seeded on the server with published and follows before opening.
 * Page growth can then be counted: the asserted totals include the seeded videos plus the rows
 * already on the server. Likes, follows and play counts are expected to survive a pull-down
 * refresh, showing they came back from the server.
 */
package com.dorvolio.huiqi_project_user.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.entity.location.MyLocation;
import com.dorvolio.huiqi_project_user.utils.ObjectSaveUtils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.TestServer;
import com.dorvolio.huiqi_project_user.ui.fragment.home.HomeFragment;

import org.junit.Test;

import server.HuiqiServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recommended feed, same-city feed, focus tab. */
public class FeedTest extends VideoTestBase {

    @Test
    public void recommendFeedShowsHeaderAndVideosAndCountsAPlay() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        String s = screenText();
        assertTrue(s, s.contains("V.in官方 | 发现生活里的好物 | 关注TA | 活动时间："));
        assertTrue(s, s.contains("优酷VIP | 腾讯视频VIP | 爱奇艺VIP | 橘子 | 两只猫的铲屎官 | 关注TA | 广州早茶一口气吃八笼  #美食  #旅行 | 0  播放"));
        // Row 1 starts at 0 plays and reads 1 after 1.5 s of host time. A refresh must keep 1, so
        // the count is the server's.
        host.waitMs(1500);
        assertEquals("1  播放", rowText("recycleView", 1, "tv_playCount"));
        host.slide("refresh", "down");
        assertEquals("1  播放", rowText("recycleView", 1, "tv_playCount"));
        // Two backs leave the main screen, and reopening it must rebuild the feed with the same
        // video.
        host.back();
        host.back();
        openMain();
        assertTrue(screenText(), screenText().contains("广州早茶一口气吃八笼  #美食  #旅行"));
        host.back();
        host.back();
    }

    @Test
    public void nextPagesLoadByTabTapAndPullUpAndTheirRowsCanBeLiked() throws Exception {
        // With 21 extra videos the first load shows 22 rows. Tapping the recommend tab again
        // appends the next page, giving 29, and a refresh resets to 22.
        for (int i = 0; i < 21; i++) published("1003", "第" + i + "道菜 #美食", "上海市");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        assertEquals(22, list("recycleView").getAdapter().getItemCount());
        host.tap("tv_recommend");
        assertEquals(29, list("recycleView").getAdapter().getItemCount());
        host.slide("refresh", "down");
        assertEquals(22, list("recycleView").getAdapter().getItemCount());
        // Pull-up loads more only once the list sits at its last row, index 21 of 22.
        list("recycleView").scrollToPosition(21);
        host.settle();
        host.slide("refresh", "up");
        assertEquals(29, list("recycleView").getAdapter().getItemCount());
        // Row 25 is on the appended page, so the like is checked on the newly loaded data.
        tapRow("recycleView", 25, "ll_praise");
        assertEquals("1", rowText("recycleView", 25, "tv_likeNum"));
    }

    @Test
    public void feedThatFailsToLoadOffersAReload() throws Exception {
        openMain();
        // Stopping the server makes the refresh fail, which brings up the reload prompt.
        // TestServer.start brings it back before reload is tapped.
        HuiqiServer.stop();
        host.slide("refresh", "down");
        assertTrue(screenText(), screenText().contains("重新加载"));
        TestServer.start();
        host.tap("重新加载");
        assertTrue(screenText().contains("广州早茶一口气吃八笼  #美食  #旅行"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sameCityWithoutSavedCityShowsBeijingAndTheNextPageOnASecondTap() throws Exception {
        for (int i = 0; i < 20; i++) published("1003", "北京第" + i + "站 #旅行", "北京市");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        // With no saved location the tab shows Beijing content under a notice, and the notice is
        // gone after 2 s. A second tap on the tab loads the next page.
        host.tap("tv_sameCity");
        assertTrue(screenText().contains("您还没有开启定位，下面是为您推荐的精选内容 | 阿杰 | 阿杰的小厨房 主厨 | 关注TA | 北京第19站  #旅行"));
        host.waitMs(2000);
        assertFalse(screenText().contains("您还没有开启定位"));
        host.tap("tv_sameCity");
        RecyclerView sameCity = null;
        // The same-city RecyclerView is taken from HomeFragment's second child fragment, so it is
        // that page's list and not another view sharing the id.
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) sameCity = f.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycleView);
        }
        // Two pages give 23 rows. Rows 1, 20 and 22 span both pages, so likes and a follow are
        // checked on each.
        assertEquals(23, sameCity.getAdapter().getItemCount());
        row(sameCity, 1, "ll_praise").performClick();
        host.settle();
        assertEquals("1", ((TextView) row(sameCity, 1, "tv_likeNum")).getText().toString());
        row(sameCity, 20, "tv_focus").performClick();
        host.settle();
        assertEquals("已关注", ((TextView) row(sameCity, 20, "tv_focus")).getText().toString());
        row(sameCity, 22, "ll_praise").performClick();
        host.settle();
        assertEquals("1", ((TextView) row(sameCity, 22, "tv_likeNum")).getText().toString());
    }

    @Test
    public void sameCityShowsTheSavedCity() {
        // A location saved under the key LOCATION switches the tab to its located notice and that
        // city's content.
        MyLocation location = new MyLocation();
        location.setCity("上海市");
        ObjectSaveUtils.saveObject(RuntimeEnvironment.getApplication(), "LOCATION", location);
        openMain();
        host.tap("tv_sameCity");
        String s = screenText();
        assertTrue(s, s.contains("您已经开启定位，下面是为您推荐的精选内容 | 阿杰 | 阿杰的小厨房 主厨 | 关注TA | 本帮红烧肉的做法  #美食"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void focusTabRecommendsUntilTheUserFollowsSomeone() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        // With no follows the tab shows recommendations under a notice. Following row 0 and
        // refreshing switches it to that user's works, two rows.
        host.tap("rl_focus");
        assertTrue(screenText().contains("您还没关注，已为您精心推荐好物 | 橘子"));
        host.waitMs(2000);
        assertFalse(screenText().contains("您还没关注"));
        tapRow("recycleView", 0, "tv_focus");
        assertEquals("已关注", rowText("recycleView", 0, "tv_focus"));
        host.slide("refresh", "down");
        assertTrue(screenText().contains("已为您展示最新的作品 | 橘子"));
        assertEquals(2, list("recycleView").getAdapter().getItemCount());
        tapRow("recycleView", 1, "ll_praise");
        assertEquals("1", rowText("recycleView", 1, "tv_likeNum"));
        // After 1.5 s the first row's play count reads 2.
        host.waitMs(1500);
        assertEquals("2  播放", rowText("recycleView", 0, "tv_playCount"));
    }

    @Test
    public void focusTabLoadsMoreOnPullUpAndItsRowsCanBeLiked() throws Exception {
        // User 1002 follows 1003, who has 20 new videos. The first page holds 20 rows, and pull-up
        // at row 19 adds one more, 21.
        for (int i = 0; i < 20; i++) published("1003", "第" + i + "道菜 #美食", "上海市");
        follows("1002", "1003");
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_focus");
        assertEquals(20, list("recycleView").getAdapter().getItemCount());
        list("recycleView").scrollToPosition(19);
        host.settle();
        host.slide("refresh", "up");
        assertEquals(21, list("recycleView").getAdapter().getItemCount());
        tapRow("recycleView", 20, "ll_praise");
        assertEquals("1", rowText("recycleView", 20, "tv_likeNum"));
        // After host.copy with the first video's title, the list is expected back at 20 rows.
        host.copy("第0道菜");
        assertEquals(20, list("recycleView").getAdapter().getItemCount());
    }
}

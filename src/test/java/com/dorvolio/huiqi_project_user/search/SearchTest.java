/*
 * Exercises SearchActivity opened from the home tab's search icon: suggestions while typing, the
 * four result tabs, hot keywords, per-user search history on the backend, and paging. search types
 * a keyword, sends the keyboard's search action and waits for results. rows reads the tv_content
 * of each laid-out row of a list, and records applies it to the history list. searchedBefore seeds
 * history by calling the search endpoint over HTTP at the address in the huiqi.server system
 * property, reading each response to the end.
 */
package com.dorvolio.huiqi_project_user.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.search.SearchActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Search from the home tab's search icon. */
public class SearchTest extends AppTestBase {

    /** Keywords the user searched earlier (another session): the backend keeps them as history. */
    private static void searchedBefore(String userId, String... keywords) throws Exception {
        for (String k : keywords) {
            // The keyword is URL-encoded as UTF-8 because the Chinese keywords cannot go into the
            // query as raw text; each call asks for the first page of 20.
            URL url = new URL(System.getProperty("huiqi.server") + "searchApi/findSearcheVideoByTheme?userId=" + userId
                    + "&historyDescrieb=" + java.net.URLEncoder.encode(k, "UTF-8") + "&pageIndex=0&pageSize=20");
            // The body is read to the end so each request completes before the next keyword;
            // try-with-resources closes the stream.
            try (InputStream in = url.openStream()) {
                while (in.read() >= 0) ;
            }
        }
    }

    private void search(String keyword) {
        host.type("header_center", keyword);
        ((EditText) host.find("header_center")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results arrive after a delay, so the wait keeps the following assertions from reading
        // the screen too early.
        host.waitMs(800);
    }

    private List<String> records() {
        return rows("lv_search_records");
    }

    /** The rows a list (history or suggestions) shows. */
    private List<String> rows(String listId) {
        ListView list = (ListView) host.find(listId);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows scrolled out of view are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(com.dorvolio.huiqi_project_user.R.id.tv_content)).getText().toString());
        }
        return out;
    }

    @Test
    public void searchFromHomeSuggestsAndShowsFourResultTabs() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("iv_search");
        assertTrue(host.top() instanceof SearchActivity);
        assertTrue(screenText().contains("热门搜索 | 美食 | 旅行 | 萌宠 | 会员"));

        // Typing hides the hot keywords and suggests by prefix: 旅 gives 旅行, 美 gives 美食, and 美x
        // gives nothing.
        host.type("header_center", "旅");
        String s = screenText();
        assertTrue(s, !s.contains("热门搜索"));
        assertEquals("[旅行]", rows("lv_search_recommend").toString());
        host.type("header_center", "美");
        assertEquals("[美食]", rows("lv_search_recommend").toString());
        host.type("header_center", "美x");
        assertEquals("[]", rows("lv_search_recommend").toString());
        host.type("header_center", "美食");
        assertEquals("[美食]", rows("lv_search_recommend").toString());
        ((ViewGroup) host.find("lv_search_recommend")).getChildAt(0).findViewById(com.dorvolio.huiqi_project_user.R.id.tv_content).performClick();
        host.waitMs(800);
        s = screenText();
        assertTrue(s, s.contains("视频动态 | 用户 | 话题 | 活动") && s.contains("胡同里的炸酱面 #美食 #北京") && s.contains("本帮红烧肉的做法 #美食"));
        // A video without the 美食 tag must not be among the results.
        assertFalse(s, s.contains("猫咪第一次见到雪"));
        host.swipe("vp", 1);
        host.waitMs(500);
        assertTrue(screenText().contains("暂无相关用户"));
        host.swipe("vp", 2);
        host.waitMs(500);
        assertTrue(screenText().contains("分享你吃到的每一口好味道"));
        host.swipe("vp", 3);

        // Clearing the box returns to history and hot keywords, and the search just made, 美食,
        // heads the history.
        host.tap("iv_cleanContent");
        s = screenText();
        assertTrue(s, s.contains("搜索记录") && s.contains("热门搜索") && !s.contains("视频动态"));
        assertEquals("美食", records().get(0));

        // Tapping a hot keyword searches for it and toasts the keyword.
        host.tap("会员");
        assertToast("会员");
        host.waitMs(800);
        s = screenText();
        assertTrue(s, s.contains("V.in官方 | 发现生活里的好物 | 关注TA"));
        host.tap("ll_activity_yk");
        assertTrue(host.top() instanceof ActivityDetailsActivity);
        assertTrue(screenText().contains("邀请3位好友助力，即可免费领取优酷VIP月卡一张"));
        host.back();
        // History so far is 美食 then 会员; searching 旅行 and then 美食 again gives the list 美食, 旅行, 会员,
        // with the repeated keyword moved to the front and not listed twice.
        search("旅行");
        search("美食");
        host.tap("iv_cleanContent");
        host.tap("全部搜索记录");
        assertEquals("[美食, 旅行, 会员]", records().toString());
    }

    @Test
    public void deletingOneHistoryThenClearingAllThenASessionOne() throws Exception {
        loggedInAs("1002", "小鹿", "13800000002");
        // Four keywords are seeded in this order, so 会员 is the newest.
        searchedBefore("1002", "美食", "旅行", "萌宠", "会员");
        openMain();
        host.tap("iv_search");
        // Collapsed, the history shows only the two newest; 全部搜索记录 expands it to all four, newest
        // first.
        assertEquals("[会员, 萌宠]", records().toString());
        host.tap("全部搜索记录");
        assertEquals("[会员, 萌宠, 旅行, 美食]", records().toString());

        ((ViewGroup) host.find("lv_search_records")).getChildAt(0).findViewById(com.dorvolio.huiqi_project_user.R.id.iv_delete).performClick();
        host.settle();
        assertEquals("[萌宠, 旅行]", records().toString());
        // Cancelling and reopening search shows that the deletion was kept by the backend and not
        // only on screen.
        host.tap("head_right_cancel");
        host.tap("iv_search");
        assertEquals("[萌宠, 旅行]", records().toString());
        host.tap("全部搜索记录");
        assertEquals("[萌宠, 旅行, 美食]", records().toString());
        host.tap("清除全部搜索记录");
        assertEquals("[]", records().toString());
        host.tap("head_right_cancel");
        host.tap("iv_search");
        assertEquals("[]", records().toString());

        // A keyword searched in this session is recorded and can be deleted the same way, and the
        // deletion also survives reopening.
        search("萌宠");
        host.tap("iv_cleanContent");
        assertEquals("[萌宠]", records().toString());
        ((ViewGroup) host.find("lv_search_records")).getChildAt(0).findViewById(com.dorvolio.huiqi_project_user.R.id.iv_delete).performClick();
        host.settle();
        assertEquals("[]", records().toString());
        host.tap("head_right_cancel");
        host.tap("iv_search");
        assertEquals("[]", records().toString());
    }

    @Test
    public void loggedOutSearchHasNoHistoryAndActivitiesNeedLogin() {
        openMain();
        host.tap("iv_search");
        // Opening search while logged out must not raise a dialog and shows no history.
        assertNull(host.dialog());
        assertEquals("[]", records().toString());
        // An empty search shows no result tabs.
        search("");
        assertFalse(screenText().contains("视频动态"));

        host.tap("旅行");
        assertToast("旅行");
        host.waitMs(800);
        String s = screenText();
        assertTrue(s, s.contains("周末去爬长城 #旅行") && s.contains("广州早茶一口气吃八笼 #美食 #旅行"));
        // Tab 3 holds activities; opening one while logged out leads to LoginActivity.
        host.swipe("vp", 3);
        search("会员");
        host.tap("ll_activity_yk");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void aNewSearchAfterLoadingMoreStartsAtTheFirstPage() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("iv_search");
        search("美食");
        // Two pull-ups load further pages of 美食; the following 旅行 search must start from its first
        // page, where the 长城 video is listed.
        host.slide("refresh", "up");
        host.slide("refresh", "up");
        search("旅行");
        assertTrue(screenText(), screenText().contains("周末去爬长城 #旅行"));
    }
}

/*
 * Publishes a recorded video through the app's screens and follows it into the home pager, a topic
 * page and the mine tab. The device location comes from baidu.location system properties, which
 * noFix clears after each test. tapTag fires a hashtag in a description by calling its
 * ClickableSpan directly. composed counts composed video files on disk, so a test can see that
 * abandoning the publish screen deletes one. The second test covers the login requirement, the
 * refusal of an empty topic title and the abandon prompt.
 */
package com.dorvolio.huiqi_project_user.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.demo.recorder.activity.AlivcSvideoRecordActivity;
import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.activity.search.TopicDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_upload.PublishActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Record (recorder stand-in), publish with title and place, then the video in the lists. */
public class PublishTest extends AppTestBase {

    /** Taps a "#tag" link inside a video's description. */
    private void tapTag(String text, String tag) {
        // The text is matched whole through host.find, then the tag's position picks the span,
        // which must cover the tag's first character or the [0] access throws.
        TextView tv = (TextView) host.find(text);
        Spanned sp = (Spanned) tv.getText();
        int at = sp.toString().indexOf(tag);
        sp.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tv);
        host.settle();
    }

    private static int composed() {
        // listFiles returns null when the directory is missing or unreadable, which is counted as
        // zero composed files.
        File[] files = new File(ConstantValue.LOCAL_PATH.SD_PATH).listFiles((d, n) -> n.startsWith("output_compose_video"));
        return files == null ? 0 : files.length;
    }

    @After
    public void noFix() {
        // Runs after every test so a location set in one test does not carry into the next one in
        // the same JVM.
        for (String k : new String[]{"lat", "lon", "city", "addr", "street"}) System.clearProperty("baidu.location." + k);
    }

    @Test
    public void recordedVideoIsPublishedToMyCityAndTopic() {
        // Supplies a fix in Shanghai with city, address and street; the home pager later reports
        // that location is on.
        System.setProperty("baidu.location.lat", "31.23");
        System.setProperty("baidu.location.lon", "121.47");
        System.setProperty("baidu.location.city", "上海市");
        System.setProperty("baidu.location.addr", "上海市黄浦区南京东路1号");
        System.setProperty("baidu.location.street", "南京东路");
        // Granting fine location up front lets the app use the fix without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_addVideo");
        // Tapping 完成 on the recording screen hands a video to PublishActivity.
        host.tap("完成");
        assertTrue(host.top() instanceof PublishActivity);
        host.type("tv_fileName", "外滩夜景 #旅行");
        host.tap("ll_addAddress");
        host.type("et_inputKeyWord", "外滩");
        ListView list = (ListView) host.find("list");
        // The last row of the address suggestions is clicked through its rl_item view; the chosen
        // place then reads 外滩.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.rl_item).performClick();
        host.settle();
        assertEquals("外滩", ((TextView) host.find("tv_address")).getText().toString());
        host.tap("tv_sendVideo");
        assertTrue(host.top() instanceof MainActivity);
        // Page 1 of the home pager is where the location notice and the new video appear.
        host.swipe("vp_home", 1);
        assertTrue(screenText().contains("您已经开启定位") && screenText().contains("外滩夜景  #旅行"));
        tapTag("外滩夜景  #旅行", "#旅行");
        assertTrue(host.top() instanceof TopicDetailsActivity);
        assertTrue(screenText().contains("外滩夜景  #旅行"));
        // Recording from the topic page publishes a second video in this test; a pull-down refresh
        // then shows it in the topic list.
        host.tap("iv_recordTopic");
        host.tap("完成");
        host.tap("tv_sendVideo");
        host.slide("refresh", "down");
        assertTrue(screenText(), screenText().contains("旅行 | 小鹿 | 0 | 外滩"));
        host.back();
        host.tap("rl_mine");
        // Two videos were published in this test, and the mine tab's count then reads 4.
        assertTrue(screenText().contains("视频  4"));
    }

    @Test
    public void loggedOutAndEmptyTopicAreRefusedAndLeavingDropsTheVideo() {
        openMain();
        host.tap("rl_addVideo");
        // Logged out, the add-video button leads to LoginActivity instead of the recorder.
        assertTrue(host.top() instanceof LoginActivity);
        host.back();
        loggedInAs("1002", "小鹿", "13800000002");
        tapTag("广州早茶一口气吃八笼  #美食  #旅行", "#旅行");
        host.tap("iv_recordTopic");
        assertTrue(host.top() instanceof AlivcSvideoRecordActivity);
        host.tap("完成");
        // Clearing the topic title makes sending fail with a toast while PublishActivity stays on
        // top.
        host.type("ret_topicTitle", "");
        host.tap("tv_sendVideo");
        assertToast("请输入主题");
        assertTrue(host.top() instanceof PublishActivity);
        host.tap("header_right_tv");
        assertTrue(screenText().contains("正在编辑视频，确定要放弃吗？"));
        // At least one composed file must exist before abandoning, and choosing 放弃 must delete
        // exactly one.
        int before = composed();
        assertTrue(before > 0);
        host.tap("放弃");
        assertTrue(host.top() instanceof TopicDetailsActivity);
        assertEquals(before - 1, composed());
    }
}

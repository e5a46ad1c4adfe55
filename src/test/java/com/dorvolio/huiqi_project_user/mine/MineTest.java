/*
 * Checks the Mine tab. When logged out, both it and the message tab ask the user to log in. When
 * logged in as 1002, after other users have acted through MessagesTest.as, it shows profile
 * counters, own and liked videos, and an invite-progress strip, and it reflects calls made while
 * another screen was on top.
 */
package com.dorvolio.huiqi_project_user.mine;

import static com.dorvolio.huiqi_project_user.mine.MessagesTest.as;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The Mine tab logged out and logged in. */
public class MineTest extends AppTestBase {

    @Test
    public void loggedOutMineAndMessagesAskToLogIn() {
        openMain();
        host.tap("rl_order");
        assertTrue(screenText().contains("您还没有登录，请登录。"));
        host.tap("rl_mine");
        String text = screenText();
        assertTrue(text, text.contains("点击登陆/注册") && text.contains("暂未登录，还不能体验完整功能哦～"));
        host.tap("tv_nickName");
        assertToast("您还没有登陆哦");
        assertTrue(host.top() instanceof LoginActivity);
        // Back returns to Mine, where the 请登录 text also leads to login.
        host.back();
        host.tap("请登录");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void mineShowsProfileCountersVideosAndInviteStrip() throws Exception {
        // 1003 liking 2001 and following 1002 gives 1获赞 and 1粉丝; 1002 liking 2003 gives 喜欢 1.
        as("1003", "userLikeApi/userLike?baseId=2001&type=1");
        as("1003", "userKeepEyeApi/userKeepEye?objectId=1002&type=1");
        as("1002", "userLikeApi/userLike?baseId=2003&type=1");
        // The pass is the word between asterisks in the activity item's response; 1002 claims it
        // and 1004 uses it, leaving the strip at 还差 2 人.
        Matcher pass = Pattern.compile("\\*(\\w+)\\*").matcher(as("1002", "activityApi/findActivityItem?itemId=4102"));
        assertTrue(pass.find());
        as("1002", "activityApi/getActivityItemPass?itemId=4102&itemPass=" + pass.group(1));
        as("1004", "activityApi/getSerialCodeByUserIdAndItemPass?itemPass=" + pass.group(1));
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_mine");
        String text = screenText();
        assertTrue(text, text.contains("小鹿 | V.in号：1002 | 爱吃也爱走 | 1获赞 | 0关注 | 1粉丝"));
        assertTrue(text, text.contains("视频  2") && text.contains("喜欢  1") && text.contains("胡同里的炸酱面"));
        assertTrue(text, text.contains("腾讯视频会员 | 还差 | 2 | 人"));
        // The second page of viewpager lists the liked videos.
        host.swipe("viewpager", 1);
        assertTrue(screenText().contains("本帮红烧肉的做法"));
        host.tap("ll_praiseCount");
        // The like dialog's title counts the single like received.
        assertEquals("\"小鹿\"共获得1个赞", ((TextView) host.dialog().findViewById(R.id.my_dialog_title)).getText().toString());
        host.tap("my_dialog_ok");
        host.tap("腾讯视频会员");
        assertTrue(host.top() instanceof ActivityDetailsActivity);
        // While the activity details are on top, 1002 likes 2004 and an upload callback adds video
        // v9 with a URL-encoded theme; after back, the tab shows 3 videos and 2 likes, so it
        // reloads when it returns.
        as("1002", "userLikeApi/userLike?baseId=2004&type=1");
        as("1002", "userVideoBaseApi/aliyunVODUploadCallbackFunction?videoId=v9&videoTheme=" + java.net.URLEncoder.encode("雪后的故宫", "UTF-8"));
        host.back();
        assertTrue(screenText(), screenText().contains("视频  3 | 喜欢  2") && screenText().contains("雪后的故宫") && screenText().contains("猫咪第一次见到雪"));
    }
}

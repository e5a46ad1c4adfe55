/*
 * Sends broadcasts shaped like JPush's to the app and checks how the receiver reacts. broadcast
 * builds the intent with the package category and a message id, push wraps the fields into a JSON
 * custom message, and notifications reads what was posted through Robolectric's
 * NotificationManager shadow. The tests cover a message for the logged-in user, which shows a
 * dialog, posts a notification, starts speech and opens MainActivity when tapped. They also cover
 * messages for another user or with userType 0, which are ignored, and notification taps while
 * logged out, which open LoginActivity.
 */
package com.dorvolio.huiqi_project_user.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.SpeechUtils;

import org.junit.Test;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** A JPush custom message reaches MyReceiver as JPush broadcasts it. */
public class PushTest extends AppTestBase {

    private void broadcast(String action, String message) {
        Intent intent = new Intent(action);
        // The package category and MSG_ID copy the shape of a JPush broadcast; MESSAGE is left out
        // when message is null, as for the notification-opened broadcast.
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("cn.jpush.android.MSG_ID", "1");
        if (message != null) intent.putExtra("cn.jpush.android.MESSAGE", message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        host.settle();
    }

    private void push(String userType, String id, String pushType) {
        // The JSON is built by string concatenation with no escaping, so the values passed in must
        // not contain quotes or backslashes.
        broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"userType\":\"" + userType + "\",\"id\":\"" + id
                + "\",\"pushType\":\"" + pushType + "\",\"messageType\":\"1\"}");
    }

    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    @Test
    public void myMessageRemindsNotifiesSpeaksAndItsTapOpensMain() throws Exception {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        // Clearing mTts first makes the later non-null check prove that this push started speech.
        SpeechUtils.mTts = null;
        // userType 1 with the logged-in user's id and pushType 7 gives the 订单发货消息 dialog and
        // notification text.
        push("1", "1002", "7");
        String shown = screenText();
        assertTrue(shown, shown.contains("订单发货消息") && shown.contains("通知:您的新订单已发货"));
        Notification n = notifications().get(0);
        assertEquals("业务消息", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("通知:您的新订单已发货", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(SpeechUtils.mTts);
        // After dismissing the dialog the user leaves main for the recording screen, so tapping
        // the notification must bring MainActivity back on top.
        host.tap("知道了");
        host.tap("rl_addVideo");
        n.contentIntent.send();
        host.settle();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void messagesForOthersOrAllUsersAreIgnored() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        // One message is for user 1003 and one has userType 0; neither may raise a dialog or post
        // a notification.
        push("1", "1003", "7");
        push("0", "1002", "1");
        assertNull(host.dialog());
        assertTrue(notifications().isEmpty());
    }

    /** App closed, logged out: JPush's own notification tapped; a message to no one (toast, no screen) and its notification tapped. */
    @Test
    public void loggedOutTapsOpenLogin() throws Exception {
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", null);
        assertTrue(host.top() instanceof LoginActivity);
        // Closing the host stands for the app being closed before the next push arrives.
        host.close();
        // An empty id matches no user: the message only toasts, yet still posts a notification
        // whose tap opens LoginActivity.
        push("1", "", "1");
        assertToast("您有新的订单，请注意查收");
        notifications().get(0).contentIntent.send();
        host.settle();
        assertTrue(host.top() instanceof LoginActivity);
    }
}

package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account jobs' common path (Mine tab -> 请登录 -> LoginActivity) and what the user reads off-screen. */
public abstract class AccountTestBase extends AppTestBase {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void keepPrinted() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public synchronized void write(int b) {
                stdout.write(b);
                printed.write(b);
            }
        }, true, "UTF-8"));
    }

    @After
    public void restorePrinted() {
        System.setOut(stdout);
    }

    /** What the backend stand-in printed and the host reported so far. */
    protected String printed() {
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The last SMS code the stand-in sent to the phone (it prints it, as the SMS gateway would deliver it). */
    protected String smsCode(String tel) {
        Matcher m = Pattern.compile("SMS code for " + tel + ": (\\d+)").matcher(printed());
        String code = null;
        while (m.find()) code = m.group(1);
        assertTrue("no SMS code for " + tel, code != null);
        return code;
    }

    /** From the launcher, logged out: Mine tab, 请登录 (LoginEvent) -> LoginActivity. */
    protected LoginActivity openLogin() {
        openMain();
        host.tap("rl_mine");
        host.tap("请登录");
        assertToast("您还没有登陆哦");
        assertTrue(host.describe(), host.top() instanceof LoginActivity);
        return (LoginActivity) host.top();
    }

    protected void login(String account, String password) {
        host.type("et_account", account);
        host.type("et_password", password);
        host.tap("cb_login");
    }

    /** Taps the link of a text (a ClickableSpan) as a finger on it would. */
    protected void tapLink(String textViewId, String link) {
        TextView tv = (TextView) host.find(textViewId);
        Spanned text = (Spanned) tv.getText();
        int at = text.toString().indexOf(link);
        ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
        assertTrue("no link " + link, at >= 0 && spans.length > 0);
        spans[0].onClick(tv);
        host.settle();
    }
}

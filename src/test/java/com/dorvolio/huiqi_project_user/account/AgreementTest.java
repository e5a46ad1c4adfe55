/*
 * Runs a first start from the splash through the guide to the agreement dialog, then taps each
 * link in the dialog's text. assertPage checks the page each link opens: its title, the asset URL
 * its WebView loaded, and that the asset exists. Going back must leave the dialog still showing.
 */
package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dorvolio.huiqi_project_user.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.huiqi_project_user.ui.activity.splash.SplashActivity;

import org.junit.Test;

/** The user agreement and privacy pages, from the links of the first-run agreement dialog. */
public class AgreementTest extends AccountTestBase {

    private void assertPage(String title, String asset) throws Exception {
        assertTrue(host.describe(), host.top() instanceof UserAgreementActivity);
        assertTrue(screenText(), screenText().contains(title));
        assertEquals("file:///android_asset/" + asset, shadowOf((WebView) host.find("webview")).getLastLoadedUrl());
        // Opening the asset shows the HTML is packaged, not only that its URL was requested,
        // because open throws if the file is missing.
        host.top().getAssets().open(asset).close();
        host.tap("header_left");
    }

    @Test
    public void dialogLinksOpenAgreementAndPrivacy() throws Exception {
        host.start(SplashActivity.class);
        host.waitMs(2500);
        host.swipe("vp_guide", 3);
        host.tap("btn_start");
        tapLink("tv_content", "《V.in短视频用户协议》");
        assertPage("V.in短视频注册协议", "V_in_user_agreement.html");
        tapLink("tv_content", "《V.in短视频隐私政策》");
        assertPage("V.in短视频隐私政策", "V_in_privacy_protocol.html");
        // Both pages were left with header_left, so the dialog the links came from has to be up
        // again.
        assertTrue(host.dialog() != null);
    }
}

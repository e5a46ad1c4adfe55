/*
 * Builds the intents WeChat would deliver to WXPayEntryActivity and checks how the activity
 * handles each result code. A success toasts and closes, a common error toasts an unknown error
 * and closes, and a user cancel toasts failure and opens InformationActivity with a pay extra of
 * 1. payResult puts a PayResp into the extras alongside the sender, SDK version and checksum
 * fields that the activity is given with every result.
 */
package com.dorvolio.huiqi_project_user.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.ui.activity.mine.InformationActivity;
import com.dorvolio.huiqi_project_user.ui.activity.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The pay result WeChat hands to WXPayEntryActivity. */
public class WxPayResultTest extends AppTestBase {

    /** The Intent WeChat sends back after a payment: the PayResp bundle plus the SDK's message checks. */
    private static Intent payResult(int errCode) {
        // Only errCode is set, so each test varies just the result code and every other response
        // field keeps its default.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into extras, which then become the intent's
        // extras.
        resp.toBundle(extras);
        String content = "weixin://sendresp", sender = "com.tencent.mm";
        int sdkVersion = 638058496;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", sender);
        // The checksum is computed from the same content, sdkVersion and sender values put in the
        // other extras, so changing one of them means passing it here too.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, sender));
        return intent;
    }

    @Test
    public void paidShowsSuccess() {
        host.start(payResult(BaseResp.ErrCode.ERR_OK));
        assertToast("支付成功");
        // After a success the activity finishes itself, leaving nothing open.
        assertTrue(host.top() == null);
    }

    @Test
    public void cancelFailsToInformationAndOtherCodesAreUnknown() {
        host.start(payResult(BaseResp.ErrCode.ERR_COMM));
        assertToast("未知错误");
        assertTrue(host.top() == null);
        // Started with no pay result at all, the activity does not stay open and host.start
        // returns null.
        assertTrue(host.start(WXPayEntryActivity.class) == null);
        host.start(payResult(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertToast("支付失败");
        assertTrue(host.top() instanceof InformationActivity);
        // The default of 0 separates a missing extra from the 1 the cancel path passes on.
        assertEquals(1, host.top().getIntent().getIntExtra("pay", 0));
        host.back();
        // Going back from InformationActivity leaves nothing open, so WXPayEntryActivity had
        // already finished.
        assertTrue(host.top() == null);
    }
}

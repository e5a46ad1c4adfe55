/*
 * The test goes through checkout in the shop with PayTask set to answer paid, then checks the
 * texts of the result dialog. The @After resets the flag so later tests start unpaid.
 */
package com.alipay.sdk.app;

import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.shop.ShopTestBase;

import org.junit.After;
import org.junit.Test;

/** An Alipay answer of paid (only a test can set it) shows 支付成功 */
public class AlipayPaidTest extends ShopTestBase {

    @After
    public void unpaid() {
        PayTask.setPaidForTests(false);
    }

    @Test
    public void paidAnswerShowsSuccess() {
        addAddress();
        openShop(null);
        host.tap("tv_plus");
        host.tap("去结算");
        host.tap("tv_settlement");
        // The flag is set just before the pay tap, after the earlier checkout steps have settled.
        PayTask.setPaidForTests(true);
        host.tap("tv_pay");
        // The full screen text is the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(screenText(), screenText().contains("提示 | 支付成功 | 查看订单 | 退出"));
    }
}

/*
 * Places orders from the shop screen and pays them, checking both what the screens show and what
 * the backend stored. lastOrder reads the orderId from user 1002's order list and fetches that
 * order's details. One test goes through the confirm-order form: address, delivery slot, remarks,
 * invoice and pay type. The other checks the Alipay and WeChat branches of the pay screen.
 */
package com.dorvolio.huiqi_project_user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.ui.activity.mine.AddressListActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.ConfirmOrderActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.PayDetailsActivity;

import org.junit.Test;

/** Confirm an order, pay it. */
public class OrderPayTest extends ShopTestBase {

    private String lastOrder() {
        // Each test here settles a single order, so the orderId taken from the list is the one
        // just made.
        String list = call("/orderApi/findOrderListByUserId", null, "userId", "1002", "payStatus", "0", "page", "0", "size", "20");
        return call("/orderApi/findOrderDetailByOrderId", null, "userId", "1002", "orderId", field(list, "orderId"));
    }

    @Test
    public void confirmOrderRefusesNoAddressThenSendsTimeRemarksInvoiceAndPayType() {
        openShop(null);
        host.tap("tv_plus");
        host.tap("去结算");
        assertTrue(host.top() instanceof ConfirmOrderActivity);
        assertTrue(screenText(), screenText().contains("阿杰的小厨房 | 宫保鸡丁 | 宫保鸡丁 | ￥ 28.0 | x 1"));
        // One dish at 28.0 plus 5.0 delivery gives the total of 33.0.
        assertTrue(screenText().contains("总计￥ 33.0"));
        assertTrue(screenText(), screenText().contains("配送费 | ￥ 5.0"));
        // Settling before choosing an address is refused with a toast.
        host.tap("tv_settlement");
        assertToast("请选择收货地址");
        // The address is created through the helper first, then picked from the list on screen.
        addAddress();
        host.tap("rl_inputAddress");
        assertTrue(host.top() instanceof AddressListActivity);
        host.tap("小鹿");
        assertTrue(screenText().contains("(北京市东城区)东四十条1号 | 小鹿 | 女士 | 13800000002"));
        host.tap("rl_consignTime");
        RecyclerView slots = (RecyclerView) host.find("recycler");
        // The last listed time slot is chosen, and its text is kept to compare with the screen's
        // delivery line and with the stored bestTime.
        android.view.View last = slots.getChildAt(slots.getChildCount() - 1);
        String slot = ((TextView) last.findViewById(R.id.cb_date)).getText().toString();
        last.findViewById(R.id.rl_layout).performClick();
        host.settle();
        assertTrue(screenText().contains("立刻送出(大约" + slot + "到达)"));
        host.tap("rl_remarks");
        host.type("et_inputContent", "少放辣");
        host.tap("header_right_tv");
        host.tap("rl_invoice");
        host.tap("rl_unwantedInvoice");
        assertTrue(screenText().contains("不需要发票"));
        host.tap("rb_weChatPayType");
        // WeChat is chosen as the pay type, and the stored order is expected to show paymentMethod
        // 2.
        host.tap("tv_settlement");
        assertTrue(host.top() instanceof PayDetailsActivity);
        assertTrue(screenText(), screenText().contains("33.0 | 阿杰的小厨房"));
        String order = lastOrder();
        assertTrue(order, order.contains("\"paymentMethod\":2") && order.contains("\"remark\":\"少放辣\""));
        // The stored bestTime must end with the slot text chosen on screen.
        assertTrue(order, order.contains("\"bestTime\":\"") && field(order, "bestTime").endsWith(slot));
        assertTrue(order, order.contains("\"totalPrice\":33.0"));
    }

    @Test
    public void alipayAnswersUnpaidAndWechatIsNotInstalled() {
        addAddress();
        openShop(null);
        host.tap("tv_plus");
        host.tap("去结算");
        host.tap("tv_settlement");
        assertTrue(host.top() instanceof PayDetailsActivity);
        assertTrue(screenText(), screenText().startsWith("支付订单 | 支付宝支付 ￥33.0"));
        // No remark was entered, so the stored remark is an empty string.
        assertEquals("", field(lastOrder(), "remark"));
        host.tap("rb_weChatPayType");
        host.tap("tv_pay");
        // WeChat is not installed under Robolectric, so paying with it only toasts.
        assertToast("您还没有安装微信");
        host.tap("rb_aliPay");
        host.tap("tv_pay");
        assertTrue(screenText(), screenText().contains("提示 | 取消支付 | 查看订单 | 退出"));
        // After the Alipay attempt the stored status is still "1".
        assertEquals("1", field(lastOrder(), "status"));
        host.tap("查看订单");
        // After 查看订单, either nothing is open or some screen other than the pay screen is on top.
        assertTrue(host.top() == null || !(host.top() instanceof PayDetailsActivity));
    }
}

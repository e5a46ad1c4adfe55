/*
 * Checks MyOrderActivity's five tabs and the actions on each order, with orders created and moved
 * between states through ShopTestBase helpers instead of the UI. page swipes the pager to a tab
 * and gathers the visible text of that tab's fragment view. status reads one order's status from
 * user 1002's backend order list. The tests cover which orders each tab lists and with which
 * buttons, then cancelling, reminding, confirming and buying again. They also cover order details,
 * and logistics before and after traces are added to an order.
 */
package com.dorvolio.huiqi_project_user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.ui.activity.order.LogisticsDetailsActivityActivity;
import com.dorvolio.huiqi_project_user.ui.activity.order.OrderDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.ConfirmOrderActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.MyOrderActivity;

import org.junit.Test;

/** My orders by state, order actions, order details, logistics. */
public class MyOrdersTest extends ShopTestBase {

    private void openMyOrders() {
        loggedInAs("1002", "小鹿", "13800000002");
        // Starts MyOrderActivity directly rather than through the mine tab; each test calls it
        // after its orders exist, so the lists load them.
        host.start(MyOrderActivity.class);
    }

    /** Texts of one tab's page. */
    private String page(int tab) {
        ViewPager vp = (ViewPager) host.find("vp");
        // The swipe comes before the view is read so the tab's fragment has its view laid out.
        host.swipe("vp", tab);
        View v = ((android.support.v4.app.FragmentStatePagerAdapter) vp.getAdapter()).getItem(tab).getView();
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    /**
     * Walks depth-first, skipping any view that is not VISIBLE together with its children, and
     * prefixes each non-empty text with " | ", so the result starts with the separator.
     */
    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" | ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    private static String status(String orderNumber) {
        // The greedy regex drops everything before this order's orderNumber, so the status read
        // afterwards belongs to this order and not an earlier one in the list.
        return field(call("/orderApi/findOrderListByUserId", null, "userId", "1002", "payStatus", "0", "page", "0", "size", "20")
                .replaceAll(".*(\"orderNumber\":\"" + orderNumber + ".*)", "$1"), "status");
    }

    @Test
    public void ordersByStateInFiveTabs() {
        // Three orders are placed; one is paid and one is cancelled through the API, so each of
        // the first four tabs has something distinct to show.
        String unpaid = placeOrder(), paidOne = placeOrder(), cancelled = placeOrder();
        paid(paidOne);
        call("/orderApi/getOrderCancellation", null, "userId", "1002", "orderNumber", cancelled);
        openMyOrders();
        assertTrue(screenText(), screenText().startsWith("我的订单 | 全部订单 | 待付款 | 待收货 | 已取消 | 已退款"));
        String all = page(0);
        // Each order is two 宫保鸡丁 at 28.0 plus 5.0 delivery, 2 × 28.0 + 5.0 = 61.0.
        assertTrue(all, all.contains("阿杰的小厨房 | 已取消 | 宫保鸡丁 | " + cancelled + " | 共2件商品 | ￥ 61.0 | 再来一单"));
        assertTrue(all, all.contains("阿杰的小厨房 | 待收货 | 宫保鸡丁 | " + paidOne));
        assertTrue(all, all.contains("阿杰的小厨房 | 待付款 | 宫保鸡丁 | " + unpaid));
        // Each page is called more than once, and each call swipes again and re-collects, so the
        // checks read fresh text every time.
        assertTrue(page(1), page(1).contains(unpaid + " | 共2件商品 | ￥ 61.0 | 取消订单 | 去支付") && !page(1).contains(paidOne));
        assertTrue(page(2), page(2).contains(paidOne + " | 共2件商品 | ￥ 61.0 | 提醒发货 | 查看物流 | 确认收货") && !page(2).contains(unpaid));
        assertTrue(page(3), page(3).contains(cancelled + " | 共2件商品 | ￥ 61.0 | 申请退款 | 退款进度") && !page(3).contains(paidOne));
        // No order was refunded, so the last tab shows only the empty notice.
        assertTrue(page(4), page(4).contains("暂无数据") && !page(4).contains("阿杰的小厨房"));
    }

    @Test
    public void cancelRemindAndBuyAgain() {
        String unpaid = placeOrder(), paidOne = placeOrder();
        paid(paidOne);
        openMyOrders();
        page(1);
        host.tap("取消订单");
        // Cancelling stores status "3" and removes the order from the unpaid tab.
        assertEquals("3", status(unpaid));
        assertTrue(page(1), page(1).contains("暂无数据") && !page(1).contains(unpaid));
        page(2);
        host.tap("提醒发货");
        // Submitting the reminder with no reason is refused; once a reason is typed it goes
        // through.
        host.tap("cb_submit");
        assertToast("请填写发货原因");
        host.type("et_inputContent", "快一点");
        host.tap("cb_submit");
        assertToast("已提醒商家发货");
        host.tap("确认收货");
        assertToast("商家尚未发货");
        // Confirming receipt is refused because nothing was shipped, so the paid order keeps
        // status "2".
        assertEquals("2", status(paidOne));
        page(0);
        host.tap("再来一单");
        assertTrue(host.top() instanceof ConfirmOrderActivity);
        // Buying again fills the confirm screen with the same dish, two of them.
        assertTrue(screenText(), screenText().contains("阿杰的小厨房 | 宫保鸡丁 | 宫保鸡丁 | ￥ 28.0 | x 2"));
    }

    @Test
    public void orderDetailsFromTheList() {
        String number = placeOrder();
        openMyOrders();
        // Tapping the order number text opens that order's details.
        host.tap(number);
        assertTrue(host.top() instanceof OrderDetailsActivity);
        String screen = screenText();
        assertTrue(screen, screen.contains("阿杰的小厨房") && screen.contains(number) && screen.contains("东四十条1号"));
        assertTrue(screen, screen.contains("支付宝支付") && screen.contains("卖家送") && screen.contains("61.0"));
        host.tap("tv_mobile");
        assertTrue(screenText().contains("小鹿:13800000002"));
    }

    @Test
    public void logisticsOfAShippedOrderThenConfirmReceipt() {
        String number = placeOrder();
        paid(number);
        openMyOrders();
        page(2);
        host.tap("查看物流");
        assertTrue(host.top() instanceof LogisticsDetailsActivityActivity);
        // Before any traces are set, the logistics screen reports 无轨迹.
        assertTrue(screenText(), screenText().startsWith("物流详情 | 无轨迹"));
        host.back();
        // Two traces are added in time order; the screen lists the newer one first and matches the
        // times only loosely by their characters.
        setOrder(number, "shipperCode", "SF", "logisticCode", "SF1234", "traces", new String[]{"2026-01-05 09:00:00", "已揽件"});
        setOrder(number, "traces", new String[]{"2026-01-05 15:30:00", "上海转运中心"});
        // My orders is opened again so the list reloads the order with its new logistics.
        openMyOrders();
        page(2);
        host.tap("查看物流");
        assertTrue(screenText(), screenText().matches("物流详情 \\| 在途中 \\| SF \\| SF1234 \\| 上海转运中心 \\| [-0-9: ]+ \\| 已揽件 \\| [-0-9: ]+"));
        host.back();
        // With shipping data set, confirming receipt now succeeds and logistics turns to 签收.
        host.tap("确认收货");
        assertToast("已确认收货");
        host.tap("查看物流");
        assertTrue(screenText(), screenText().startsWith("物流详情 | 签收 | SF | SF1234 | 已签收"));
    }
}

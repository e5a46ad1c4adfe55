/*
 * Drives the shop screen for shop 1003 in Robolectric. Each test goes through the host helpers
 * from ShopTestBase: it taps views by id name or shown text, then checks the joined screen text,
 * the menu adapter's bound rows and toasts. Cart checks also query
 * /homePageApi/selectBuyerCartFromRedis over HTTP with call, so they verify what the server kept
 * and not only what the screen shows. Every test depends on goods, prices, stock and users seeded
 * on the server.
 */
package com.dorvolio.huiqi_project_user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dorvolio.huiqi_project_user.ui.activity.video_play.ShopActivity;
import com.dorvolio.huiqi_project_user.ui.activity.video_upload.GoodsDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.ShopMenuGoodsListAdapter;

import org.junit.Test;

/** Shop and goods menu, cart, goods details. */
public class ShopMenuTest extends ShopTestBase {

    @Test
    public void shopMenuByCategoryMarksTheAimGoods() {
        // Goods id 5102 is passed as the aim goods. The adapter must flag exactly that row, the
        // third of three, and leave the first unflagged.
        openShop("5102");
        String screen = screenText();
        assertTrue(screen, screen.contains("阿杰的小厨房 | 极速退款 | 地址： | 上海市黄浦区南京东路100号"));
        assertTrue(screen, screen.contains("招牌菜 | 饮品 | 本帮红烧肉"));
        // The adapter is reached through the RecyclerView found by id name, so the checks read its
        // bound list instead of rendered rows.
        ShopMenuGoodsListAdapter goods = (ShopMenuGoodsListAdapter) ((RecyclerView) host.find("recycleView")).getAdapter();
        assertEquals(3, goods.getItemCount());
        assertEquals("柠檬茶", goods.getmList().get(2).getGoodsName());
        assertTrue(goods.getmList().get(2).isAimGoods());
        assertTrue(!goods.getmList().get(0).isAimGoods());
        // Tapping the phone view opens a dialog holding the shop's number with cancel and dial
        // buttons.
        host.tap("tv_mobile");
        assertTrue(screenText().contains("021-55501234 | 取消 | 拨打"));
    }

    @Test
    public void shopOfAPublisherWithoutAShopIsRefused() {
        // Shop id 1004 has no shop on the server. Opening it gives a toast, yet the empty cart bar
        // still renders with a count of 0.
        loggedInAs("1002", "小鹿", "13800000002");
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopActivity.class);
        intent.putExtra("shopId", "1004");
        host.start(intent);
        assertToast("店铺不存在");
        assertTrue(screenText(), screenText().contains("点餐 | 0 | 未选购商品 | 去结算"));
    }

    @Test
    public void goodsDetailsFromTheMenu() {
        // With a null aim goods the menu opens with no row marked. Tapping a goods name opens its
        // details page.
        openShop(null);
        host.tap("本帮红烧肉");
        assertTrue(host.top() instanceof GoodsDetailsActivity);
        assertTrue(screenText(), screenText().startsWith("0 | 购物车 | 分享 | 评论"));
        // A like on the details page takes its count from 0 to 1. After back, the menu's first row
        // must show 1 too, and reopening the shop proves the count came from the server.
        host.tap("ll_praise");
        assertTrue(screenText(), screenText().startsWith("1 | 购物车"));
        // Back is sent as a key event to the top activity, and settle lets the finish and the
        // resume run before the next check.
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.settle();
        assertTrue(host.top() instanceof ShopActivity);
        ShopMenuGoodsListAdapter goods = (ShopMenuGoodsListAdapter) ((RecyclerView) host.find("recycleView")).getAdapter();
        assertEquals(1, goods.getmList().get(0).getLikeNum());
        openShop(null);
        goods = (ShopMenuGoodsListAdapter) ((RecyclerView) host.find("recycleView")).getAdapter();
        assertEquals(1, goods.getmList().get(0).getLikeNum());
        // The second goods has its own count, so a like on it also reads 1.
        host.tap("宫保鸡丁");
        host.tap("ll_praise");
        assertTrue(screenText(), screenText().startsWith("1 | 购物车"));
    }

    @Test
    public void cartSingleAndSpecGoodsEditedAndClearedIsKeptByTheServer() {
        openShop(null);
        // Checkout with an empty cart is refused with a toast.
        host.tap("去结算");
        assertToast("请选择商品，添加购物车");
        // The first tv_plus found adds the 28.0 goods, so the total becomes 28.0.
        host.tap("tv_plus");
        assertEquals("￥ 28.0", ((TextView) host.find("tv_toPrice")).getText().toString());
        host.tap("选规格");
        assertTrue(screenText().endsWith("¥  38.0 | 小份 | 份量 | 小份 | 大份 | 购买数量 | - | 1 | + | 38.0 | 加入购物车"));
        // From quantity 1, five taps would reach 6, and the stock toast stops the count. One minus
        // then leaves 4, as the cart list later shows: 28.0 + 4 × 38.0 = 180.0.
        host.tap("大份");
        for (int i = 0; i < 5; i++) host.tap("tv_plus");
        assertToast("库存不足");
        host.tap("tv_minus");
        host.tap("tv_confirm");
        host.tap("iv_close");
        assertEquals("￥ 180.0", ((TextView) host.find("tv_toPrice")).getText().toString());
        host.tap("rl_shopCartBar");
        assertTrue(screenText(), screenText().contains("已选商品 | 清空购物车 | 宫保鸡丁 | ￥28.0 | - | 1 | + | 本帮红烧肉 | ￥38.0 | - | 4 | +"));
        // Here tv_plus resolves to the first cart row, taking that goods to 2. The server must
        // then report 6 items and 2 × 28 + 4 × 38 = 208.0.
        host.tap("tv_plus");
        dismissPopup();
        String cart = call("/homePageApi/selectBuyerCartFromRedis", null, "userId", "1002", "shopId", "1003");
        assertTrue(cart, cart.contains("\"amount\":6,\"productPrice\":208.0"));
        assertTrue(cart, cart.contains("\"goodsId\":\"2003\"") && cart.contains("\"modelName\":\"大份\""));
        host.tap("rl_shopCartBar");
        // Clearing the cart empties the popup and resets the bar to 0. The server cart must then
        // hold amount 0, and a new tap starts the total again from 28.0.
        host.tap("rl_delete");
        assertTrue(screenText().endsWith("已选商品 | 清空购物车 | 购物车暂无商品 | 去选择商品 | 0 | 去结算"));
        host.tap("去选择商品");
        cart = call("/homePageApi/selectBuyerCartFromRedis", null, "userId", "1002", "shopId", "1003");
        assertTrue(cart, cart.contains("\"amount\":0"));
        host.tap("tv_plus");
        assertEquals("￥ 28.0", ((TextView) host.find("tv_toPrice")).getText().toString());
    }

    @Test
    public void minusOnAMenuRowTakesTheGoodsOutOfTheServerCart() {
        // Adding one and subtracting it on the same menu row must leave the server cart at amount
        // 0, not only the screen.
        openShop(null);
        host.tap("tv_plus");
        host.tap("tv_subtraction");
        String cart = call("/homePageApi/selectBuyerCartFromRedis", null, "userId", "1002", "shopId", "1003");
        assertTrue(cart, cart.contains("\"amount\":0"));
    }
}

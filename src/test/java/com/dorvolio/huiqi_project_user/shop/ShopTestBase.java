/*
 * Gives shop tests their shared setup and a direct line to the backend. openShop logs user 1002 in
 * and starts the shop screen for shop 1003. call sends HTTP requests to the base address held in
 * the huiqi.server system property. placeOrder chains call and field to seed an address, a cart
 * and an order; paid and setOrder instead change orders inside the running HuiqiServer by
 * reflection. The Config qualifier gives every subclass a 360 by 900 dp screen.
 */
package com.dorvolio.huiqi_project_user.shop;

import android.content.Intent;

import com.dorvolio.huiqi_project_user.AppTestBase;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.ShopActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.HuiqiServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

/**
 * A phone-sized screen (the shop menu needs the height), a user 1002 logged in, the calls of setup
 * made over HTTP, and the service's other sides (pay notice, shop shipping) set in the stand-in's
 * orders directly.
 */
@Config(qualifiers = "w360dp-h900dp")
public abstract class ShopTestBase extends AppTestBase {

    protected void openShop(String aimGoodsId) {
        // Logs in before starting, so the screen opens for user 1002. A null aimGoodsId adds no
        // aim_bean extra; any other value sends a row bean carrying that goods id and publisher
        // 1003.
        loggedInAs("1002", "小鹿", "13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class);
        intent.putExtra("shopId", "1003");
        if (aimGoodsId != null) {
            FindShopBean.ObjBean.RowsBean aim = new FindShopBean.ObjBean.RowsBean();
            aim.setBaseId(aimGoodsId);
            aim.setPublisherId("1003");
            intent.putExtra("aim_bean", aim);
        }
        host.start(intent);
    }

    /** As a touch outside the shown popup window does. */
    protected void dismissPopup() {
        // Closes the latest popup window Robolectric recorded for the application, so it closes
        // whichever opened last. settle then runs the posted work.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        host.settle();
    }

    /** GET (or POST with a JSON body) to the backend stand-in; answers its JSON text. */
    protected static String call(String path, String json, String... kv) {
        try {
            // kv holds name, value pairs and must have even length, since kv[i + 1] is read for
            // each even i. Names are appended raw and values URL-encoded. For example ("userId",
            // "1002", "shopId", "1003") becomes ?userId=1002&shopId=1003.
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            // path.substring(1) drops the leading slash, so the property value must end with a
            // slash for the joined URL to have exactly one.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("huiqi.server") + path.substring(1) + q).openConnection();
            // Setting doOutput makes HttpURLConnection send a POST with the JSON body. A null json
            // leaves the default GET.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The \A delimiter makes Scanner return the whole body as one token, and an empty body
            // yields "". An error status makes getInputStream throw, which is rethrown unchecked.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected static String field(String json, String key) {
        // Pulls the first value of key from JSON text without parsing. It skips to the first
        // "key": and an optional quote, then captures up to the next quote, comma or brace. For
        // example {"orderNumber":"A1","n":2} with orderNumber gives A1, and with n gives 2. If the
        // key is absent, the regex never matches and the whole string comes back unchanged.
        return json.replaceAll("(?s).*?\"" + key + "\":\"?([^\",}]*).*", "$1");
    }

    protected static void addAddress() {
        call("/homePageApi/insertReceivingAddress", null, "userId", "1002", "userName", "小鹿", "userTelephone", "13800000002",
                "userRegion", "北京市东城区", "userDetailedArea", "东四十条1号", "userSex", "1");
    }

    /** An unpaid order of two 宫保鸡丁 (61.0 with the fee) placed for user 1002; answers its orderNumber. */
    protected static String placeOrder() {
        // An address must exist before ordering, and its id is read back from the lookup. The cart
        // is then filled with goods 5101 × 2 for shop 1003.
        addAddress();
        String addressId = field(call("/homePageApi/findReceivingAddressByUserId", null, "userId", "1002"), "addressId");
        call("/homePageApi/insertBuyerCartToRedis", "{\"shopId\":\"1003\",\"goodsId\":\"5101\",\"amount\":2}", "userId", "1002");
        return field(call("/orderApi/placeAnOrderMethod", null, "userId", "1002", "shopId", "1003", "addressId", addressId,
                "bestTime", "2026-12-17 18:00:00", "paymentMethod", "1"), "orderNumber");
    }

    protected static void paid(String orderNumber) {
        // Marks the order paid by storing the String "2" in its status field.
        setOrder(orderNumber, "status", "2");
    }

    /** Sets fields of the stand-in's order (name, value, ...); a value for a list field is added to it. */
    @SuppressWarnings("unchecked")
    protected static void setOrder(String orderNumber, Object... kv) {
        try {
            // Reads HuiqiServer's static backend field, then walks its orders while holding the
            // backend's lock. That way the edit cannot interleave with other code locking the same
            // object.
            Object backend = open(HuiqiServer.class, "backend").get(null);
            synchronized (backend) {
                for (Object o : (List<?>) open(backend.getClass(), "orders").get(backend)) {
                    // Every order with a matching orderNumber is edited. No match changes nothing
                    // and raises no error.
                    if (!orderNumber.equals(open(o.getClass(), "orderNumber").get(o))) continue;
                    for (int i = 0; i < kv.length; i += 2) {
                        Field f = open(o.getClass(), (String) kv[i]);
                        // A field currently holding a List gets the value appended. Any other
                        // field is overwritten, so the value's type must fit, or set throws an
                        // unchecked IllegalArgumentException that is not caught here.
                        if (f.get(o) instanceof List) ((List<Object>) f.get(o)).add(kv[i + 1]);
                        else f.set(o, kv[i + 1]);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Field open(Class<?> c, String name) throws NoSuchFieldException {
        // getDeclaredField sees only fields declared on that exact class, not inherited ones.
        // setAccessible lets private fields be read and written.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}

/*
 * Serves the app's HTTP paths from memory. The constructor copies a Seed into maps and lists and
 * dates its videos and activities back from the current time. Each section method then registers a
 * lambda per path in routes. A handler reads a Req and returns JSON or null, sometimes setting
 * r.msg; it throws Fail with code 1000 when the userId is unknown, or 400 through refuse. New ids
 * come from id(), one shared counter, and uploaded images are kept in media under img/.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * State and endpoints of the backend stand-in (see HuiqiServer). Body keys read: the keys the
 * app's presenters send.
 */
final class Backend {
    interface Api {
        JsonElement call(Req r);
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Seed {
        List<User> users = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Activity> activities = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<Region> regions = new ArrayList<>();
        List<String> hotWords = new ArrayList<>();
        List<JsonObject> newsChannels = new ArrayList<>();
        List<JsonObject> addresses = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
    }

    static final class User {
        String userId, userName = "", userNickName = "", userTel = "", userPsd = "", password, userHeadUrl = "", userHeadIds = "",
                userSignature = "", province = "", city = "", userMark = "";
        int userSex = 1;
        long userBirthday;
    }

    static final class Video {
        String baseId, publisherId, videoTheme = "", videoAddress = "", coverImagesUrl = "", city = "", groupId = "0", longitude = "",
                latitude = "", fileSize = "";
        long createTime;
        int playNum;
    }

    static final class Topic {
        String topicId, topicTheme, topicDescribe = "", topicImagesUrl = "";
    }

    static final class Comment {
        String commentId, baseId, userId, content;
        long createTime;
        final List<Reply> replies = new ArrayList<>();
    }

    static final class Reply {
        String replyId, userId, replyUserId, content;
        long createTime;
    }

    static final class News {
        String newsId, userId, senderId, newsContent, baseId, newsSource;
        int newsParamStatus;
        long createTime;
        boolean isRead;
    }

    static final class Activity {
        String actId, actTitle, userId;
        int startDaysAgo, durationDays;
        long actCreateTime, actEndTime;
        List<Item> items = new ArrayList<>();
    }

    static final class Item {
        String itemId, itemTitle, giftName, itemDescribe, giftUrl = "", passText;
        int itemUserNum;
        List<String> rules = new ArrayList<>();
        transient Activity act;
    }

    static final class Invite {
        String code, userId, itemId;
        boolean joined;
        final List<String> helpers = new ArrayList<>();
    }

    static final class History {
        String historyId, historyDescrieb, createTime;
    }

    static final class Region {
        String code, name;
        List<Region> children = new ArrayList<>();
    }

    static final class Shop {
        String shopId, shopName, addr = "", shopImgIds = "", shopTel = "";
        double fee;
        int deliveryStatus = 2;
        JsonArray categories = new JsonArray();
        List<Goods> goods = new ArrayList<>();
    }

    static final class Goods {
        String goodsId, goodsName, goodsDesc = "", goodsImgIds = "", goodsVideoIds = "";
        double goodsAmt, goodsDiscountAmt;
        int typeOrder;
        JsonArray specs = new JsonArray();
    }

    static final class Order {
        String orderId, orderNumber, userId, shopId, status, bestTime, paymentMethod, tableware, invoiceId, remark, shipperCode = "",
                logisticCode = "";
        JsonObject address;
        JsonArray lines;
        double fee, productPrice, totalPrice;
        long createTime;
        final List<String[]> traces = new ArrayList<>();
        final List<String> reminders = new ArrayList<>();
    }

    private static final Pattern TAG = Pattern.compile("#([\\u4e00-\\u9fa5\\w\\-]+)");
    private static final String[] INVOICE = {"invoiceTitle", "invoiceTaxNumber", "invoiceTelephone", "invoiceEmail", "registeredAddress",
            "registeredTelephone", "bankOfDeposit", "bankAccount", "invoiceName", "invoiceAddress", "invoiceDetailAddress"};
    private static final String[] ADDRESS = {"userName", "userSex", "userTelephone", "userRegion", "userDetailedArea", "userZipCode"};
    private static final long DAY = 24 * 3600 * 1000L;

    final Map<String, Api> routes = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    private final Seed seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Video> videos = new ArrayList<>();
    private final Map<String, Topic> topics = new LinkedHashMap<>();
    private final Map<String, LinkedHashSet<String>> likes = new HashMap<>();
    private final Map<String, LinkedList<String>> liked = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Long>> follows = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<News> news = new ArrayList<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Invite> invites = new LinkedHashMap<>();
    private final Map<String, LinkedList<History>> histories = new HashMap<>();
    private final Map<String, Integer> searchCount = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>(), feedbacks = new ArrayList<>(), addresses = new ArrayList<>(),
            invoices = new ArrayList<>(), cart = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Random rnd = new Random();
    private long seq = 100000;

    Backend(Seed s) {
        seed = s;
        long now = System.currentTimeMillis();
        for (User u : s.users) {
            u.userPsd = encode(u.password);
            u.userMark = u.userId;
            users.put(u.userId, u);
        }
        for (int i = 0; i < s.videos.size(); i++) {
            Video v = s.videos.get(i);
            v.createTime = now - (s.videos.size() - i) * 3600 * 1000L;
            videos.add(0, v);
        }
        for (Topic t : s.topics) topics.put(t.topicTheme, t);
        for (Video v : videos) ensureTopics(v.videoTheme);
        for (Activity a : s.activities) {
            a.actCreateTime = now - a.startDaysAgo * DAY;
            a.actEndTime = a.actCreateTime + a.durationDays * DAY;
            for (Item it : a.items) it.act = a;
        }
        addresses.addAll(s.addresses);
        orders.addAll(s.orders);
        account();
        social();
        lists();
        messages();
        activity();
        search();
        shop();
        orders();
    }

    // ---- helpers ----

    private void on(String path, Api api) {
        routes.put(path, api);
    }

    private String id() {
        return String.valueOf(++seq);
    }

    private static Fail refuse(String msg) {
        return new Fail("400", msg);
    }

    private User me(Req r) {
        User u = users.get(r.param("userId"));
        if (u == null) throw new Fail("1000", "登录过期");
        return u;
    }

    private String viewer(Req r) {
        String v = r.param("userId");
        return users.containsKey(v) ? v : "";
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw refuse("用户不存在");
        return u;
    }

    private Video findVideo(String id) {
        for (Video v : videos) if (v.baseId.equals(id)) return v;
        return null;
    }

    private Video video(String id) {
        Video v = findVideo(id);
        if (v == null) throw refuse("视频不存在");
        return v;
    }

    private boolean follows(String a, String b) {
        Map<String, Long> m = follows.get(a);
        return m != null && m.containsKey(b);
    }

    private boolean likes(String userId, String baseId) {
        Set<String> s = likes.get(baseId);
        return s != null && s.contains(userId);
    }

    private int likeNum(String baseId) {
        Set<String> s = likes.get(baseId);
        return s == null ? 0 : s.size();
    }

    private int commentNum(String baseId) {
        int n = 0;
        for (Comment c : comments) if (c.baseId.equals(baseId)) n += 1 + c.replies.size();
        return n;
    }

    private List<Video> videosOf(String userId) {
        List<Video> out = new ArrayList<>();
        for (Video v : videos) if (v.publisherId.equals(userId)) out.add(v);
        return out;
    }

    private void ensureTopics(String theme) {
        for (String t : tags(theme)) {
            if (!topics.containsKey(t)) {
                Topic n = new Topic();
                n.topicId = id();
                n.topicTheme = t;
                topics.put(t, n);
            }
        }
    }

    private static List<String> tags(String theme) {
        List<String> out = new ArrayList<>();
        Matcher m = TAG.matcher(theme);
        while (m.find()) out.add(m.group(1));
        return out;
    }

    private List<Video> topicVideos(Topic t) {
        List<Video> out = new ArrayList<>();
        // A video published from a topic's page is titled with the bare theme.
        for (Video v : videos) if (tags(v.videoTheme).contains(t.topicTheme) || v.videoTheme.trim().equals(t.topicTheme)) out.add(v);
        return out;
    }

    private Topic topic(Req r) {
        String id = r.param("topicId"), theme = r.param("topicTheme").replace("#", "").replaceAll("\\s", "");
        for (Topic t : topics.values()) if (t.topicId.equals(id)) return t;
        if (topics.containsKey(theme)) return topics.get(theme);
        throw refuse("话题不存在");
    }

    static JsonObject json(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], toJson(kv[i + 1]));
        return j;
    }

    private static JsonElement toJson(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(toJson(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static <T> JsonArray map(Collection<T> c, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : c) a.add(f.apply(t));
        return a;
    }

    private static <T> JsonObject page(List<T> all, Req r, Function<T, JsonElement> f) {
        int size = r.intParam("pageSize", 20);
        if (size <= 0) size = 20;
        int from = Math.max(0, r.intParam("pageIndex", 0)) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) rows.add(f.apply(all.get(i)));
        return json("total", all.size(), "rows", rows);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double round(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t));
    }

    static String encode(String pwd) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(Base64.getEncoder().encode(pwd.getBytes(StandardCharsets.UTF_8)));
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(Integer.toHexString(rnd.nextInt(16)));
        return sb.toString();
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private String storeImage(Req.Part f, String imageId) {
        String name = f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : ".jpg";
        String path = "img/" + imageId + name;
        media.put(path, f.data);
        return path;
    }

    // ---- rows ----

    private JsonObject videoRow(Video v, String viewer) {
        User p = users.get(v.publisherId);
        return json("baseId", v.baseId, "publisherId", v.publisherId, "userNickName", p.userNickName, "userHeadUrl", p.userHeadUrl,
                "userSignature", p.userSignature, "videoTheme", v.videoTheme, "videoAddress", v.videoAddress,
                "coverImagesUrl", v.coverImagesUrl, "isLike", likes(viewer, v.baseId), "isKeepEye", follows(viewer, v.publisherId),
                "userLikeNum", likeNum(v.baseId), "commentNum", commentNum(v.baseId), "playNum", v.playNum, "city", v.city,
                "createTime", v.createTime, "resultType", 0, "resultStatus", 0, "total", 0, "topicList", new JsonArray());
    }

    private JsonObject topicRow(Topic t) {
        List<Video> vs = topicVideos(t);
        Set<String> people = new LinkedHashSet<>();
        int plays = 0;
        for (Video v : vs) {
            people.add(v.publisherId);
            plays += v.playNum;
        }
        return json("topicId", t.topicId, "topicTheme", t.topicTheme, "topicDescribe", t.topicDescribe, "topicImagesUrl", t.topicImagesUrl,
                "topicUserNum", people.size(), "topicVideoNum", vs.size(), "palyNum", plays);
    }

    private JsonObject userRow(User u, String viewer) {
        boolean f = follows(viewer, u.userId), back = follows(u.userId, viewer);
        return json("fansId", u.userId, "userId", u.userId, "userHeadUrl", u.userHeadUrl, "userNickName", u.userNickName,
                "userSignature", u.userSignature, "keepEyeType", f ? (back ? 2 : 1) : 0, "keepEyeRepeatType", f && back ? 2 : f ? 1 : 0);
    }

    private JsonObject activityRow(Activity a, String viewer) {
        User owner = users.get(a.userId);
        return json("actId", a.actId, "actTitle", a.actTitle, "userId", owner.userId, "userHeadUrl", owner.userHeadUrl,
                "userNickName", owner.userNickName, "userSignature", owner.userSignature, "isKeepEye", follows(viewer, owner.userId),
                "actCreateTime", a.actCreateTime, "actEndTime", a.actEndTime,
                "itemDTOList", map(a.items, it -> json("itemId", it.itemId, "itemTitle", it.itemTitle, "giftName", it.giftName,
                        "giftUrl", it.giftUrl, "itemUserNum", it.itemUserNum)));
    }

    // ---- account ----

    private JsonObject loginResult(User u) {
        return json("userId", u.userId, "userName", u.userName, "userNickName", u.userNickName, "userHeadUrl", u.userHeadUrl,
                "userTel", u.userTel);
    }

    private User byTel(String tel) {
        for (User u : users.values()) if (u.userTel.equals(tel)) return u;
        return null;
    }

    private void checkCode(String tel, String code, String type) {
        String[] c = smsCodes.get(tel);
        if (c == null || !c[1].equals(type) || !c[0].equals(code)) throw refuse("验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(c[2]) > 10 * 60 * 1000L) throw refuse("验证码已过期，请重新获取");
        smsCodes.remove(tel);
    }

    private User newUser(String tel, String nick) {
        User u = new User();
        u.userId = id();
        u.userMark = u.userId;
        u.userTel = tel;
        u.userName = nick;
        u.userNickName = nick;
        users.put(u.userId, u);
        news(u.userId, 3, "欢迎加入V.in，快去发布你的第一个作品吧", "", "系统通知");
        return u;
    }

    private void account() {
        on("/userApi/login", r -> {
            String name = r.param("userName"), psd = r.param("userPsd");
            for (User u : users.values()) {
                if (!name.isEmpty() && (name.equals(u.userName) || name.equals(u.userTel)) && !u.userPsd.isEmpty() && u.userPsd.equals(psd)) {
                    return loginResult(u);
                }
            }
            throw refuse("账号或密码错误");
        });
        on("/userApi/register", r -> {
            String tel = r.param("userTel"), nick = r.param("userNickName");
            checkCode(tel, r.param("code"), "1");
            if (byTel(tel) != null) throw refuse("该手机号已注册");
            if (nick.isEmpty() || r.param("userPsd").isEmpty()) throw refuse("请输入用户昵称和密码");
            User u = newUser(tel, nick);
            u.userName = r.param("userName").isEmpty() ? nick : r.param("userName");
            u.userPsd = r.param("userPsd");
            r.msg = "注册成功";
            return null;
        });
        on("/userApi/loginAndRegisterByCode", r -> {
            String tel = r.param("tel");
            checkCode(tel, r.param("code"), "0");
            User u = byTel(tel);
            return loginResult(u != null ? u : newUser(tel, "用户" + tel.substring(Math.max(0, tel.length() - 4))));
        });
        on("/userApi/sendTelCode", r -> {
            String tel = r.param("tel"), type = r.param("senderType");
            if (!tel.matches("1\\d{10}")) throw refuse("手机号码格式有误！");
            if (type.equals("1") && byTel(tel) != null) throw refuse("该手机号已注册");
            if (type.equals("2") && byTel(tel) == null) throw refuse("该手机号尚未注册");
            if (!type.matches("[012]")) throw refuse("参数错误");
            String code = String.format("%06d", rnd.nextInt(1000000));
            smsCodes.put(tel, new String[]{code, type, String.valueOf(System.currentTimeMillis())});
            System.out.println("SMS code for " + tel + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        on("/userApi/checkTelCode", r -> {
            String tel = r.param("tel");
            if (r.param("newPa").isEmpty()) throw refuse("请输入新的密码");
            checkCode(tel, r.param("code"), "2");
            User u = byTel(tel);
            if (u == null) throw refuse("该手机号尚未注册");
            u.userPsd = r.param("newPa");
            r.msg = "密码修改成功";
            return null;
        });
        on("/sysSysargsApi/findToUpdate", r -> json("versionCode", Integer.getInteger("huiqi.server.versionCode", 1),
                "url", System.getProperty("huiqi.server.apkUrl", "")));
        on("/userApi/findUserInformationByUserId", r -> {
            String ownerId = r.param("userId"), viewerId = r.param("followedUserId");
            User u = users.get(ownerId);
            if (u == null) throw ownerId.equals(viewerId) ? new Fail("1000", "登录过期") : refuse("用户不存在");
            int received = 0;
            List<Video> mine = videosOf(u.userId);
            for (Video v : mine) received += likeNum(v.baseId);
            Map<String, Long> following = follows.get(u.userId);
            LinkedList<String> likedList = liked.get(u.userId);
            return json("userId", u.userId, "userName", u.userName, "userNickName", u.userNickName, "userHeadUrl", u.userHeadUrl,
                    "userHeadIds", u.userHeadIds, "userMark", u.userMark, "userSignature", u.userSignature, "userSex", u.userSex,
                    "userBirthday", u.userBirthday, "province", u.province, "city", u.city, "userLikeNum", received,
                    "keepEyeNum", following == null ? 0 : following.size(), "fansNum", fans(u.userId).size(), "baseCountNum", mine.size(),
                    "likeVideoCountNum", likedList == null ? 0 : likedList.size(), "isKeepEye", follows(viewerId, u.userId));
        });
        on("/userApi/updateUserInfo", r -> {
            User u = me(r);
            if (r.param("userNickName").isEmpty()) throw refuse("请输入用户名字");
            Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(r.param("userBirthday"));
            if (m.find()) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
                u.userBirthday = c.getTimeInMillis();
            } else if (r.param("userBirthday").matches("-?\\d+")) {
                u.userBirthday = Long.parseLong(r.param("userBirthday"));
            } else if (!r.param("userBirthday").isEmpty()) {
                throw refuse("生日格式有误");
            }
            u.userNickName = r.param("userNickName");
            u.userSex = r.intParam("userSex", u.userSex);
            u.userSignature = r.param("userSignature");
            u.province = r.param("province");
            u.city = r.param("city");
            Req.Part f = r.file("file");
            if (f != null) {
                u.userHeadIds = id();
                u.userHeadUrl = storeImage(f, u.userHeadIds);
            }
            r.msg = "修改成功";
            return null;
        });
    }

    private List<User> fans(String userId) {
        List<Object[]> pairs = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, Long>> e : follows.entrySet()) {
            Long t = e.getValue().get(userId);
            if (t != null) pairs.add(new Object[]{users.get(e.getKey()), t});
        }
        pairs.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        List<User> out = new ArrayList<>();
        for (Object[] p : pairs) out.add((User) p[0]);
        return out;
    }

    // ---- likes, follows, reports, comments, plays ----

    private void social() {
        on("/userLikeApi/userLike", r -> { // a video's baseId, or a goods' goodsId (the goods details)
            User u = me(r);
            Video v = findVideo(r.param("baseId"));
            String id = v != null ? v.baseId : goods(r.param("baseId")).goodsId;
            LinkedList<String> mine = liked.computeIfAbsent(u.userId, k -> new LinkedList<>());
            if (r.param("type", "state").equals("1")) {
                if (likes.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(u.userId)) {
                    mine.addFirst(id);
                    if (v != null) news(v.publisherId, 0, u.userId, "赞了你的作品", v.baseId, "点赞");
                }
            } else {
                if (likes.containsKey(id)) likes.get(id).remove(u.userId);
                mine.remove(id);
            }
            return null;
        });
        on("/reportRecordApi/insertUserReportRecord", r -> {
            User u = users.get(r.param("userId", "reporterUserId"));
            if (u == null) throw new Fail("1000", "登录过期");
            Video v = video(r.param("baseId"));
            String reason = r.param("reasonsReporting", "reasonId");
            if (!reason.matches("[0-5]")) throw refuse("请选择举报原因");
            reports.add(json("reportId", id(), "baseId", v.baseId, "userId", u.userId, "reportUserId", v.publisherId,
                    "reasonsReporting", reason, "createTime", System.currentTimeMillis()));
            r.msg = "举报成功，我们会尽快处理";
            return null;
        });
        on("/userKeepEyeApi/userKeepEye", r -> {
            User u = me(r);
            User target = user(r.param("objectId", "targetId", "targetUserId"));
            if (target == u) throw refuse("不能关注自己");
            LinkedHashMap<String, Long> mine = follows.computeIfAbsent(u.userId, k -> new LinkedHashMap<>());
            if (r.param("type", "state").equals("1")) {
                if (mine.put(target.userId, System.currentTimeMillis()) == null) news(target.userId, 0, u.userId, "关注了你", "", "关注");
            } else {
                mine.remove(target.userId);
            }
            return null;
        });
        on("/userVideoBaseApi/userVideoBasePlayNumByBaseId", r -> {
            video(r.param("baseId")).playNum++;
            return null;
        });
        on("/userCommentApi/selectUserCommentList", r -> {
            Video v = video(r.param("baseId"));
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments) if (c.baseId.equals(v.baseId)) list.add(0, c);
            return json("commentNum", commentNum(v.baseId), "list", map(list, c -> {
                User cu = users.get(c.userId);
                return json("commentId", c.commentId, "baseId", c.baseId, "userId", c.userId, "userName", cu.userName,
                        "userNickName", cu.userNickName, "userHeadUrl", cu.userHeadUrl, "content", c.content, "createTime", c.createTime,
                        "praseCount", 0, "userCommentReplyList", map(c.replies, x -> {
                            User ru = users.get(x.userId);
                            return json("replyId", x.replyId, "userId", x.userId, "userName", ru.userName, "userNickName", ru.userNickName,
                                    "userHead", ru.userHeadUrl, "replyUserId", x.replyUserId, "content", x.content, "createTime", x.createTime);
                        }));
            }));
        });
        on("/userCommentApi/insertUserComment", r -> {
            User u = me(r);
            Video v = video(r.param("baseId"));
            if (r.param("content").isEmpty()) throw refuse("请输入评论内容");
            Comment c = new Comment();
            c.commentId = id();
            c.baseId = v.baseId;
            c.userId = u.userId;
            c.content = r.param("content");
            c.createTime = System.currentTimeMillis();
            comments.add(c);
            news(v.publisherId, 0, u.userId, "评论了你的作品：" + c.content, v.baseId, "评论");
            return null;
        });
        on("/userCommentApi/insertUserCommentReply", r -> {
            User u = me(r);
            Comment c = null;
            for (Comment x : comments) if (x.commentId.equals(r.param("commentId"))) c = x;
            if (c == null) throw refuse("评论不存在");
            if (r.param("content").isEmpty()) throw refuse("请输入评论内容");
            Reply x = new Reply();
            x.replyId = id();
            x.userId = u.userId;
            x.replyUserId = r.param("replyUserId").isEmpty() ? c.userId : r.param("replyUserId");
            x.content = r.param("content");
            x.createTime = System.currentTimeMillis();
            c.replies.add(x);
            news(x.replyUserId, 0, u.userId, "回复了你的评论：" + x.content, c.baseId, "回复");
            return null;
        });
    }

    // ---- video lists, topics, follow lists, upload ----

    private void lists() {
        on("/userKeepEyeApi/listUserKeepEyeVideoPage", r -> {
            String v = viewer(r);
            List<Video> list = new ArrayList<>();
            Map<String, Long> following = follows.get(v);
            for (Video x : videos) if (following != null && following.containsKey(x.publisherId)) list.add(x);
            int type = !list.isEmpty() ? 3 : !v.isEmpty() && (following == null || following.isEmpty()) ? 1 : 2;
            JsonObject out = page(list.isEmpty() ? videos : list, r, x -> videoRow(x, v));
            out.addProperty("type", type);
            return out;
        });
        on("/userKeepEyeApi/listUserKeepEyeUserPage", r -> {
            User owner = user(r.param("publisherId"));
            List<User> list = new ArrayList<>();
            Map<String, Long> following = follows.get(owner.userId);
            if (following != null) for (String id : following.keySet()) list.add(0, users.get(id));
            String v = viewer(r);
            return page(list, r, u -> userRow(u, v));
        });
        on("/userKeepEyeApi/listUserFansUserPage", r -> {
            User owner = user(r.param("publisherId"));
            String v = viewer(r);
            return page(fans(owner.userId), r, u -> userRow(u, v));
        });
        on("/userVideoBaseApi/getUserVideoBaseByBaseId", r -> {
            Video x = video(r.param("baseId"));
            User p = users.get(x.publisherId);
            String v = viewer(r);
            return json("baseId", x.baseId, "publisherId", x.publisherId, "userId", v, "userName", p.userNickName, "videoTheme", x.videoTheme,
                    "coverImagesUrl", x.coverImagesUrl, "videoAddress", x.videoAddress, "userSignature", p.userSignature,
                    "isLike", likes(v, x.baseId), "isKeepEye", follows(v, x.publisherId), "userLikeNum", likeNum(x.baseId),
                    "playNum", x.playNum, "commentNum", commentNum(x.baseId));
        });
        on("/topicApi/findTopicByTopicIdOrTopicTheme", r -> topicRow(topic(r)));
        on("/topicApi/findPageListTopicByTopicIdOrTopicTheme", r -> {
            String v = viewer(r);
            return page(topicVideos(topic(r)), r, x -> videoRow(x, v));
        });
        on("/userVideoBaseApi/getUserVideoBaseByCity", r -> {
            String city = r.param("city").replaceAll("市$", "");
            List<Video> list = new ArrayList<>();
            for (Video x : videos) if (!city.isEmpty() && x.city.replaceAll("市$", "").equals(city)) list.add(x);
            String v = viewer(r);
            return page(list, r, x -> videoRow(x, v));
        });
        on("/userVideoBaseApi/listGoodStuffRecommendationPage", r -> {
            String v = viewer(r);
            JsonObject out = page(videos, r, x -> videoRow(x, v));
            if (r.intParam("pageIndex", 0) <= 0 && !topics.isEmpty() && !videos.isEmpty()) {
                List<Topic> top = new ArrayList<>(topics.values());
                top.sort((a, b) -> topicVideos(b).size() - topicVideos(a).size());
                JsonObject card = videoRow(videos.get(0), v);
                for (String k : new String[]{"baseId", "publisherId", "userNickName", "userHeadUrl", "userSignature", "videoTheme",
                        "videoAddress", "coverImagesUrl", "city"}) card.addProperty(k, "");
                for (String k : new String[]{"isLike", "isKeepEye"}) card.addProperty(k, false);
                for (String k : new String[]{"userLikeNum", "commentNum", "playNum", "createTime"}) card.addProperty(k, 0);
                card.addProperty("resultType", 1);
                card.add("topicList", map(top.subList(0, Math.min(6, top.size())), this::topicRow));
                JsonArray rows = out.getAsJsonArray("rows"), withCard = new JsonArray();
                for (int i = 0; i < rows.size(); i++) {
                    if (i == 3) withCard.add(card);
                    withCard.add(rows.get(i));
                }
                if (rows.size() < 4) withCard.add(card);
                out.add("rows", withCard);
            }
            return out;
        });
        on("/userVideoBaseApi/getUserVideoBaseByUserId", r -> {
            String v = viewer(r);
            return page(videosOf(user(r.param("followedUserId")).userId), r, x -> videoRow(x, v));
        });
        on("/userLikeApi/listUserLikeByUserId", r -> {
            User owner = user(r.param("followedUserId"));
            List<Video> list = new ArrayList<>();
            LinkedList<String> ids = liked.get(owner.userId);
            if (ids != null) for (String id : ids) if (findVideo(id) != null) list.add(findVideo(id));
            String v = viewer(r);
            return page(list, r, x -> videoRow(x, v));
        });
        on("/userVideoBaseApi/listSimilarVideoPageByGroupId", r -> {
            Video base = video(r.param("baseId"));
            List<String> baseTags = tags(base.videoTheme);
            List<Video> list = new ArrayList<>();
            for (Video x : videos) if (x != base) list.add(x);
            list.sort((a, b) -> score(b, base, baseTags) - score(a, base, baseTags));
            String v = viewer(r);
            return page(list, r, x -> videoRow(x, v));
        });
        on("/userVideoBaseApi/getAliyunVODSTS", r -> {
            me(r);
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The key, secret and token are random hex, not credentials issued by Aliyun's STS
            // service, so Aliyun itself would reject an upload signed with them.
            return json("accessKeyId", "STS." + randomHex(16), "accessKeySecret", randomHex(32), "securityToken", randomHex(64),
                    "expiration", utc.format(new Date(System.currentTimeMillis() + 3600 * 1000L)),
                    "requestId", UUID.randomUUID().toString().toUpperCase());
        });
        on("/userVideoBaseApi/aliyunVODUploadCallbackFunction", r -> {
            User u = me(r);
            if (r.param("videoId").isEmpty()) throw refuse("参数错误");
            if (r.param("videoTheme", "title").isEmpty()) throw refuse("请输入主题");
            Video x = new Video();
            x.baseId = id();
            x.publisherId = u.userId;
            x.videoTheme = r.param("videoTheme", "title");
            x.videoAddress = "video/" + r.param("videoId") + ".mp4";
            x.coverImagesUrl = r.param("coverImagesUrl", "coverImageUrl");
            x.city = r.param("city");
            x.groupId = r.param("groupId").isEmpty() ? "0" : r.param("groupId");
            x.longitude = r.param("longitude");
            x.latitude = r.param("latitude");
            x.fileSize = r.param("fileSize");
            x.createTime = System.currentTimeMillis();
            videos.add(0, x);
            ensureTopics(x.videoTheme);
            news(u.userId, 1, "你的作品「" + x.videoTheme + "」已发布成功", x.baseId, "作品发布");
            return null;
        });
    }

    private static int score(Video x, Video base, List<String> baseTags) {
        int s = x.groupId.equals(base.groupId) && !"0".equals(base.groupId) ? 1 : 0;
        for (String t : tags(x.videoTheme)) if (baseTags.contains(t)) s += 2;
        return s;
    }

    // ---- messages ----

    /** Message from the channel's own account (status 1 V.in小助手, 3 系统消息). */
    private void news(String to, int status, String content, String baseId, String source) {
        news(to, status, str(channel(status), "userId"), content, baseId, source);
    }

    private void news(String to, int status, String senderId, String content, String baseId, String source) {
        if (status == 0 && to.equals(senderId)) return;
        News n = new News();
        n.newsId = id();
        n.userId = to;
        n.senderId = senderId;
        n.newsParamStatus = status;
        n.newsContent = content;
        n.baseId = baseId;
        n.newsSource = source;
        n.createTime = System.currentTimeMillis();
        news.add(0, n);
    }

    private JsonObject channel(int status) {
        return seed.newsChannels.get(status == 0 ? 0 : status == 1 ? 1 : 2);
    }

    private int unread(String userId, int status) {
        int n = 0;
        for (News x : news) if (x.userId.equals(userId) && x.newsParamStatus == status && !x.isRead) n++;
        return n;
    }

    private List<News> myNews(Req r, String userId) {
        List<News> out = new ArrayList<>();
        for (String id : r.param("newsId").split(",")) {
            for (News x : news) if (x.newsId.equals(id.trim()) && x.userId.equals(userId)) out.add(x);
        }
        if (out.isEmpty()) throw refuse("消息不存在");
        return out;
    }

    private void messages() {
        on("/newsApi/findNewsAndIMListByUserId", r -> {
            User u = me(r);
            JsonArray out = new JsonArray();
            int[] status = {0, 1, 3, -1};
            for (int i = 0; i < 4; i++) {
                JsonObject ch = seed.newsChannels.get(i);
                out.add(json("newsNum", status[i] < 0 ? 0 : unread(u.userId, status[i]), "newsParamStatus", status[i] < 0 ? 0 : status[i],
                        "userId", str(ch, "userId"), "newsSenderName", str(ch, "newsSenderName"), "userHeadUrl", str(ch, "userHeadUrl")));
            }
            return out;
        });
        on("/newsApi/findNewsListByUserId", r -> {
            User u = me(r);
            JsonArray out = new JsonArray();
            for (News n : news) {
                if (!n.userId.equals(u.userId) || (!r.param("newsParamStatus").isEmpty() && r.intParam("newsParamStatus", -9) != n.newsParamStatus)) continue;
                JsonObject ch = channel(n.newsParamStatus);
                User s = n.newsParamStatus == 0 ? users.get(n.senderId) : null;
                Video v = findVideo(n.baseId);
                out.add(json("newsId", n.newsId, "userNewsId", n.newsId, "newsParamStatus", n.newsParamStatus,
                        "newsSenderName", s != null ? s.userNickName : str(ch, "newsSenderName"),
                        "userHeadUrl", s != null ? s.userHeadUrl : str(ch, "userHeadUrl"), "newsContent", n.newsContent, "isRead", n.isRead,
                        "baseId", v != null ? v.baseId : "", "videoAddress", v != null ? v.coverImagesUrl : "", "publisherId", n.senderId,
                        "newsSource", n.newsSource, "createTime", n.createTime, "newsNum", n.isRead ? 0 : 1, "newsType", n.newsParamStatus));
            }
            return out;
        });
        on("/newsApi/delNewsById", r -> {
            news.removeAll(myNews(r, me(r).userId));
            return null;
        });
        on("/newsApi/updateNewsIsReadById", r -> {
            for (News n : myNews(r, me(r).userId)) n.isRead = true;
            return null;
        });
    }

    // ---- invite activity ----

    private Activity current() {
        long now = System.currentTimeMillis();
        Activity best = null;
        for (Activity a : seed.activities) {
            if (a.actCreateTime <= now && now <= a.actEndTime && (best == null || a.actCreateTime > best.actCreateTime)) best = a;
        }
        return best;
    }

    private Item item(String itemId) {
        for (Activity a : seed.activities) for (Item it : a.items) if (it.itemId.equals(itemId)) return it;
        throw refuse("活动不存在");
    }

    private Invite invite(String userId, Item it) {
        for (Invite x : invites.values()) if (x.userId.equals(userId) && x.itemId.equals(it.itemId)) return x;
        Invite x = new Invite();
        x.userId = userId;
        x.itemId = it.itemId;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(rnd.nextInt(32)));
            x.code = sb.toString();
        } while (invites.containsKey(x.code));
        invites.put(x.code, x);
        return x;
    }

    private String pass(Item it, Invite x) {
        return it.passText + "*" + x.code + "*";
    }

    private int surplus(Item it, Invite x) {
        return Math.max(0, it.itemUserNum - x.helpers.size());
    }

    private void activity() {
        on("/activityApi/listActivityCurrentIssue", r -> {
            Activity a = current();
            return a == null ? null : activityRow(a, viewer(r));
        });
        on("/activityApi/findActivityItem", r -> {
            User u = me(r);
            Item it = item(r.param("itemId"));
            Invite x = invite(u.userId, it);
            List<Integer> idx = new ArrayList<>();
            for (int i = 0; i < it.rules.size(); i++) idx.add(i);
            List<Integer> hs = new ArrayList<>();
            for (int i = 0; i < x.helpers.size(); i++) hs.add(i);
            return json("itemId", it.itemId, "itemTitle", it.itemTitle, "itemPass", pass(it, x), "itemDescribe", it.itemDescribe,
                    "giftUrl", it.giftUrl, "itemUserNum", it.itemUserNum, "surplusNum", surplus(it, x),
                    "resultStatus", surplus(it, x) == 0 ? 2 : x.joined ? 1 : 0,
                    "listUser", map(hs, i -> {
                        User h = users.get(x.helpers.get(i));
                        return json("invitationId", x.code + "_" + i, "invitationUserId", h.userId, "invitationUserName", h.userNickName,
                                "userHeadUrl", h.userHeadUrl);
                    }),
                    "listRule", map(idx, i -> json("ruleDescribe", i + 1, "ruleName", it.rules.get(i))));
        });
        on("/activityApi/getActivityItemPass", r -> {
            User u = me(r);
            Invite x = invite(u.userId, item(r.param("itemId")));
            if (!x.code.equals(r.param("itemPass"))) throw refuse("口令错误");
            x.joined = true;
            return null;
        });
        on("/activityApi/getSerialCodeByUserIdAndItemPass", r -> {
            User u = me(r);
            Invite x = invites.get(r.param("itemPass").toUpperCase());
            if (x == null) throw refuse("口令无效");
            Item it = item(x.itemId);
            if (System.currentTimeMillis() > it.act.actEndTime) throw refuse("活动已结束");
            User inviter = users.get(x.userId);
            int status;
            if (x.userId.equals(u.userId)) {
                status = 2;
            } else if (x.helpers.contains(u.userId)) {
                status = 1;
            } else {
                if (surplus(it, x) == 0) throw refuse("该宝贝已解锁，无需助力");
                x.helpers.add(u.userId);
                x.joined = true;
                int left = surplus(it, x);
                news(x.userId, 1, u.userNickName + " 为你的「" + it.giftName + "」助力成功，"
                        + (left == 0 ? "宝贝已解锁，快去领取吧" : "还差 " + left + " 人"), "", "邀请助力");
                status = 0;
            }
            return json("itemId", it.itemId, "itemNum", it.act.items.indexOf(it), "itemPass", pass(it, x), "resultStatus", status,
                    "userHeadUrl", inviter.userHeadUrl, "userName", inviter.userNickName);
        });
        on("/activityApi/listActivityCountNumByUserId", r -> {
            User u = me(r);
            Activity a = current();
            List<Item> items = new ArrayList<>();
            if (a != null) for (Item it : a.items) if (items.size() < 3) items.add(it);
            return json("resultStatus", 0, "list", map(items, it -> {
                Invite x = invite(u.userId, it);
                return json("itemId", it.itemId, "itemTitle", it.itemTitle, "giftName", it.giftName, "giftUrl", it.giftUrl, "actId", a.actId,
                        "itemPass", pass(it, x), "itemDescribe", it.itemDescribe, "itemUserNum", it.itemUserNum,
                        "surplusNum", surplus(it, x), "resultStatus", surplus(it, x) == 0 ? 2 : 1);
            }));
        });
    }

    // ---- search ----

    private String keyword(Req r) {
        String kw = r.param("historyDescrieb");
        if (!kw.isEmpty() && r.intParam("pageIndex", 0) == 0) {
            searchCount.merge(kw, 1, Integer::sum);
            String v = viewer(r);
            if (!v.isEmpty()) {
                LinkedList<History> h = histories.computeIfAbsent(v, k -> new LinkedList<>());
                h.removeIf(x -> x.historyDescrieb.equals(kw));
                History n = new History();
                n.historyId = id();
                n.historyDescrieb = kw;
                n.createTime = fmt(System.currentTimeMillis());
                h.addFirst(n);
            }
        }
        return kw.toLowerCase();
    }

    private static boolean has(String text, String kw) {
        return !kw.isEmpty() && text.toLowerCase().contains(kw);
    }

    private void search() {
        on("/searchApi/findListSearchHistory", r -> {
            LinkedList<History> h = histories.get(me(r).userId);
            return map(h == null ? new LinkedList<History>() : h,
                    x -> json("historyId", x.historyId, "historyDescrieb", x.historyDescrieb, "createTime", x.createTime));
        });
        on("/searchApi/findListSearchPopular", r -> {
            List<String> words = new ArrayList<>(seed.hotWords);
            for (String k : searchCount.keySet()) if (!words.contains(k)) words.add(k);
            words.sort((a, b) -> searchCount.getOrDefault(b, 0) - searchCount.getOrDefault(a, 0));
            return map(words.subList(0, Math.min(10, words.size())), w -> json("popularDescrieb", w));
        });
        on("/searchApi/findSearcheVideoByTheme", r -> {
            String kw = keyword(r), v = viewer(r);
            List<Video> list = new ArrayList<>();
            for (Video x : videos) if (has(x.videoTheme, kw) || has(users.get(x.publisherId).userNickName, kw)) list.add(x);
            return page(list, r, x -> videoRow(x, v));
        });
        on("/searchApi/findSearcheUserByUserNickName", r -> {
            String kw = keyword(r), v = viewer(r);
            List<User> list = new ArrayList<>();
            for (User u : users.values()) if (has(u.userNickName, kw) || u.userMark.equals(kw)) list.add(u);
            return page(list, r, u -> userRow(u, v));
        });
        on("/searchApi/findSearcheTopicByTheme", r -> {
            String kw = keyword(r);
            List<Topic> list = new ArrayList<>();
            for (Topic t : topics.values()) if (has(t.topicTheme, kw)) list.add(t);
            return page(list, r, this::topicRow);
        });
        on("/searchApi/findSearcheActivityByActTitle", r -> {
            String kw = keyword(r), v = viewer(r);
            List<Activity> list = new ArrayList<>();
            for (Activity a : seed.activities) {
                boolean hit = has(a.actTitle, kw);
                for (Item it : a.items) hit |= has(it.itemTitle, kw) || has(it.giftName, kw);
                if (hit) list.add(a);
            }
            return page(list, r, a -> activityRow(a, v));
        });
        on("/searchApi/findFontCompletion", r -> {
            String kw = r.param("historyDescrieb").toLowerCase();
            Set<String> words = new LinkedHashSet<>();
            LinkedList<History> h = histories.get(viewer(r));
            if (h != null) for (History x : h) words.add(x.historyDescrieb);
            words.addAll(seed.hotWords);
            words.addAll(searchCount.keySet());
            words.addAll(topics.keySet());
            for (User u : users.values()) words.add(u.userNickName);
            List<JsonObject> out = new ArrayList<>();
            for (String w : words) if (has(w, kw) && out.size() < 10) out.add(json("historyId", "", "historyDescrieb", w, "createTime", ""));
            return toJson(out);
        });
        on("/searchApi/delSearchHistory", r -> {
            LinkedList<History> h = histories.computeIfAbsent(me(r).userId, k -> new LinkedList<>());
            if (r.param("isDel").equals("1")) {
                h.clear();
            } else if (!h.removeIf(x -> x.historyId.equals(r.param("historyId")) || x.historyDescrieb.equals(r.param("historyDescrieb")))) {
                throw refuse("记录不存在");
            }
            return null;
        });
    }

    // ---- shop, goods, cart, regions, images, feedback ----

    private Shop shop(String shopId) {
        for (Shop s : seed.shops) if (s.shopId.equals(shopId)) return s;
        throw refuse("店铺不存在");
    }

    private Goods goods(String goodsId) {
        for (Shop s : seed.shops) for (Goods g : s.goods) if (g.goodsId.equals(goodsId)) return g;
        throw refuse("视频不存在");
    }

    private Goods goods(Shop s, String goodsId) {
        for (Goods g : s.goods) if (g.goodsId.equals(goodsId)) return g;
        throw refuse("商品不存在");
    }

    private String typeName(Shop s, int typeOrder) {
        for (JsonElement c : s.categories) if (c.getAsJsonObject().get("typeOrder").getAsInt() == typeOrder) return str(c.getAsJsonObject(), "typeName");
        return "";
    }

    /** A cart line as the server keeps it (price and names from the goods), or null for amount 0. */
    private JsonObject cartLine(String userId, JsonObject in) {
        Shop s = shop(str(in, "shopId"));
        Goods g = goods(s, str(in, "goodsId"));
        int amount = in.has("amount") ? in.get("amount").getAsInt() : 1;
        if (amount <= 0) return null;
        JsonArray model = new JsonArray();
        if (in.has("model") && in.get("model").isJsonArray()) {
            for (JsonElement m : in.getAsJsonArray("model")) {
                String mid = str(m.getAsJsonObject(), "modelId"), name = null;
                for (JsonElement sp : g.specs) {
                    for (JsonElement opt : sp.getAsJsonObject().getAsJsonArray("model")) {
                        if (str(opt.getAsJsonObject(), "modelId").equals(mid)) name = str(opt.getAsJsonObject(), "modelName");
                    }
                }
                if (name == null) throw refuse("规格不存在");
                model.add(json("modelId", mid, "modelName", name));
            }
        }
        if (g.specs.size() > 0 && model.size() == 0) throw refuse("请选择规格");
        return json("userId", userId, "goodsId", g.goodsId, "shopId", s.shopId, "shopName", s.shopName, "goodsName", g.goodsName,
                "goodsImgIds", g.goodsImgIds, "goodsAmt", g.goodsAmt, "amount", amount, "model", model);
    }

    private void addToCart(JsonObject line) {
        for (JsonObject c : cart) {
            if (str(c, "userId").equals(str(line, "userId")) && str(c, "goodsId").equals(str(line, "goodsId"))
                    && c.get("model").equals(line.get("model"))) {
                c.addProperty("amount", c.get("amount").getAsInt() + line.get("amount").getAsInt());
                return;
            }
        }
        cart.add(line);
    }

    private List<JsonObject> cartOf(String userId, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cart) if (str(c, "userId").equals(userId) && str(c, "shopId").equals(shopId)) out.add(c);
        return out;
    }

    private static double productPrice(Iterable<? extends JsonElement> lines) {
        double sum = 0;
        for (JsonElement l : lines) sum += l.getAsJsonObject().get("goodsAmt").getAsDouble() * l.getAsJsonObject().get("amount").getAsInt();
        return round(sum);
    }

    private static int pieces(Iterable<? extends JsonElement> lines) {
        int n = 0;
        for (JsonElement l : lines) n += l.getAsJsonObject().get("amount").getAsInt();
        return n;
    }

    private Region region(List<Region> list, String code) {
        for (Region x : list) {
            if (x.code.equals(code)) return x;
            Region y = region(x.children, code);
            if (y != null) return y;
        }
        return null;
    }

    private void shop() {
        on("/sysUntilApi/selectGoodsGroup", r -> {
            JsonArray out = new JsonArray();
            for (Shop s : seed.shops) {
                for (JsonElement c : s.categories) {
                    out.add(json("shopId", s.shopId, "typeName", str(c.getAsJsonObject(), "typeName"), "typeOrder", c.getAsJsonObject().get("typeOrder")));
                }
            }
            return out;
        });
        on("/sysSysargsApi/selectProvince", r -> map(seed.regions, x -> json("name", x.name, "code", x.code, "codeX", x.code)));
        on("/sysSysargsApi/selectCity", r -> {
            Region p = region(seed.regions, r.param("parentId"));
            return map(p == null ? new ArrayList<Region>() : p.children, x -> json("name", x.name, "code", x.code, "codeX", x.code));
        });
        on("/guestBookApi/insertGuestBook", r -> {
            String content = r.param("feedbackContent");
            if (content.isEmpty()) throw refuse("请输入反馈内容");
            if (content.length() > 140) throw refuse("不能超过140字！");
            List<String> files = new ArrayList<>();
            for (Req.Part f : r.files) if (f.data.length > 0) files.add(storeImage(f, id()));
            feedbacks.add(json("feedbackId", id(), "feedbackType", r.param("feedbackType"), "feedbackContent", content,
                    "contactInformation", r.param("contactInformation"), "files", files, "createTime", System.currentTimeMillis()));
            r.msg = "提交成功，感谢您的反馈";
            return null;
        });
        on("/shopApi/findShopDetail", r -> {
            Shop s = shop(r.param("shopId"));
            return json("shopId", s.shopId, "shopName", s.shopName, "addr", s.addr, "shopImgIds", s.shopImgIds, "shopTel", s.shopTel, "fee", s.fee,
                    "isKeepEye", follows(viewer(r), s.shopId));
        });
        on("/homePageApi/findGoodsThreeGroupByShopId", r -> {
            List<JsonElement> cs = new ArrayList<>();
            for (JsonElement c : shop(r.param("shopId")).categories) cs.add(c);
            cs.sort((a, b) -> a.getAsJsonObject().get("typeOrder").getAsInt() - b.getAsJsonObject().get("typeOrder").getAsInt());
            return toJson(cs);
        });
        on("/homePageApi/findGoodsByShopId", r -> {
            Shop s = shop(r.param("shopId"));
            String v = viewer(r);
            List<Goods> gs = new ArrayList<>(s.goods);
            gs.sort((a, b) -> a.typeOrder - b.typeOrder);
            return map(gs, g -> json("goodsId", g.goodsId, "shopId", s.shopId, "shopName", s.shopName, "goodsName", g.goodsName,
                    "goodsDesc", g.goodsDesc, "goodsAmt", g.goodsAmt, "goodsDiscountAmt", g.goodsDiscountAmt, "goodsImgIds", g.goodsImgIds,
                    "goodsVideoIds", g.goodsVideoIds, "modelType", g.specs.size() > 0 ? 1 : 0, "typeName", typeName(s, g.typeOrder),
                    "typeOrder", g.typeOrder, "likeNum", likeNum(g.goodsId), "isLikeNum", likes(v, g.goodsId), "isAimGoods", false,
                    "res", "", "userKeepEye", follows(v, s.shopId) ? "1" : "0", "userLike", likes(v, g.goodsId) ? "1" : "0"));
        });
        on("/homePageApi/findGoodsModelByGoodsId", r -> goods(shop(r.param("shopId")), r.param("goodsId")).specs);
        on("/homePageApi/insertBuyerCartToRedis", r -> {
            User u = me(r);
            if (r.body == null || !r.body.isJsonObject()) throw refuse("参数错误");
            JsonObject line = cartLine(u.userId, r.body.getAsJsonObject());
            if (line == null) throw refuse("请选择数量");
            addToCart(line);
            return null;
        });
        on("/homePageApi/selectBuyerCartFromRedis", r -> {
            List<JsonObject> lines = cartOf(me(r).userId, r.param("shopId"));
            double price = productPrice(lines);
            return json("shopId", r.param("shopId"), "amount", pieces(lines), "productPrice", price, "totalPrice", price, "goodsList", toJson(lines));
        });
        on("/homePageApi/updateBuyerCartToRedis", r -> {
            User u = me(r);
            if (r.body == null || !r.body.isJsonObject()) throw refuse("参数错误");
            JsonElement gl = r.body.getAsJsonObject().get("goodsList");
            List<JsonObject> lines = new ArrayList<>();
            Set<String> shops = new LinkedHashSet<>();
            if (gl != null && gl.isJsonArray()) {
                for (JsonElement e : gl.getAsJsonArray()) {
                    shops.add(str(e.getAsJsonObject(), "shopId"));
                    JsonObject line = cartLine(u.userId, e.getAsJsonObject());
                    if (line != null) lines.add(line);
                }
            }
            cart.removeIf(c -> str(c, "userId").equals(u.userId) && (shops.isEmpty() || shops.contains(str(c, "shopId"))));
            for (JsonObject l : lines) addToCart(l);
            return null;
        });
    }

    // ---- addresses, invoices, orders, payment, logistics ----

    private JsonObject myRecord(List<JsonObject> list, String idKey, String id, String userId, String missing) {
        for (JsonObject x : list) if (str(x, idKey).equals(id) && str(x, "userId").equals(userId)) return x;
        throw refuse(missing);
    }

    private JsonObject invoice(Req r, JsonObject inv) {
        int type = r.intParam("invoiceType", -1);
        if (type < 0 || type > 2) throw refuse("发票类型有误");
        if (type != 1 && (r.param("invoiceTitle").isEmpty() || r.param("invoiceTaxNumber").isEmpty())) throw refuse("请输入发票抬头和税号");
        if (r.param("invoiceTelephone").isEmpty()) throw refuse("请输入收票人手机号码");
        inv.addProperty("invoiceType", type);
        inv.addProperty("invoiceContent", r.intParam("invoiceContent", 0));
        for (String k : INVOICE) inv.addProperty(k, r.param(k));
        return inv;
    }

    private void address(Req r, JsonObject a, String userId) {
        if (r.param("userName").isEmpty() || r.param("userTelephone").isEmpty() || r.param("userDetailedArea").isEmpty()) throw refuse("请填写完整的收货信息");
        for (String k : ADDRESS) a.addProperty(k, r.param(k));
        a.addProperty("userSex", "1".equals(r.param("userSex")) ? "1" : "0");
        boolean others = false;
        for (JsonObject x : addresses) if (x != a && str(x, "userId").equals(userId)) others = true;
        boolean def = "true".equals(r.param("isDefault", "default")) || !others;
        if (def) for (JsonObject x : addresses) if (str(x, "userId").equals(userId)) x.addProperty("isDefault", false);
        a.addProperty("isDefault", def);
    }

    private List<JsonObject> addressesOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : addresses) if (str(x, "userId").equals(userId)) out.add(x);
        out.sort((a, b) -> Boolean.compare(b.get("isDefault").getAsBoolean(), a.get("isDefault").getAsBoolean()));
        return out;
    }

    private Order order(String key, String value, String userId) {
        for (Order o : orders) {
            if ((key.equals("orderId") ? o.orderId : o.orderNumber).equals(value) && (userId == null || o.userId.equals(userId))) return o;
        }
        throw refuse("订单不存在");
    }

    private void orders() {
        on("/homePageApi/findUserInvoiceByUserId", r -> {
            String uid = me(r).userId;
            JsonArray out = new JsonArray();
            for (JsonObject x : invoices) if (str(x, "userId").equals(uid)) out.add(x);
            return out.size() == 0 ? null : out;
        });
        on("/homePageApi/insertInvoice", r -> {
            User u = me(r);
            invoices.add(0, invoice(r, json("invoiceId", id(), "userId", u.userId)));
            return null;
        });
        on("/homePageApi/updateInvoice", r -> {
            User u = me(r);
            invoice(r, myRecord(invoices, "invoiceId", r.param("invoiceId"), u.userId, "发票不存在"));
            return null;
        });
        on("/homePageApi/deleteInvoice", r -> {
            User u = me(r);
            invoices.remove(myRecord(invoices, "invoiceId", r.param("invoiceId"), u.userId, "发票不存在"));
            return null;
        });
        on("/homePageApi/findReceivingAddressByUserId", r -> toJson(addressesOf(me(r).userId)));
        on("/homePageApi/insertReceivingAddress", r -> {
            User u = me(r);
            JsonObject a = json("addressId", id(), "userId", u.userId);
            address(r, a, u.userId);
            addresses.add(0, a);
            return null;
        });
        on("/homePageApi/updateReceivingAddress", r -> {
            User u = me(r);
            address(r, myRecord(addresses, "addressId", r.param("addressId"), u.userId, "收货地址不存在"), u.userId);
            return null;
        });
        on("/homePageApi/deleteReceivingAddressByAddressId", r -> {
            User u = me(r);
            for (String id : r.param("addressIds").split(",")) addresses.remove(myRecord(addresses, "addressId", id.trim(), u.userId, "收货地址不存在"));
            List<JsonObject> left = addressesOf(u.userId);
            if (!left.isEmpty() && !left.get(0).get("isDefault").getAsBoolean()) left.get(0).addProperty("isDefault", true);
            return null;
        });
        on("/orderApi/findBuyerCartAndAdress", r -> {
            User u = me(r);
            Shop s = shop(r.param("shopId"));
            List<JsonObject> lines = cartOf(u.userId, s.shopId);
            List<JsonObject> addr = addressesOf(u.userId);
            double price = productPrice(lines);
            return json("buyerItemDto", json("shopId", s.shopId, "shopName", s.shopName, "fee", s.fee, "productPrice", price,
                    "totalPrice", round(price + s.fee), "amount", pieces(lines), "goodsList", toJson(lines)),
                    "addressDto", addr.isEmpty() ? JsonNull.INSTANCE : addr.get(0));
        });
        on("/orderApi/placeAnOrderMethod", r -> {
            User u = me(r);
            Shop s = shop(r.param("shopId"));
            List<JsonObject> lines = cartOf(u.userId, s.shopId);
            if (lines.isEmpty()) throw refuse("请选择商品，添加购物车");
            JsonObject addr = myRecord(addresses, "addressId", r.param("addressId"), u.userId, "请选择收货地址");
            if (r.param("bestTime").isEmpty()) throw refuse("请选择送达时间");
            if (!r.param("invoiceId").isEmpty()) myRecord(invoices, "invoiceId", r.param("invoiceId"), u.userId, "发票不存在");
            Order o = new Order();
            o.orderId = id();
            o.createTime = System.currentTimeMillis();
            o.orderNumber = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(o.createTime)) + o.orderId;
            o.userId = u.userId;
            o.shopId = s.shopId;
            o.status = "1";
            o.bestTime = r.param("bestTime");
            o.paymentMethod = r.param("paymentMethod").isEmpty() ? "1" : r.param("paymentMethod");
            o.tableware = r.param("tableware");
            o.invoiceId = r.param("invoiceId");
            o.remark = r.param("remark");
            o.address = addr.deepCopy();
            o.lines = new JsonArray();
            for (JsonObject l : lines) o.lines.add(l.deepCopy());
            o.fee = s.fee;
            o.productPrice = productPrice(lines);
            o.totalPrice = round(o.productPrice + o.fee);
            orders.add(0, o);
            cart.removeAll(lines);
            news(u.userId, 3, "订单" + o.orderNumber + "已提交，请尽快完成支付", "", "订单消息");
            return json("orderId", o.orderId, "orderNumber", o.orderNumber, "shopName", s.shopName, "orderAmount", o.totalPrice);
        });
        on("/orderApi/findOrderListByUserId", r -> {
            User u = me(r);
            String st = r.param("payStatus");
            List<Order> list = new ArrayList<>();
            for (Order o : orders) if (o.userId.equals(u.userId) && (st.isEmpty() || st.equals("0") || st.equals(o.status))) list.add(o);
            return page(list, r, o -> json("orderId", o.orderId, "orderNumber", o.orderNumber, "shopId", o.shopId,
                    "shopName", shop(o.shopId).shopName, "orderAmount", o.totalPrice, "status", o.status, "goodsNoOld", pieces(o.lines),
                    "createTime", o.createTime, "shipperCode", o.shipperCode, "logisticCode", o.logisticCode,
                    "goodsList", map(toList(o.lines), l -> json("goodsMarque", str(l, "goodsName"), "goodsImagesUrl", str(l, "goodsImgIds"),
                            "goodsNoOld", l.get("amount"), "goodsAmt", l.get("goodsAmt")))));
        });
        on("/orderApi/findOrderDetailByOrderId", r -> {
            Order o = order("orderId", r.param("orderId"), me(r).userId);
            Shop s = shop(o.shopId);
            return json("itemDto", json("shopName", s.shopName, "fee", o.fee, "productPrice", o.productPrice, "totalPrice", o.totalPrice,
                    "goodsList", o.lines),
                    "orderItem", json("orderId", o.orderId, "orderNumber", o.orderNumber, "orderCreateTime", o.createTime,
                            "deliveryStatus", s.deliveryStatus, "userName", str(o.address, "userName"),
                            "userTelephone", str(o.address, "userTelephone"), "userRegion", str(o.address, "userRegion"),
                            "userDetailedArea", str(o.address, "userDetailedArea"),
                            "paymentMethod", o.paymentMethod.matches("\\d+") ? Integer.parseInt(o.paymentMethod) : 1, "status", o.status,
                            "bestTime", o.bestTime, "tableware", o.tableware, "remark", o.remark, "invoiceId", o.invoiceId, "shopTel", s.shopTel));
        });
        on("/alipayApi/gotopay", r -> { // the order string handed to the Alipay stand-in
            Order o = order("orderId", r.param("orderId"), me(r).userId);
            if (!o.status.equals("1")) throw refuse("订单状态已变更，无需支付");
            checkAmount(r.param("totalAmount"), o);
            JsonObject biz = json("out_trade_no", o.orderNumber, "total_amount", String.format(Locale.US, "%.2f", o.totalPrice),
                    "subject", shop(o.shopId).shopName, "product_code", "QUICK_MSECURITY_PAY");
            // The order string carries no app_id, sign or sign_type, which Alipay's own app
            // payment requires, so only a payment stub can accept it.
            return json("success", true, "orderNumber", o.orderNumber, "body", "biz_content=" + urlEncode(biz.toString())
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + urlEncode(fmt(System.currentTimeMillis())) + "&version=1.0");
        });
        on("/orderApi/getOrderCancellation", r -> {
            Order o = order("orderNumber", r.param("orderNumber"), me(r).userId);
            if (!o.status.equals("1")) throw refuse("该订单不能取消");
            o.status = "3";
            r.msg = "订单已取消";
            return null;
        });
        on("/orderApi/anOtherOrder", r -> {
            User u = me(r);
            Order o = order("orderId", r.param("orderId"), u.userId);
            int added = 0;
            for (JsonElement l : o.lines) {
                try {
                    addToCart(cartLine(u.userId, l.getAsJsonObject()));
                    added++;
                } catch (Fail gone) {
                    // goods no longer sold: left out
                }
            }
            if (added == 0) throw refuse("商品已下架");
            return null;
        });
        on("/orderApi/getOrderReminder", r -> {
            Order o = order("orderNumber", r.param("orderNumber"), me(r).userId);
            if (!o.status.equals("2") || !o.logisticCode.isEmpty()) throw refuse("该订单无需提醒发货");
            if (r.param("remarks").isEmpty()) throw refuse("请填写发货原因");
            o.reminders.add(r.param("remarks"));
            news(o.shopId, 3, "买家提醒发货：订单" + o.orderNumber + "，" + r.param("remarks"), "", "订单消息");
            r.msg = "已提醒商家发货";
            return null;
        });
        on("/orderApi/confirmOrder", r -> {
            Order o = order("orderNumber", r.param("orderNumber"), me(r).userId);
            if (!o.status.equals("2") || o.logisticCode.isEmpty()) throw refuse("商家尚未发货");
            o.status = "5";
            o.traces.add(new String[]{fmt(System.currentTimeMillis()), "已签收"});
            r.msg = "已确认收货";
            return null;
        });
        on("/trackQueryApi/queryOrderTracesByJson", r -> { // the waybill of the logisticCode and shipperCode sent (none: 无轨迹)
            Order o = new Order();
            for (Order x : orders) {
                if (!x.logisticCode.isEmpty() && x.logisticCode.equals(r.param("logisticCode")) && x.shipperCode.equals(r.param("shipperCode"))) o = x;
            }
            String state = o.logisticCode.isEmpty() ? "0" : o.status.equals("5") ? "3" : o.traces.size() > 1 ? "2" : "1";
            List<String[]> ts = new ArrayList<>(o.traces);
            Collections.reverse(ts);
            return json("state", state, "orderNumber", r.param("orderNumber"), "shipperCode", r.param("shipperCode"), "logisticCode", r.param("logisticCode"),
                    "traces", map(ts, t -> json("acceptTime", t[0], "acceptStation", t[1])));
        });
    }

    private static void checkAmount(String amount, Order o) {
        try {
            if (Math.abs(Double.parseDouble(amount) - o.totalPrice) < 0.005) return;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw refuse("支付金额有误");
    }

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }
}

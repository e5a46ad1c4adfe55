/*
 * Static accessors that read and write app settings and session data through CacheUtil under fixed
 * string keys: login state, user id, tokens, profile fields, saved credentials, UI settings,
 * message count, recharge type, and two objects stored as JSON. Each getter pairs with its setter
 * by key. Most getters pass a default for a missing key; getInitBoolean, getLoginAccount,
 * getLoginPwd, getCurrentRechargeType and the JSON readers call CacheUtil's single-argument
 * overloads instead. RecordUtils calls getUserId, and an empty value there sends a LoginEvent
 * instead of opening the recorder. Location and category are written with Gson and read back with
 * Gson, and the readers return null when the stored string is null.
 */
package com.dorvolio.huiqi_project_user.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvolio.huiqi_project_user.entity.location.MyLocation;
import com.dorvolio.huiqi_project_user.mvp.other_page.init.CommodityCategoryBean;

public class SharePrefManager {

    /**
     * Key for the message count, used by setMsgCount and getMsgCount.
     */
    public static final String MessageCount = "MessageCount";

    // 是否登陆标志
    public static void setIsLogin(boolean isLogin) {
        CacheUtil.setBoolean("isLogin", isLogin);
    }

    public static boolean getIsLogin() {
        // Defaults to false, so a missing flag reads as logged out.
        return CacheUtil.getBoolean("isLogin", false);
    }

    // 首页头像路径
    public static void setheadIconUrl(String imgurl) {
        // Writes null first, then the new value under the same key; the second write is what
        // getheadIconUrl reads.
        CacheUtil.setString("headIconUrl", null);
        CacheUtil.setString("headIconUrl", imgurl);

    }
    /**
     * Reads "headIconUrl", a different key from getHeadUrl's "headUrl", so the two pairs never
     * share a value.
     */
    public static String getheadIconUrl() {
        return CacheUtil.getString("headIconUrl", "");
    }

    public static void setCharacterNum(String characterNum) {
        CacheUtil.setString("characterNum", characterNum);
    }

    public static void setMsgState(String msgState) {
        CacheUtil.setString("msgState", msgState);
    }

    /**
     * Key shared by setCurrentRechargeType and getCurrentRechargeType.
     */
    public static final String CURRENT_RECHARGE_TYPE = "CURRENT_RECHARGE_TYPE";

    // 第一次运行
    public static void setInitBoolean(boolean isInitBoolean) {
        CacheUtil.setBoolean("isInit", isInitBoolean);
    }

    public static boolean getInitBoolean() {
        // Uses the overload without a default, so what a missing key returns is decided by
        // CacheUtil.
        return CacheUtil.getBoolean("isInit");
    }

    // 用户ID
    public static void setUserId(String userId) {
        CacheUtil.setString("userId", userId);
    }

    public static String getUserId() {
        // Defaults to an empty string; RecordUtils treats an empty id as not logged in.
        return CacheUtil.getString("userId", "");
    }
    
    // 话题
    public static String getTopic() {
        return CacheUtil.getString("topic", "");
    }

    public static void setTopic(String content) {
        CacheUtil.setString("topic", content);
    }
    


    // token
    public static void setToken(String token) {
        CacheUtil.setString("token", token);
    }

    public static String getToken() {
        return CacheUtil.getString("token","");
    }

    public static void setToken2(String token) {
        CacheUtil.setString("token2", token);
    }

    public static String getToken2() {
        return CacheUtil.getString("token2","");
    }


    // 设置用户名
    public static void setNickName(String NickName) {
        CacheUtil.setString("nickName", NickName);
    }

    public static String getNickName() {
        return CacheUtil.getString("nickName", "");
    }

    public static void setServiceStationId(String serviceStationId) {
        CacheUtil.setString("serviceStationId", serviceStationId);
    }

    public static String getServiceStationId() {
        return CacheUtil.getString("serviceStationId", "");
    }
    // 头像url
    public static void setHeadUrl(String headerUrl) {
        CacheUtil.setString("headUrl", headerUrl);
    }

    public static String getHeadUrl() {
        // The default "unKnow" is not empty, so a caller cannot test emptiness to find out that no
        // head URL was stored.
        return CacheUtil.getString("headUrl", "unKnow");
    }
    // 账号
    public static void setUserName(String username) {
        CacheUtil.setString("username", username);
    }
    
    public static String getUserName() {
        return CacheUtil.getString("username", "");
    }
    // 密码
    public static void setPws(String pws) {
        CacheUtil.setString("pws", pws);
    }
    
    public static String getPws() {
        return CacheUtil.getString("pws", "");
    }
    // 登陆信息
    public static void setLoginInfo(String loginInfo) {
        CacheUtil.setString("loginInfo", loginInfo);
    }

    public static String getLoginInfo() {
        return CacheUtil.getString("loginInfo", "");
    }
    
    // 第一次登陆
    public static void setFirstLogin(boolean b) {
        // The key is spelled "fristLogin"; the setter and getter must keep this same spelling or
        // the stored flag is not found.
        CacheUtil.setBoolean("fristLogin", b);
    }
    
    public static boolean getFirstLogin() {
        // Defaults to true, so nothing stored counts as a first login.
        return CacheUtil.getBoolean("fristLogin", true);
    }
    
    // 选中位置
    public static void setPosition(int position) {
        CacheUtil.setInt("position", position);
    }
    
    public static int getPosition() {
        return CacheUtil.getInt("position", 0);
    }
    
    
    // 字体大小
    public static void setTextSize(int textSize) {
        CacheUtil.setInt("textSize", textSize);
    }
    
    public static int getTextSize() {
        // Defaults to 30 when no text size has been saved.
        return CacheUtil.getInt("textSize", 30);
    }
    
    
    
    // 存登陆账号
    public static void setLoginAccount(String loginAccount) {
        CacheUtil.setString("loginAccount", loginAccount);
    }
    
    public static String getLoginAccount() {
        return CacheUtil.getString("loginAccount");
    }
    
    // 存登陆密码
    public static void setLoginPwd(String pwd) {
        CacheUtil.setString("loginPwd", pwd);
    }
    
    public static String getLoginPwd() {
        return CacheUtil.getString("loginPwd");
    }

    public static void setMsgCount(int msgCount) {
        CacheUtil.setInt(MessageCount, msgCount);
    }

    public static int getMsgCount() {
        return CacheUtil.getInt(MessageCount,0);
    }



    public static void setCurrentRechargeType(String type) {
        CacheUtil.setString(CURRENT_RECHARGE_TYPE, type);
    }

    public static String getCurrentRechargeType() {
        return CacheUtil.getString(CURRENT_RECHARGE_TYPE);
    }

    public static void setLocation(MyLocation location) {
        // The whole MyLocation is turned into one JSON string so it fits in a single string entry;
        // getLocation parses it back.
        CacheUtil.setString("location", new Gson().toJson(location));
    }

    public static MyLocation getLocation() {
        String location = CacheUtil.getString("location");
        // A null string skips parsing and returns null; the anonymous TypeToken gives Gson the
        // MyLocation target type.
        if (location != null) {
            return new Gson().fromJson(location, new TypeToken<MyLocation>() {
            }.getType());
        }
        return null;
    }

    public static void setCategory(CommodityCategoryBean goodsCategoryBean) {
        CacheUtil.setString("category", new Gson().toJson(goodsCategoryBean));
    }

    public static CommodityCategoryBean getCategory() {
        String category = CacheUtil.getString("category");
        // Same read path as getLocation, with CommodityCategoryBean as the target type.
        if (category != null) {
            return new Gson().fromJson(category, new TypeToken<CommodityCategoryBean>() {
            }.getType());
        }
        return null;
    }
}

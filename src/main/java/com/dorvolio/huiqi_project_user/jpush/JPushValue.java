/*
 * String constants for JPush handling: two category labels, the pushType codes that MyReceiver's
 * switch compares against, and two key strings.
 */
package com.dorvolio.huiqi_project_user.jpush;

public class JPushValue {

    public final static String JPUSH_SYSTEM_MESSAGES = "系统消息";//系统消息

    public final static String JPUSH_BUSINESS_MESSAGES = "业务消息";//业务消息


    //以下是业务消息
    public final static String JPUSH_INITIATE_NEW_ORDER = "1";//发起新订单

    public final static String JPUSH_DISTRIBUTION_ANOMALY_ORDERS = "2";//配送异常订单

    public final static String JPUSH_USERS_REMINDER_ORDERS = "3";//用户催单订单

    public final static String JPUSH_USERS_REFUND_ORDERS = "4";//用户申请退款订单

    public final static String JPUSH_DISTRIBUTION_DISPATCHED_ORDERS = "6";//已安排配送

    public final static String JPUSH_BUSINESSMEN_SHIPPED_ORDERS = "7";//商家已发货

    public final static String JPUSH_BUSINESSMEN_CANCEL_ORDERS = "8";//商家取消订单

    /**
     * MyReceiver's switch has no case for "9" or "10", so pushes with these codes reach its
     * default branch.
     */
    public final static String JPUSH_BUSINESSMEN_CANCEL_COMMENT = "9";

    public final static String JPUSH_BUSINESSMEN_CANCEL_COMMENT_REPLY = "10";//商家回复评论

    public final static String extras = "JPUSH_EXTRAS";
    public final static String message = "JPUSH_MESSAGE";

}

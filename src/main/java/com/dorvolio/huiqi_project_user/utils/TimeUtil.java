/*
 * Turns a past Date into a relative label against the current clock, using the fixed unit lengths
 * defined below.
 */
package com.dorvolio.huiqi_project_user.utils;

import java.util.Date;

/**
 * 类的功能描述：时间转换
 */
public class TimeUtil {

    // 单位年（按12个31天的月计）
    private static final long year = 12 * 31 * 86400 * 1000l;
    // 单位月
    private static final long month = 31 * 86400 * 1000l;
    // 单位天
    private static final long day = 86400 * 1000l;
    // 三天
    private static final long day3 = 3 * 86400 * 1000l;
    // 单位小时
    private static final long hour = 3600 * 1000l;
    // 单位分钟
    private static final long minute = 60 * 1000l;

    /**
     * Checks the largest unit first and truncates: a diff of 90 minutes gives "1小时前", exactly 60
     * seconds is not above a minute and gives "刚刚", and a future date, whose diff is negative,
     * also gives "刚刚".
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }


    /**
     * Like getTimeFormatText, but over a year it returns DateUtil.getFormatDateTime, more than 3
     * days up to 31 days returns DateUtil.getMyFormatDateTime, and 1 to 3 days gives a word.
     */
    public static String getMyTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return DateUtil.getFormatDateTime(date);
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if ((diff > day3) && (diff <= month)) {
            return DateUtil.getMyFormatDateTime(date);
        }
        // Example: 1.5 days gives r = 1 and "昨天"; 2.5 days or exactly 3 days give r = 2 or 3 and
        // "前天"; under one day falls through to the hour check.
        if ((diff >= day) && (diff <= day3)) {
            r = (diff / day);
            if (r < 1) {

            } else if ((r >= 1) && (r < 2)) {
                return "昨天";
            } else {
                if (r >= 2) {
                    if ((r >= 2) && (r <= 3)) {
                        return "前天";
                    } else {
                        return "昨天";
                    }
                }
            }
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }
}

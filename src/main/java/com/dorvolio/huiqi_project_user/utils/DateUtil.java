/*
 * Formats and parses dates with a new SimpleDateFormat on every call, in the default locale and
 * time zone. Most helpers pick one of three patterns and pass the current time, a millisecond
 * value or a Date to DateConvertToString. Others build a delivery estimate 30 minutes ahead, lists
 * of times at fixed minute steps, day offsets from now and a mm:ss countdown. Parsing gives null
 * on text that does not match, and getFullCurrentDateLong and getIntervalTimeList handle that
 * null.
 */
package com.dorvolio.huiqi_project_user.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";
    private static final String TIME = "HH:mm:ss";
    // 立刻送出时预计送达所需的分钟数
    private static final int DELIVERY_MINUTES = 30;

    public static String getCurrentTime() {
        return DateConvertToString(TIME, new Date());
    }

    public static String getCurrentDate() {
        return DateConvertToString(DATE, new Date());
    }

    public static String getWeek() {
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // from Sunday.
        return weeks[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getCurrentDateTime() {
        return DateConvertToString(DATE_TIME, new Date());
    }

    public static String getCurrentDateTime(long millis) {
        return DateConvertToString(DATE_TIME, new Date(millis));
    }

    public static String getCurrentDateTimes(long millis) {
        // This gives the date only, as yyyy-MM-dd, with no time part.
        return DateConvertToString(DATE, new Date(millis));
    }

    public static Date getDate(String dateTime) {
        return StringConvertToDate(DATE_TIME, dateTime);
    }

    public static String getFormatDateTime(Date date) {
        // This gives the date only, yyyy-MM-dd.
        return DateConvertToString(DATE, date);
    }

    public static String getMyFormatDateTime(Date date) {
        return DateConvertToString("MM-dd", date);
    }

    //倒计时 mm:ss
    public static String formatTime(long millis) {
        // Negative input shows 00:00. Minutes are not capped at 59, e.g. 3,725,000 ms gives 62:05.
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatMyDates(long millis) {
        return DateConvertToString("yyyy.MM.dd", new Date(millis));
    }

    public static Date StringConvertToDate(String pattern, String text) {
        try {
            // Text that does not match the pattern is logged and gives null, so callers must check
            // the result.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String DateConvertToString(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    //预计送达时间：给定时间之后 DELIVERY_MINUTES 分钟
    public static Date getSpecialTimefromDate(Date date) {
        // The long literal makes the product a long, so 30*60*1000 = 1,800,000 ms is added.
        return new Date(date.getTime() + DELIVERY_MINUTES * 60 * 1000L);
    }

    //从 start 到 end（均为 HH:mm:ss）每隔 minutes 分钟的时间点
    public static List<String> getIntervalTimeList(String start, String end, int minutes) {
        List<String> list = new ArrayList<>();
        // Times parse onto 1 January 1970, so only the time of day counts. An end before the start
        // gives an empty list.
        Date from = StringConvertToDate(TIME, start);
        Date to = StringConvertToDate(TIME, end);
        if (from == null || to == null) {
            return list;
        }
        // Both ends are included, e.g. 09:00:00 to 10:00:00 at 30 minutes gives 09:00:00, 09:30:00
        // and 10:00:00.
        for (long t = from.getTime(); t <= to.getTime(); t += minutes * 60 * 1000L) {
            list.add(DateConvertToString(TIME, new Date(t)));
        }
        return list;
    }

    public static long getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days go back, e.g. -7 gives the same clock time a week ago.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    public static long getFullCurrentDateLong(String dateTime) {
        Date date = getDate(dateTime);
        // An unparsable dateTime falls back to the current time.
        return date == null ? System.currentTimeMillis() : date.getTime();
    }

    public static Calendar long2Calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}

/*
 * Calendar helpers for month grids: a leap-year test, the day count of a month, and the weekday of
 * a month's first day, with the last two also storing their result in fields.
 */
package com.dorvolio.huiqi_project_user.utils;

import java.util.Calendar;

/**
 * 类的功能描述：判断一个日期的星期
 */
public class SpecialCalendar {
    private int dayOfWeek = 0;
    private int daysOfMonth = 0;

    // 判断是否为闰年
    public boolean isLeapYear(int year) {
        // 2000 passes the first test, 2024 passes the second, and 1900 passes neither, so 2000 and
        // 2024 are leap years and 1900 is not.
        if ((year % 100 == 0) && (year % 400 == 0)) {
            return true;
        } else if ((year % 100 != 0) && (year % 4 == 0)) {
            return true;
        } else
            return false;
    }

    // 得到某月的天数
    public int getDaysOfMonth(boolean isLeapyear, int month) {
        // month runs from 1 to 12; any other value matches no case and returns the last stored
        // count, which is 0 before any valid call.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysOfMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysOfMonth = 30;
                break;
            case 2:
                if (isLeapyear) {
                    daysOfMonth = 29;
                } else {
                    daysOfMonth = 28;
                }
        }
        return daysOfMonth;
    }

    // 得到某月1日是星期几
    public int getWeekdayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, hence month - 1; DAY_OF_WEEK starts at 1 for Sunday, so the
        // result runs from 0 for Sunday to 6 for Saturday.
        cal.set(year, month - 1, 1);
        dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek;
    }
}

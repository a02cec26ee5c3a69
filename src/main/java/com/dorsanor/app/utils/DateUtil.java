/*
 * Works in the device's default time zone throughout: SimpleDateFormat parses and formats in it,
 * and Calendar.getInstance starts from the current moment in it. Day, month, quarter and year
 * bounds are built by moving a Calendar to the first or last day, after which setDayStart or
 * setDayEnd fixes the clock time. parse turns any bad input into an IllegalArgumentException.
 */
package com.dorsanor.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. The trans* formatters take epoch milliseconds. getStartTime, getEndTime,
 * getSeconds and getWeekPeriod give epoch seconds; the getCurrent*Time methods give Dates whose
 * getTime()/1000 callers send as seconds.
 */
public class DateUtil {

    //yyyy-MM-dd HH:mm:ss
    public static String transDateToString(long mills) {
        // A new formatter is made on each call, since SimpleDateFormat is not safe to share
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(mills));
    }

    //yyyy-MM-dd
    public static String transDateToString2(long mills) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(mills));
    }

    //yyyy-MM-dd HH:mm
    public static String transMillsToString(long mills) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(mills));
    }

    /**
     * Start of the given day ("yyyy-MM-dd", month and day may be one digit) in seconds.
     */
    public static int getStartTime(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, "yyyy-MM-dd"));
        setDayStart(calendar);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * Last second of the given day in seconds.
     */
    public static int getEndTime(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, "yyyy-MM-dd"));
        setDayEnd(calendar);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * "yyyy-MM-dd HH:mm" to seconds.
     */
    public static int getSeconds(String dateTime) {
        return (int) (parse(dateTime, "yyyy-MM-dd HH:mm").getTime() / 1000);
    }

    /**
     * Monday 00:00:00 to Sunday 23:59:59 of the current week, as "start,end" in seconds.
     */
    public static String getWeekPeriod() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //周日算作一周的最后一天
        int offset = dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek;
        calendar.add(Calendar.DATE, offset);
        setDayStart(calendar);
        long start = calendar.getTimeInMillis() / 1000;
        // Six days on from Monday lands on the Sunday of the same week.
        calendar.add(Calendar.DATE, 6);
        setDayEnd(calendar);
        long end = calendar.getTimeInMillis() / 1000;
        return start + "," + end;
    }

    public static Date getCurrentDayStartTime() {
        Calendar calendar = Calendar.getInstance();
        setDayStart(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentDayEndTime() {
        Calendar calendar = Calendar.getInstance();
        setDayEnd(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentMonthStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        setDayStart(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentMonthEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        setDayEnd(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentQuarterStartTime() {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month changes, so a day such as 31 cannot roll into the
        // next month when the target month is shorter.
        calendar.set(Calendar.DATE, 1);
        // Months are 0-based, so integer division snaps to the quarter's first month: May is 4,
        // and 4 / 3 * 3 = 3, which is April.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
        setDayStart(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentQuarterEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        // Adding 2 gives the quarter's last month. Its maximum day is read only after the month is
        // set, so 30 or 31 comes out right.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3 + 2);
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        setDayEnd(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentYearStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        setDayStart(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentYearEndTime() {
        Calendar calendar = Calendar.getInstance();
        // This is 365 or 366, depending on the current year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        setDayEnd(calendar);
        return calendar.getTime();
    }

    /**
     * Relative text for a time in seconds: 刚刚, minutes, hours or days ago, then the plain date
     * once it is a month or more in the past.
     */
    public static String caculateDate(long createtime) {
        // Both sides are in seconds. A time in the future gives a negative diff and so also shows
        // 刚刚.
        long diff = System.currentTimeMillis() / 1000 - createtime;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 60 * 60) {
            // Integer division rounds down: 7199 seconds is 1小时前 and 7200 is 2小时前.
            return diff / (60 * 60) + "小时前";
        } else if (diff < 30 * 24 * 60 * 60) {
            return diff / (24 * 60 * 60) + "天前";
        }
        // Reached from 30 days on; the seconds are turned back into milliseconds for the
        // formatter.
        return transDateToString2(createtime * 1000L);
    }

    private static Date parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            // A ParseException becomes unchecked, so callers need no try block, but a bad string
            // still throws.
            throw new IllegalArgumentException(e);
        }
    }

    private static void setDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static void setDayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Setting 999 ms keeps the instant inside the day's last second, so dividing by 1000 gives
        // 23:59:59.
        calendar.set(Calendar.MILLISECOND, 999);
    }
}

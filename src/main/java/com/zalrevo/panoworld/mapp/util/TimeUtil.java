/*
 * Date helpers for weeks, timestamps and durations, built on GregorianCalendar and
 * SimpleDateFormat. Week numbers use Monday as the first day and count week 1 as the first week
 * that lies wholly inside the year, so days before the first Monday of January belong to the last
 * week of the year before. getWeekOfYear, getMaxWeekNumOfYear and the year-and-week lookups share
 * this rule. Other helpers format and parse dates with a pattern the caller gives, and turn a
 * count of seconds into a clock-style string. Every method builds its own calendar or formatter,
 * so nothing is shared between calls.
 */
package com.zalrevo.panoworld.mapp.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeUtil {
    public static int getYear() {
        Calendar cal = new GregorianCalendar();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // 一年包含完整周.
        cal.setMinimalDaysInFirstWeek(7);
        cal.setTime(new Date());
        // YEAR is the plain calendar year. A day in early January that counts toward the last week
        // of the previous year still returns the new year.
        return cal.get(Calendar.YEAR);
    }

    public static int getWeekOfYear(Date date) {
        Calendar cal = new GregorianCalendar();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // 一年包含完整周.
        cal.setMinimalDaysInFirstWeek(7);
        cal.setTime(date);
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    public static int getMaxWeekNumOfYear(int year) {
        Calendar c = new GregorianCalendar();
        // Under these week rules, December 31 always sits in the last week of its own year,
        // because the next year's week 1 only starts at the first Monday of January. Its week
        // number is therefore the number of weeks in the year, 52 or 53.
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return getWeekOfYear(c.getTime());
    }

    public static Date getFirstDayOfWeek(int year, int week) {
        return getFirstDayOfWeek(mondayOfWeek(year, week));
    }

    public static Date getLastDayOfWeek(int year, int week) {
        return getLastDayOfWeek(mondayOfWeek(year, week));
    }

    /**
     * The week is set under getWeekOfYear's rules (Monday first, week 1 the first
     * whole week), at the current time of day, so both agree in every year.
     */
    private static Date mondayOfWeek(int year, int week) {
        Calendar c = new GregorianCalendar();
        c.set(Calendar.YEAR, year);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(7);
        c.set(Calendar.WEEK_OF_YEAR, week);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return c.getTime();
    }

    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        // Moves to the Monday of the same Monday-to-Sunday week and keeps the time of day; for
        // example, a Sunday goes back six days to its Monday.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting to yyyy-MM-dd and parsing the text back drops the time of day, so the
            // result is that Monday at midnight in the default time zone.
            c.setTime(sdf.parse(sdf.format(c.getTime())));
            return c.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return c.getTime();
        } finally {
            return c.getTime();
        }
    }

    public static Date getLastDayOfWeek(Date date) {
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6);
        return c.getTime();
    }

    public static String getFormatDate(String format, Date date) {
        // A null date gives an empty string instead of an exception.
        if (date == null) {
            return "";
        }

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    public static String getDateString(String format, String stamp) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        // stamp holds seconds, and appending three zeros multiplies it by 1000 to get
        // milliseconds, so "12" becomes 12000. Text that is not a whole number makes Long.valueOf
        // throw NumberFormatException.
        Long LongStamp = Long.valueOf(stamp + "000");
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(LongStamp));
    }

    /**
     * Unlike the String overload, longStamp is already in milliseconds.
     */
    public static String getDateString(String format, Long longStamp) {

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(longStamp));
    }

    public static Long getDateLong(String format, String str) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            // A string that does not match format yields 0 instead of an exception.
            return formatter.parse(str).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }


    /**
     * Splits a count of seconds into clock fields and leaves the hour field out when the total is
     * under an hour. For example, 125 gives "02:05", and 3725 gives "01:02:05" (1 hour, 2 minutes,
     * 5 seconds).
     */
    public static String formatTime(int secondsTotal) {
        if (secondsTotal < 3600) {
            // 时间小于1小时
            int minutes = secondsTotal / 60;
            int seconds = secondsTotal % 60;

            return String.format("%02d:%02d", minutes, seconds);
        } else {
            // 时间不少于1小时
            int hours = secondsTotal / 3600;
            int minutes = secondsTotal % 3600 / 60;
            int seconds = secondsTotal % 60;

            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
    }
}

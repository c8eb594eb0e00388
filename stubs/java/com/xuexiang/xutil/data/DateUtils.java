/* Stand-in for the XUtil library (com.xuexiang.xutil): date formatting with per-thread formats. */
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static final ThreadLocal<DateFormat> yyyyMMdd = format("yyyy-MM-dd");
    public static final ThreadLocal<DateFormat> yyyyMMddHHmm = format("yyyy-MM-dd HH:mm");

    private DateUtils() {
    }

    private static ThreadLocal<DateFormat> format(final String pattern) {
        return new ThreadLocal<DateFormat>() {
            @Override
            protected DateFormat initialValue() {
                return new SimpleDateFormat(pattern, Locale.getDefault());
            }
        };
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }
}

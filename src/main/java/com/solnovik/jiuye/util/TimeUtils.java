/*
 * Formats millisecond timestamps and Dates with SimpleDateFormat patterns in the default locale
 * and time zone. It parses the full date-time pattern and answers relative-time questions against
 * the device clock. Each call builds its own SimpleDateFormat, so no formatter instance is shared
 * between threads. The formatting overloads all funnel into formatDate(Date, String).
 */
package com.solnovik.jiuye.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类，时间戳单位为毫秒
 */
public class TimeUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "HH:mm";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The L on 1000 makes HOUR and DAY multiply as long. DAY is 86,400,000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    public static String formatDate(long timeMs) {
        return formatDate(timeMs, DATE_PATTERN);
    }

    public static String formatDate(long timeMs, String pattern) {
        return formatDate(new Date(timeMs), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // An invalid pattern throws IllegalArgumentException rather than returning text.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 时:分
     */
    public static String formatTime(long timeMs) {
        return formatDate(timeMs, TIME_PATTERN);
    }

    public static String formatDateTime(long timeMs) {
        return formatDate(timeMs, DATE_TIME_PATTERN);
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return formatDate(new Date(), FULL_PATTERN);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss，格式不符时返回 null
     */
    public static Date parseDateTime(String text) {
        try {
            // DateFormat.parse(String) needs only a matching prefix, so characters after the
            // seconds are accepted, while a missing seconds field throws. text must not be null.
            return new SimpleDateFormat(FULL_PATTERN, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 毫秒时间戳，date 为 null 时返回 0
     */
    public static long toTimestamp(Date date) {
        return date == null ? 0 : date.getTime();
    }

    /**
     * 是否与当前时间同一天
     */
    public static boolean isToday(long timeMs) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMs);
        // Year and day of year are compared in the default time zone. So 23:59 yesterday and 00:01
        // today count as different days, though only two minutes apart.
        return now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 是否在 24 小时以内
     */
    public static boolean isRecent(long timeMs) {
        long duration = System.currentTimeMillis() - timeMs;
        // A future timestamp gives a negative duration and counts as not recent.
        return duration >= 0 && duration < DAY;
    }

    /**
     * 24 小时以内的相对时间：刚刚、N分钟前、N小时前
     */
    public static String formatRecent(long timeMs) {
        // Callers should check isRecent first. A day or more still comes out in hours (30 hours
        // gives 30小时前), and future times give 刚刚. Division floors, so 119 minutes gives 1小时前.
        long duration = System.currentTimeMillis() - timeMs;
        if (duration < MINUTE) {
            return "刚刚";
        } else if (duration < HOUR) {
            return duration / MINUTE + "分钟前";
        } else {
            return duration / HOUR + "小时前";
        }
    }

    /**
     * 当前时刻是否在 [start, end) 之内，参数为 HH:mm，end 可为 24:00
     */
    public static boolean isCurrentTimeInRange(String start, String end) {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Times are compared as minutes of the day. An end of 24:00 becomes 1440, above the
        // largest value 1439, so that range runs to midnight. A range crossing midnight, such as
        // 22:00 to 06:00, never matches because start is after end.
        return minutes >= toMinutes(start) && minutes < toMinutes(end);
    }

    private static int toMinutes(String hourMinute) {
        String[] parts = hourMinute.split(":");
        // Both 9:30 and 09:30 give 570. Text without a colon throws
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}

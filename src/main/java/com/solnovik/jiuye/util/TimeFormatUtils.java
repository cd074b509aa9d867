/*
 * Converts timestamps, durations and clock strings to display text. The relative-time methods
 * compare elapsed milliseconds against fixed thresholds, then pick a string resource or one of the
 * shared static formatters, and pass hour-led results through stripLeadingZero.
 * timeStringToSeconds and formatDuration convert between clock strings and second counts, with
 * formatDuration padding each field through padTwoDigits.
 */
package com.solnovik.jiuye.util;

import android.content.Context;
import android.text.TextUtils;

import com.solnovik.jiuye.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatUtils {

    /**
     * Shared formatters built once with the default locale and reused by the methods below.
     */
    public final static SimpleDateFormat dateTimeSecFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public final static SimpleDateFormat dateCnFormat = new SimpleDateFormat("yy年MM月dd");
    public final static SimpleDateFormat shortDateFormat = new SimpleDateFormat("yy-MM-dd");
    public final static SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    public final static SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
    public final static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
    public final static SimpleDateFormat monthDayCnFormat = new SimpleDateFormat("MM月dd日");
    public final static SimpleDateFormat dayKeyFormat = new SimpleDateFormat("MM月dd日");

    public final static SimpleDateFormat timeSecFormat = new SimpleDateFormat("HH:mm:ss");
    public final static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");


    public static String getRelativeTime(Context context, long timeMs) {
        long duration = System.currentTimeMillis() - timeMs;
        // Buckets count elapsed time, not calendar days: 30 hours ago gives yesterday even if that
        // date is two days back. A future timeMs makes duration negative and lands here. Example:
        // 7,500,000 ms is past the hour limit, so 7,500,000 / 3,600,000 = 2 and the text is 2 plus
        // hours_ago.
        if (duration < 3 * 60 * 1000) {
            return stripLeadingZero(context.getResources().getString(R.string.current_time));
        } else if (duration < 60 * 60 * 1000) {
            return stripLeadingZero((duration / (60 * 1000)) + context.getResources().getString(R.string.minutes_ago));
        } else if (duration < 24 * 60 * 60 * 1000) {
            return stripLeadingZero((duration / (60 * 60 * 1000)) + context.getResources().getString(R.string.hours_ago));
        } else if(duration < 2 *24 * 60 * 60 * 1000){
            return context.getResources().getString(R.string.yesterday);
        } else if(duration < 3 *24 * 60 * 60 * 1000){
            return context.getResources().getString(R.string.before_yesterday);
        }else{
            // Three or more days ago shows a two-digit-year date with no zero stripped.
            return dateCnFormat.format(new Date(timeMs));
        }
    }

    /**
     * 带日期前缀的时间显示
     */
    public static String getDayTimeDescription(Context context, long timeMs) {
        long now = System.currentTimeMillis();
        long duration = now - timeMs;
        // Same elapsed buckets as getRelativeTime, but under 24 hours is labeled today whatever
        // the date, followed by HH:mm with its first zero removed, so 09:05 becomes 9:05.
        if (duration < 3 * 60 * 1000) {
            return stripLeadingZero(context.getResources().getString(R.string.current_time));
        } else  if(duration < 24 * 60 * 60 * 1000) {
            return context.getResources().getString(R.string.today) + stripLeadingZero(hourMinuteFormat.format(new Date(timeMs)));
        } else if(duration < 2 * 24 * 60 * 60 * 1000){
            return context.getResources().getString(R.string.yesterday) + stripLeadingZero(hourMinuteFormat.format(new Date(timeMs)));
        } else if(duration < 3 * 24 * 60 * 60 * 1000){
            return context.getResources().getString(R.string.before_yesterday) + stripLeadingZero(hourMinuteFormat.format(new Date(timeMs)));
        } else {
            // Beyond three days the four-digit years of timeMs and now are compared; within one
            // year 03月07日 shortens to 3月07日, since only the first zero goes.
            String timeDayStr = new SimpleDateFormat("yyyy").format(new Date(timeMs));
            String nowDayStr = new SimpleDateFormat("yyyy").format(new Date(now));
            if (timeDayStr.equals(nowDayStr)) {
                return stripLeadingZero(monthDayCnFormat.format(new Date(timeMs)));
            } else {
                return dateCnFormat.format(new Date(timeMs));
            }
        }
    }

    /**
     * Removes one leading zero only: 00:30 becomes 0:30. Null, empty and strings not starting with
     * 0 come back unchanged.
     */
    public static String stripLeadingZero(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith("0")) {
                return str.replaceFirst("0", "");
            }
        }
        return str;

    }

    /**
     * 将00:00:00转为秒数
     * timeStr 为 03:06 或者03:06:08型字符串
     * @return返回总共的秒数
     */
    public static String timeStringToSeconds(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        String hour = "";
        String min = "";
        String sec = "";

        int len = timeStr.length();
        // Length 5 is read as MM:SS with zero hours; any other length is read as HH:MM:SS by fixed
        // positions, so a shorter string throws StringIndexOutOfBoundsException. Separators are
        // not checked.
        if (len == 5) {
            min = timeStr.substring(0, 2);
            sec = timeStr.substring(3, 5);
            hour = "00";

        } else {
            hour = timeStr.substring(0, 2);
            min = timeStr.substring(3, 5);
            sec = timeStr.substring(6, 8);
        }


        int sec_hour = 0;
        // Each two-character field is parsed as tens times 10 plus ones, with 00 giving 0; a
        // non-digit throws NumberFormatException.
        if (hour.startsWith("0")) {
            if (hour.endsWith("0")) {
                sec_hour = 0;
            } else {
                sec_hour = Integer.valueOf(hour.substring(1));
            }
        } else {
            if (hour.endsWith("0")) {
                sec_hour = Integer.valueOf(hour.substring(0, 1)) * 10;
            } else {
                sec_hour = Integer.valueOf(hour.substring(0, 1)) * 10 + Integer.valueOf(hour.substring(1));
            }
        }

        int sec_min = 0;
        if (min.startsWith("0")) {
            if (min.endsWith("0")) {
                sec_min = 0;
            } else {
                sec_min = Integer.valueOf(min.substring(1));
            }
        } else {
            if (min.endsWith("0")) {
                sec_min = Integer.valueOf(min.substring(0, 1)) * 10;
            } else {
                sec_min = Integer.valueOf(min.substring(0, 1)) * 10 + Integer.valueOf(min.substring(1));
            }
        }

        int sec_sec = 0;
        if (sec.startsWith("0")) {
            if (sec.endsWith("0")) {
                sec_sec = 0;
            } else {
                sec_sec = Integer.valueOf(sec.substring(1));
            }
        } else {
            if (sec.endsWith("0")) {
                sec_sec = Integer.valueOf(sec.substring(0, 1)) * 10;
            } else {
                sec_sec = Integer.valueOf(sec.substring(0, 1)) * 10 + Integer.valueOf(sec.substring(1));
            }
        }

        // Example: 03:06:08 gives 3 * 3600 + 6 * 60 + 8 = 11168, and 03:06 gives 186.
        return String.valueOf(sec_hour * 60 * 60 + sec_min * 60 + sec_sec);
    }

    /**
     * 根据輸入的秒数格式化成时间格式
     */
    public static String formatDuration(int seconds) {
        String strMillis = "00:00:00";
        // Zero or negative input returns the hour form, while positive input under an hour returns
        // only MM:SS.
        if (seconds <= 0) {
            return strMillis;
        }

        String minute = "";
        String second = "";

        int minutes = seconds / 60;
        // Example: 125 seconds is 2 minutes, so the result is 02:05.
        if (minutes < 60) {
            int secondTemp = seconds % 60;
            minute = padTwoDigits(minutes);
            second = padTwoDigits(secondTemp);
            strMillis = minute + ":" + second;
        } else {
            int hours = minutes / 60;
            // From 100 hours (360000 seconds) up, output is capped at 99:59:59.
            if (hours > 99) {
                return "99:59:59";
            }

            minutes = minutes % 60;

            // Example: 3725 seconds is 62 minutes, so 1 hour, 2 minutes, and 3725 - 3600 - 120 = 5
            // seconds, giving 01:02:05.
            int secondTemp = seconds - hours * 3600 - minutes * 60;
            minute = padTwoDigits(minutes);
            second = padTwoDigits(secondTemp);

            strMillis = padTwoDigits(hours) + ":" + minute + ":" + second;
        }
        return strMillis;
    }

    /**
     * Pads 0 to 9 with a leading zero; negative numbers and 10 or more are returned as plain
     * digits.
     */
    private static String padTwoDigits(int num) {
        if (num >= 0 && num < 10) {
            return "0" + num;
        } else {
            return num + "";
        }
    }

}

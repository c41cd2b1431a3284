package com.dorsavo.motoins.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date and time text helpers. Times are epoch milliseconds and the device's time zone; the plain
 * conversions go through {@link TimeUtil}.
 */
public final class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtil() {
    }

    public static Date getCurrentNow() {
        return new Date();
    }

    public static String getCurrentDate(String pattern) {
        return TimeUtil.getCurrentTime(pattern);
    }

    /**
     * The current time in milliseconds, as text (used for unique file names).
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String dateToStr(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String timestampToSdate(long time, String pattern) {
        return TimeUtil.getDateString(time, pattern);
    }

    /**
     * Milliseconds given as text; "" when the text is not a number.
     */
    public static String timestampToMsDate(String time, String pattern) {
        try {
            return TimeUtil.getDateString(Long.parseLong(time.trim()), pattern);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Parses date with pattern; null when it does not match.
     */
    public static Date strToDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return TimeUtil.stringToDate(date, pattern);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date stirngToDate(String date, String pattern) {
        return strToDate(date, pattern);
    }

    /**
     * Rewrites date from one pattern into another, e.g. ("2024-05", "yyyy-MM", "yyyy年MM月") gives
     * "2024年05月". Text that does not match fromPattern comes back unchanged.
     */
    public static String format(String date, String fromPattern, String toPattern) {
        Date parsed = strToDate(date, fromPattern);
        return parsed == null ? date : dateToStr(parsed, toPattern);
    }

    /**
     * Tomorrow at the start of the day as far as pattern keeps it (pattern "yyyy-MM-dd" gives
     * tomorrow 00:00).
     */
    public static Date getTomorrow(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date tomorrow = strToDate(dateToStr(calendar.getTime(), pattern), pattern);
        return tomorrow == null ? calendar.getTime() : tomorrow;
    }

    /**
     * Number of calendar days between two "yyyy-MM-dd" dates, whichever comes first.
     */
    public static int getDaysDiff(String date1, String date2) {
        Date d1 = strToDate(date1, "yyyy-MM-dd");
        Date d2 = strToDate(date2, "yyyy-MM-dd");
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Math.abs(TimeUtil.getDaysDiff(d1, d2));
    }

    /**
     * Minutes from start to end.
     */
    public static long getMinuteDifference(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        return (end.getTime() - start.getTime()) / MINUTE;
    }

    /**
     * Minutes between two "yyyy-MM-dd HH:mm:ss" times, whichever comes first.
     */
    public static long getMinuteDiff(String time1, String time2) {
        return Math.abs(getMinuteDifference(strToDate(time1, "yyyy-MM-dd HH:mm:ss"),
                strToDate(time2, "yyyy-MM-dd HH:mm:ss")));
    }

    /**
     * Day of the week of a "yyyy-MM-dd" date: 周一 … 周日, "" when the date does not parse.
     */
    public static String getWeekStr(String date) {
        Date parsed = strToDate(date, "yyyy-MM-dd");
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Chat time of a message given in milliseconds: "HH:mm" today, "昨天 HH:mm" yesterday,
     * "MM-dd HH:mm" earlier this year, else "yyyy-MM-dd HH:mm".
     */
    public static String friendlyTime3(String time) {
        long millis;
        try {
            millis = Long.parseLong(time.trim());
        } catch (RuntimeException e) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        int days = TimeUtil.getDaysDiff(then.getTime(), now.getTime());
        if (days == 0) {
            return timestampToSdate(millis, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + timestampToSdate(millis, "HH:mm");
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return timestampToSdate(millis, "MM-dd HH:mm");
        }
        return timestampToSdate(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * How long ago time was, followed by suffix: "刚刚", "N分钟前", "N小时前", "N天前" (up to 30
     * days), else the date "yyyy-MM-dd". For example (3 days ago, "来过") gives "3天前来过".
     */
    public static String getTimeBeforeStr(Context context, long time, String suffix) {
        long diff = System.currentTimeMillis() - time;
        String text;
        if (diff < MINUTE) {
            text = "刚刚";
        } else if (diff < HOUR) {
            text = diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            text = diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            text = diff / DAY + "天前";
        } else {
            text = timestampToSdate(time, "yyyy-MM-dd");
        }
        return text + (suffix == null ? "" : suffix);
    }

    /**
     * Time left from now to deadline as "N天N小时N分", "0分" once it has passed.
     */
    public static String getTimeDifference(long now, long deadline) {
        long diff = Math.max(0, deadline - now);
        StringBuilder text = new StringBuilder();
        if (diff >= DAY) {
            text.append(diff / DAY).append("天");
        }
        if (diff >= HOUR) {
            text.append(diff % DAY / HOUR).append("小时");
        }
        text.append(diff % HOUR / MINUTE).append("分");
        return text.toString();
    }

    /**
     * How long a rider has been in the ride diary, as the last part of the profile line:
     * "·今天加入", "·加入N天", "·加入N个月" or "·加入N年".
     */
    public static String getDiffStrByRideDiary(long joinTime, long now) {
        if (joinTime <= 0) {
            return "";
        }
        long days = Math.max(0, now - joinTime) / DAY;
        if (days < 1) {
            return "·今天加入";
        } else if (days < 30) {
            return "·加入" + days + "天";
        } else if (days < 365) {
            return "·加入" + days / 30 + "个月";
        }
        return "·加入" + days / 365 + "年";
    }
}

package com.velvomex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The older classes' date helpers: the short form is the backend's date (yyyy-MM-dd), the human
 * form the one screens show (MMM d, yyyy).
 */
public final class DateHelper {
    private static final String SHORT_FORMAT = "yyyy-MM-dd";
    private static final String HUMAN_SHORT_FORMAT = "MMM d, yyyy";

    private DateHelper() {
    }

    public static String getFormattedDate(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String getShortFormattedDate(Date date) {
        return getFormattedDate(date, SHORT_FORMAT);
    }

    public static String getHumanShortFormattedDate(Date date) {
        return getFormattedDate(date, HUMAN_SHORT_FORMAT);
    }

    /** The calendar of a date in the short form, or null when it is no such date. */
    public static Calendar getCalendarDateFromFormattedString(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(SHORT_FORMAT, Locale.US).parse(date));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** A zoned timestamp (2017-05-04T13:20:00-04:00) as the UTC date it falls on, in the short form. */
    public static String zonedToUtcLocalTruncated(String zoned) {
        if (zoned == null) {
            return null;
        }
        SimpleDateFormat utc = new SimpleDateFormat(SHORT_FORMAT, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utc.format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(zoned));
        } catch (ParseException e) {
            return zoned.length() >= SHORT_FORMAT.length() ? zoned.substring(0, SHORT_FORMAT.length()) : zoned;
        }
    }

    public static int getNumDaysBetweenDates(Date from, Date to) {
        return (int) TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    public static double numberOfMonthsBetweenDates(Calendar from, Calendar to) {
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH)
                + (to.get(Calendar.DAY_OF_MONTH) - from.get(Calendar.DAY_OF_MONTH)) / 30.0;
    }

    public static Date midDate(Calendar from, Calendar to) {
        return new Date((from.getTimeInMillis() + to.getTimeInMillis()) / 2);
    }

    /** Whole years from a birth date (month 1-12) to today. */
    public static int calculateAge(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - year;
        int monthNow = today.get(Calendar.MONTH) + 1;
        if (monthNow < month || (monthNow == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }
}

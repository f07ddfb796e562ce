/*
 * Static and instance helpers for java.time dates: formatting to ISO or the digit-only MMddyyyy
 * form, parsing with a caller's pattern, and answers relative to today in the system default zone.
 * The converters and validators go through parseDate, which uses ResolverStyle.STRICT and turns
 * bad input into a DateTimeParseException. Each of them catches it and returns "" or false, while
 * getDaysFromToday and parseIsoDate let it propagate. Many methods are aliases that delegate to
 * formatIsoDate.
 */
package com.velvomex.utils;

import java.time.LocalDate;
import java.time.Month;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.TemporalAdjusters;

public class DateUtils {
    /**
     * Multiplier used by getEpochSecondsFromDaysAgo; it is public and not final, so changing it
     * changes that method's result for every caller.
     */
    public static long millisPerSecond = 1_000;
    /**
     * Uses year-of-era with the default SMART resolver, not STRICT, so an impossible day such as
     * 2023-02-30 resolves to 2023-02-28 instead of failing.
     */
    public static DateTimeFormatter isoFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static String formatIsoDate(LocalDate value) {
        return value.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static Year currentYear() {
        return Year.now();
    }

    public int getAgeInYears(LocalDate startDate) {
        // Counts whole years only and is negative when startDate is after today; from 2000-06-15,
        // on 2024-06-14 it gives 23.
        Period period = Period.between(startDate, LocalDate.now());
        return period.getYears();
    }

    public int getYearsUntilYearEnd(LocalDate start) {
        // end is the very last day of the current year
        LocalDate endOfYear = LocalDate.now().with(TemporalAdjusters.lastDayOfYear());
        // Returns only the years part of the span; start 2020-03-01 with today in 2024 gives 4 (4
        // years, 9 months, 30 days).
        Period period = Period.between(start, endOfYear);
        return period.getYears();
    }

    public int getDaysFromToday(String isoDate) {
        LocalDate today = LocalDate.now();
        // An unparsable string throws DateTimeParseException to the caller, because nothing here
        // catches it.
        LocalDate paymentDate = LocalDate.parse(isoDate, isoFormatter);
        return daysBetween(paymentDate, today);
    }

    public String convertMmddyyyyToIso(String date) {
        try {
            // "05012024" becomes "2024-05-01", while "02302024" fails strict resolving and yields
            // "".
            LocalDate localDate = parseDate(date, "MMdduuuu");
            return formatDate(localDate, "uuuu-MM-dd");
        } catch (DateTimeParseException err) {
            return "";
        }
    }

    public String convertIsoToMmddyyyy(String date) {
        try {
            LocalDate localDate = parseDate(date, "uuuu-MM-dd");
            // "2024-05-01" becomes "05012024"; only a DateTimeParseException is caught.
            return formatDate(localDate, "MMdduuuu");
        } catch (DateTimeParseException err) {
            return "";
        }
    }

    public String formatDate(LocalDate date, String format) {
        return date.format(DateTimeFormatter.ofPattern(format));
    }

    public String formatYearMonth(YearMonth date, String format) {
        return date.format(DateTimeFormatter.ofPattern(format));
    }

    public String getTodayIso() {
        LocalDate today = LocalDate.now();
        return today.format(isoFormatter);
    }

    public Month getCurrentMonth() {
        return LocalDate.now().getMonth();
    }

    public long getEpochSecondsFromDaysAgo(long days) {
        // Moves the current zoned time by days (a negative value goes back) and multiplies its
        // epoch seconds by millisPerSecond.
        ZonedDateTime futureTime = ZonedDateTime.now().plusDays(days);
        return futureTime.toEpochSecond() * millisPerSecond;
    }

    public String toIsoString(LocalDate date) {
        return formatIsoDate(date);
    }

    /** The date as the date pickers take it: ISO, e.g. "2024-05-01". */
    public String formatDate(LocalDate date) {
        return formatIsoDate(date);
    }

    /** A stored ISO date as the date fields show it (MMddyyyy); an unparsable one gives "". */
    public String formatDate(String isoDate) {
        return convertIsoToMmddyyyy(isoDate);
    }

    /** A date as the date form fields show it, digits only (MMddyyyy), as convertIsoToMmddyyyy gives. */
    public String formatCompactDate(LocalDate date) {
        return formatDate(date, "MMdduuuu");
    }

    public String format(LocalDate date) {
        return formatIsoDate(date);
    }

    public String toDateString(LocalDate date) {
        return formatIsoDate(date);
    }

    public Month currentMonth() {
        return getCurrentMonth();
    }

    public Month lastMonth() {
        return getPreviousMonth();
    }

    public Month getPreviousMonth() {
        // Month.minus wraps around, so JANUARY gives DECEMBER.
        return LocalDate.now().getMonth().minus(1);
    }

    public String toIsoDateString(LocalDate date) {
        return toIsoString(date);
    }

    public boolean isBeforeToday(String date, String format) {
        try {
            LocalDate localDate = parseDate(date, format);
            // Compares dates only, so a date equal to today gives false; an unparsable one also
            // gives false.
            return localDate.isBefore(LocalDate.now());
        } catch (DateTimeParseException err) {
            return false;
        }
    }

    public boolean isValidDate(String date, String format) {
        try {
            parseDate(date, format);
            return true;
        } catch (DateTimeParseException err) {
            return false;
        }
    }

    public boolean isCurrentOrFutureMonth(YearMonth month) {
        YearMonth now = YearMonth.now();
        // True for this month or any later one, with year and month compared together.
        return now.equals(month) || now.isBefore(month);
    }

    /**
     * The earlier date always goes first, so argument order doesn't change the sign, but getDays
     * is only the day part of the Period: 2024-01-01 and 2024-03-05 give 4 (2 months, 4 days).
     */
    public int daysBetween(LocalDate nextDate, LocalDate today) {
        if (nextDate.isAfter(today)) {
            return Period.between(today, nextDate).getDays();
        } else {
            return Period.between(nextDate, today).getDays();
        }
    }

    public LocalDate parseIsoDate(String date) {
        // Parses with ISO_LOCAL_DATE; invalid text throws DateTimeParseException.
        return LocalDate.parse(date);
    }

    public LocalDate parseDate(String date, String format) {
        // Under STRICT, a pattern using yyyy without an era field fails to resolve, so the callers
        // here pass uuuu.
        return LocalDate.parse(date, DateTimeFormatter.ofPattern(format).withResolverStyle(ResolverStyle.STRICT));
    }

    public arrow.core.Either parseYearMonthEither(String text, String format) {
        try {
            // The Right holds the YearMonth; any Throwable, including an IllegalArgumentException
            // from a bad pattern, becomes a Left that holds it.
            arrow.core.Either result = new arrow.core.Either.Right(YearMonth.parse(text, DateTimeFormatter.ofPattern(format)));
            return result;
        } catch (Throwable err) {
            arrow.core.Either result = new arrow.core.Either.Left(err);
            return result;
        }
    }

    public ZonedDateTime toSystemZone(ZonedDateTime dt) {
        // Keeps the same instant, so the local time shifts by the offset of the system default
        // zone.
        return dt.withZoneSameInstant(ZoneId.systemDefault());
    }
}

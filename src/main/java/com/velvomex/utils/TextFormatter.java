/*
 * Turns dates, times and numbers into display strings. The date methods build a DateTimeFormatter
 * on each call from a fixed pattern, and most use the default locale for month and weekday names.
 * formatLongDate, formatLocalDate and formatDateTime first move the value into the system zone
 * through the injected DateUtils. The static helpers format decimals, map entries and name
 * initials without using any instance state.
 */
package com.velvomex.utils;

import com.velvomex.internal.models.User2;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TextFormatter {

    private final DateUtils zoneConverter;

    /**
     * initialsFromNames returns this same array instance whenever the first name is blank.
     */
    public static final char[] FALLBACK_INITIALS = new char[]{'~'};

    // Inject conversion DateUtils with constructor
    public TextFormatter( DateUtils zoneConverter ) {
        this.zoneConverter = zoneConverter;
    }

    // Returns a String containing the default formatting for the given date
    // Eg Mar. 04, 2020
    public String formatMediumDate( LocalDate localDate ) {
        // The dot after MMM is a literal, so it is added even to short month names; in an English
        // locale, May gives "May." before the day.
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "MMM. dd, yyyy" );
        return localDate.format( formatter );
    }

    public String formatFullDate( LocalDate localDate ) {
        // Has the day of the week in the formatter
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "EEEE, MMM. dd, yyyy" );
        return localDate.format( formatter );
    }

    public String formatMonthYear( YearMonth yearMonth ) {
        // uuuu is the proleptic year, which matches yyyy for years of the current era.
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "MMM. uuuu" );
        return yearMonth.format( formatter );
    }

    public String formatMonthDayShort( LocalDate localDate ) {
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "MMM. dd" );
        return localDate.format( formatter );
    }

    /**
     * Rounds HALF_UP to at most two fraction digits and drops trailing zeros, so 12.5 gives 12.5%
     * and 3.0 gives 3%. Digit symbols follow the default locale.
     */
    public String formatPercent( float percent ) {
        DecimalFormat format = new DecimalFormat("#.##");
        format.setRoundingMode( RoundingMode.HALF_UP );
        return format.format(percent) + "%";
    }

    public String formatNumber( float number, int fractionDigits ) {
        // Uses the default locale with grouping. In a US locale, 1234.567 with 2 digits gives
        // 1,234.57.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits( fractionDigits );
        return numberFormat.format( number );
    }

    public String formatLongDate( ZonedDateTime zonedDateTime ) {
        // Converts to the system zone before formatting. formatShortDateTime, by contrast, keeps
        // the input's own zone.
        ZonedDateTime localZoned = zoneConverter.toSystemZone( zonedDateTime );

        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "MMMM dd, uuuu" );
        return localZoned.format( formatter );
    }

    public String formatShortDateTime( ZonedDateTime zonedDateTime ) {
        // Does not have a timezone appended to the string
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "MMM d h:mm a" );
        return zonedDateTime.format( formatter );
    }

    public String formatLocalDate( ZonedDateTime zonedDateTime ) {
        return formatMonthDayShort(
                zoneConverter.toSystemZone( zonedDateTime ).toLocalDate() );
    }

    public String formatWeekdayDate( LocalDate localDate ) {
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "EEEE, MMM. dd" );
        return localDate.format( formatter );
    }

    public String formatMonthDay( LocalDate localDate ) {
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "MMMM dd" );
        return localDate.format( formatter );
    }

    public String formatDateTime( ZonedDateTime dateTime ) {
        // Returns a String like "Mar. 5 2018 10:45 AM PDT"
        final ZonedDateTime zonedDateTime = zoneConverter.toSystemZone( dateTime );

        // zzz appends the short name of the system zone that results from the conversion.
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "MMM. d yyyy h:mm a zzz" );

        return zonedDateTime.format( formatter );
    }

    public String formatNumericDate( LocalDate localDate ) {
        DateTimeFormatter formatter =
                DateTimeFormatter.ofPattern( "MM/dd/yyyy" );

        return localDate.format( formatter );
    }

    /** A date as its full month name and day, e.g. "April 15". */
    public String formatFullMonthAndDay(java.time.LocalDate date) {
        // This is the only method that fixes Locale.US, so its month name does not follow the
        // device locale. d adds no leading zero.
        return date.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d", java.util.Locale.US));
    }

    public static String formatDecimal( float num, int whole, boolean leadingZeros ) {
        // whole becomes the precision of the second format: 3.14159 with whole 2 builds %.02f or
        // %.2f and yields 3.14.
        String format = leadingZeros ? "%%.0%df" : "%%.%df";
        format = String.format( Locale.US, format, whole );
        return String.format( Locale.US, format, num );
    }

    // Returns each key followed by ": " and then each of its values on its own line.
    public static String formatEntries( Map<String, List<String>> map ) {

        StringBuilder sb = new StringBuilder();
        // Entries appear in the map's iteration order, so {a=[x, y]} gives "a: x\ny\n". A key with
        // an empty list adds only the key and ": " with no newline, so the next key continues on
        // the same line.
        for( Map.Entry<String, List<String>> entry : map.entrySet() ) {
            sb.append( entry.getKey() );
            sb.append( ": ");

            for( String value : entry.getValue() ) {
                sb.append( value );
                sb.append( "\n" );
            }
        }
        return sb.toString();
    }

    /**
     * Get initials from User model
     */
    public static char[] initialsOf( User2 user ) {
        // user must not be null; its names are passed on unchanged.
        return initialsFromNames( user.getFirstName(), user.getLastName() );
    }

    public static char[] initialsFromNames( String firstName, String lastName ) {
        // Two non-blank names give two letters, and a first name alone gives one. A blank first
        // name always falls back, even when a last name is present.
        if( Validators.isNotBlank( firstName ) && Validators.isNotBlank( lastName ) ) {
            return new char[]{ firstName.charAt( 0 ), lastName.charAt( 0 ) };
        } else if( Validators.isNotBlank( firstName ) ) {
            return new char[]{ firstName.charAt( 0 ) };
        }
        return FALLBACK_INITIALS;
    }
}

/*
 * Formats amounts as US-dollar strings. Whole amounts go through a grouped integer format, and all
 * others keep two decimals.
 */
package com.velvomex.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class MoneyFormatter2 {

    public static String formatDollars(float amount) {

        // No grouping is applied here: 1234.5 gives $1234.50, and -1234.5 gives $-1234.50.
        return String.format(Locale.US, "$%.02f", amount );
    }

    public static String formatAbsoluteDollars(float amount) {
        String formatted = (new DecimalFormat( "#,##0.00" )).format( Math.abs( amount ) );

        return String.format( Locale.US, "$%s", formatted);
    }

    public static String formatAmount(float amount) {
        // A float with no fractional part, such as 1500.0, becomes $1,500, while 12.5 becomes
        // $12.50.
        return amount % 1.0F == 0.0F ? formatWholeDollars((int)amount) : formatDollars(amount);
    }

    public static String formatInteger(int value) {

        return String.format(Locale.US, "%d", value);
    }

    public static String formatWholeDollars(int amount) {
        String formatted = NumberFormat.getNumberInstance(Locale.US).format(amount);
        return String.format(Locale.US, "$%s", formatted);
    }
}

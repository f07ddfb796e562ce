/*
 * Formats a double as money with the default-locale currency formatter, which is shared
 * statically. It returns "$0" if formatting throws.
 */
package com.velvomex.util;

import java.text.NumberFormat;

public class ADFormat {

    // Formatters
    static NumberFormat currencyFormat;

    static {
        currencyFormat = NumberFormat.getCurrencyInstance();
    }

    // Formatting 'shortcut' methods

    public static String currency(double in) {
        String result = "$0";
        try {
            result = currencyFormat.format(in);
        } catch (Exception e) {
        }
        return result;
    }
}

package com.velvomex.util;

/**
 * Parsing helpers that never throw. Bad input yields the caller's default.
 */
public class ParseUtils  {

    /**
     * Parse a Float from the given string and return as a float.  If the string is null or not a
     * Float return 0
     * @param str   the string to parse as a Float
     * @return  float representation of the Float in the string, or 0
     */
    public static float floatValue(String str) {
        return floatValue(str, 0);
    }

    /**
     * Parse a Float from the given string and return as a float.  If the string is null, empty or
     * not a Float return the default value
     * @param str   the string to parse as a Float
     * @param defaultVal The default value to return if null or error parsing
     * @return  float representation of the Float in the string, or default value
     */
    public static float floatValue(String str, float defaultVal) {
        float f  = defaultVal;
        // Empty strings are skipped here. intValue has no such check and relies on the parse
        // failing instead.
        if(!ValidationUtils.isNullOrEmpty(str)) {
            try {
                // Float.valueOf trims whitespace and accepts forms like "1e3", "NaN" and
                // "Infinity", so these parse rather than return the default.
                f = Float.valueOf(str);
            } catch(Exception e) {
                f = defaultVal;
            }
        }
        return f;
    }

    /**
     * Parse an Integer from the given string and return as an int.  If the string is null or not an
     * Integer return 0
     * @param str   the string to parse as an Integer
     * @return  int representation of the Integer in the string, or 0
     */
    public static int intValue(String str) {
        return intValue(str, 0);
    }

    /**
     * Parse an Integer from the given string and return as an int.  If the string is null or not an
     * Integer return the default value
     * @param str   the string to parse as an Integer
     * @param defaultVal The default value to return if null or error parsing
     * @return  int representation of the Integer in the string, or default value
     */
    public static int intValue(String str, int defaultVal) {
        int i  = defaultVal;
        if(str != null) {
            try {
                // Integer.valueOf does not trim and rejects decimals and out-of-range values.
                // "3.5", " 7" and "2147483648" all return the default.
                i = Integer.valueOf(str);
            } catch(Exception e) {
                i = defaultVal;
            }
        }
        return i;
    }
}

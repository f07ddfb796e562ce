/*
 * Static checks for names and for blank or empty input. A null or whitespace-only string counts as
 * blank, and both name checks reject blank input before matching a Unicode letter pattern.
 */
package com.velvomex.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validators {
    /**
     * Matches letters of any script plus dot, apostrophe and hyphen, with no spaces: "Mary-Jane"
     * and "O'Neil" match, "Mary Jane" doesn't.
     */
    private final static Pattern namePattern = Pattern.compile("^[\\p{L}.'-]+$");
    /**
     * The same set plus space, so "Mary Jane" matches; whitespace-only input is turned away by
     * isBlank first.
     */
    private final static Pattern fullNamePattern = Pattern.compile("^[\\p{L} .'-]+$");

    public static boolean isValidFullName(String candidate) {
        if (isBlank(candidate)) return false;
        Matcher matcher = fullNamePattern.matcher(candidate);
        return matcher.matches();
    }

    public static boolean isValidName(String candidate) {
        if (isBlank(candidate)) return false;
        Matcher matcher = namePattern.matcher(candidate);
        return matcher.matches();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * isNotBlank under the name the dialogs use.
     */
    public static boolean hasText(String s) {
        return isNotBlank(s);
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty2(list);
    }

    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        } else {
            // trim drops characters up to U+0020, so a string of tabs and newlines counts as
            // blank.
            return s.trim().isEmpty();
        }
    }

    public static boolean isEmpty2(List<?> list) {
        return list == null || list.isEmpty();
    }

    public boolean isDigitsOnly(String str) {
        // " 12" passes the blank check but fails the digit check because of its space.
        return isNotBlank(str) && TextUtils.isDigitsOnly(str);
    }
}

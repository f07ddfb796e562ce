package com.velvomex.util;

/**
 * Keeps a social security number field in the form 123-45-6789 while the user types.
 */
public class SsnFormattingTextWatcher extends PhoneFormattingTextWatcher {

    /**
     * The digits of text grouped 3-2-4 with dashes, e.g. "123456789" gives "123-45-6789".
     */
    public static String format(String text) {
        return groupDigits(text, 3, 2);
    }

    @Override
    protected String formatText(String text) {
        return format(text);
    }
}

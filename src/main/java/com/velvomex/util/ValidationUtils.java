package com.velvomex.util;

public final class ValidationUtils {

    private ValidationUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotNullAndNotEmpty(CharSequence value) {
        return !isNullOrEmpty(value);
    }

    /**
     * A US phone number: ten digits once separators are dropped, or eleven with a leading 1.
     */
    public static boolean isPhoneNumberValid(String value) {
        if (isNullOrEmpty(value) || !value.matches("[0-9()+.\\-\\s]+")) {
            return false;
        }
        String digits = value.replaceAll("[^0-9]", "");
        return digits.length() == 10 || (digits.length() == 11 && digits.charAt(0) == '1');
    }
}

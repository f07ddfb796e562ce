package com.velvomex.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.velvomex.alnozo.model.ReferralContact;
import com.velvomex.alnozo.model.User;
import com.velvomex.api.alnozo.model.investorapplication.Answer;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static string formatters, initials helpers and error-text builders for display. Every numeric
 * format uses Locale.US, so the decimal separator is always '.' whatever the device locale.
 */
public class TextFormatUtils {

    /**
     * Two-pass templates: "%%" becomes a literal '%' in the first pass. With 2 places this gives
     * "%.02f", and the NO_PADDING one gives "%.2f".
     */
    private static final String DECIMAL_FORMAT_HOLDER = "%%.0%df";
    private static final String DECIMAL_FORMAT_HOLDER_NO_PADDING = "%%.%df";
    private static final String MONEY_DECIMAL_FORMAT = "$%.02f";
    private static final String MONEY_WHOLE = "%d";
    private static final String MONEY_WHOLE_FORMAT = "$" + MONEY_WHOLE;

    /**
     * Takes a float and returns the value following the format, "$0.00".
     * <p>
     * Does not deal with negative signs.
     */
    public static String formatDecimalMoney(float amount) {
        return String.format(Locale.US, MONEY_DECIMAL_FORMAT, amount);
    }

    /**
     * Use if displaying money values in which you want to show if money being shown is for a deposit or withdrawal.
     */
    public static String formatDecimalMoneyWithSign(float amount) {
        String sign = "";

        // Zero gets no sign, so 0 gives "$0.00".
        if(amount > 0) {
            sign = "+";
        } else if (amount < 0) {
            sign = "-";
        }
        // The sign is taken off before formatting so it is not printed twice, e.g. -3.5f gives
        // "-$3.50" and 2f gives "+$2.00".
        return sign + formatDecimalMoney(Math.abs(amount));
    }

    /**
     * Takes a float and formats it to the given number of decimal places.
     *
     * @param floatStringToFormat the value to format
     * @param decimalPlaces       how many decimal places the float should be formatted to
     * @param decimalPadding      pad 0's to the shortest form of decimal
     */
    public static String formatDecimal(float floatStringToFormat, int decimalPlaces,
                                       boolean decimalPadding) {
        String formatted;
        // Should we add zeros or not?
        if (decimalPadding) {
            // The first pass only builds the pattern. The second pass applies it to the value.
            formatted = String.format(Locale.US, DECIMAL_FORMAT_HOLDER, decimalPlaces);
        } else {
            formatted = String.format(Locale.US, DECIMAL_FORMAT_HOLDER_NO_PADDING, decimalPlaces);
        }
        return String.format(Locale.US, formatted, floatStringToFormat);
    }

    /**
     * Takes a int and returns the value following the format, "$%d".
     * <p>
     * Does not deal with negative signs.
     */
    public static String formatWholeMoney(int amount) {
        return String.format(Locale.US, MONEY_WHOLE_FORMAT, amount);
    }

    /**
     * Formats the string as money, or as "$0.00" if it is null or empty.
     *
     * @param floatStringToFormat String to be formatted
     * @return the formatted string
     */
    public static String formatFloatOrReturnZero(String floatStringToFormat) {
        if (ValidationUtils.isNotNullAndNotEmpty(floatStringToFormat)) {
            return formatDecimalMoney(ParseUtils.floatValue(floatStringToFormat));
        }
        return formatDecimalMoney(0);
    }

    /**
     * Takes a integer amount and returns the value following the format, "%d"
     */
    public static String formatWhole(int amount) {
        return String.format(Locale.US, MONEY_WHOLE, amount);
    }

    /**
     * Adaptive formatting to float values, based on decimals
     * Will add decimals only if needed. Otherwise, won't display it
     */
    public static String formatMoney(float amount) {
        String formattedAmount = "";
        // Whole values drop the cents, e.g. 5f gives "$5" and 5.5f gives "$5.50".
        if ((amount % 1 == 0)) {
            formattedAmount = formatWholeMoney((int) amount);
        } else {
            formattedAmount = formatDecimalMoney(amount);
        }

        return formattedAmount;
    }

    /**
     * The same array instance is returned for every fallback, so callers must not write into it.
     */
    public static final char[] DEFAULT_INITIALS = new char[]{'~'};

    public static char[] getInitials(ReferralContact referralContact) {
        return getInitials(referralContact.getDisplayName());
    }

    public static char[] getInitials(User user) {
        return getInitials(user.getFirstName(), user.getLastName());
    }

    public static char[] getInitials(String name) {
        if (name == null) {
            return getInitials(null, null);
        }
        // Uppercasing first makes the initials capitals. Only the first two space-separated parts
        // count, e.g. "mary ann lee" gives 'M','A'. An empty name gives one empty part, which
        // falls back to DEFAULT_INITIALS.
        String[] parts = name.toUpperCase().split(" ");

        // if 2 parts exist, take first and second
        // but if only one part exists, then use the first part as the first initial

        String firstName = null;
        String lastName = null;
        if (parts.length >= 2) {
            firstName = parts[0];
            lastName = parts[1];
        } else if (parts.length == 1) {
            firstName = parts[0];
        }

        return getInitials(firstName, lastName);
    }

    public static char[] getInitials(String firstName, String lastName) {
        char[] initials;
        // A last initial is only used alongside a first one. A last name alone falls through to
        // DEFAULT_INITIALS.
        if (ValidationUtils.isNotNullAndNotEmpty(firstName) && ValidationUtils.isNotNullAndNotEmpty(lastName)) {
            initials = new char[]{firstName.charAt(0), lastName.charAt(0)};
        } else if (ValidationUtils.isNotNullAndNotEmpty(firstName)) {
            initials = new char[]{firstName.charAt(0)};
        } else {
            initials = DEFAULT_INITIALS;
        }

        return initials;
    }

    public static String formatMapError(Map<String, List<String>> errors) {
        StringBuilder displayMessage = new StringBuilder();
        String breakLine = "\n";
        for (Map.Entry<String, List<String>> errorPair : errors.entrySet()) {

            // Each key is printed once, followed by all its messages, each ending in a newline,
            // e.g. "email: m1\nm2\n". An empty map gives "".
            displayMessage.append(errorPair.getKey()).append(": ");

            for (String message : errorPair.getValue()) {
                displayMessage.append(message).append(breakLine);
            }
        }

        return displayMessage.toString();
    }

    public static CharSequence formatInvestmentQuestionAnswer(Answer answer) {
        CharSequence selectedText = answer.getTitle();

        // Without a subtitle, the plain title is returned with no styling.
        if(answer.getSubtitle() != null) {
            String boldPartOfAnswer = answer.getTitle();
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append(boldPartOfAnswer);
            // Bold covers the title only, not the " - " separator or the subtitle.
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, boldPartOfAnswer.length(), 0);
            text.append(" - ");
            text.append(answer.getSubtitle());
            selectedText = text;
        }

        return selectedText;
    }
}
